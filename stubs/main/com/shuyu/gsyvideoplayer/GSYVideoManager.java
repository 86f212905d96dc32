/* Stand-in for GSYVideoPlayer (not served): a video player renders on a device, so this keeps only the members the app calls. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/** Holds the player options and the player shown full screen, if any. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    static GSYBaseVideoPlayer fullPlayer;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public static void setFullPlayer(GSYBaseVideoPlayer player) {
        fullPlayer = player;
    }

    /** Leaves full screen; true when a player was full screen. */
    public static boolean backFromWindowFull(Context context) {
        if (fullPlayer == null) return false;
        GSYBaseVideoPlayer player = fullPlayer;
        fullPlayer = null;
        player.quitFullscreen();
        return true;
    }
}
