/*
 * Typed handle on the send QR code layout: back and QR images plus size and time text views,
 * passed in already found and kept final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the send QR code layout.
 */
public abstract class ActivityFileSendShowQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvSpendTime;

  /**
   * Order is back image, QR image, size text, time text, matching slots 1 to 4 in the
   * implementation.
   */
  public ActivityFileSendShowQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivQrCode, TextView tvFileSize, TextView tvSpendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.tvFileSize = tvFileSize;
    this.tvSpendTime = tvSpendTime;
  }
}
