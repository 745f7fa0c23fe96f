/*
 * Holds the five views of an app row, one RoundImageView, one ImageView and three TextViews, as
 * final fields that the constructor assigns once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * View holder for an app list row.
 */
public abstract class ItemRvAppStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pkgNameText;

  @NonNull
  public final TextView sizeText;

  /**
   * The three TextView parameters sit side by side, so only the caller's argument order decides
   * which view becomes nameText, pkgNameText or sizeText.
   */
  public ItemRvAppStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView iconImage, ImageView selectView, TextView nameText, TextView pkgNameText,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.selectView = selectView;
    this.nameText = nameText;
    this.pkgNameText = pkgNameText;
    this.sizeText = sizeText;
  }
}
