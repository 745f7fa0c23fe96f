/*
 * Typed handle on the document manager layout's back image, list and empty text view, found before
 * construction and kept in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for the document manager layout.
 */
public abstract class ActivityDocManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final TextView emptyText;

  /**
   * Argument order back, list, empty text must match the slots the binding implementation casts
   * into them.
   */
  public ActivityDocManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, StkRecycleView recycleView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recycleView = recycleView;
    this.emptyText = emptyText;
  }
}
