/*
 * Binds a list-item layout rooted in a StkLinearLayout, with a round image, three texts and a
 * selector image, to the superclass constructor's parameters. The public constructor collects
 * views through mapBindings and viewIdMap, and the private one casts them, clears the root's tag,
 * tags the root and calls invalidateAll. With no variables, each rebind only resets dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemRvAppStyleBindingImpl extends ItemRvAppStyleBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvSize, 3);
        viewIdMap.put(R.id.tvPackage, 4);
        viewIdMap.put(R.id.ivMailListSelector, 5);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    public ItemRvAppStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }
    private ItemRvAppStyleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes the round image (1) and the selector image (5), then the name (2), package (4)
        // and size (3) texts, in the superclass's order.
        super(bindingComponent, view, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the value is discarded.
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
