/*
 * Binds the video and photo selection layout to ActivitySelectVideoPhotoBinding. A table gives
 * eight view ids the slots 1 to 8, mapBindings fills a nine-slot array from the root, and the
 * constructor casts each slot to its parent parameter. mDirtyFlags, guarded by the object's lock,
 * records a pending rebind; invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class ActivitySelectVideoPhotoBindingImpl extends ActivitySelectVideoPhotoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.tvConfirm is slot 4 and becomes confirmText, the fourth view argument,
        // after a cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSelectAll, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.rl_container1, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.tvNotData, 7);
        sViewsWithIds.put(R.id.tvSend, 8);
    }

    /**
     * Starts as -1, so every bit is set and a rebind counts as pending from construction.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelectVideoPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySelectVideoPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 5, 6, 4, 7, 3, 8, 2 to follow the parent's parameters; a view of
        // another class fails with ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (stark.common.basic.view.container.StkRelativeLayout) bindings[5], (stark.common.basic.view.container.StkRecycleView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (stark.common.basic.view.StkTextView) bindings[8], (android.widget.TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Last step, so the first rebind is requested only after the fields and root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules a rebind instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a rebind is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
      // True for every id; the value is not kept.
      return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no expression updates a view.
            mDirtyFlags = 0;
        }
    }
}
