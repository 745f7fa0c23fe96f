/*
 * Typed handle on the transfer record layout's back image, empty text and record list, passed in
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
 * View holder for the transfer record layout.
 */
public abstract class ActivityFileTransferRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final StkRecycleView rvRecord;

  /**
   * Order is back, empty text, list; the implementation's slots 1 to 3 follow this order.
   */
  public ActivityFileTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView noDataView, StkRecycleView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.noDataView = noDataView;
    this.rvRecord = rvRecord;
  }
}
