/*
 * Binds MediaInfo document entries to the doc-manager row layout. Each row gets an icon picked
 * from the path's file extension, the file name, and the last-modified date formatted as
 * yyyy.MM.dd.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import util.DateFormatUtils;
import util.FileHelper;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvDocManagerStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.MediaInfo;

public class DocAdapter extends BaseDBRVAdapter<MediaInfo, ItemRvDocManagerStyleBinding> {
    public DocAdapter() {
        super(R.layout.item_rv_doc_manager_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDocManagerStyleBinding> holder, MediaInfo item) {
        super.convert(holder, item);
        ItemRvDocManagerStyleBinding dataBinding = holder.getDataBinding();
        // The extension is everything from the last dot onward, so "/docs/a.b.pdf" gives ".pdf"; a
        // path with no dot yields "" and therefore the fallback icon.
        int dotIndex = item.getPath().lastIndexOf(".");
        String pathEx = dotIndex >= 0 ? item.getPath().substring(dotIndex) : "";
        int pathEx2Img;
        // Matching is case-sensitive and only the spellings listed are recognised, so ".Pdf" or
        // ".DOCX" land on the fallback icon.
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
            // Any unlisted extension, including the empty one, gets this generic icon.
            pathEx2Img = R.drawable.aweizhiges;
        }
        dataBinding.iconImage.setImageResource(pathEx2Img);
        // The file name is written into sizeText and the formatted date into nameText.
        dataBinding.sizeText.setText(item.getName());
        dataBinding.nameText.setText(DateFormatUtils.millisToString(FileHelper.getLastModified(item.getPath()), "yyyy.MM.dd"));
    }
}
