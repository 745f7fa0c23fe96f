/*
 * Holds the six TextViews of the transfer tab as final fields; HomeFragment registers itself as
 * click listener on each, and FragmentHomeBindingImpl finds the views and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the transfer tab.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSendApp;

  @NonNull
  public final TextView tvSendAudio;

  @NonNull
  public final TextView tvSendPic;

  @NonNull
  public final TextView tvSendVideo;

  /**
   * Parameters follow slots 1 to 6 of FragmentHomeBindingImpl's viewIdMap; changing one order
   * without the other binds fields to the wrong views.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReceive, TextView tvRecord, TextView tvSendApp, TextView tvSendAudio,
      TextView tvSendPic, TextView tvSendVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceive = tvReceive;
    this.tvRecord = tvRecord;
    this.tvSendApp = tvSendApp;
    this.tvSendAudio = tvSendAudio;
    this.tvSendPic = tvSendPic;
    this.tvSendVideo = tvSendVideo;
  }
}
