/*
 * Fills ActivityVideoPreviewBinding's back image, save text and video player from an inflated
 * layout and tracks whether a rebind is pending. The public constructor runs mapBindings once with
 * viewIdMap, and the private one casts the slots into the superclass fields, clears the root's
 * tag, tags the root with this binding and calls invalidateAll. Because there are no variables or
 * observed fields, executeBindings only resets dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bhjk.ghn.cvwy.R;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {


    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvSave, 2);
        viewIdMap.put(R.id.videoPlayer, 3);
    }
    /**
     * Starts as all ones (nonzero, so pending) until the constructor's invalidateAll sets it to
     * 0x1; executeBindings later drops it to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }
    private ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[2]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[3]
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
