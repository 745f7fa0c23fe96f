/*
 * Holds typed references to an icon image, a round thumbnail image and name and size texts for one
 * list-item layout, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvDocManagerStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final RoundImageView thumbImage;

  /**
   * Subclasses must pass views in this parameter order; the name and size views are both
   * TextViews, so a swap between them would not fail at compile time.
   */
  public ItemRvDocManagerStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout llContainer, ImageView iconImage,
      RoundImageView thumbImage, TextView nameText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.thumbImage = thumbImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }
}
