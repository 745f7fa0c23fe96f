/*
 * Holds typed references to a back image, a save text view and a video player for one inflated
 * layout, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.StkTextView;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkTextView saveText;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Takes views already located by a subclass, keeps them in the fields, and passes only the
   * component, root and observed-field count up to ViewDataBinding.
   */
  public ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, StkTextView saveText, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveText = saveText;
    this.videoPlayer = videoPlayer;
  }
}
