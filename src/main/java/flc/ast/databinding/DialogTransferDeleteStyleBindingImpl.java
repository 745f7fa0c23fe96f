/*
 * Locates the delete, clear and cancel text views of a dialog layout and assigns them to
 * DialogTransferDeleteStyleBinding. Construction runs mapBindings over the view tree with
 * viewIdMap, casts slots 3, 2 and 1 into the cancel, clear and delete fields, tags the root and
 * calls invalidateAll. Afterwards the only changing state is dirtyFlags, guarded by the instance
 * lock and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class DialogTransferDeleteStyleBindingImpl extends DialogTransferDeleteStyleBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvDelete, 1);
        viewIdMap.put(R.id.tvClear, 2);
        viewIdMap.put(R.id.tvCancel, 3);
    }
    /**
     * Example: -1 at field initialisation, 0x1 after invalidateAll in the constructor, 0 once
     * executeBindings runs; hasPendingBindings is true for the first two.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public DialogTransferDeleteStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }
    private DialogTransferDeleteStyleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers in invalidateAll and executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
