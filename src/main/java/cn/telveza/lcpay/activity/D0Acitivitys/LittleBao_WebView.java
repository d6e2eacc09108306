/*
 * Shows a web page whose URL carries the merchant, terminal and operator ids from LcpayData plus a
 * key_sign computed over those values. onPostCreate builds the URL, sets up the toolbar and the
 * WebView, and then loads the page. Links clicked in the page stay in this WebView, and the back
 * key walks its history before closing the screen.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.utils.MD5;
import cn.telveza.lcpay.utils.Gloable;
import cn.telveza.lcpay.utils.uuidUtils;
import cn.telveza.lcpay.view.BaseToolbar;

public class LittleBao_WebView extends BaseToolbarActivity {

    @BindView(R.id.wb_content)
    WebView webview;


    /**
     * Callers should pass an Activity. Starting an activity from a non-Activity Context without
     * FLAG_ACTIVITY_NEW_TASK throws.
     */
    public static void start(Context baseActivity) {
        Intent intent = new Intent();
        intent.setClass(baseActivity, LittleBao_WebView.class);
        baseActivity.startActivity(intent);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.webview;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // One trace_no is made each time the screen opens. It goes into both the signed string and
        // the URL, so the two must not draw separate values.
        String trace_no = uuidUtils.getRandomUUID();
        String querytradeStr = "inst_no=" + Gloable.insno + "&merchant_no=" + LcpayData.getLcpayConfig().getMerchant_no() +
                "&terminal_no=" + LcpayData.getLcpayConfig().getTerminal_id() +
                "&trace_no=" + trace_no + "&user_id=" + LcpayData.getOperator().getOperator_id() + "&key=" + Gloable.insno_key;
        // The signed string lists the fields in the order inst_no, merchant_no, terminal_no,
        // trace_no, user_id, key. Changing that order or any value changes key_sign. The URL below
        // carries the same values in a different order and leaves out the key.
        String keySign = MD5.MD5Encode(querytradeStr);
        String url = Gloable.XiaoBaoUrl + "?" + "merchant_no=" + LcpayData.getLcpayConfig().getMerchant_no() + "&terminal_no=" +
                LcpayData.getLcpayConfig().getTerminal_id() + "&user_id=" + LcpayData.getOperator().getOperator_id() + "&inst_no=" +
                Gloable.insno + "&trace_no=" + trace_no + "&key_sign=" + keySign;
        getToolbar().showBackButton(true).setOnButtonClickListener(new BaseToolbar.OnButtonClickListener() {
            @Override
            public void onBackButtonClick(View view) {
                finish();
            }
        }).setTitle("小宝理财");

        webview.getSettings().setJavaScriptEnabled(true);  //启用js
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
        // With history, back goes one page back and consumes the key. With no history, the screen
        // finishes and false is returned. Any other key also returns false.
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
