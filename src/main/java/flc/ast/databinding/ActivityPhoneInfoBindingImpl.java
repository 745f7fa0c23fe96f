/*
 * Builds the concrete binding for the phone info layout. The public constructor has mapBindings
 * collect eleven slots from the view tree, the root plus ten ids mapped by viewIdMap, and the
 * private one casts slot 1 to StkRelativeLayout, slot 2 to ImageView and slots 3 to 10 to
 * TextView. It then tags the root and calls invalidateAll, so one pass is requested; that pass
 * only resets dirtyFlags because no variables or observed fields exist.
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
public class ActivityPhoneInfoBindingImpl extends ActivityPhoneInfoBinding {


    /**
     * Ten ids map to slots 1 to 10; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // R.id.container takes slot 1 and is cast to StkRelativeLayout, not to the root's
        // LinearLayout type.
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.tvDevice, 3);
        viewIdMap.put(R.id.tvDeviceId, 4);
        viewIdMap.put(R.id.tvModel, 5);
        viewIdMap.put(R.id.tvResolution, 6);
        viewIdMap.put(R.id.tvScreenSize, 7);
        viewIdMap.put(R.id.tvStorage, 8);
        viewIdMap.put(R.id.tvTotalMemory, 9);
        // The last id takes slot 10, so the array passed to mapBindings needs 11 slots.
        viewIdMap.put(R.id.tvVersion, 10);
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityPhoneInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for 11 slots: 10 ids plus the root; for example R.id.tvModel lands in slot 5 and
        // becomes tvModel.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }
    private ActivityPhoneInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A zero local field count matches onFieldChange, which never reacts.
        super(bindingComponent, view, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces any earlier value, then the pass is requested outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // All ids accepted and ignored, since nothing is declared to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole binding pass; no view text or image is set here.
            this.dirtyFlags = 0;
        }
    }
}
