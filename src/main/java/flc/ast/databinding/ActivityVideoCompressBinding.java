/*
 * Keeps the seven views of a video-compression screen as final fields. These are a back button, a
 * bitrate SeekBar, comparison, percentage and result texts, a compress StkTextView and a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library. The constructor stores them in parameter
 * order after handing the binding context to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.StkTextView;

public abstract class ActivityVideoCompressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SeekBar bitrateSeekBar;

  @NonNull
  public final TextView comFileText;

  @NonNull
  public final StkTextView compressButton;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView resFileText;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityVideoCompressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, SeekBar bitrateSeekBar, TextView comFileText,
      StkTextView compressButton, TextView percentText, TextView resFileText,
      StandardGSYVideoPlayer videoPlayer) {
    // A local field count of 0 leaves ViewDataBinding with no observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bitrateSeekBar = bitrateSeekBar;
    this.comFileText = comFileText;
    this.compressButton = compressButton;
    this.percentText = percentText;
    this.resFileText = resFileText;
    this.videoPlayer = videoPlayer;
  }
}
