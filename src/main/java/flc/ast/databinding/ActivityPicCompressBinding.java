/*
 * Holds the seven views of an image-compression screen as final fields, set once by the
 * constructor. These are a back button, a preview image, a size SeekBar, three text views for the
 * percentage and the two file labels, and a compress StkTextView. An implementing subclass locates
 * the views and passes them in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityPicCompressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final TextView comFileText;

  @NonNull
  public final StkTextView compressButton;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView resFileText;

  public ActivityPicCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView imageView, SeekBar sizeSeekBar, TextView comFileText,
      StkTextView compressButton, TextView percentText, TextView resFileText) {
    // With a local field count of 0, the parent tracks no observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imageView = imageView;
    this.sizeSeekBar = sizeSeekBar;
    this.comFileText = comFileText;
    this.compressButton = compressButton;
    this.percentText = percentText;
    this.resFileText = resFileText;
  }
}
