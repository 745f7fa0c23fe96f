/*
 * Typed handle on the rename dialog: a StkEditText for the name plus cancel, confirm, description
 * and title text views, passed in already found and kept final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

/**
 * View holder for the rename dialog.
 */
public abstract class DialogRenameStyleBinding extends ViewDataBinding {
  /**
   * The only editable view in this dialog; the other four are text views.
   */
  @NonNull
  public final StkEditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order is edit text first, then the four text views alphabetically; _localFieldCount passes
   * through to ViewDataBinding.
   */
  public DialogRenameStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etName, TextView tvCancel, TextView tvConfirm, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
}
