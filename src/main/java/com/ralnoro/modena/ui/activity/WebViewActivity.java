/*
 * Shows a web page in a WebView under the shared title bar, with JavaScript enabled and a Java
 * bridge exposed to the page.
 */
package com.ralnoro.modena.ui.activity;

import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.utils.BarUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.data.bean.EventBean;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.BasePresenter;
import com.ralnoro.modena.ui.widget.Js2JavaInterface;

/**
 * 网页界面：标题取 WEBVIEW_TITLE，地址取 WEBVIEW_URL，或活动 EVENTBEAN 的 event_url
 */
public class WebViewActivity extends BaseActivity {

    /**
     * This screen makes no requests, so it has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        //状态栏颜色
        BarUtils.setColor(this, Color.WHITE, 50);
        initTitleBar(getIntent().getStringExtra(Constant.WEBVIEW_TITLE));

        String url = getIntent().getStringExtra(Constant.WEBVIEW_URL);
        EventBean eventBean = (EventBean) getIntent().getSerializableExtra(Constant.EVENTBEAN);
        // An EventBean in the intent takes precedence over WEBVIEW_URL: its event_url replaces any
        // URL also passed.
        if (eventBean != null) {
            url = eventBean.event_url;
        }
        WebView webView = (WebView) findViewById(R.id.webview);
        // JavaScript must be on for page scripts to reach the bridge registered below.
        webView.getSettings().setJavaScriptEnabled(true);
        // 网页通过 window.android 调用 showToast / showJsSharePop
        webView.addJavascriptInterface(new Js2JavaInterface(this), "android");
        // 页面内的链接仍在本界面打开
        webView.setWebViewClient(new WebViewClient());
        // Loads only after the bridge and client are set, so the first page already sees
        // window.android.
        webView.loadUrl(url);
    }
}
