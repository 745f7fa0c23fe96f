/*
 * Connects the photo-preview layout to ActivityPhotoPreviewBinding. Three ids are mapped to slots,
 * mapBindings builds a four-slot array from the root, and the constructor casts each slot to the
 * type the parent expects. A rebind flag guarded by the object's lock is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class ActivityPhotoPreviewBindingImpl extends ActivityPhotoPreviewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow this table, not the parent's parameter order: R.id.ivImg is slot 3,
        // yet it becomes the second view argument, imageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.ivImg, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivityPhotoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (stark.common.basic.view.StkTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup from the root view returns it.
        setRootTag(root);
        // Runs last, after the fields are set, so the rebind request is made for a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules a rebind rather than calling executeBindings straight away, so repeated calls
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, including the initial -1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
      // Returns true for any id without storing the value.
      return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
