// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer. The player is a renderer: this plain stand-in
// only keeps the url, looping and play state, and reports onPlayError when the file is missing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private boolean mLooping;
    private boolean mPlaying;
    private boolean mPaused;
    private VideoAllCallBack mCallback;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * This stub ignores cacheWithPlay, cachePath and title; GSYVideoPlayer uses them.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mPlaying = false;
        return true;
    }

    /** Starts playing; a missing file is reported to the callback and playback stays stopped. */
    public void startPlayLogic() {
        // Only local files play here; an http url, which GSYVideoPlayer streams, gives
        // onPlayError.
        String path = mUrl != null && mUrl.startsWith("file:") ? Uri.parse(mUrl).getPath() : mUrl;
        if (path == null || !new File(path).isFile()) {
            mPlaying = false;
            if (mCallback != null) {
                mCallback.onPlayError(mUrl);
            }
            return;
        }
        mPlaying = true;
    }

    public boolean isInPlayingState() {
        return mPlaying;
    }

    public void onVideoPause() {
        mPaused = mPlaying;
        mPlaying = false;
    }

    /** Plays on where onVideoPause stopped; a player that was not playing then stays as it is. */
    public void onVideoResume() {
        mPlaying = mPlaying || mPaused;
        mPaused = false;
    }

    /** Stops and lets go of the video. */
    public void release() {
        mPlaying = false;
        mPaused = false;
        mUrl = null;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callback) {
        mCallback = callback;
    }
}
