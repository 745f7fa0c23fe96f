/*
 * Binds MediaInfo entries to the selectable rows of a zip-selection list. Images and videos show a
 * Glide thumbnail of the file, and other files show a type icon picked from the path's extension.
 * The name, the last-modified date (yyyy.MM.dd) and the item's selected flag complete each row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import util.DateFormatUtils;
import util.FileHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemSelZipStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;

public class ZipAdapter extends BaseDBRVAdapter<MediaInfo, ItemSelZipStyleBinding> {

    public ZipAdapter() {
        super(R.layout.item_sel_zip_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemSelZipStyleBinding> holder, MediaInfo item) {
        super.convert(holder, item);
        ItemSelZipStyleBinding dataBinding = holder.getDataBinding();
        if (MimeUtils.isImgMimeType(item.getPath()) || MimeUtils.isVideoMimeType(item.getPath())) {
            // A single iconView takes either the thumbnail or the type drawable, so no visibility
            // switching is needed.
            Glide.with(getContext()).load(item.getPath()).into(dataBinding.iconView);
        } else {
            int dotIndex = item.getPath().lastIndexOf(".");
            // The extension is taken from the last dot and matched case-sensitively: "x.ZIP" and
            // "x.rar" hit the archive icon, but "x.Zip" and paths with no dot fall to the generic
            // one.
            String pathEx = dotIndex >= 0 ? item.getPath().substring(dotIndex) : "";
            int pathEx2Img;
            if (pathEx.equals(".pdf") || pathEx.equals(".PDF")) {
                pathEx2Img = R.drawable.aimg_pdf;
            } else if (pathEx.equals(".ppt") || pathEx.equals(".pptx")) {
                pathEx2Img = R.drawable.appt;
            } else if (pathEx.equals(".txt") || pathEx.equals(".TXT")) {
                pathEx2Img = R.drawable.atxt;
            } else if (pathEx.equals(".doc") || pathEx.equals(".docx")) {
                pathEx2Img = R.drawable.aimg_doc;
            } else if (pathEx.equals(".xls") || pathEx.equals(".xlsx")) {
                pathEx2Img = R.drawable.axcl;
            } else if (pathEx.equals(".doc") || pathEx.equals(".docx")) {
                pathEx2Img = R.drawable.adoc;
            } else if (pathEx.equals(".zip") || pathEx.equals(".rar") || pathEx.equals(".ZIP") || pathEx.equals(".RAR")) {
                pathEx2Img = R.drawable.aimg_ysb;
            } else {
                pathEx2Img = R.drawable.aweizhiges;
            }
            Glide.with(getContext()).load(pathEx2Img).into(dataBinding.iconView);
        }
        dataBinding.nameView.setText(item.getName());
        dataBinding.createDateView.setText(DateFormatUtils.millisToString(FileHelper.getLastModified(item.getPath()), "yyyy.MM.dd"));
        // The selected state mirrors item.isSelected() on each bind, so toggling an item and
        // refreshing its row updates the marker.
        dataBinding.selectView.setSelected(item.isSelected());
    }
}
