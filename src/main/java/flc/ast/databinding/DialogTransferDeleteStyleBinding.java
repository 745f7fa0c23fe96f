/*
 * Holds typed references to the cancel, clear and delete text views of one inflated dialog layout,
 * each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTransferDeleteStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView deleteText;

  /**
   * The superclass receives only the component, root and observed-field count; the three views are
   * kept here.
   */
  public DialogTransferDeleteStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, TextView clearText, TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.clearText = clearText;
    this.deleteText = deleteText;
  }
}
