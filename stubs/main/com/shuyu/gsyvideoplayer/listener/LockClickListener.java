/* Stand-in for GSYVideoPlayer (not served): a video player renders on a device, so this keeps only the members the app calls. */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
