/*
 * Keeps the four views of a zip selection screen as final fields: a back button, a StkRecycleView
 * list, a confirm StkTextView and an empty-state TextView. The constructor stores them in
 * parameter order after handing the binding context to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelZipBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final StkTextView confirmButton;

  @NonNull
  public final TextView emptyText;

  public ActivitySelZipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, StkRecycleView recycleView, StkTextView confirmButton,
      TextView emptyText) {
    // A local field count of 0 from the subclass leaves no observable fields tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recycleView = recycleView;
    this.confirmButton = confirmButton;
    this.emptyText = emptyText;
  }
}
