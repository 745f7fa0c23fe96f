/*
 * Binds a document row. mapBindings fills a six-slot array from viewIdMap, and the private
 * constructor passes slots 1 to 5 to the base class as a FrameLayout, an ImageView, a
 * RoundImageView and two TextViews; slot 0 is the root LinearLayout. Each cast must agree with the
 * type of the view in the layout, or construction fails with a ClassCastException. There are no
 * variables, so only dirtyFlags changes between passes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

/**
 * Binding for a document row with no variables.
 */
public class ItemRvDocManagerStyleBindingImpl extends ItemRvDocManagerStyleBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.llContainer, 1);
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.ivThumb, 3);
        viewIdMap.put(R.id.tvName, 4);
        viewIdMap.put(R.id.tvSize, 5);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    public ItemRvDocManagerStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }
    private ItemRvDocManagerStyleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks for a rebind; the lock orders this write against
     * hasPendingBindings and executeBindings running on other threads.
     */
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
