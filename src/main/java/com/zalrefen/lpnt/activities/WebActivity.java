/*
 * Shows one web page inside the app, chosen by the link extra. Three fixed keys map to built-in
 * addresses, and two take the address from a url extra; each key sets its own toolbar title. A
 * page loads only when the device reports an active connection; otherwise a message is shown and
 * the view stays blank. Links followed inside the page stay in the same WebView. Back steps
 * through the page history before closing the activity.
 */
package com.zalrefen.lpnt.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity implements View.OnClickListener {

    ActivityWebBinding binding;
    String webViewUrl = "";
    /**
     * The key that selects which page and title to show.
     */
    String link = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        parentView = binding.getRoot();

        Intent intent = getIntent();
        if (intent != null) {
            link = intent.getStringExtra("link");
            binding.toolbar.backFrame.setOnClickListener(WebActivity.this);
            // Keys match ignoring case. An unrecognised key loads nothing and leaves the toolbar
            // title as laid out.
            if (link.equalsIgnoreCase("privacy")) {
                binding.toolbar.toolbarTitle.setText("Privacy Policy");
                setUpWebView("https://www.company.example/privacy");
            } else if (link.equalsIgnoreCase("terms")) {
                binding.toolbar.toolbarTitle.setText("Terms and Condition");
                setUpWebView("https://www.company.example/terms");
            } else if (link.equalsIgnoreCase("about")) {
                binding.toolbar.toolbarTitle.setText("About");
                setUpWebView("https://www.company.example/about");
            } else if (link.equalsIgnoreCase("agreement")) {
                binding.toolbar.toolbarTitle.setText("Staking Agreement");
                // This key and termstransfer load whatever address the caller passed in the url
                // extra.
                setUpWebView(intent.getStringExtra("url"));
            } else if (link.equalsIgnoreCase("termstransfer")) {
                binding.toolbar.toolbarTitle.setText("Transaction Terms");
                setUpWebView(intent.getStringExtra("url"));
            }
        }
    }


    /**
     * The client is installed before loading, so the first page and every link it follows go
     * through MyWebViewClient. JavaScript is turned on for the loaded pages.
     */
    private void setUpWebView(String loadUrl) {
        binding.webview.setWebViewClient(new MyWebViewClient());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        LoadWebViewUrl(loadUrl);
    }


    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * The back key is always consumed here, so the activity closes only when the WebView has no
     * history left.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            isWebViewCanGoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Steps one page back if the WebView has history; otherwise closes the activity.
     */
    private void isWebViewCanGoBack() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    private void LoadWebViewUrl(String loadUrl) {
        // Connectivity is checked only before this first load. Pages reached later through links
        // are loaded by the client without this check.
        if (isInternetConnected()) {
            binding.webview.loadUrl(loadUrl);
        } else {
            showToast(binding.getRoot(), "Oops!! There is no internet connection. Please enable your internet connection.");
        }
    }

    /**
     * Passes events through to the base class. Its only change is keeping link navigation inside
     * this WebView.
     */
    private class MyWebViewClient extends android.webkit.WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        /**
         * Loading the url in this same view and returning true keeps followed links inside the app
         * rather than handing them to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(
                WebView view,
                WebResourceRequest request,
                WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(
                WebView view,
                WebResourceRequest request,
                WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, final
        SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }


    /**
     * Uses the platform's active-network info. A null result means no network is active, which
     * counts as not connected.
     */
    public boolean isInternetConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }
}
