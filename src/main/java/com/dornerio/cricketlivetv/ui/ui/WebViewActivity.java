/*
 * Shows a web page in a fullscreen WebView, using the address from the intent extra "url". load()
 * runs once from onCreate and again on every swipe-to-refresh. Each run reloads the page,
 * reapplies the settings and installs a client whose page-finished callback hides the progress bar
 * and stops the refresh indicator. The back key steps through the WebView history first and closes
 * the activity only when no earlier page remains.
 */
package com.dornerio.cricketlivetv.ui.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerio.cricketlivetv.R;

public class WebViewActivity extends AppCompatActivity {
    WebView mywebview;
    ProgressBar progressBar;
    SwipeRefreshLayout swipe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; the flag is set before the content view is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_web_view);
        swipe = findViewById(R.id.swipeid);
        progressBar = findViewById(R.id.webViewProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        load();
    }

    public void load() {

        // The view is looked up again on every call, so a refresh reuses the same WebView but
        // reapplies every setting below.
        mywebview = findViewById(R.id.webviewid);
        mywebview.loadUrl(getIntent().getStringExtra("url"));

        WebSettings webSettings = mywebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        // LOAD_NO_CACHE makes every load, including refreshes, fetch from the network instead of
        // the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);

        mywebview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mywebview.setScrollbarFadingEnabled(true);
        // Force links and redirects to open in the WebView instead of in a browser
        mywebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // INVISIBLE keeps the bar's layout space. The bar is not shown again on refresh,
                // so the swipe indicator is the only loading feedback then.
                progressBar.setVisibility(View.INVISIBLE);
                swipe.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // canGoBack is true while the WebView has earlier pages in its history, so back presses
        // walk through them before finish() closes the screen.
        if (mywebview.canGoBack()) {
            mywebview.goBack();
        } else {
            finish();
        }
    }
}
