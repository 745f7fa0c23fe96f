/*
 * Typed handle on the phone info layout: a StkRelativeLayout container, a back image and eight
 * text views, all passed in already found and kept in final fields for screen code to fill.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View holder for the phone info layout.
 */
public abstract class ActivityPhoneInfoBinding extends ViewDataBinding {
  /**
   * A separate view inside the root, not the root itself, which the implementation keeps as a
   * LinearLayout.
   */
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvScreenSize;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTotalMemory;

  @NonNull
  public final TextView tvVersion;

  /**
   * Ten views in a fixed order, container and back first, then the eight text views
   * alphabetically; the implementation's slots 1 to 10 follow this order, so adding a view means
   * changing both.
   */
  public ActivityPhoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivBack, TextView tvDevice, TextView tvDeviceId,
      TextView tvModel, TextView tvResolution, TextView tvScreenSize, TextView tvStorage,
      TextView tvTotalMemory, TextView tvVersion) {
    // _localFieldCount passes through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.tvDevice = tvDevice;
    this.tvDeviceId = tvDeviceId;
    this.tvModel = tvModel;
    this.tvResolution = tvResolution;
    this.tvScreenSize = tvScreenSize;
    this.tvStorage = tvStorage;
    this.tvTotalMemory = tvTotalMemory;
    this.tvVersion = tvVersion;
  }
}
