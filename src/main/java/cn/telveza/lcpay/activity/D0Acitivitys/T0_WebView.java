/*
 * Shows the page at Gloable.XieYiUrl in an in-app WebView under a toolbar titled 提现需知.
 * onPostCreate sets up the toolbar and the WebView, then loads the fixed URL with no query
 * parameters. Page links keep loading here, and the back key steps through the page history before
 * closing the screen.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.BaseActivity;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.utils.Gloable;
import cn.telveza.lcpay.view.BaseToolbar;

public class T0_WebView extends BaseToolbarActivity {

    @BindView(R.id.wb_content)
    WebView webview;


    /**
     * Launches with an empty intent; the screen reads no extras.
     */
    public static void start(BaseActivity baseActivity) {
        Intent intent = new Intent();
        intent.setClass(baseActivity, T0_WebView.class);
        baseActivity.startActivity(intent);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.webview;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String url = Gloable.XieYiUrl;
        getToolbar().showBackButton(true).setOnButtonClickListener(new BaseToolbar.OnButtonClickListener() {
            @Override
            public void onBackButtonClick(View view) {
                finish();
            }
        }).setTitle("提现需知");

        webview.getSettings().setJavaScriptEnabled(true);  //启用js
        // Returning true after loadUrl keeps clicked links in this WebView instead of handing them
        // to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前的webview中跳转到新的url
                view.loadUrl(url);
                return true;
            }
        });
        webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // When the page has history, the back key goes back and is consumed. On the first page it
        // finishes the activity and returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            //当webview不是处于第一页面时，返回上一个页面
            webview.goBack();
            handled = true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && !webview.canGoBack()) {
            //退出网页
            handled = false;
            finish();
        }
        return handled;
    }
}
