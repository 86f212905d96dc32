/* Stand-in for GSYVideoPlayer (not served): a video player renders on a device, so this keeps only the members the app calls. */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

/**
 * The playing state: the source, title, start position and callbacks. Without a media engine the
 * position advances with the clock while playing; the engine's completion and error reports come
 * through onAutoCompletion and onError.
 */
public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected long mCurrentPosition;
    protected long mSeekOnStart = -1;
    protected boolean mCache;
    protected File mCachePath;
    protected String mTitle;
    protected String mOriginUrl;
    protected String mUrl;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected float mSpeed = 1f;
    protected VideoAllCallBack mVideoAllCallBack;
    private long playStartedAt;

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        mCurrentPosition = 0;
        return true;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        updatePosition();
        mSpeed = speed;
    }

    public String getPlayUrl() {
        return mUrl;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Starts playing the source set up, from the start position; no source is a play error. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            onError(0, 0);
            return;
        }
        mCurrentPosition = mSeekOnStart > 0 ? mSeekOnStart : 0;
        mSeekOnStart = -1;
        mCurrentState = CURRENT_STATE_PLAYING;
        playStartedAt = SystemClock.uptimeMillis();
        post(() -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        });
    }

    private void updatePosition() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            long now = SystemClock.uptimeMillis();
            mCurrentPosition += (long) ((now - playStartedAt) * mSpeed);
            playStartedAt = now;
        }
    }

    /** The position in ms. */
    public long getCurrentPositionWhenPlaying() {
        updatePosition();
        return mCurrentPosition;
    }

    public void onVideoPause() {
        updatePosition();
        if (mCurrentState == CURRENT_STATE_PLAYING) mCurrentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
            playStartedAt = SystemClock.uptimeMillis();
        }
    }

    public void release() {
        updatePosition();
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    /** The media engine reports the end of the source. */
    public void onAutoCompletion() {
        updatePosition();
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
    }

    /** The media engine reports that the source can't be played. */
    public void onError(int what, int extra) {
        mCurrentState = CURRENT_STATE_ERROR;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return () -> release();
    }

    public interface GSYVideoViewBridge {
        void releaseMediaPlayer();
    }
}
