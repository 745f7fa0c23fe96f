package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a photo row; imageView sits in a LinearLayout and flEdit is found through its id.
 */
public abstract class ItemRvPhotoStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView sizeView;

  /**
   * imageView is R.id.ivImage, nameView is R.id.tvName and sizeView is R.id.tvSize, passed in this
   * order by the implementing binding.
   */
  public ItemRvPhotoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameView, TextView sizeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
    this.sizeView = sizeView;
  }
}
