/* Stand-in for GSYVideoPlayer (not served): a video player renders on a device, so this keeps only the members the app calls. */
package com.shuyu.gsyvideoplayer.player;

/** Names the IJK media engine that PlayerFactory is set to. */
public class IjkPlayerManager {
}
