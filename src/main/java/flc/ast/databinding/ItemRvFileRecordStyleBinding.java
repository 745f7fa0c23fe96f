package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a record row; its ivEdit is found by the adapter through its id.
 */
public abstract class ItemRvFileRecordStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView createDateView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView sizeView;

  /**
   * createDateView is R.id.tvDate, nameView is R.id.tvName and sizeView is R.id.tvSize, in the
   * order the implementing binding passes them.
   */
  public ItemRvFileRecordStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createDateView, TextView nameView, TextView sizeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDateView = createDateView;
    this.nameView = nameView;
    this.sizeView = sizeView;
  }
}
