/*
 * Single-page web screen. JavaScript is enabled, and Helper.webViewHttps configures the view
 * before the first load.
 */
package com.syrator.forestqd;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.syrator.forestqd.util.Helper;

/**
 * Shows the page of the "url" extra under the title of the "name" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.txt_title)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Called before loadUrl so whatever it sets up already applies to the first page.
        Helper.webViewHttps(webView, this);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
