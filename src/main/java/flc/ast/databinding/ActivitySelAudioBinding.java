/*
 * Holds the views of an audio selection screen as six final fields: a back button, a
 * StkRelativeLayout container, a StkRecycleView list, empty and select-all texts, and a send
 * StkTextView. The constructor takes the binding context and the views and stores them after
 * calling ViewDataBinding.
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

public abstract class ActivitySelAudioBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkRelativeLayout containerLayout;

  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final StkTextView sendButton;

  public ActivitySelAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, StkRelativeLayout containerLayout, StkRecycleView recycleView,
      TextView emptyText, TextView selectAllText, StkTextView sendButton, TextView titleText) {
    // The local field count tells ViewDataBinding how many observable fields it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.recycleView = recycleView;
    this.emptyText = emptyText;
    this.selectAllText = selectAllText;
    this.sendButton = sendButton;
  }
}
