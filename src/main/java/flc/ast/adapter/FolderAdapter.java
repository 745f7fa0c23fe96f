/*
 * Lists File objects in the doc-manager row layout. Images and videos, judged by MimeUtils from
 * the path, get a Glide-loaded thumbnail of the file itself. Other files get a type icon chosen by
 * extension. Each row also shows the file name and its last-modified date as yyyy.MM.dd.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import util.DateFormatUtils;
import util.FileHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvDocManagerStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MimeUtils;

public class FolderAdapter extends BaseDBRVAdapter<File, ItemRvDocManagerStyleBinding> {
    public FolderAdapter() {
        super(R.layout.item_rv_doc_manager_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDocManagerStyleBinding> holder, File item) {
        super.convert(holder, item);
        ItemRvDocManagerStyleBinding dataBinding = holder.getDataBinding();
        if (MimeUtils.isImgMimeType(item.getPath()) || MimeUtils.isVideoMimeType(item.getPath())) {
            // Both views have their visibility set in each branch because rows are recycled; a row
            // that last showed a thumbnail would otherwise keep thumbImage visible for a plain
            // file.
            dataBinding.iconImage.setVisibility(View.GONE);
            dataBinding.thumbImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getPath()).into(dataBinding.thumbImage);
        } else {
            dataBinding.iconImage.setVisibility(View.VISIBLE);
            dataBinding.thumbImage.setVisibility(View.GONE);
            int dotIndex = item.getPath().lastIndexOf(".");
            // The extension runs from the last dot onward, so "/a/notes.TXT" gives ".TXT". A path
            // with no dot gives "", which falls to the generic icon, as do casings not listed
            // below.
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
            Glide.with(getContext()).load(pathEx2Img).into(dataBinding.iconImage);
        }
        // sizeText carries the file name and nameText the date, the same way DocAdapter fills this
        // layout.
        dataBinding.sizeText.setText(item.getName());
        dataBinding.nameText.setText(DateFormatUtils.millisToString(FileHelper.getLastModified(item.getPath()), "yyyy.MM.dd"));
    }
}
