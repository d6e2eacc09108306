/*
 * Lets the user refund part of a trade. They enter an amount, confirm it in a dialog with an SMS
 * code, and a JSON refund request is POSTed to the server. The trade comes from the launch extras
 * as either a TradeListQuery.ContentInfo or a ContentInfo, read in onPostCreate. Every click in
 * the dialog goes to clickListener: the user asks for a code (initMessageHttp stores the returned
 * auth_code while TimeCount counts down), then submits, which compares the MD5 of the typed code
 * with auth_code before calling sureMethod. Dismissing the dialog clears the typed code and
 * auth_code and resets the countdown button.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.lcpay.bean.RefundRe;
import cn.telveza.lcpay.core.lcpay.bean.TradeListQuery;
import cn.telveza.lcpay.core.mobi.MobiData;
import cn.telveza.lcpay.core.utils.MD5;
import cn.telveza.lcpay.entity.ContentInfo;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.entity.MessageReturn;
import cn.telveza.lcpay.utils.EventBusMessageFlag;
import cn.telveza.lcpay.utils.FenAndYuan;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.OnClickEvent;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.UnsupportedEncodingException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestTuikuanBufenActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @BindView(R.id.confirmMoney)
    EditText confirmMoney;
    /**
     * Trade passed under "Content1"; when it is non-null, sureMethod uses it in preference to
     * contentInfo.
     */
    private TradeListQuery.ContentInfo info;
    private TradeListQuery.ContentInfo info1;
    /**
     * Trade passed under "Content2"; sureMethod uses it only when info is null.
     */
    private ContentInfo contentInfo;
    private Button btn_obtain_type;
    /**
     * Built once in initDialog and shown again on each press of the confirm button; phoneNum,
     * btn_obtain_type and editText are views inside it.
     */
    private DialogPlus dialogPlus;
    private TextView phoneNum;
    private EditText mPassword;
    /**
     * SMS code typed in the dialog. Its trimmed text is both hashed for the check and passed on to
     * LcpayMain.getRefund.
     */
    EditText editText;
    /**
     * Launches this screen with the caller's extras, which must hold the trade under "Content1" or
     * "Content2" for sureMethod to have one to refund.
     */
    public static void start(BaseActivity baseActivity, Bundle extras) {
        Intent intent = new Intent();
        intent.putExtras(extras);
        intent.setClass(baseActivity, TestTuikuanBufenActivity.class);
        baseActivity.startActivity(intent);
    }

    /**
     * Reads the trade here, after onCreate has run. Nothing in onCreate needs it, because it is
     * first used when the user submits from the dialog.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        info = (TradeListQuery.ContentInfo) extras.get("Content1");
        contentInfo = (ContentInfo) extras.get("Content2");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testtuikuan);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbarTitle.setText("撤销");
        // The built-in title is hidden because toolbarTitle shows the heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.backimg));
        toolbar.setNavigationOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // The dialog and its timer must exist before the confirm button can show them.
        initDialog();
        confirmButton.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Only an empty amount is rejected here; a non-numeric amount is not caught until
                // sureMethod parses it.
                if ("".equals(confirmMoney.getText().toString().trim())) {
                    Toast.makeText(TestTuikuanBufenActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }


                // The phone number is read from MobiData again on each press, so the dialog shows
                // the account that will receive the code.
                phoneNum.setText(MobiData.getAccount().getPhone());
                dialogPlus.show();



            }
        });
    }

    private void initDialog() {
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.seachmessage_pop))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(clickListener).setOnDismissListener(new OnDismissListener() {
                    // Dismissal resets the verification: the typed code and the stored auth_code
                    // are cleared, so a fresh code must be requested. The countdown is cancelled
                    // and onFinish is then called by hand, because CountDownTimer.cancel does not
                    // call onFinish and the button would otherwise stay disabled.
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        EditText editText1 = (EditText) dialogPlus.findViewById(R.id.editText);
                        editText1.setText("");
                        auth_code = "";
                        time.cancel();
                        time.onFinish();

                    }
                }).setCancelable(false)
                .create();


        // These views come from the dialog's content layout and are looked up once; the listeners
        // reuse the same instances.
        btn_obtain_type = (Button) dialogPlus.findViewById(R.id.btn_obtain_type);
        phoneNum = (TextView) dialogPlus.findViewById(R.id.textView5);
        editText = (EditText) dialogPlus.findViewById(R.id.editText);
        // A 60 s countdown that ticks each second. It can be created after the dialog because the
        // dismiss listener that uses it only runs once the dialog has been shown.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象


    }

    /**
     * Sends the refund for whichever trade was passed in. The amount text goes through
     * FenAndYuan.yuan2fen and is parsed as an int, so parseInt throws NumberFormatException if
     * that result is not a plain integer. Any server response closes the activity, while a network
     * failure only shows a toast and leaves it open.
     */
    public void sureMethod() {
        if (info != null) {


            String trim = confirmMoney.getText().toString().trim();
            int total_fee = Integer.parseInt(FenAndYuan.yuan2fen(trim));
            // The numeric type is wrapped in zeros to form the code sent to getRefund. For
            // example, type "2" becomes 2 and then "020"; going through Integer also drops leading
            // zeros, so "02" gives "020" as well.
            Integer type = Integer.valueOf(info.type);
            String type1 = "0" + type + "0";
            String refund = LcpayMain.getRefund(type1.trim(), total_fee, info.out_trade_no, editText.getText().toString().trim());
            RequestParams params = new RequestParams();
            // The string built by getRefund is sent as a raw JSON body, not as form fields.
            params.addHeader("Content-Type", "application/json");
            try {
                params.setBodyEntity(new StringEntity(refund));
            } catch (UnsupportedEncodingException e) {
                e.getStackTrace();
            }

            HttpUtils http = new HttpUtils();
            String url = RestUtil.getUrl(RestUtil.Method.REFUND);

            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Toast.makeText(TestTuikuanBufenActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String s = responseInfo.result;

                    RefundRe refundRe = LcpayMain.toRefundRe(s);

                    // Success needs both return_code and result_code to be "01". Only this branch
                    // posts the Search_Fragment_refresh event on EventBus.
                    if ("01".equals(refundRe.getReturn_code()) && "01".equals(refundRe.getResult_code())) {
                        Toast.makeText(TestTuikuanBufenActivity.this, "撤销成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new EventBusMessage(EventBusMessageFlag.Search_Fragment_refresh));
                        finish();
                    } else {
                        // On failure the server's return_msg is preferred to the generic text, and
                        // in both cases the activity closes.
                        if (refundRe.getReturn_msg() != null) {
                            Toast.makeText(TestTuikuanBufenActivity.this, refundRe.getReturn_msg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(TestTuikuanBufenActivity.this, "撤销失败", Toast.LENGTH_SHORT).show();
                            finish();

                        }
                    }

                }
            });
        } else {


            String trim = confirmMoney.getText().toString().trim();
            int total_fee = Integer.parseInt(FenAndYuan.yuan2fen(trim));
            // In this branch type is passed through unchanged, unlike the other branch, which
            // rewraps it.
            String refund = LcpayMain.getRefund(contentInfo.type, total_fee, contentInfo.out_trade_no, editText.getText().toString().trim());
            RequestParams params = new RequestParams();
            params.addHeader("Content-Type", "application/json");
            try {
                params.setBodyEntity(new StringEntity(refund));
            } catch (UnsupportedEncodingException e) {
                e.getStackTrace();
            }

            HttpUtils http = new HttpUtils();
            String url = RestUtil.getUrl(RestUtil.Method.REFUND);

            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Toast.makeText(TestTuikuanBufenActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String s = responseInfo.result;

                    RefundRe refundRe = LcpayMain.toRefundRe(s);
                    System.out.println(refundRe);
                    // In this branch return_msg is shown first for every response, before the
                    // success or failure toast.
                    Toast.makeText(TestTuikuanBufenActivity.this, refundRe.getReturn_msg(), Toast.LENGTH_LONG).show();


                    if ("01".equals(refundRe.getReturn_code()) && "01".equals(refundRe.getResult_code())) {
                        Toast.makeText(TestTuikuanBufenActivity.this, "撤销成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        if (refundRe.getReturn_msg() != null) {
                            Toast.makeText(TestTuikuanBufenActivity.this, refundRe.getReturn_msg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(TestTuikuanBufenActivity.this, "撤销失败", Toast.LENGTH_SHORT).show();
                            finish();

                        }
                    }

                }
            });

        }
    }

    /**
     * One handler for all of the dialog's clickable views, chosen by view id.
     */
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()) {
                case R.id.iv_seachdeatil_cancel:
                    dialog.dismiss();
                    break;
                case R.id.btn_obtain_type:
                    // The countdown starts before the request is sent, so the button is disabled
                    // even if the request then fails.
                    time.start();
                    initMessageHttp();
                    break;
                case R.id.but_seachdeatil_sure:
                    // auth_code is null before any code has been requested and "" after a
                    // dismissal, and both mean no code is on hand.
                    if (auth_code != null && !Objects.equals(auth_code, "")) {


                        /**
                         * 进行退款操作
                         */
                        String s = editText.getText().toString().trim();
                        // auth_code holds an MD5 value, so the typed code is hashed with
                        // MD5.MD5Encode before the two are compared.
                        String s1 = MD5.MD5Encode(s);
                        if (Objects.equals(auth_code, s1)) {
                            // sureMethod reads the code field while building the request, before
                            // dismiss runs the listener that clears that field.
                            sureMethod();
                            dialog.dismiss();

                        } else {
                            Toast.makeText(TestTuikuanBufenActivity.this, "验证码错误", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(TestTuikuanBufenActivity.this, "请先获取短信验证码", Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.quit:
                    dialog.dismiss();
                    break;
                case R.id.messageChange:
                    dialog.dismiss();
                    // Waits 500 ms after dismissing, then opens ChangePhoneActivity.
                    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(Schedulers.newThread()).subscribeOn(AndroidSchedulers.mainThread()).
                            subscribe(aLong -> {
                                startActivity(new Intent(TestTuikuanBufenActivity.this, ChangePhoneActivity.class));
                            });
                    break;
                case R.id.butwithout:
                    // Runs the refund directly, with no SMS code check and without closing the
                    // dialog.
                    sureMethod();
                    break;
            }
        }
    };
    /**
     * Created in initDialog, started by the obtain-code button and reset on dismissal.
     */
    TimeCount time;
    /**
     * The auth_code from the latest SMS response, compared against the MD5 of the typed code.
     */
    String auth_code;

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        /**
         * Used here with 60000 ms in total and 1000 ms per tick.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the obtain-code button; the dismiss listener also calls this directly.
            btn_obtain_type.setText("获取验证码");
            btn_obtain_type.setTextColor(getResources().getColor(R.color.black));
            btn_obtain_type.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Keeps the button disabled and shows whole seconds left, rounded down: 59400 ms gives
            // 59.
            btn_obtain_type.setClickable(false);
            btn_obtain_type.setTextColor(getResources().getColor(R.color.black30));
            btn_obtain_type.setText("重新获取" + "（" + millisUntilFinished / 1000 + "）");
        }
    }

    /**
     * 获取短信息验证码接口
     */
    final void initMessageHttp() {
        // Requests an SMS code for the account's phone, which is sent as a query parameter on a
        // GET.
        HttpUtils http = new HttpUtils();
        String url = RestUtil.getUrl(RestUtil.Method.Mobi_Sms);
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");
        String urlfinal = url + "?phone=" + MobiData.getAccount().getPhone();
        http.send(HttpRequest.HttpMethod.GET, urlfinal, new RequestCallBack<String>() {


            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                MessageReturn messageReturn = gson.fromJson(result, MessageReturn.class);
                // Replaces any earlier code, so only the newest one is accepted.
                auth_code = messageReturn.getAuth_code();

                // The server's message is shown whether or not a code came back.
                Toast.makeText(TestTuikuanBufenActivity.this, messageReturn.getReturn_msg(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On failure auth_code keeps its previous value.
                Toast.makeText(TestTuikuanBufenActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });

    }


}
