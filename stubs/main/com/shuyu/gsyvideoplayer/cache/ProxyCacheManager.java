/* Stand-in for GSYVideoPlayer (not served): a video player renders on a device, so this keeps only the members the app calls. */
package com.shuyu.gsyvideoplayer.cache;

/** Names the caching proxy that CacheFactory is set to. */
public class ProxyCacheManager {
}
