/* Stand-in for Alibaba Cloud Push (a push service, not served): the result callback of its calls. */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
