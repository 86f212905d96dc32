/* Stand-in for AgentWeb (not served): the navigation callbacks the app overrides. */
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class MiddlewareWebClientBase {
    /** false: the WebView loads the request itself. */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
