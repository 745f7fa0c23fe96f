/*
 * Wires the image-compression layout to ActivityPicCompressBinding. A table assigns seven view ids
 * to slots 1 to 7, mapBindings fills an eight-slot array from the root view, and the constructor
 * casts and reorders those slots into the parent's arguments. The dirty flag, guarded by the
 * object's lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class ActivityPicCompressBindingImpl extends ActivityPicCompressBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.tvComFile maps to slot 7, which the constructor casts to TextView and
        // passes as comFileText, the fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCompress, 2);
        sViewsWithIds.put(R.id.ivImg, 3);
        sViewsWithIds.put(R.id.sbSize, 4);
        sViewsWithIds.put(R.id.tvPercent, 5);
        sViewsWithIds.put(R.id.tvResFile, 6);
        sViewsWithIds.put(R.id.tvComFile, 7);
    }

    /**
     * All bits start set, so hasPendingBindings is true from construction onward.
     */
    public long mDirtyFlags = -1L;

    public ActivityPicCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus seven ids; changing the table without changing this
        // count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPicCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: slot 1, 3, 4, 7, 2, 5, 6. A slot
        // whose view has a different class fails here with a ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.SeekBar) bindings[4], (android.widget.TextView) bindings[7], (stark.common.basic.view.StkTextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind after the root tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use for their
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
      return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; there are no bound expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
