/*
 * Typed handle on the home layout: the FrameLayout that hosts fragments and three tab text views,
 * passed in already found and kept final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the home layout: a fragment container and three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvCompress;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvHome;

  /**
   * Order is container, then the tabs tvCompress, tvFile and tvHome, matching slots 1 to 4 in the
   * implementation.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvCompress, TextView tvFile, TextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvCompress = tvCompress;
    this.tvFile = tvFile;
    this.tvHome = tvHome;
  }
}
