/*
 * Shows an activity's web page in a WebView under a toolbar titled "活动详情", and saves the poster
 * image when the download row is tapped. One of two start overloads launches it: the first passes
 * a whole Popuactive_all_list entity, the second passes plain page and image URLs. onPostCreate
 * reads whichever extras were sent and loads the page. download_image then picks the matching
 * image source and hands it to DownLoadImageService on a background thread. The result comes back
 * as a toast.
 */
package cn.telveza.lcpay.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.HotMoudle.Popuactive_all_list;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.utils.DownLoadImageService;
import cn.telveza.lcpay.utils.ImageDownLoadCallBack;

import java.io.File;

import org.parceler.Parcels;

public class Hot_Activity_Detail_WebView extends BaseToolbarActivity {

  @BindView(R.id.wb_content)
  public WebView webview;

  /**
   * Non-null only when the activity was started with the entity; download_image uses this to
   * choose between posterimg and imgurl.
   */
  private Popuactive_all_list unwrap;
  private static final String DOWNLOAD_SUCCESS = "download_Success";

  private static final String DOWNLOAD_FAIL = "download_fail";

  private String url;
  private String imgurl;

  /**
   * The entity is wrapped with Parceler under the key "content", and onPostCreate checks that key
   * first.
   */
  public static void start(Context context, Popuactive_all_list pageList) {
    Intent intent = new Intent();
    intent.setClass(context,Hot_Activity_Detail_WebView.class);
    intent.putExtra("content", Parcels.wrap(pageList));
    context.startActivity(intent);
  }

  /**
   * Used when only URLs are known; onPostCreate reads them back from the "weburl" and "imgurl"
   * extras.
   */
  public static void start(Context context,String weburl,String imgurl){
    Intent intent = new Intent();
    intent.setClass(context,Hot_Activity_Detail_WebView.class);
    intent.putExtra("weburl",weburl);
    intent.putExtra("imgurl",imgurl);
    context.startActivity(intent);
  }

  @Override
  public int getContentLayoutRes() {
    return R.layout.hot_activity_detail_webview;
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    Intent intent = getIntent();
    // Example: when start(context, pageList) was used, content is non-null, url becomes
    // pageList.activeurl and imgurl stays null.
    Parcelable content = intent.getParcelableExtra("content");
    //判断是点击详情 还是点击首页的图片，点击详情返回实体类对象，点击图片返回url
    if(content!=null){
      unwrap = Parcels.unwrap(content);
      url=unwrap.activeurl;
    }else{
      url=intent.getStringExtra("weburl");
      imgurl=intent.getStringExtra("imgurl");
    }
    getToolbar()
        .showBackButton(true)
        .setOnButtonClickListener(view -> finish())
        .setTitle("活动详情");

    WebSettings webSettings = webview.getSettings();
    webSettings.setJavaScriptEnabled(true);  //支持js
    // Returning true after loadUrl keeps link taps inside this WebView rather than handing them to
    // another app.
    webview.setWebViewClient(new WebViewClient() { //重写shouldOverrideUrlLoading方法,使点击链接后不使用其他的浏览器打开。
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);  //如果不需要其他对点击链接事件的处理返回true，否则返回false
        return true;
      }
    });
    webview.loadUrl(url);// 加载需要显示的网页

  }

  @OnClick(R.id.ll_download)
  public void download_image() {

    // When the entity path was taken imgurl is null, so the poster must come from the entity.
    if(unwrap!=null){
      onDownLoad(unwrap.posterimg);
    }else{
      onDownLoad(imgurl);
    }

  }

  /**
   * DownLoadImageService runs as a Runnable on a new thread so the network fetch stays off the
   * main thread.
   */
  private void onDownLoad(String url) {
    // 创建下载类
    DownLoadImageService service = new DownLoadImageService(getApplicationContext(),
        url, new ImageDownLoadCallBack() {
      @Override
      public void onDownLoadSuccess(File file) {

        // The callback may arrive on the download thread, so the toast is posted to the UI thread.
        runOnUiThread(() -> Toast.makeText(Hot_Activity_Detail_WebView.this, "海报已保存到手机相册", Toast.LENGTH_SHORT).show());
      }

      @Override
      public void onDownLoadSuccess(Bitmap bitmap) {

      }

      @Override
      public void onDownLoadFailed() {
        runOnUiThread(() -> Toast.makeText(Hot_Activity_Detail_WebView.this, "海报下载失败", Toast.LENGTH_SHORT).show());
      }
    });
    // 开启线程下载
    new Thread(service).start();
  }

}
