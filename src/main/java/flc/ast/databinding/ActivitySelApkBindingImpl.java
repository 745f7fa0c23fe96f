/*
 * Links the APK selection layout to ActivitySelApkBinding. A table gives six view ids the slots 1
 * to 6, mapBindings fills a seven-slot array from the root, and the constructor feeds those views
 * to the parent. A dirty flag, read and written only under the object's lock, drives the rebind
 * cycle of invalidateAll, hasPendingBindings and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class ActivitySelApkBindingImpl extends ActivitySelApkBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.tvSend takes slot 6, and the constructor passes it as sendButton after a
        // cast to StkTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSelectAll, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.tvNotData, 5);
        sViewsWithIds.put(R.id.tvSend, 6);
    }

    /**
     * Set to -1 so every bit reads as dirty before the first invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root slot plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySelApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters: 1, 4, 5, 3, 6, 2.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (stark.common.basic.view.container.StkRecycleView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (stark.common.basic.view.StkTextView) bindings[6], (android.widget.TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind after the views and root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks for a rebind to be scheduled; the flag reset happens later in executeBindings.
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
      // True for any id; the argument is ignored.
      return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
