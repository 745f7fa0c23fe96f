/*
 * Connects a dialog layout holding a tips text, a seek bar and a cancel text to
 * DialogProgressStyleBinding's fields. The constructor pair first collects views through
 * mapBindings and viewIdMap, then casts and assigns them and calls invalidateAll. No variables
 * exist, so each rebind cycle only moves dirtyFlags from 0x1 back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class DialogProgressStyleBindingImpl extends DialogProgressStyleBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvTips, 1);
        viewIdMap.put(R.id.sbProgress, 2);
        viewIdMap.put(R.id.tvCancel, 3);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    public DialogProgressStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: root at 0, tvTips at 1, sbProgress at 2, tvCancel at 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }
    private DialogProgressStyleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 goes first because the superclass takes the seek bar before the cancel (3) and
        // tips (1) texts.
        super(bindingComponent, view, 0
            , (android.widget.SeekBar) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing the flag under the lock keeps it visible to hasPendingBindings and
        // executeBindings, which use the same lock.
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
