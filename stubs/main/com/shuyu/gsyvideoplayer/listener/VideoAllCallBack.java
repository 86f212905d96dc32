/* Stand-in for GSYVideoPlayer (not served): a video player renders on a device, so this keeps only the members the app calls. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);
    void onAutoComplete(String url, Object... objects);
    void onPlayError(String url, Object... objects);
    void onQuitFullscreen(String url, Object... objects);
}
