package com.lorrelia.immos.widget.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melmetix.MiChat.utils.DWebView;

/**
 * Puts a web view into a WebContainer and drives it: loading, history, page title and load
 * callbacks, and the pull-to-refresh state the page reports. Screens forward their key events and
 * lifecycle through getAgentWeb().
 */
public class WebHolder {

    private final WebContainer container;
    private final DWebView webView;
    private final AgentWeb agentWeb = new AgentWeb();
    private OnPageTitleCallback onPageTitleCallback;
    private OnPageLoadCallback onPageLoadCallback;

    @SuppressLint("SetJavaScriptEnabled")
    private WebHolder(Activity activity, WebContainer container) {
        this.container = container;
        webView = new DWebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Without a client, links would open in the system browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (onPageLoadCallback != null) {
                    onPageLoadCallback.onPageStarted();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onPageLoadCallback != null) {
                    onPageLoadCallback.onPageFinished();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                WebHolder.this.container.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (onPageTitleCallback != null) {
                    onPageTitleCallback.onReceivedTitle(title);
                }
            }
        });
        container.setWebView(webView);
    }

    /**
     * Creates a web view in container for activity.
     */
    public static WebHolder with(Activity activity, WebContainer container) {
        return new WebHolder(activity, container);
    }

    public WebHolder setOnPageTitleCallback(OnPageTitleCallback onPageTitleCallback) {
        this.onPageTitleCallback = onPageTitleCallback;
        return this;
    }

    public WebHolder setOnPageLoadCallback(OnPageLoadCallback onPageLoadCallback) {
        this.onPageLoadCallback = onPageLoadCallback;
        return this;
    }

    /**
     * The listener hears whether the page is at its top edge, that is whether pull-to-refresh
     * may start.
     */
    public WebHolder setRefreshStateListener(DWebView.RefreshStateListener listener) {
        webView.setRefreshStateListener(listener);
        return this;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Shows the given HTML text.
     */
    public void loadDataWithBaseURL(String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void reload() {
        webView.reload();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public boolean canGoForward() {
        return webView.canGoForward();
    }

    public void goBack() {
        webView.goBack();
    }

    public void goForward() {
        webView.goForward();
    }

    public String getTitle() {
        return webView.getTitle();
    }

    public String getUrl() {
        return webView.getUrl();
    }

    /**
     * @return the vertical scroll of the page in px; 0 at its top
     */
    public int getWebScrollY() {
        return webView.getScrollY();
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    /**
     * History navigation, key handling and lifecycle of the web view, for the hosting screen.
     */
    public class AgentWeb {

        private final WebLifeCycle webLifeCycle = new WebLifeCycle();

        /**
         * Goes one page back in the web history.
         *
         * @return false when there is no page to go back to
         */
        public boolean back() {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        }

        /**
         * Back walks the web history first.
         *
         * @return true when the key was used
         */
        public boolean handleKeyEvent(int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && back();
        }

        public WebLifeCycle getWebLifeCycle() {
            return webLifeCycle;
        }
    }

    /**
     * Forwards the screen's lifecycle to the web view.
     */
    public class WebLifeCycle {

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        /**
         * Takes the web view out of the container and frees it; the holder is not usable after.
         */
        public void onDestroy() {
            container.removeView(webView);
            webView.stopLoading();
            webView.destroy();
        }
    }

    public interface OnPageTitleCallback {
        void onReceivedTitle(String title);
    }

    public interface OnPageLoadCallback {
        void onPageFinished();

        void onPageStarted();
    }
}
