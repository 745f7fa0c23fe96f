/*
 * Holds the three views of a video-manager screen as final fields: a back button, a StkRecycleView
 * list and an empty-state TextView. A subclass locates them in the inflated layout and passes them
 * to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoManagerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final TextView emptyText;

  public ActivityVideoManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, StkRecycleView recycleView, TextView emptyText) {
    // ViewDataBinding uses the local field count to size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recycleView = recycleView;
    this.emptyText = emptyText;
  }
}
