/*
 * Keeps the six views of an APK selection screen as final fields: a back button, a StkRecycleView
 * list, empty, select-all and title texts, and a send StkTextView. The constructor stores each
 * view it is given, in parameter order, after passing the binding context to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelApkBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final StkTextView sendButton;

  @NonNull
  public final TextView titleText;

  public ActivitySelApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, StkRecycleView recycleView, TextView emptyText, TextView selectAllText,
      StkTextView sendButton, TextView titleText) {
    // The local field count sets how many observable fields ViewDataBinding can listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recycleView = recycleView;
    this.emptyText = emptyText;
    this.selectAllText = selectAllText;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }
}
