/*
 * Binds a dialog layout with five TextViews, found by the tvDownload, tvShare, tvRename, tvDelete
 * and tvCancel ids, to the superclass constructor's parameters. viewIdMap drives a single
 * mapBindings pass over the view tree, and the private constructor casts each slot and ends by
 * calling invalidateAll. From then on the dirtyFlags cycle runs from invalidateAll to
 * executeBindings, with hasPendingBindings reporting in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class DialogFolderEditStyleBindingImpl extends DialogFolderEditStyleBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvDownload, 1);
        viewIdMap.put(R.id.tvShare, 2);
        viewIdMap.put(R.id.tvRename, 3);
        viewIdMap.put(R.id.tvDelete, 4);
        viewIdMap.put(R.id.tvCancel, 5);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    public DialogFolderEditStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: index 0 for the root plus the five ids mapped to 1 through 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }
    private DialogFolderEditStyleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the superclass parameters: cancel (5), delete (4), download (1), rename
        // (3), share (2); all are TextViews, so a swapped index would not fail the cast.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
        // Always false: with a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
