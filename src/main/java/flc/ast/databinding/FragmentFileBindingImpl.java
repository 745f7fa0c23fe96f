/*
 * Binds a fragment layout with five image views and six text views to the superclass constructor's
 * parameters. viewIdMap gives each of the 11 ids a slot from 1 to 11, mapBindings fills a 12-slot
 * array in one pass over the view tree, and the private constructor casts each slot, tags the root
 * and calls invalidateAll. No variables or observed fields exist, so each rebind only clears
 * dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class FragmentFileBindingImpl extends FragmentFileBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // After the ivPhoneInfo image and two texts at 1 to 3, images and their texts alternate in
        // pairs: 4 and 5, 6 and 7, 8 and 9, 10 and 11.
        viewIdMap.put(R.id.ivPhoneInfo, 1);
        viewIdMap.put(R.id.tvModel, 2);
        viewIdMap.put(R.id.tvVersion, 3);
        viewIdMap.put(R.id.ivDoc, 4);
        viewIdMap.put(R.id.tvDoc, 5);
        viewIdMap.put(R.id.ivVideo, 6);
        viewIdMap.put(R.id.tvVideo, 7);
        viewIdMap.put(R.id.ivAlbum, 8);
        viewIdMap.put(R.id.tvAlbum, 9);
        viewIdMap.put(R.id.ivApk, 10);
        viewIdMap.put(R.id.tvApk, 11);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }
    private FragmentFileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass order puts all images first (8, 10, 4, 1, 6) and then all texts (9, 11, 5, 2,
        // 3, 7); a swapped index would put the wrong view into a parameter of the same type
        // without any cast error.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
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
