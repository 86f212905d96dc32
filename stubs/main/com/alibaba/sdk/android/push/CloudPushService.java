/* Stand-in for Alibaba Cloud Push (a push service, not served): a device id and the push channel switch. */
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {
    private String deviceId = "";
    private boolean pushChannelOn = true;

    /** Registers this device; the id is made here, as the service would hand one out. */
    public void register(Context context, CommonCallback callback) {
        if (deviceId.isEmpty()) deviceId = java.util.UUID.randomUUID().toString().replace("-", "");
        if (callback != null) callback.onSuccess(deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void turnOnPushChannel(CommonCallback callback) {
        pushChannelOn = true;
        if (callback != null) callback.onSuccess("on");
    }

    public void turnOffPushChannel(CommonCallback callback) {
        pushChannelOn = false;
        if (callback != null) callback.onSuccess("off");
    }

    public boolean isPushChannelOn() {
        return pushChannelOn;
    }
}
