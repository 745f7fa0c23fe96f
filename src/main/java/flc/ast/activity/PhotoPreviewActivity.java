/*
 * Shows a compressed image in memory and, when the save button is tapped, writes it as a PNG into
 * the DCIM album. On Android versions before Q it writes a file directly and asks the media
 * scanner to index it; on Q and later it inserts a MediaStore row and streams the image into it. A
 * successful save is logged as a file record and announced by broadcast. Then this page and the
 * compress and selection pages are closed. The bitmap arrives through the static field that start
 * sets before launching, so start must run before initView reads it.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import bhjk.ghn.cvwy.R;

import util.BitmapHelper;
import util.DateFormatUtils;
import util.FileHelper;
import util.UriHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.bean.FileRecordBean;
import flc.ast.databinding.ActivityPhotoPreviewBinding;

import manager.FileRecordManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * 图片预览
 */
public class PhotoPreviewActivity extends BaseAc<ActivityPhotoPreviewBinding> {

    /**
     * Bitmap handed over by start; it is static, so it outlives this activity and is replaced by
     * the next call to start.
     */
    private static Bitmap sResultBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_preview;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        // Glide displays the in-memory bitmap directly; no file is read here.
        Glide.with(this).load(sResultBitmap).into(mDataBinding.imageView);
        mDataBinding.saveText.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the fast-click window are dropped before any handling.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                // Views other than the back button, including the save text, go to the base class
                // handling.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSave) {
            // The same static bitmap that is on screen is what gets saved; nothing is reloaded
            // from disk.
            Bitmap bitmap = sResultBitmap;
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            // The package name starts empty, so this check always fills it with the app's own
            // package name, which becomes part of the saved location.
            String packageName = "";
            if (TextUtils.isEmpty(packageName)) {
                packageName = Utils.getApp().getPackageName();
            }
            // JPEG would be written as "JPG"; other formats use their enum name, so PNG gives the
            // extension "PNG".
            String extName = (format.equals(Bitmap.CompressFormat.JPEG) ? "JPG" : format.name());
            // The timestamp keeps names distinct, e.g. a time of 123 ms gives "123_100.PNG".
            String fileName = System.currentTimeMillis() + "_100." + extName;
            File saveFile = null;
            boolean success = false;
            Uri uri;
            // Before Q the app writes straight into shared storage, which needs the write
            // permission. Without it only a log line is written, saveFile stays null and the error
            // toast follows.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Log.e("ImageUtils", "save to album need storage permission");
                } else {
                    File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    // Package name and file name are joined with no separator, e.g. "pkg" and
                    // "123_100.PNG" give DCIM/pkg123_100.PNG.
                    File originalFile = new File(fileDir, packageName + fileName);
                    OutputStream os = null;
                    // Each check that fails only logs and leaves success false, so later steps see
                    // no saved file.
                    if (BitmapHelper.isEmptyBitmap(bitmap)) {
                        Log.e("ImageUtils", "bitmap is empty.");
                    } else if (bitmap.isRecycled()) {
                        Log.e("ImageUtils", "bitmap is recycled.");
                    } else if (!FileHelper.recreateFile(originalFile)) {
                        Log.e("ImageUtils", "create or delete file <" + originalFile + "> failed.");
                    } else {
                        try {
                            os = new BufferedOutputStream(new FileOutputStream(originalFile));
                            // Quality 100 is passed; success follows the boolean returned by
                            // compress.
                            success = bitmap.compress(format, 100, os);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // The stream is closed in finally so it is released even when compress
                            // throws; a close failure is only printed.
                            try {
                                if (os != null) {
                                    os.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (success) {
                        if (originalFile.exists()) {
                            Intent broadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            broadcast.setData(Uri.parse("file://".concat(originalFile.getAbsolutePath())));
                            Utils.getApp().sendBroadcast(broadcast);
                        }
                        saveFile = originalFile;
                    }
                }
            } else {
                // From Q on, the image is published through MediaStore under DCIM/<package>, so no
                // storage permission is checked.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                // External images are the target when external storage is mounted; otherwise the
                // internal images collection is used.
                uri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI :
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + packageName);
                // IS_PENDING 1 keeps the row hidden from other apps until the bytes are written
                // and the flag is cleared below.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                // A null insert result skips writing entirely, leaving saveFile null.
                Uri insertUri = Utils.getApp().getContentResolver().insert(uri, values);
                if (insertUri != null) {
                    OutputStream os = null;
                    try {
                        os = Utils.getApp().getContentResolver().openOutputStream(insertUri);
                        bitmap.compress(format, 100, os);
                        // The values are cleared so the update only changes IS_PENDING to 0 and
                        // leaves the other columns as inserted.
                        values.clear();
                        values.put(MediaStore.Images.Media.IS_PENDING, 0);
                        Utils.getApp().getContentResolver().update(insertUri, values, null, null);
                        // The content URI is turned into a File so the record below can read a
                        // path and size.
                        saveFile = UriHelper.toFile(insertUri);
                    } catch (Exception e) {
                        // Any failure while writing removes the half-created row so no empty entry
                        // remains in the album.
                        Utils.getApp().getContentResolver().delete(insertUri, null, null);
                        e.printStackTrace();
                    } finally {
                        try {
                            if (os != null) {
                                os.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Both branches report failure only through a null saveFile, which shows the error
            // toast and stops here.
            if (saveFile == null) {
                ToastUtils.showShort(R.string.error);
                return;
            }
            ToastUtils.showShort(R.string.save_success_album);

            // The record uses the compress page title, the saved file's size and path, and today's
            // date formatted as yyyy.MM.dd.
            FileRecordBean fileRecordBean = new FileRecordBean();
            fileRecordBean.setTitle(getString(R.string.pic_compress_text));
            fileRecordBean.setFileSize(FileHelper.getSize(saveFile.getPath()));
            fileRecordBean.setFilePath(saveFile.getPath());
            fileRecordBean.setCreateDate(DateFormatUtils.millisToString(System.currentTimeMillis(), "yyyy.MM.dd"));
            FileRecordManager.getInstance().add(fileRecordBean);
            // The broadcast with mode true tells listeners that the record list has changed.
            Intent intent = new Intent("java.broadcast.xxd.de.com.file.record.data.change");
            intent.putExtra("mode", true);
            sendBroadcast(intent);
            // Leaving this page and finishing the compress and selection pages returns the user
            // past the whole compress flow.
            onBackPressed();
            ActivityUtils.finishActivity(PicCompressActivity.class);
            ActivityUtils.finishActivity(SelectVideoPhotoActivity.class);
        }
    }

    /**
     * The bitmap is stored before startActivity, because initView reads it when the page is
     * created.
     */
    public static void start(Context context, Bitmap bitmap) {
        Intent intent = IntentUtil.getIntent(context, PhotoPreviewActivity.class);
        sResultBitmap = bitmap;
        context.startActivity(intent);
    }
}
