/*
 * Shows the web page whose URL arrives in the launching intent's "pagelink" extra. The WebView has
 * JavaScript, DOM storage and wide-viewport overview layout enabled. The nested client loads every
 * link clicked in the page in this same WebView instead of handing it to another app.
 */
package com.news.hook.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.news.hook.R;

public class FullNewsFromSourceActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_news_from_source);

        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new MyBrowser());

        // getExtras() returns null for an intent without extras, so this activity must be started
        // with the pagelink extra set.
        String pagelink = getIntent().getExtras().getString("pagelink");

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);


        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        webView.loadUrl(pagelink);

    }
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true after loading the URL manually tells the WebView that this navigation
            // is already handled.
            return true;
        }
    }
}
