/*
 * Fills FragmentCompressBinding from an inflated layout holding a storage text, a seek bar, two
 * images, a decompress row, a list, an empty-state text and a relative container. The public
 * constructor runs mapBindings once with viewIdMap into a 9-slot array, and the private one casts
 * every slot into the superclass parameters, clears the root's tag, tags the root and calls
 * invalidateAll. dirtyFlags, shared by invalidateAll, hasPendingBindings and executeBindings under
 * the instance lock, is the only state that changes afterwards.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class FragmentCompressBindingImpl extends FragmentCompressBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvStorage, 1);
        viewIdMap.put(R.id.sbProgress, 2);
        viewIdMap.put(R.id.ivPicCompress, 3);
        viewIdMap.put(R.id.ivVideoCompress, 4);
        viewIdMap.put(R.id.llDecompress, 5);
        viewIdMap.put(R.id.rvList, 6);
        viewIdMap.put(R.id.tvNotData, 7);
        viewIdMap.put(R.id.rl_container5, 8);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 slots: the root at 0 plus the eight ids mapped to 1 through 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }
    private FragmentCompressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 8, the rl_container5 view, goes in fourth position as a StkRelativeLayout; the rest
        // follow the superclass parameter order, for example 7 is the tvNotData text and 1 the
        // tvStorage text.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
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
