/*
 * Typed handle on the photo manager layout's back image, photo list and empty text view, passed in
 * already found and kept final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for the photo manager layout.
 */
public abstract class ActivityPhotoManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkRecycleView rvPhoto;

  @NonNull
  public final TextView noDataView;

  /**
   * Order is back, list, empty text; _localFieldCount goes to ViewDataBinding as given.
   */
  public ActivityPhotoManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, StkRecycleView rvPhoto, TextView noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvPhoto = rvPhoto;
    this.noDataView = noDataView;
  }
}
