/*
 * Holds the four views of a selectable file row, two TextViews and two ImageViews, as final fields
 * that the constructor assigns once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a selectable file row.
 */
public abstract class ItemSelZipStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView createDateView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView selectView;

  /**
   * Parameter types alternate, so swapping createDateView with nameView, or iconView with
   * selectView, still compiles but binds the wrong view.
   */
  public ItemSelZipStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createDateView, ImageView iconView, TextView nameView, ImageView selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDateView = createDateView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.selectView = selectView;
  }
}
