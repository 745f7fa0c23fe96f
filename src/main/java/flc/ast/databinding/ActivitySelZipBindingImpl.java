/*
 * Connects the zip selection layout to ActivitySelZipBinding. Four ids are mapped to slots 1 to 4,
 * mapBindings fills a five-slot array from the root, and the constructor passes the cast views to
 * the parent. A dirty flag under the object's lock records whether a rebind is due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class ActivitySelZipBindingImpl extends ActivitySelZipBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.rvList is slot 4, yet it is the first view after backButton in the
        // parent's arguments, because the table order and the parameter order differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.tvNotData, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    /**
     * All bits set at start, so the binding reports pending work at once.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelZipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySelZipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 1, 4, 2, 3 to match backButton, recycleView, confirmButton and
        // emptyText.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (stark.common.basic.view.container.StkRecycleView) bindings[4], (stark.common.basic.view.StkTextView) bindings[2], (android.widget.TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind once the views and root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules a rebind; the flag stays at 1 until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            // Resets the flag only, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
}
