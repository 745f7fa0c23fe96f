/*
 * Holds the three views of the photo-preview screen as final fields: a back ImageView, the main
 * ImageView and a save StkTextView. A subclass finds them in the inflated layout and passes them
 * to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StkTextView saveText;

  public ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView imageView, StkTextView saveText) {
    // ViewDataBinding sizes its observable-field listeners from the local field count, so a value
    // of 0 means nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imageView = imageView;
    this.saveText = saveText;
  }
}
