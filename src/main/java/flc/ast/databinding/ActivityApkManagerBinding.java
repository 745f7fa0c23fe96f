/*
 * Typed handle on the app manager layout's back image, list and text view, which arrive already
 * found and stay final so screen code reads them directly without its own lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for the app manager layout.
 */
public abstract class ActivityApkManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final TextView emptyText;

  /**
   * Views come in the order back, list, empty text; _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  public ActivityApkManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, StkRecycleView recycleView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recycleView = recycleView;
    this.emptyText = emptyText;
  }
}
