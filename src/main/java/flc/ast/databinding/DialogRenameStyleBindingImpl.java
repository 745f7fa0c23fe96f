/*
 * Binds a dialog layout with a title text, a description text, an StkEditText name field and
 * cancel and confirm texts to the superclass constructor's parameters. A single mapBindings pass
 * fills a 6-slot array using viewIdMap, and the private constructor casts each slot, clears the
 * root's tag and calls invalidateAll. After that the binding only tracks, through dirtyFlags,
 * whether a rebind is still pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class DialogRenameStyleBindingImpl extends DialogRenameStyleBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.tvDesc, 2);
        viewIdMap.put(R.id.etName, 3);
        viewIdMap.put(R.id.tvCancel, 4);
        viewIdMap.put(R.id.tvConfirm, 5);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    public DialogRenameStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }
    private DialogRenameStyleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the superclass parameters: edit text (3), cancel (4), confirm (5),
        // description (2), title (1).
        super(bindingComponent, view, 0
            , (stark.common.basic.view.StkEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, after the root's own tag was cleared on the
        // line above.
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
        // There is nothing to push into the views, so clearing the flags is the whole rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
