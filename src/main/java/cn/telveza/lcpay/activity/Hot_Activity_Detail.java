/*
 * Shows the details of one activity, taken either from a list item passed in the Intent under
 * "content" or, failing that, from an all-digit id under "hotactivity" that is fetched with a
 * signed request. Both paths join up to five title and content pairs into HTML, percent-encode it
 * with encode and load it into the WebView. The download button saves the poster image on a
 * background thread, and isdownload stops a second download from starting while one runs. The id
 * request's Subscription is kept so onDestroy can cancel it.
 */
package cn.telveza.lcpay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.D0Acitivitys.network.ApiServe;
import cn.telveza.lcpay.activity.HotMoudle.Popuactive_all_list;
import cn.telveza.lcpay.activity.HotMoudle.Popuactive_one;
import cn.telveza.lcpay.activity.HotMoudle.Request_Popuactive_one;
import cn.telveza.lcpay.activity.HotMoudle.network.HotActivityService;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.utils.MD5;
import cn.telveza.lcpay.utils.DownLoadImageService;
import cn.telveza.lcpay.utils.Gloable;
import cn.telveza.lcpay.utils.ImageDownLoadCallBack;
import cn.telveza.lcpay.utils.uuidUtils;
import cn.telveza.lcpay.view.BaseToolbar;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原生 活动详情
 */
public class Hot_Activity_Detail extends BaseToolbarActivity {

