/*
 * Holds typed references to a selector image and name and size texts for one list-item layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvChooseAudioStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectorImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  /**
   * Stores the three views passed in by a subclass; ViewDataBinding receives only the component,
   * root and observed-field count.
   */
  public ItemRvChooseAudioStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView selectorImage, TextView nameText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorImage = selectorImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }
}
