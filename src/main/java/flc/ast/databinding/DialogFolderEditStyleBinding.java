/*
 * Typed handle on the folder edit dialog's five text views, for cancel, delete, download, rename
 * and share, passed in already found and kept final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the folder edit dialog.
 */
public abstract class DialogFolderEditStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShare;

  /**
   * The five views arrive in alphabetical order of field name, which callers must follow when
   * building it.
   */
  public DialogFolderEditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDelete, TextView tvDownload, TextView tvRename,
      TextView tvShare) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
  }
}
