/*
 * Lets the user pick a quality level for one photo file, shows an estimated size, and on tap
 * produces a JPEG-compressed bitmap for preview. The source path comes from the "path" extra that
 * start puts in. The seek bar updates both the quality used for compression and a scale used only
 * for the size estimate. Compression happens in memory: the file is decoded, re-encoded as JPEG
 * and decoded again before it is handed to PhotoPreviewActivity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.SeekBar;

import bhjk.ghn.cvwy.R;

import util.BitmapHelper;
import util.FileHelper;
import util.SizeFormatter;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicCompressBinding;

import java.io.ByteArrayOutputStream;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.ProgressConvertUtil;

/**
 * 图片压缩
 */
public class PicCompressActivity extends BaseAc<ActivityPicCompressBinding> {

    /**
     * Source image path from the "path" extra; it is never changed after initView.
     */
    private String mPhotoPath;
    /**
     * Scale factor used only to estimate the compressed size; the actual compression ignores it.
     */
    private float mResolutionScale = 1f;
    /**
     * JPEG quality given to compress; it starts at 100 and then follows the seek bar progress
     * directly.
     */
    private int mQuality;

    private static final int MAX_PROGRESS = 90;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_compress;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mPhotoPath = getIntent().getStringExtra("path");
        mQuality = 100;
        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress is converted by ProgressConvertUtil with bounds 0.1 and 1 and
                // MAX_PROGRESS, and the raw progress also becomes the quality.
                mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, MAX_PROGRESS);
                mDataBinding.percentText.setText(progress + "%");
                mQuality = progress;
                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.compressButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(mPhotoPath).into(mDataBinding.imageView);
        // Both labels start with the original file size, because no compression has been chosen
        // yet.
        mDataBinding.resFileText.setText(getString(R.string.file_size_text_1) + FileHelper.getSize(mPhotoPath));
        mDataBinding.comFileText.setText(getString(R.string.file_size_text_1) + FileHelper.getSize(mPhotoPath));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvCompress) {
            // A blank path or an undecodable file gives no bitmap, and a null bitmap is then
            // passed on to the preview.
            Bitmap bitmap = StringUtils.isSpace(mPhotoPath) ? null : BitmapFactory.decodeFile(mPhotoPath);
            byte[] bytes;
            if (BitmapHelper.isEmptyBitmap(bitmap)) {
                bytes = null;
            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The bitmap is encoded into memory only, so the source file is never modified.
                bitmap.compress(Bitmap.CompressFormat.JPEG, mQuality, baos);
                bytes = baos.toByteArray();
            }
            // Decoding the JPEG bytes back yields a bitmap that shows the quality loss; empty
            // output gives null.
            Bitmap compressedBitmap = bytes != null && bytes.length != 0 ?
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
            PhotoPreviewActivity.start(mContext, compressedBitmap);
        }
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PicCompressActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    private void updateCompressFileSize() {
        // The estimate is file length times the scale, e.g. 2,000,000 bytes at 0.5 gives about
        // 1,000,000 bytes; it is truncated to long before formatting.
        double currentSize = FileHelper.getLength(this.mPhotoPath) * mResolutionScale;
        String textSize = SizeFormatter.format((long) currentSize, 2);
        mDataBinding.comFileText.setText(getString(R.string.file_size_about_text) + textSize);
    }
}
