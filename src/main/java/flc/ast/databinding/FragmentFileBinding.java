/*
 * Holds typed references to the file screen's views, five ImageViews and six TextViews, so other
 * code can read or update them without looking each one up by id. A generated subclass finds the
 * views and calls the constructor once, which stores each view in a final field; this class keeps
 * no other state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the file fragment; tvPhoneModel is R.id.tvModel and tvPhoneVersion is
 * R.id.tvVersion.
 */
public abstract class FragmentFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivApk;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ImageView ivPhoneInfo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvApk;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvPhoneModel;

  @NonNull
  public final TextView tvPhoneVersion;

  @NonNull
  public final TextView tvVideo;

  /**
   * Arguments are positional and many share a type, so a swapped pair still compiles but binds
   * each field to the wrong view.
   */
  public FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbum, ImageView ivApk, ImageView ivDoc, ImageView ivPhoneInfo, ImageView ivVideo,
      TextView tvAlbum, TextView tvApk, TextView tvDoc, TextView tvPhoneModel,
      TextView tvPhoneVersion, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivApk = ivApk;
    this.ivDoc = ivDoc;
    this.ivPhoneInfo = ivPhoneInfo;
    this.ivVideo = ivVideo;
    this.tvAlbum = tvAlbum;
    this.tvApk = tvApk;
    this.tvDoc = tvDoc;
    this.tvPhoneModel = tvPhoneModel;
    this.tvPhoneVersion = tvPhoneVersion;
    this.tvVideo = tvVideo;
  }
}
