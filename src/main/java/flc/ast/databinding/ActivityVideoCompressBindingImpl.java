/*
 * Wires the video-compression layout to ActivityVideoCompressBinding. Seven ids are mapped to
 * slots 1 to 7, mapBindings fills an eight-slot array from the root, and the constructor casts the
 * slots into the parent's argument order. A dirty flag under the object's lock drives
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.videoPlayer is slot 3, cast to StandardGSYVideoPlayer and passed as the
        // last argument, videoPlayer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCompress, 2);
        sViewsWithIds.put(R.id.videoPlayer, 3);
        sViewsWithIds.put(R.id.sbBitrate, 4);
        sViewsWithIds.put(R.id.tvPercent, 5);
        sViewsWithIds.put(R.id.tvResFile, 6);
        sViewsWithIds.put(R.id.tvComFile, 7);
    }

    /**
     * Initial -1 marks every bit dirty before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order through slots 1, 4, 7, 2, 5, 6, 3; a mismatched view
        // class throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.SeekBar) bindings[4], (android.widget.TextView) bindings[7], (stark.common.basic.view.StkTextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind after the views are stored and the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules the rebind; executeBindings later resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Sets the flag to 0, so hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
