/*
 * Fills ItemRvChooseAudioStyleBinding from a list-item layout rooted in a StkLinearLayout.
 * mapBindings walks the view tree once using viewIdMap, and the private constructor casts slots 3,
 * 1 and 2 into the selector image, name text and size text, tags the root and calls invalidateAll.
 * Afterwards dirtyFlags alone records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemRvChooseAudioStyleBindingImpl extends ItemRvChooseAudioStyleBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvName, 1);
        viewIdMap.put(R.id.tvSize, 2);
        viewIdMap.put(R.id.ivMailListSelector, 3);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    public ItemRvChooseAudioStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: root at 0, and tvName, tvSize and ivMailListSelector at 1 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }
    private ItemRvChooseAudioStyleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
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
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        // There are no observed fields (count 0), so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
