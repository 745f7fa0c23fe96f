/*
 * Maps the audio selection layout onto ActivitySelAudioBinding. Seven view ids take slots 1 to 7,
 * mapBindings fills an eight-slot array from the root view, and the constructor casts the slots
 * into the parent's argument order. The object's lock guards mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings checks and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class ActivitySelAudioBindingImpl extends ActivitySelAudioBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.rl_container1 is slot 4, cast to StkRelativeLayout and passed as the
        // container argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSelectAll, 3);
        sViewsWithIds.put(R.id.rl_container1, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.tvNotData, 6);
        sViewsWithIds.put(R.id.tvSend, 7);
    }

    /**
     * Initial -1 sets all bits, so a rebind counts as pending from the start.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at index 0 and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is slots 1, 4, 5, 6, 3, 7, 2, matching the parent's parameters; a
        // mismatched view class throws ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (stark.common.basic.view.container.StkRelativeLayout) bindings[4], (stark.common.basic.view.container.StkRecycleView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (stark.common.basic.view.StkTextView) bindings[7], (android.widget.TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once fields and root tag are set, to request the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Defers the work to a scheduled rebind instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Nonzero means pending; after executeBindings the value is 0 and this returns
                // false.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
      // Accepts any variable id and keeps nothing.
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
