/*
 * Builds the concrete binding for the document manager layout. The public constructor has
 * mapBindings fill four slots from the view tree via viewIdMap, and the private one casts slots 1
 * to 3 into backButton, recycleView and emptyText. It then clears the root's tag, tags it with
 * this binding and calls invalidateAll, so one pass is requested that only resets dirtyFlags.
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
 * Binding with no variables, so a binding pass only clears the dirty flag.
 */
public class ActivityDocManagerBindingImpl extends ActivityDocManagerBinding {


    /**
     * Id to slot lookup for mapBindings; slot 0 is left for the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.rvList, 2);
        viewIdMap.put(R.id.tvNotData, 3);
    }
    /**
     * All bits set at first; the constructor's invalidateAll reduces this to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityDocManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }
    /**
     * Casts depend on viewIdMap: slot 1 must be an ImageView, slot 2 a StkRecycleView and slot 3 a
     * TextView, or the cast throws.
     */
    private ActivityDocManagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests its first pass.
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
            // Any nonzero value means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, since this layout declares no variables.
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
            // After this, hasPendingBindings stays false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
