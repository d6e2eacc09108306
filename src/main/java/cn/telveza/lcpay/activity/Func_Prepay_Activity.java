/*
 * Shows a QR code for a scan-to-pay order and waits until the payment finishes. onCreate reads the
 * amount, pay type and order body from the intent and calls geturl. The prepay POST in geturl
 * returns the trade number and the code text, and createQRImage draws that text and starts the
 * first QueryThread. Each QueryThread sleeps and then calls query, and a pending answer from query
 * starts the next thread, so polling is a chain of short threads that share pollCount and
 * stopThread. A paid result opens the detail screen, while the poll limit, a failed request, any
 * other result or onDestroy ends the chain.
 */
package cn.telveza.lcpay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.common.bean.Payinfo;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.lcpay.bean.PrepayRe;
import cn.telveza.lcpay.core.lcpay.bean.QueryRe;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.EventBusMessageFlag;
import cn.telveza.lcpay.utils.FormatDataUtils;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.sweetAlert.SweetAlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;

/**
 * @DESCRIPT 二维码预下单画面
 */
@SuppressLint("HandlerLeak")
public class Func_Prepay_Activity extends BaseActivity {
    private ImageView img;
    private TextView addtoast;
    /**
     * Trade number from a successful prepay; query sends it, and polling starts only after it has
     * been set.
     */
    private String out_trade_no;
    /**
     * Parsed from the string extra total_fees, so a missing or non-numeric extra makes parseInt
     * throw in onCreate.
     */
    private int total_fee;
    private String pay_type;
    private String order_body;
    private LinearLayout tishigetimage;
    /**
     * Size in pixels of both the encoded QR matrix and the bitmap drawn from it.
     */
    int QR_WIDTH = 250, QR_HEIGHT = 250;
    private String url = "";
    /**
     * Set by onDestroy or after the last allowed poll; a QueryThread that sees it true does
     * nothing, which ends the chain.
     */
    private boolean stopThread = false;
    /**
     * True while the last query answer counted as pending, and false after a paid or any other
     * result.
     */
    private boolean isPaying = false;
    /**
     * Counts the poll steps started so far; QueryThread allows five and then closes the screen.
     */
    private int pollCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showimage);
        img = (ImageView) findViewById(R.id.geterweimaimage);
        addtoast = (TextView) findViewById(R.id.addtoast);
        TextView tishi = (TextView) findViewById(R.id.tishi);
        TextView fee = (TextView) findViewById(R.id.fee);
        tishigetimage = (LinearLayout) findViewById(R.id.tishigetimage);
        Intent it = getIntent();
        total_fee = Integer.parseInt(it.getStringExtra("total_fees"));
        pay_type = it.getStringExtra("pay_type");
        order_body = it.getStringExtra("order_body");
        // The pay type code is turned into a display name for the scan hint, and the int amount is
        // turned back into a string and formatted by FormatDataUtils.
        tishi.setText("请使用" + FormatDataUtils.getMyPay_type(pay_type) + "扫码支付");
        fee.setText(FormatDataUtils.getMyTotal_fee(total_fee + ""));
        /**
         * 预下单
         */
        geturl();

    }

    /**
     * 预下单 获取二维码地址
     */
    public void geturl() {
        HttpUtils http = new HttpUtils();

        // This local url shadows the field of the same name, which this method leaves untouched.
        String url = RestUtil.getUrl(RestUtil.Method.PREPAY);
        // LcpayMain builds the JSON body from the pay type, the amount and the order body.
        String prepayParams = LcpayMain.getPrePay(pay_type, total_fee, order_body);
        // 设置http Header
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");
        // 设置Json上传参数
        StringEntity entry;

        try {
            // The body is encoded as utf-8 so that non-ASCII text in order_body is kept; if the
            // encoding is rejected, the request goes out with no body.
            entry = new StringEntity(prepayParams, "utf-8");
            params.setBodyEntity(entry);
        } catch (UnsupportedEncodingException e) {
            e.getStackTrace();
        }
        // 发送请求
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // Only the message is shown here; no code is drawn and no polling starts.
                addtoast.setText("网络错误");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                PrepayRe prepayRe = LcpayMain.toPrepayRe(responseInfo.result);
                // Only result code 01 yields a code to draw; any other code shows the server
                // message and leaves the screen without a QR.
                if ("01".equals(prepayRe.getResult_code())) {// 返回成功
                    out_trade_no = prepayRe.getOut_trade_no();
                    createQRImage(prepayRe.getQr_code());
                } else {
                    addtoast.setText("" + prepayRe.getReturn_msg());
                }
            }
        });
    }

    public void createQRImage(String url) {
        try {
            // Null or empty text returns at once, so nothing is drawn and no polling starts.
            if (url == null || "".equals(url) || url.length() < 1) {
                return;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    // The pixels are filled row by row: module (x, y) goes to index y*QR_WIDTH+x,
                    // so x=3, y=2 gives 2*250+3=503. Set modules become opaque black and clear
                    // ones opaque white.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            // A stride of QR_WIDTH matches the row-by-row layout of the pixels array.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            img.setImageBitmap(bitmap);
            System.out.println("处理完毕，在这里可以加自己的代码逻辑");
            tishigetimage.setVisibility(View.GONE);
            // Polling starts only here, after a code has been drawn, so out_trade_no is already
            // set.
            new Thread(new QueryThread()).start();
        } catch (WriterException e) {
            // An encoding failure is only printed; no code appears and no polling starts.
            e.printStackTrace();
        }
    }

    /**
     * Each thread runs one poll step; query starts the next step when the answer is pending, so
     * there is no loop here.
     */
    class QueryThread implements Runnable {
        public void run() {
            try {
                if (!stopThread) {
                    System.out.println("第" + (pollCount + 2) + "次轮询...");
                    // With pollCount at 0 through 4, each step sleeps five seconds and then
                    // queries, so at most five queries run; a sixth step sees 5 and closes the
                    // screen.
                    if (pollCount < 5) {
                        pollCount++;
                        Thread.sleep(5 * 1000);
                        query();
                    } else {
                        stopThread = true;
                        finish();
                    }
                }

            } catch (Exception e) {
                // An interrupted sleep ends up here, which ends the chain without a query.
                e.printStackTrace();
            }
        }
    }

    /**
     * query支付查询接口 查询当前的支付状态。
     */
    private void query() {
        HttpUtils http = new HttpUtils();
        // Same JSON-over-POST pattern as geturl, but the body carries the pay type and the stored
        // trade number.
        String url = RestUtil.getUrl(RestUtil.Method.QUERY);
        String queryParams = LcpayMain.getQuery(pay_type, out_trade_no);

        // 设置http Header
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");
        // 设置Json上传参数
        StringEntity entry;

        try {
            // No charset is passed here, unlike in geturl, so StringEntity's default charset
            // applies.
            entry = new StringEntity(queryParams);
            params.setBodyEntity(entry);
        } catch (UnsupportedEncodingException e) {
            e.getStackTrace();
        }
        // 发送请求

        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // A network failure starts no new QueryThread, so polling stops after this
                // message.
                addtoast.setText("网络请求错误");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                QueryRe queryRe = LcpayMain.toQueryRe(responseInfo.result);
                // Result 01 is checked first, so a paid order never reaches the pending branch
                // below.
                if ("01".equals(queryRe.getResult_code())) {
                    isPaying = false;
                    // 查询成功，界面跳转至详情页面
                    // 发送广播刷新记录
                    EventBus.getDefault().post(new EventBusMessage(EventBusMessageFlag.Search_Fragment_refresh));
                    Intent it = new Intent();
                    it.setClass(Func_Prepay_Activity.this, Search_FragDetail_Activity.class);
                    // Payinfo copies the query answer field by field and adds the id of the
                    // operator held by LcpayData.
                    Payinfo payinfo = new Payinfo();
                    payinfo.setReturn_code(queryRe.getReturn_code());
                    payinfo.setReturn_msg(queryRe.getReturn_msg());
                    payinfo.setResult_code(queryRe.getResult_code());
                    payinfo.setPay_type(queryRe.getPay_type());
                    payinfo.setMerchant_name(queryRe.getMerchant_name());
                    payinfo.setMerchant_no(queryRe.getMerchant_no());
                    payinfo.setTerminal_id(queryRe.getTerminal_id());
                    payinfo.setTerminal_trace(queryRe.getTerminal_trace());
                    payinfo.setTerminal_time(queryRe.getTerminal_time());
                    payinfo.setTotal_fee(queryRe.getTotal_fee());
                    payinfo.setOut_trade_no(queryRe.getOut_trade_no());
                    payinfo.setEnd_time(queryRe.getEnd_time());
                    payinfo.setOperaterid(LcpayData.getOperator().getOperator_id());
                    Bundle bundle = new Bundle();
                    // Extras handed to Search_FragDetail_Activity: the serialized payinfo, a fixed
                    // hehe value of 1, and the order_body from this screen's intent.
                    bundle.putInt("hehe", 1);
                    bundle.putSerializable("payinfo", payinfo);
                    bundle.putString("order_body", order_body);
                    it.putExtras(bundle);
                    startActivity(it);
                    // Finishing here removes the QR screen, so going back from the detail screen
                    // does not return to it.
                    finish();
                } else if ("03".equals(queryRe.getResult_code()) || "020".equals(queryRe.getPay_type()) || "060".equals(queryRe.getPay_type())) {
                    // 正在支付，发生轮询查询
                    isPaying = true;
                    // Result 03, or pay type 020 or 060 with any result other than 01, counts as
                    // pending and schedules the next poll step.
                    new Thread(new QueryThread()).start();
                } else {
                    isPaying = false;
                    // Any other answer shows the server message and starts no further poll.
                    addtoast.setText(queryRe.getReturn_msg());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first; only the confirm button finishes the screen, while
        // cancel just dismisses the dialog.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("是否退出待扫描的二维码？").setContentText("").setCancelText("取消").setConfirmText("确定").showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
            }
        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                Func_Prepay_Activity.this.finish();
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Flags the chain so that the next QueryThread step returns without polling.
        stopThread = true;
        ActivityCollector.getActivityCollector().finishActivity(Func_Prepay_Activity.class);
        super.onDestroy();
    }

    /**
     * 友盟
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause use the same page label, so MobclickAgent can pair each page start
        // with its end.
        MobclickAgent.onPageStart("Func_Pay_Activity"); // 统计页面
        MobclickAgent.onResume(this); // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Func_Pay_Activity");
        MobclickAgent.onPause(this);// 统计时长
    }

}
