/*
 * Typed handle on the send result layout: a back image and two text views for count and size,
 * passed in already found and kept final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the send result layout.
 */
public abstract class ActivityFileSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView sizeText;

  /**
   * Views arrive as back, count text, size text; _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  public ActivityFileSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView countText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.countText = countText;
    this.sizeText = sizeText;
  }
}
