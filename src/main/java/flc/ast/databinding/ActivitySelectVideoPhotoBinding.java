/*
 * Holds the eight views of a video and photo selection screen as final fields. These are a back
 * button, a StkRelativeLayout container, a StkRecycleView list, confirm, empty, select-all and
 * title texts, and a send StkTextView. The constructor stores each argument in order after passing
 * the binding context to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectVideoPhotoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkRelativeLayout containerLayout;

  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final StkTextView sendButton;

  @NonNull
  public final TextView titleText;

  public ActivitySelectVideoPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, StkRelativeLayout containerLayout,
      StkRecycleView recycleView, TextView confirmText, TextView emptyText, TextView selectAllText,
      StkTextView sendButton, TextView titleText) {
    // The local field count sets how many observable-field listeners ViewDataBinding allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.recycleView = recycleView;
    this.confirmText = confirmText;
    this.emptyText = emptyText;
    this.selectAllText = selectAllText;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }
}