    /**
     * Divider markup appended after each title and content section.
     */
    private static final String HR = "<hr style='border:none;border-bottom:1px solid #ccc;-webkit-transform: scaleY(0.5);'/>";
    @BindView(R.id.image_header)
    ImageView imageHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.wb_content)
    WebView wbContent;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.fl_webview)
    FrameLayout flWebview;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private ArrayList<LinearLayout> list;
    private Popuactive_all_list unwrap;
    /**
     * True while no poster download is running; download_image clears it and either download
     * callback sets it again.
     */
    private boolean isdownload = true;
    /**
     * Set only on the id path; it stays null when the item came in the Intent.
     */
    private Subscription subscription;
    private static final String DOWNLOAD_SUCCESS = "download_Success";
    private static final String DOWNLOAD_FAIL = "download_fail";

    /**
     * Passes the whole list item as a Parceler parcel, so the detail screen needs no network call.
     */
    public static void start(Context context, Popuactive_all_list message) {
        Intent intent = new Intent();
        intent.setClass(context, Hot_Activity_Detail.class);
        intent.putExtra("content", Parcels.wrap(message));
        context.startActivity(intent);
    }

    /**
     * Passes only an id string; onPostCreate fetches the activity if the string is all digits.
     */
    public static void start(Context context, String message) {
        Intent intent = new Intent();
        intent.setClass(context, Hot_Activity_Detail.class);
        intent.putExtra("hotactivity", message);
        context.startActivity(intent);
    }


    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_hot_detail;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        getToolbar()
                .showBackButton(true)
                .setOnButtonClickListener(new BaseToolbar.OnButtonClickListener() {
                    @Override
                    public void onBackButtonClick(View v) {
                        finish();
                    }
                })
                .setTitle("活动详情");


        // The "content" extra wins, and "hotactivity" is read only when no parcel was passed. Only
        // the parcel path sets unwrap, so the download button does nothing on the id path.
        Intent intent = getIntent();
        Parcelable content = intent.getParcelableExtra("content");

        if (content != null) {
            unwrap = Parcels.unwrap(content);
            tvTitle.setText(unwrap.headcontent);
            try {
                setupViews(unwrap);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            String hotactivity = intent.getStringExtra("hotactivity");
            if (hotactivity != null) {

                HotActivityService service = ApiServe.createHotActivityService();

                // A string with anything but digits, or an empty one, loads nothing. A digit
                // string beyond int range makes Integer.parseInt throw.
                boolean isNunber = hotactivity.matches("[0-9]+");
                if (isNunber) {
                    String result = Request(Integer.parseInt(hotactivity));
                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), result);
                    subscription = service.get_popuactive_one(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Popuactive_one>() {
                        @Override
                        public void onCompleted() {


                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(Hot_Activity_Detail.this, "网络连接错误", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(Popuactive_one popuactive_one) {
                            // Only result_code is checked, and comparing from the literal side
                            // means a null code counts as failure and shows return_msg.
                            if (!"01".equals(popuactive_one.result_code)) {
                                Toast.makeText(Hot_Activity_Detail.this, popuactive_one.return_msg, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {
                                setupViewsByActiveID(popuactive_one);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }
            }
        }


    }

    /**
     * Same layout as setupViews, but built from a fetched Popuactive_one; unwrap is not set here.
     */
    private void setupViewsByActiveID(Popuactive_one popuactive_one) throws UnsupportedEncodingException {

        Glide.with(this).load(popuactive_one.headimg).into(imageHeader);

        String content = checkContentNotNullByList(popuactive_one.title1, popuactive_one.content1)
                + checkContentNotNullByList(popuactive_one.title2, popuactive_one.content2)
                + checkContentNotNullByList(popuactive_one.title3, popuactive_one.content3)
                + checkContentNotNullByList(popuactive_one.title4, popuactive_one.content4)
                + checkContentNotNullByList(popuactive_one.title5, popuactive_one.content5);

        loadWebView(content);
    }

    private void loadWebView(String content) throws UnsupportedEncodingException {
        URLEncoder.encode(content, "UTF-8");

        // The text from encode is what reaches the WebView. With a null encoding argument,
        // loadData reads its data as URL-escaped, so the HTML has to be percent-encoded first.
        String exchange = encode(content).toString();


        wbContent.getSettings().setDefaultFontSize(14);
        wbContent.setBackgroundColor(Color.TRANSPARENT);
        wbContent.getSettings().setDefaultTextEncodingName("UTF-8");

        wbContent.getSettings().setJavaScriptEnabled(true);  //使用js
        wbContent.loadData(exchange, "text/html; charset=UTF-8", null);
        wbContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void setupViews(Popuactive_all_list unwrap) throws UnsupportedEncodingException {

        Glide.with(this).load(unwrap.headimg).into(imageHeader);

        String content = checkContentNotNullByList(unwrap.title1, unwrap.content1)
                + checkContentNotNullByList(unwrap.title2, unwrap.content2)
                + checkContentNotNullByList(unwrap.title3, unwrap.content3)
                + checkContentNotNullByList(unwrap.title4, unwrap.content4)
                + checkContentNotNullByList(unwrap.title5, unwrap.content5);

        loadWebView(content);


    }


    /**
     * Gives "title<br/>content" plus HR and a line break when both parts are non-null, and an
     * empty string otherwise, so missing sections leave no gap. Example: title "A" and content "B"
     * give "A<br/>B" + HR + "<br/>".
     */
    private String checkContentNotNullByList(Object title, Object content) {
        return (title != null && content != null) ? title + "<br/>" + content + HR + "<br/>" : "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views here; onPostCreate runs afterwards and relies on tvTitle,
        // imageHeader and wbContent being set.
        ButterKnife.bind(this);
    }


    /**
     * Upper-case hex digits used by encode, indexed by a 4-bit value.
     */
    final String digits = "0123456789ABCDEF";

    /**
     * Percent-encodes s one char at a time. ASCII letters, digits and . - * _ stay as they are;
     * every other char is turned into bytes in the platform default charset, and each byte is
     * written as %XX. Example: "a b<" gives "a%20b%3C".
     */
    public String encode(String s) {
        StringBuilder buf = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (((ch >= 'a') && (ch <= 'z')) ||
                    ((ch >= 'A') && (ch <= 'Z')) ||
                    ((ch >= '0') && (ch <= '9')) ||
                    (".-*_".indexOf(ch) > -1)) {
                buf.append(ch);
            } else {
                byte[] bytes = new String(new char[]{ch}).getBytes(); // 系统默认编码方式
                for (int j = 0; j < bytes.length; j++) {
                    buf.append('%');
                    // Masking with 0xf0 before the shift keeps a negative byte from
                    // sign-extending, so each half is 0 to 15. Example: byte 0xC3 gives 'C' and
                    // then '3'.
                    buf.append(digits.charAt((bytes[j] & 0xf0) >> 4));
                    buf.append(digits.charAt(bytes[j] & 0xf));
                }
            }
        }
        return buf.toString();
    }

    /**
     * DownLoadImageService runs on its own new thread; its callbacks report the result and restore
     * isdownload.
     */
    private void onDownLoad(String posterimg) {
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(),
                posterimg,
                new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(File file) {

                        // isdownload is reset on success and on failure, so the button works
                        // again. The callback runs on the download thread, which is why the toast
                        // is posted through runOnUiThread.
                        isdownload = true;
                        Hot_Activity_Detail.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(Hot_Activity_Detail.this, "海报已保存到手机相册", Toast.LENGTH_SHORT).show();
                            }
                        });


                    }

                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                    }

                    @Override
                    public void onDownLoadFailed() {
                        isdownload = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Hot_Activity_Detail.this, "海报下载失败", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                });
        //开启一个新线程下载
        new Thread(service).start();
    }


    /**
     * Starts a download only when a list item is present and no download is running. isdownload is
     * cleared before the thread starts, so a second tap is ignored.
     */
    @OnClick(R.id.ll_download)
    public void download_image() {
        if (unwrap != null&&isdownload ) {
            isdownload=false;
            onDownLoad(unwrap.posterimg);

        }
    }


    @Override
    protected void onDestroy() {
        // A reply that arrives after this point no longer reaches the closed screen.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();

    }


    /**
     * Uses the same signing scheme as the list request: fields in alphabetical order starting with
     * active_id, the key from Gloable.insno_key appended last, and the MD5 stored in key_sign.
     * Returns null if Jackson fails to serialize.
     */
    public String Request(int active_id) {

        Request_Popuactive_one request_popuactive_one = new Request_Popuactive_one();
        request_popuactive_one.inst_no = Gloable.insno;
        request_popuactive_one.merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
        request_popuactive_one.terminal_no = LcpayData.getLcpayConfig().getTerminal_id();
        request_popuactive_one.trace_no = uuidUtils.getRandomUUID();
        request_popuactive_one.user_id = LcpayData.getOperator().getOperator_id();
        request_popuactive_one.active_id = active_id;


        String querytradeStr = "active_id=" + request_popuactive_one.active_id
                + "&inst_no=" + request_popuactive_one.inst_no
                + "&merchant_no=" + request_popuactive_one.merchant_no
                + "&terminal_no=" + request_popuactive_one.terminal_no
                + "&trace_no=" + request_popuactive_one.trace_no
                + "&user_id=" + request_popuactive_one.user_id
                + "&key=" + Gloable.insno_key;

        String key = MD5.MD5Encode(querytradeStr);

        request_popuactive_one.key_sign = key;


        ObjectMapper objectMapper = new ObjectMapper();
        String json = null;
        try {
            json = objectMapper.writeValueAsString(request_popuactive_one);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return json;
    }
}
