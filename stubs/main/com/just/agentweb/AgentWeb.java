/* Stand-in for AgentWeb (not served): a WebView put in the given parent, with the builder chain the app calls. */
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike AgentWeb, useDefaultIndicator adds no progress indicator here. Only three callbacks reach
 * the middleware objects: URL overrides, page finished and received titles. Any other
 * WebViewClient or WebChromeClient callback the library would pass along is dropped. The WebView
 * is built in ready, not in createAgentWeb.
 */
public class AgentWeb {
    private final WebView webView;
    private final FrameLayout parentLayout;

    private AgentWeb(Builder builder) {
        parentLayout = new FrameLayout(builder.activity);
        webView = new WebView(builder.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        parentLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        builder.parent.addView(parentLayout, builder.layoutParams);
        for (Map.Entry<String, Object> e : builder.interfaces.entrySet()) {
            webView.addJavascriptInterface(e.getValue(), e.getKey());
        }
        final MiddlewareWebClientBase client = builder.client;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client != null ? client.shouldOverrideUrlLoading(view, request) : false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (client != null) client.onPageFinished(view, url);
            }
        });
        final MiddlewareWebChromeBase chrome = builder.chrome;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (chrome != null) chrome.onReceivedTitle(view, title);
            }
        });
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        webView.stopLoading();
        parentLayout.removeView(webView);
        webView.destroy();
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }

        public FrameLayout getWebParentLayout() {
            return parentLayout;
        }
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new Builder(activity, parent, layoutParams);
        }
    }

    public static class Builder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        MiddlewareWebChromeBase chrome;
        MiddlewareWebClientBase client;
        final Map<String, Object> interfaces = new LinkedHashMap<>();

        Builder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) {
            this.chrome = chrome;
            return this;
        }

        public Builder useMiddlewareWebClient(MiddlewareWebClientBase client) {
            this.client = client;
            return this;
        }

        public Builder addJavascriptInterface(String name, Object object) {
            interfaces.put(name, object);
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public PreAgentWeb ready() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public AgentWeb go(String url) {
            if (url != null) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
