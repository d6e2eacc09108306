/*
 * Shows a web page in a full-screen WebView. The address comes from the linkUrl extra when it is
 * present; otherwise the int extra url (1 to 3) picks a GuanggaoUrl constant. Links open in the
 * same view, back steps through the page history before closing the screen, and the page reloads
 * on every pause.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.telveza.lcpay.utils.ActivityCollector;

import com.umeng.analytics.MobclickAgent;

public class GuanggaoPage_Activity extends BaseActivity {
    private WebView webview;
    private String url;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 接收urlName，同时定义url名称
        Intent intent = getIntent();
        // linkUrl takes priority over the int extra; an int other than 1, 2 or 3 leaves url null.
        if (intent.getStringExtra("linkUrl") == null) {
            int i = intent.getExtras().getInt("url");
            switch (i) {
                case 1:
                    url = GuanggaoUrl.meituan;
                    break;
                case 2:
                    url = GuanggaoUrl.eleme;
                    break;
                case 3:
                    url = GuanggaoUrl.dazongdianping;
                    break;
                default:
                    break;
            }
        } else
        // 传入的地址
        {
            url = intent.getStringExtra("linkUrl");
        }
        webview = new WebView(this);
        // 设置WebView属性，能够执行Javascript脚本
        webview.getSettings().setJavaScriptEnabled(true);
        // Returning true after loading the link keeps clicked links inside this WebView instead of
        // passing them to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webview.loadUrl(url);

        // 设置Web视图

        setContentView(webview);

        setContentView(webview);

    }

    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        // 如果返回键按下,后退键可用
        if ((keyCoder == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        // 按下返回键退出WebView
        if ((keyCoder == KeyEvent.KEYCODE_BACK) && !webview.canGoBack()) {
            finish();
        }
        return false;
    }

    /**
     * 友盟
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GuanggaoPage_Activity"); // 统计页面
        MobclickAgent.onResume(this); // 统计时长
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.getActivityCollector().finishActivity(GuanggaoPage_Activity.class);
        webview.destroy();
        super.onDestroy();
    }

    /**
     * 暂停时，重新加载页面
     */
    @Override
    public void onPause() {
        super.onPause();
        // The page reloads on every pause, so coming back to the screen shows a fresh load.
        webview.reload();
        MobclickAgent.onPageEnd("GuanggaoPage_Activity");
        MobclickAgent.onPause(this);// 统计时长
    }

}
