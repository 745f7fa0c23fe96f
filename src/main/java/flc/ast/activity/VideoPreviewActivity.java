/*
 * Plays the video at the "path" extra in a looping GSY player with the player's own back and
 * fullscreen buttons hidden. The player is tied to the activity's pause, resume and destroy
 * callbacks. Save copies the file into the shared video collection through MediaStore, records it
 * with FileRecordManager, sends a broadcast, and closes this screen along with the compress and
 * selection screens. Any failure in the copy returns null and shows only the error toast, with no
 * record added.
 */
package flc.ast.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import bhjk.ghn.cvwy.R;

import util.DateFormatUtils;
import util.FileHelper;
import util.UriHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.bean.FileRecordBean;
import flc.ast.databinding.ActivityVideoPreviewBinding;

import manager.FileRecordManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * Plays a compressed video; save copies it into the public album and adds a compress record.
 */
public class VideoPreviewActivity extends BaseAc<ActivityVideoPreviewBinding> {
    private String mVideoPath;
    private StandardGSYVideoPlayer mVideoPlayer;

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoPreviewActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initView() {
        mVideoPath = getIntent().getStringExtra("path");
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveText.setOnClickListener(this);
        mVideoPlayer = mDataBinding.videoPlayer;
        // The true flag asks the player to cache while playing, the null leaves the cache location
        // to the player, and the empty string is the title.
        mVideoPlayer.setUp(mVideoPath, true, null, "");
        mVideoPlayer.setLooping(true);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mVideoPlayer.startPlayLogic();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSave) {
            save();
        }
    }

    private void save() {
        File saved = saveToAlbum();
        if (saved == null) {
            ToastUtils.showShort(R.string.error);
            return;
        }
        FileRecordBean bean = new FileRecordBean();
        bean.setTitle(getString(R.string.video_compress_text));
        bean.setFileSize(FileHelper.getSize(saved.getPath()));
        bean.setFilePath(saved.getPath());
        // The date is stored as text in the pattern yyyy.MM.dd, not as milliseconds.
        bean.setCreateDate(DateFormatUtils.millisToString(System.currentTimeMillis(), "yyyy.MM.dd"));
        FileRecordManager.getInstance().add(bean);
        // Any receiver for this action must register exactly this string. The broadcast carries
        // the boolean extra mode set to true.
        Intent intent = new Intent("java.broadcast.xxd.de.com.file.record.data.change");
        intent.putExtra("mode", true);
        sendBroadcast(intent);
        ToastUtils.showShort(R.string.save_success_album);
        // Finishes any open VideoCompressActivity and SelectVideoPhotoActivity as well as this
        // activity.
        ActivityUtils.finishActivity(VideoCompressActivity.class);
        ActivityUtils.finishActivity(SelectVideoPhotoActivity.class);
        finish();
    }

    /**
     * Copies the video into the public album through MediaStore; returns the new file, or null.
     */
    private File saveToAlbum() {
        ContentResolver resolver = getContentResolver();
        ContentValues values = new ContentValues();
        // Prefixing the current milliseconds keeps repeated saves distinct: saving clip.mp4 twice
        // gives two entries with different numeric prefixes.
        values.put(MediaStore.Video.Media.DISPLAY_NAME, System.currentTimeMillis() + "_" + new File(mVideoPath).getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // RELATIVE_PATH and IS_PENDING exist only from Android 10 (Q). There the file goes to
        // DCIM/<package name> and stays hidden from other apps while pending. On older versions
        // MediaStore chooses the folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + getPackageName());
            values.put(MediaStore.Video.Media.IS_PENDING, 1);
        }
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        // Both streams are closed by try-with-resources before IS_PENDING is cleared, so the item
        // is published only after the copy is fully flushed.
        try (InputStream in = new FileInputStream(mVideoPath); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the inserted MediaStore row is deleted, so no empty entry is left behind.
            resolver.delete(uri, null, null);
            return null;
        }
        // Clearing IS_PENDING publishes the item. values is cleared first, so this update touches
        // only that column.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
        }
        // save() treats a null from UriHelper.toFile the same as a failed copy.
        return UriHelper.toFile(uri);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused only while it is playing; onResume calls onVideoResume
        // unconditionally.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here frees the player along with the activity, so playback does not outlive
        // the screen.
        mVideoPlayer.release();
    }
}
