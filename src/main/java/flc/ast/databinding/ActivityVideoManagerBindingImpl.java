/*
 * Binds a layout holding a back image, an empty-state text and a StkRecycleView list to the
 * superclass constructor's view parameters. The public constructor walks the inflated view tree
 * once through mapBindings using viewIdMap, and the private one casts the found views, clears the
 * root's tag, tags the root and requests a first rebind. dirtyFlags is the only state that changes
 * afterwards: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * all under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class ActivityVideoManagerBindingImpl extends ActivityVideoManagerBinding {


    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is reserved for the root,
     * so three ids need an array of 4.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvNotData, 2);
        viewIdMap.put(R.id.rvList, 3);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }
    private ActivityVideoManagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: 1 is the ivBack
        // image, 3 the rvList list and 2 the tvNotData text.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
