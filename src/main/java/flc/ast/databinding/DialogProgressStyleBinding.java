/*
 * Holds typed references to a cancel text, a seek bar and a tips text for one inflated dialog
 * layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogProgressStyleBinding extends ViewDataBinding {
  @NonNull
  public final StkTextView cancelText;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView tipsText;

  /**
   * The seek bar comes first in the parameter list although the fields are declared cancel-first;
   * subclasses must pass views in this order.
   */
  public DialogProgressStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar progressBar, StkTextView cancelText, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.cancelText = cancelText;
    this.tipsText = tipsText;
  }
}
