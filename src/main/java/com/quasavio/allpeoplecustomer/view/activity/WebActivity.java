/*
 * Reads the string passed under "data" by SkipUtils and hands it to the bound WebView once
 * initData runs.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;

/**
 * Shows its "data": a link is loaded, anything else is shown as HTML.
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        setTitle("详情");
    }

    @Override
    public void initData() {
        String data = getIntent().getStringExtra("data");
        if (data != null && data.matches("(?i)https?://.*")) {
            webView.loadUrl(data);
        } else {
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }
}
