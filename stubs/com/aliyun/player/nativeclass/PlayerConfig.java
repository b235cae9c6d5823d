/* Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves: a renderer that
 * renders nothing. Only the members the app calls. */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mStartBufferDuration = 500;
    public int mHighBufferDuration = 3000;
    public int mMaxDelayTime = 5000;
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public boolean mClearFrameWhenStop;
}
