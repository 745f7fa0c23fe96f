/*
 * Holds typed references to the views of one fragment layout: two images, a decompress row, a file
 * list, a seek bar and two texts. Subclasses locate the views and pass them to the constructor,
 * which stores each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentCompressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout decompressLayout;

  @NonNull
  public final StkRecycleView fileList;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageView picCompressImage;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final ImageView videoCompressImage;

  /**
   * Views arrive in this parameter order, which differs from the field declaration order; a
   * subclass must match it exactly, since types alone don't tell the two ImageViews or the two
   * TextViews apart.
   */
  public FragmentCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picCompressImage, ImageView videoCompressImage, LinearLayout decompressLayout,
      StkRelativeLayout stkRelativeLayout, StkRecycleView fileList, SeekBar progressBar,
      TextView noDataText, TextView storageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picCompressImage = picCompressImage;
    this.videoCompressImage = videoCompressImage;
    this.decompressLayout = decompressLayout;
    this.fileList = fileList;
    this.progressBar = progressBar;
    this.noDataText = noDataText;
    this.storageText = storageText;
  }
}
