/* Stand-in for AgentWeb (not served): the page-title callback the app overrides. */
package com.just.agentweb;

import android.webkit.WebView;

public class MiddlewareWebChromeBase {
    public void onReceivedTitle(WebView view, String title) {
    }
}
