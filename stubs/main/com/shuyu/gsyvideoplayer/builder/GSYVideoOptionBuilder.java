/* Stand-in for GSYVideoPlayer (not served): a video player renders on a device, so this keeps only the members the app calls. */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Collects player options and applies them to a player with build. */
public class GSYVideoOptionBuilder {
    private boolean isTouchWiget = true, rotateViewAuto = true, lockLand, autoFullWithSize, showFullAnimation, needLockFull, cacheWithPlay;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean value) { isTouchWiget = value; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean value) { rotateViewAuto = value; return this; }
    public GSYVideoOptionBuilder setLockLand(boolean value) { lockLand = value; return this; }
    public GSYVideoOptionBuilder setAutoFullWithSize(boolean value) { autoFullWithSize = value; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean value) { showFullAnimation = value; return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean value) { needLockFull = value; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean value) { cacheWithPlay = value; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack value) { videoAllCallBack = value; return this; }
    public GSYVideoOptionBuilder setLockClickListener(LockClickListener value) { lockClickListener = value; return this; }

    /**
     * Stores cacheWithPlay but never gives it to the player, whereas the library's build passes it
     * to the player's setUp together with a URL. No URL is set up here either.
     */
    public void build(GSYBaseVideoPlayer player) {
        player.setIsTouchWiget(isTouchWiget);
        player.setRotateViewAuto(rotateViewAuto);
        player.setLockLand(lockLand);
        player.setAutoFullWithSize(autoFullWithSize);
        player.setShowFullAnimation(showFullAnimation);
        player.setNeedLockFull(needLockFull);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setLockClickListener(lockClickListener);
    }
}
