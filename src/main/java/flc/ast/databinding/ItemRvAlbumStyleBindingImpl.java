/*
 * Binds a gallery cell. mapBindings fills a three-slot array from viewIdMap, with cbCheck in slot
 * 1 and ivImage in slot 2, and the private constructor passes those to the base as checkBox and
 * imageView; slot 0 is the root RelativeLayout. There are no variables, so a binding pass writes
 * to no view and only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

/**
 * Binding with no variables, so a binding pass only clears the dirty flag.
 */
public class ItemRvAlbumStyleBindingImpl extends ItemRvAlbumStyleBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cbCheck, 1);
        viewIdMap.put(R.id.ivImage, 2);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    public ItemRvAlbumStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }
    private ItemRvAlbumStyleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(view);
        // Schedules the first binding pass; hasPendingBindings returns true until that pass runs.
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
