/*
 * Plays a chosen video in a looping player and lets the user lower its bitrate with a seek bar
 * before re-encoding it. initView takes the path from the intent and starts playback. initData
 * reads the file's metadata and byte size in the background to set the base bitrate and size
 * labels. The seek bar scales the bitrate and updates an estimated output size. The compress
 * button runs the editor's compress call with a progress dialog and opens VideoPreviewActivity
 * with the output on success, while the lifecycle methods pause, resume and release the player.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import bhjk.ghn.cvwy.R;

import util.SizeFormatter;
import util.FileHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import editorimpl.VideoEditorImpl;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoCompressBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

import videoedit.EditListener;

import videoeditor.EditorHolder;

public class VideoCompressActivity extends BaseAc<ActivityVideoCompressBinding> implements VideoAllCallBack {

    /**
     * This field is static, so the most recent instance overwrites it, and next() and initData
     * read this shared value.
     */
    public static String mVideoPath;
    private StandardGSYVideoPlayer mVideoPlayer;
    /**
     * Null until initData finishes, and stays null if the metadata cannot be read; next() then
     * passes 0 for width and height.
     */
    private MediaMetadataInfo mMetadataInfo;
    private float mResolutionScale = 1f;
    private float mBitrateScale = 1f;
    /**
     * Bitrate read from the metadata and used as the base for scaling; it stays 0 if metadata is
     * missing, so any scaled value is 0 too.
     */
    private int mOriVideoBitrate;
    /**
     * Bitrate passed to compress; it equals the original until the user moves the seek bar.
     */
    private int mVideoBitrate;
    /**
     * File length in bytes, written in initData's background step and read for both size labels.
     */
    private long mVideoSize;
    /**
     * Seek bar maximum; with the 10 added in the label, positions 0 to 90 read as 10% to 100%.
     */
    private static final int MAX_PROGRESS = 90;

    /**
     * The output size is the video's own size multiplied by mResolutionScale, which always stays
     * 1 here; without metadata it is 0, which keeps the source size.
     */
    private void next() {
        // Playback is paused before compression starts so the player is idle while the editor
        // works.
        mVideoPlayer.onVideoPause();
        int outWidth = mMetadataInfo == null ? 0 : (int) (mMetadataInfo.getWidth() * mResolutionScale);
        int outHeight = mMetadataInfo == null ? 0 : (int) (mMetadataInfo.getHeight() * mResolutionScale);
        // The dialog opens at 0% and onProgress replaces its text with each new percentage.
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        ((VideoEditorImpl) EditorHolder.editor).compress(mVideoPath, outWidth, outHeight, mVideoBitrate, new EditListener() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.ve_handle_percent_format, progress + "%"));
            }

            @Override
            public void onFail(String errMsg) {
                // On failure the dialog closes and the editor's message is shown as a toast; on
                // success the dialog closes and the output path goes to VideoPreviewActivity.
                dismissDialog();
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onSuccess(String outFilePath) {
                dismissDialog();
                VideoPreviewActivity.start(mContext, outFilePath);
            }
        });
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // Playback errors show a generic error toast; the other player callbacks do nothing.
        ToastUtils.showShort(R.string.error);
    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void initView() {
        // The path comes from the "path" extra set by start() and is stored in the static field
        // that initData and next() read.
        mVideoPath = getIntent().getStringExtra("path");
        mVideoPlayer = mDataBinding.videoPlayer;
        mVideoPlayer.setVideoAllCallBack(this);
        mVideoPlayer.setUp(mVideoPath, true, null, "");
        mVideoPlayer.startPlayLogic();
        mVideoPlayer.setLooping(true);
        // The player's own back and fullscreen buttons are hidden; the screen's back view and
        // compress button use this activity's click handling.
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.compressButton.setOnClickListener(this);

        mDataBinding.bitrateSeekBar.setMax(MAX_PROGRESS);
        // Starting at the maximum matches the initial bitrate scale of 1.
        mDataBinding.bitrateSeekBar.setProgress(MAX_PROGRESS);
        mDataBinding.bitrateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the values, so programmatic progress changes such as the
                // setProgress above leave mBitrateScale at 1.
                if (!fromUser) {
                    return;
                }
                // ProgressConvertUtil maps the 0 to 90 position onto a scale bounded by 0.1 and 1,
                // and the bitrate becomes the original times that scale, truncated to int. The
                // label shows 10 plus the position, so position 40 reads as 50%.
                mBitrateScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, MAX_PROGRESS);
                mVideoBitrate = (int) (mOriVideoBitrate * mBitrateScale);
                mDataBinding.percentText.setText(10 + progress + "%");
                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoCompressActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    private void updateCompressFileSize() {
        // The estimate is the source byte size times both scales; with mResolutionScale at 1, a
        // 100 MB file at scale 0.5 shows about 50 MB.
        long size = (long) (mVideoSize * mResolutionScale * mBitrateScale);
        mDataBinding.comFileText.setText(getString(R.string.file_size_text_1) + SizeFormatter.format(size, 2));
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {
            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                // Metadata and file length are both read off the main thread. accept then copies
                // the bitrate and shows the original size in both labels, since no reduction has
                // been chosen yet.
                MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(mVideoPath);
                mVideoSize = FileHelper.getLength(mVideoPath);
                emitter.onNext(info);
            }

            @Override
            public void accept(MediaMetadataInfo info) {
                mMetadataInfo = info;
                // With null metadata the bitrates stay 0, but the size labels are still filled.
                if (info != null) {
                    mOriVideoBitrate = info.getBitrate();
                    mVideoBitrate = mOriVideoBitrate;
                }
                String formatShortFileSize = SizeFormatter.format(mVideoSize, 2);
                mDataBinding.resFileText.setText(getString(R.string.file_size_text_1) + formatShortFileSize);
                mDataBinding.comFileText.setText(getString(R.string.file_size_text_1) + formatShortFileSize);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the compress view triggers work here; the back view is handled in onClick and never
        // reaches this method.
        if (v.getId() == R.id.tvCompress) {
            next();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_compress;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is paused only when t() returns true for it, then released.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
        mVideoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only a player that is playing, while onResume resumes it unconditionally on
        // return.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoPlayer.onVideoResume();
    }
}
