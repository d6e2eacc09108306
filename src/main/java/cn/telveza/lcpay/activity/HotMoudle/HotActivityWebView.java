package cn.telveza.lcpay.activity.HotMoudle;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.utils.DownLoadImageService;
import cn.telveza.lcpay.utils.ImageDownLoadCallBack;

import java.io.File;

/**
 * 活动网页（"weburl"），可下载海报（"imgurl"）
 */
public class HotActivityWebView extends BaseToolbarActivity {
    WebView webview;
    LinearLayout llDownload;

    @Override
    public int getContentLayoutRes() {
        return R.layout.hot_activity_detail_webview;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getToolbar().showBackButton(true).setOnButtonClickListener(view -> finish()).setTitle("活动详情");
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("weburl"));
    }

    void download_image() {
        new Thread(new DownLoadImageService(getApplicationContext(), getIntent().getStringExtra("imgurl"), new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
                runOnUiThread(() -> Toast.makeText(HotActivityWebView.this, "海报已保存到手机相册", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
            }

            @Override
            public void onDownLoadFailed() {
                runOnUiThread(() -> Toast.makeText(HotActivityWebView.this, "海报下载失败", Toast.LENGTH_SHORT).show());
            }
        })).start();
    }
}
