/*
 * Shows the details of one payment transaction and lets the operator reverse it through a refund
 * request. The transaction arrives in one of two shapes: a TradeListQuery.ContentInfo under the
 * "content" extra (stored in info), or a Payinfo in the extras that onCreate copies into
 * contentInfo. Exactly one of info and contentInfo is set, and onCreate, initView and sureMethod
 * each branch on info being null. A cancel press leads either to a password dialog, checked by the
 * server through testingServicePsw, or to a verification-code dialog whose code goes to
 * sureMethod. sureMethod posts the refund and closes the screen on success.
 */
package cn.telveza.lcpay.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.application.MyApplication;
import cn.telveza.lcpay.core.common.LcPayUser;
import cn.telveza.lcpay.core.common.bean.BaseResult;
import cn.telveza.lcpay.core.common.bean.Payinfo;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.lcpay.LcpayPrefs;
import cn.telveza.lcpay.core.lcpay.bean.RefundRe;
import cn.telveza.lcpay.core.lcpay.bean.TradeListQuery;
import cn.telveza.lcpay.core.mobi.MobiMain;
import cn.telveza.lcpay.core.unionpay.util.StringUtil;
import cn.telveza.lcpay.core.utils.MD5;
import cn.telveza.lcpay.entity.ContentInfo;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.entity.SendMessageReturn;
import cn.telveza.lcpay.utils.DateUtils;
import cn.telveza.lcpay.utils.EventBusMessageFlag;
import cn.telveza.lcpay.utils.InputTools;
import cn.telveza.lcpay.utils.RestUtil;

import com.bumptech.glide.Glide;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Holds two DialogPlus popups built once in onCreate: dialogPlus for the verification code and
 * soft_dialogPlus for the password.
 */
public class Search_FragDetail_Activity extends BaseActivity {

    /**
     * Either "phone" or "email". initDialog sets it first, and Cancle sets it again before showing
     * the dialog. It stays null when the operator has neither contact, and then the obtain and
     * confirm buttons do nothing.
     */
    String check_type;
    /**
     * These type codes are passed to initSendMessageHttp and on to MobiMain.getRefund_Message: 1
     * is phone and 2 is email.
     */
    private static final int SEND_TYPE_PHONE = 1;
    private static final int SEND_TYPE_EMAIL = 2;
    /**
     * Created in initDialog. The dismiss listener calls it, so it must exist before dialogPlus can
     * be dismissed.
     */
    TimeCount time;

    /**
     * Non-null only when the activity was started with a "content" extra. Its fields are strings,
     * and total_fee must parse as an integer in sureMethod.
     */
    private TradeListQuery.ContentInfo info ;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.searchdetail_money)
    TextView mSearchdetailMoney;// 当前金额
    @BindView(R.id.account_name)
    TextView mAccountName;// 账户名称
    @BindView(R.id.account_iamge)
    CircleImageView mAccountIamge;
    @BindView(R.id.l_01)
    TextView mL01; // 服务名称
    @BindView(R.id.r_01)
    TextView mR01;
    @BindView(R.id.l_02)
    TextView mL02;// 商户号
    @BindView(R.id.r_02)
    TextView mR02;
    @BindView(R.id.l_03)
    TextView mL03;// 终端号（设备号）
    @BindView(R.id.r_03)
    TextView mR03;
    @BindView(R.id.l_04)
    TextView mL04;// 交易方式
    @BindView(R.id.r_04)
    TextView mR04;
    @BindView(R.id.t_01)
    TextView mT01;
    @BindView(R.id.b_01)
    TextView mB01;
    @BindView(R.id.t_02)
    TextView mT02;// 支付时间
    @BindView(R.id.b_02)
    TextView mB02;
    @BindView(R.id.t_03)
    TextView mT03;// 交易单号
    @BindView(R.id.b_03)
    TextView mB03;
    @BindView(R.id.b_04)
    TextView mB04;
    @BindView(R.id.b_05)
    TextView mB05;
    @BindView(R.id.search_img)
    ImageView mSearchImg;
    @BindView(R.id.search_result)
    TextView mSearchResult;
    @BindView(R.id.cancle_button)
    Button mCancleButton;
    /**
     * Built in onCreate from the Payinfo extras only when info is null. It is otherwise left null.
     */
    private ContentInfo contentInfo;
    /**
     * Read from the "hehe" extra. Only 0 and 1 change the button; see onCreate.
     */
    private int hideCancelFlag;
    private Button btn_obtain_type;
    private DialogPlus dialogPlus;
    private EditText mPassword;

    /**
     * Trims the text before putting it on the clipboard, so a null content throws here.
     */
    public static void copy(String content, Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchdetail_new);
        // Views must be bound before anything below touches mCancleButton or initView fills the
        // labels.
        ButterKnife.bind(this);
        initDialog();

        initSoftDialog();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.drawable.backimg);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view can still run.
        mB03.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showCopyDialog();
                return false;
            }
        });
        mCancleButton.setVisibility(View.VISIBLE);
        //设置撤销按钮是否显示
        Intent intent = getIntent();
        // A non-null result selects the list path. A null result falls through to reading a
        // Payinfo from the extras.
        info = (TradeListQuery.ContentInfo) intent.getSerializableExtra("content");
        if (info == null) {
            // Precondition: without "content", the extras must contain a Payinfo under "payinfo",
            // or the lines below throw.
            Bundle bundle = intent.getExtras();
            Payinfo payinfo = (Payinfo) bundle.getSerializable("payinfo");//取出对象


            // Bundle.getInt returns 0 for a missing key, so a missing flag behaves like 0 and
            // shows the button.
            hideCancelFlag = bundle.getInt("hehe");
            String order_body = bundle.getString("order_body");

            // With hideCancelFlag 0 the cancel button is shown and with 1 it is hidden. Any other value
            // keeps the VISIBLE state set above.
            if (hideCancelFlag == 0) {
                mCancleButton.setVisibility(View.VISIBLE);
            } else if (hideCancelFlag == 1) {
                mCancleButton.setVisibility(View.INVISIBLE);
            }
            // Copies the Payinfo into the same field names the list path uses, so initView and
            // sureMethod can read one shape. pay_status takes the result code.
            contentInfo = new ContentInfo();
            contentInfo.total_fee = payinfo.getTotal_fee();
            contentInfo.type = payinfo.getPay_type();
            contentInfo.end_time = payinfo.getEnd_time();
            contentInfo.merchant_no = payinfo.getMerchant_no();
            contentInfo.out_trade_no = payinfo.getOut_trade_no();

            contentInfo.terminal_id = payinfo.getTerminal_id();
            contentInfo.merchant_name = payinfo.getMerchant_name();
            contentInfo.terminal_trace = payinfo.getTerminal_trace();
            contentInfo.operator_id = payinfo.getOperaterid();
            contentInfo.pay_status = payinfo.getResult_code();
            contentInfo.order_body = order_body;
            // This check runs after the hideCancelFlag rule, so type "3" hides the button whatever it was.
            if (contentInfo.type.equals("3")) {
                /** 支付类型为3时隐藏撤销   */
                mCancleButton.setVisibility(View.INVISIBLE);
            }


        } else {
            // On the list path the button starts hidden, and type "3" keeps it hidden. Otherwise
            // pay_status "02" hides it, and then a non-null refund_status overrides that: "01"
            // hides it and any other value shows it. For example, pay_status "02" with
            // refund_status "00" ends visible.
            mCancleButton.setVisibility(View.INVISIBLE);
            if (!info.type.equals("3")) {
                String refund_status = info.refund_status;
                if (info.pay_status.equals("02")) {
                    mCancleButton.setVisibility(View.INVISIBLE);
                } else {
                    mCancleButton.setVisibility(View.VISIBLE);
                }
                if (refund_status != null) {

                    if (refund_status.equals("01")) {
                        mCancleButton.setVisibility(View.INVISIBLE);
                    } else {
                        mCancleButton.setVisibility(View.VISIBLE);
                    }

                }
            }


        }


        initView();


    }

    /**
     * Does nothing when info is null. A screen opened from a Payinfo therefore never starts a
     * refund from this button.
     */
    @OnClick(R.id.cancle_button)
    void cancelOp() {
        if (info != null) {

            // A transaction made on this device's configured terminal asks for the password. Any
            // other terminal goes through a verification code sent to the operator.
            boolean isThisTid = info.terminal_id.equals(LcpayPrefs.getLcPayConfig().getTerminal_id());
            if (isThisTid) {
                show_soft_dialog();
            } else {
                toRefundWithCode();
            }
        }
    }

    /**
     * The dialog is shown first and the input then takes focus, because showSoftInput only opens
     * the keyboard for a focused view.
     */
    private void show_soft_dialog() {
        soft_dialogPlus.show();
        safetyCodeEditText.setFocusable(true);
        safetyCodeEditText.setFocusableInTouchMode(true);
        safetyCodeEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) safetyCodeEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(safetyCodeEditText, 0);
    }

    private void hide_soft_dialog() {
        InputTools.HideKeyboard(safetyCodeEditText);
    }

    /**
     * Phone wins over email when both are set. With neither set, a toast asks the operator to bind
     * one and no dialog opens.
     */
    private void toRefundWithCode() {
        if (StringUtil.isNotNull(LcpayData.getOperator().getPhone())) {
            Cancle("phone");
        } else if (StringUtil.isNotNull(LcpayData.getOperator().getEmail())) {
            Cancle("email");
        } else {
            Toast.makeText(this, "请绑定邮箱或者手机号", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The dialog cannot be dismissed by touching outside, so only the
     * quit and cancel buttons close it.
     */
    private void initDialog() {
        // Reads the operator's phone and email once, when the screen is created. Later changes to
        // them are not reflected in this dialog.
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.seachmessage_pop))
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(clickListener)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Dismissing clears auth_code, cancels the countdown and calls onFinish
                        // directly so that the obtain-code button returns to its clickable state.
                        auth_code = "";
                        time.cancel();
                        time.onFinish();
                    }
                })
                .setCancelable(false)
                .create();

        /** 初始化dialog控件  */
        btn_obtain_type = (Button) dialogPlus.findViewById(R.id.btn_obtain_type);
        TextView sendMessageContent = (TextView) dialogPlus.findViewById(R.id.textView5);
        // The label first gets the phone. The branch below replaces it with the email when only
        // the email is set.
        sendMessageContent.setText(LcpayData.getOperator().getPhone());
        if (StringUtil.isNotNull(LcpayData.getOperator().getPhone())) {
            sendMessageContent.setText(LcpayData.getOperator().getPhone());
            check_type = "phone";
        } else if (StringUtil.isNotNull(LcpayData.getOperator().getEmail())) {
            sendMessageContent.setText(LcpayData.getOperator().getEmail());
            check_type = "email";
        }
        editText = (EditText) dialogPlus.findViewById(R.id.editText);
        // 60000 ms total with a 1000 ms tick, so the obtain button counts down once per second for
        // a minute.
        time = new TimeCount(60000, 1000);//60秒倒计时，每秒更新一次
    }

    /**
     * Routes clicks inside the verification dialog by view id. The quit and close ids both just
     * dismiss, which triggers the dismiss listener reset.
     */
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()) {
                case R.id.quit:
                case R.id.iv_seachdeatil_cancel:
                    dialog.dismiss();
                    break;
                case R.id.btn_obtain_type:
                    // The countdown starts before the request is sent and runs whatever the
                    // response is. The address sent is the text initDialog put into textView5.
                    time.start();
                    if (Objects.equals(check_type, "phone")) {
                        initSendMessageHttp(SEND_TYPE_PHONE, ((TextView) dialog.findViewById(R.id.textView5)).getText().toString().trim());
                    } else if (Objects.equals(check_type, "email")) {
                        initSendMessageHttp(SEND_TYPE_EMAIL, ((TextView) dialog.findViewById(R.id.textView5)).getText().toString().trim());
                    }
                    break;
                case R.id.but_seachdeatil_sure:

                    // Only an exactly empty field is rejected. The phone and email branches both
                    // send the trimmed code to sureMethod.
                    if (Objects.equals(editText.getText().toString(), "")) {
                        Toast.makeText(Search_FragDetail_Activity.this, "请输入验证码", Toast.LENGTH_LONG).show();
                    } else {
                        if (Objects.equals(check_type, "phone")) {
                            sureMethod(editText.getText().toString().trim());
                        } else if (Objects.equals(check_type, "email")) {
                            sureMethod(editText.getText().toString().trim());
                        }

                    }
                    break;
                // Closes the dialog, then waits 500 ms before opening ChangePhoneActivity to
                // change the bound contact.
                case R.id.messageChange:
                    dialog.dismiss();
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(Schedulers.newThread())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1() {
                                @Override
                                public void call(Object o) {
                                    startActivity(new Intent(Search_FragDetail_Activity.this, ChangePhoneActivity.class));
                                }
                            });
                    break;


            }
        }


    };
    /**
     * Verification-code input inside dialogPlus, assigned in initDialog.
     */
    EditText editText;


    /**
     * The avatar URL comes from the "user_info" preferences under "url", with an empty default.
     * The merchant name comes from the current config, not from the transaction.
     */
    private void initView() {
        SharedPreferences sp = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String mUrl = sp.getString("url", "");
        mAccountName.setText(LcpayData.getLcpayConfig().getMerchant_name());

        Glide.with(this)
                .load(mUrl)
                .crossFade()
                .fitCenter().into(mAccountIamge);
        if (info != null) {
            if (info.pay_status != null) {
                // On the list path a non-null refund_status decides the labels: "01" shows refund
                // success and "02" shows refund failure, and other values leave them unset.
                // pay_status codes "01" to "05" are used only when refund_status is null. A null
                // pay_status skips both.
                if (info.refund_status != null)
                    switch (info.refund_status) {
                        case "01":
                            mSearchImg.setImageResource(R.drawable.tradesus);
                            mSearchResult.setText("退款成功");
                            mB05.setText("退款成功");
                            break;
                        case "02":
                            mSearchImg.setImageResource(R.drawable.tradefail);
                            mSearchResult.setText("退款失败");
                            mB05.setText("退款失败");
                            break;
                    }
                else {
                    switch (info.pay_status) {
                        case "01":
                            mSearchImg.setImageResource(R.drawable.tradesus);
                            mSearchResult.setText("收款成功");
                            mB05.setText("成功");
                            break;
                        case "02":
                            mSearchImg.setImageResource(R.drawable.tradefail);
                            mSearchResult.setText("收款失败");
                            mB05.setText("失败");
                            break;
                        case "03":
                            mSearchImg.setImageResource(R.drawable.tradesus);
                            mSearchResult.setText("支付中");
                            mB05.setText("支付中");
                            break;
                        case "04":
                            mSearchImg.setImageResource(R.drawable.tradesus);
                            mSearchResult.setText("预支付中");
                            mB05.setText("预支付中");
                            break;
                        case "05":
                            mSearchImg.setImageResource(R.drawable.tradesus);
                            mSearchResult.setText("退款成功");
                            mB05.setText("已退款");
                            break;

                    }

                }
            }
            // A null or empty order_body shows the placeholder that means "not filled in".
            if (info.order_body == null) {
                mR01.setText("未填写");
            } else {
                if ("".equals(info.order_body)) {
                    mR01.setText("未填写");
                } else {
                    mR01.setText(info.order_body);
                }
            }

            mR02.setText(info.merchant_no);
            mR03.setText(info.terminal_id);
            // List-path types are single digits. "1"–"6" and "8" map to indexes 0–6, and any other
            // value leaves type at -1, so mR04 keeps its layout text.
            int type = -1;
            switch (info.type) {
                case "1":
                    type = 0;
                    break;
                case "2":
                    type = 1;
                    break;
                case "3":
                    type = 2;
                    break;
                case "4":
                    type = 3;
                    break;
                case "5":
                    type = 4;
                    break;
                case "6":
                    type = 5;
                    break;
                case "8":
                    type = 6;
                    break;
            }
            switch (type) {
                case 0:
                    mR04.setText("微信支付");
                    break;
                case 1:
                    mR04.setText("支付宝支付");
                    break;
                case 2:
                    mR04.setText("银行卡支付");
                    break;
                case 3:
                    mR04.setText("现金支付");
                    break;
                case 4:
                    mR04.setText("无卡支付");
                    break;
                case 6:
                    mR04.setText("京东支付");
                    break;
                case 5:
                    mR04.setText("QQ钱包支付");
                    break;
            }

            // total_fee is divided by 100 and shown with two decimals: "1234" becomes 12.34 and
            // displays as "+12.34".
            Double fee = Double.parseDouble(info.total_fee + "");
            Double yuan = fee / 100;
            String showFee = String.format("%.2f", yuan);
            mSearchdetailMoney.setText("+" + showFee);
            mB01.setText(info.terminal_trace);
            // The list path shows createtime as given, while the Payinfo path formats end_time
            // through DateUtils.
            mB02.setText(info.createtime);
            mB03.setText(info.out_trade_no);
            mB04.setText(info.operator_id);


        } else {
            // Same status mapping as the list path, except that "05" reads as revoked here. This
            // path has no refund_status.
            if (contentInfo.pay_status != null) {
                switch (contentInfo.pay_status) {
                    case "01":
                        mSearchImg.setImageResource(R.drawable.tradesus);
                        mSearchResult.setText("收款成功");
                        mB05.setText("成功");
                        break;
                    case "02":
                        mSearchImg.setImageResource(R.drawable.tradefail);
                        mSearchResult.setText("收款失败");
                        mB05.setText("失败");
                        break;
                    case "03":
                        mSearchImg.setImageResource(R.drawable.tradesus);
                        mSearchResult.setText("支付中");
                        mB05.setText("支付中");
                        break;
                    case "04":
                        mSearchImg.setImageResource(R.drawable.tradesus);
                        mSearchResult.setText("预支付中");
                        mB05.setText("预支付中");
                        break;
                    case "05":
                        mSearchImg.setImageResource(R.drawable.tradesus);
                        mSearchResult.setText("已撤销");
                        mB05.setText("已撤销");
                        break;


                }
            }
            // Only the empty string gets the placeholder. A null order_body is passed straight to
            // setText.
            if ("".equals(contentInfo.order_body)) {
                mR01.setText("未填写");
            } else {
                mR01.setText(contentInfo.order_body);
            }

            mR02.setText(contentInfo.merchant_no);
            mR03.setText(contentInfo.terminal_id);
            // Payinfo types are three-character codes "010"–"080" and map to the same labels as
            // the single digits above.
            int type = -1;
            switch (contentInfo.type) {
                case "010":
                    type = 0;
                    break;
                case "020":
                    type = 1;
                    break;
                case "030":
                    type = 2;
                    break;
                case "040":
                    type = 3;
                    break;
                case "050":
                    type = 4;
                    break;
                case "060":
                    type = 5;
                    break;
                case "080":
                    type = 6;
                    break;
            }
            switch (type) {
                case 0:
                    mR04.setText("微信支付");
                    break;
                case 1:
                    mR04.setText("支付宝支付");
                    break;
                case 2:
                    mR04.setText("银行卡支付");
                    break;
                case 3:
                    mR04.setText("现金支付");
                    break;
                case 4:
                    mR04.setText("无卡支付");
                    break;
                case 6:
                    mR04.setText("京东支付");
                    break;
                case 5:
                    mR04.setText("QQ钱包支付");
                    break;
            }

            Double fee = Double.parseDouble(contentInfo.total_fee + "");
            Double yuan = fee / 100;
            String showFee = String.format("%.2f", yuan);
            mSearchdetailMoney.setText("+" + showFee);
            mB01.setText(contentInfo.terminal_trace);
            mB02.setText(DateUtils.timeStringChange(contentInfo.end_time));
            mB03.setText(contentInfo.out_trade_no);
            mB04.setText(contentInfo.operator_id);

        }


    }


    /**
     * Cleared by the dialog's dismiss listener. sureMethod takes its own parameter of the same
     * name.
     */
    private String auth_code;

    /**
     * 撤销验证方式选择
     */
    private void Cancle(String type) {/** 根据验证方式显示验证码对话框  */
        // Records the chosen way and opens the code dialog. Any other string is ignored.
        if (Objects.equals(type, "phone")) {
            check_type = type;
            dialogPlus.show();
        } else if (Objects.equals(type, "email")) {
            check_type = type;
            dialogPlus.show();
        }
    }


    /**
     * 获取验证码
     *
     * @param type    1 手机，2 邮箱
     * @param message 手机号或邮箱
     */
    final void initSendMessageHttp(int type, String message) {
        // Posts the JSON from MobiMain.getRefund_Message to the auth-code endpoint. The reply is
        // parsed, but neither success nor failure changes the screen.
        HttpUtils http = new HttpUtils();
        String url = RestUtil.getUrl(RestUtil.Method.Mobi_GetAuthCode);

        // 设置请求头信息
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");

        String json = MobiMain.getRefund_Message(type, message);

        try {
            // On an encoding error only the stack trace is fetched, and the request is still sent
            // without that body.
            params.setBodyEntity(new StringEntity(json));
        } catch (UnsupportedEncodingException e) {
            e.getStackTrace();
        }


        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Gson gson = new Gson();
                SendMessageReturn smr = gson.fromJson(responseInfo.result, SendMessageReturn.class);

            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }


    /**
     * 校验密码，通过后撤销
     *
     * @param psw 密码
     */
    private void testingServicePsw(String psw) {
        // Hashes the password with MD5 and wraps it with this device's merchant and terminal ids
        // before posting it to the pay-code check.
        String merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
        String terminal_id = LcpayData.getLcpayConfig().getTerminal_id();
        if (TextUtils.isEmpty(psw)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        } else {
            String mpass = MD5.MD5Encode(psw);

            HttpUtils httpUtils = new HttpUtils();
            String str = LcPayUser.getNewLogin(merchant_no, terminal_id, mpass);
            String url = RestUtil.getUrl(RestUtil.Method.VALIDATEPAYCODE);

            RequestParams params = new RequestParams();
            params.addHeader("Content-Type", "application/json");

            try {
                params.setBodyEntity(new StringEntity(str));
            } catch (UnsupportedEncodingException e) {
                e.getStackTrace();
            }

            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException arg0, String arg1) {
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Gson gson = new Gson();
                    BaseResult br = gson.fromJson(responseInfo.result, BaseResult.class);
                    // A result code of "1" means the password was accepted. The refund then goes
                    // out with a null code, because the password replaces the SMS or email step.
                    if ("1".equals(br.getResult_code())) {
                        sureMethod(null);
                    } else {
                        Toast.makeText(Search_FragDetail_Activity.this, br.getResult_msg(), Toast.LENGTH_SHORT).show();
                    }
                }

            });
        }
    }


    /**
     * 点击确认时
     */
    public void sureMethod(String auth_code) {
        /** 判断是明细查询还是交易查询 */


        if (info != null) {
            // Rebuilds the three-character type code from the single digit, for example type "2" →
            // 2 → "020", matching the codes the Payinfo path already carries. A non-numeric
            // total_fee or type throws here.
            int pay_fee = Integer.parseInt(info.total_fee);
            Integer type = Integer.valueOf(info.type);
            String payType = 0 + "" + type + "" + 0;

            // auth_code is the verification code from the dialog, or null when the password route
            // passed.
            String refundParams = LcpayMain.getRefund(payType.trim(), pay_fee, info.out_trade_no, auth_code);
            RequestParams params = new RequestParams();
            params.addHeader("Content-Type", "application/json");
            try {
                params.setBodyEntity(new StringEntity(refundParams));
            } catch (UnsupportedEncodingException e) {
                e.getStackTrace();
            }

            HttpUtils http = new HttpUtils();
            String url = RestUtil.getUrl(RestUtil.Method.REFUND);
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Toast.makeText(Search_FragDetail_Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    RefundRe refundRe = LcpayMain.toRefundRe(responseInfo.result);
                    // Success requires both the return code and the result code to be "01". The
                    // EventBus message tells the search list to refresh before this screen closes.
                    if ("01".equals(refundRe.getReturn_code()) && "01".equals(refundRe.getResult_code())) {
                        Toast.makeText(Search_FragDetail_Activity.this, "撤销成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new EventBusMessage(EventBusMessageFlag.Search_Fragment_refresh));
                        finish();
                    } else {
                        if (refundRe.getReturn_msg() != null) {
                            Toast.makeText(Search_FragDetail_Activity.this, refundRe.getReturn_msg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Search_FragDetail_Activity.this, "撤销失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        } else {
            // The Payinfo path already has a three-character type, so it is passed on unchanged.
            int pay_fee = Integer.parseInt(contentInfo.total_fee);
            String refundParams = LcpayMain.getRefund(contentInfo.type, pay_fee, contentInfo.out_trade_no, auth_code);
            RequestParams params = new RequestParams();
            params.addHeader("Content-Type", "application/json");
            try {
                params.setBodyEntity(new StringEntity(refundParams));
            } catch (UnsupportedEncodingException e) {
                e.getStackTrace();
            }

            HttpUtils http = new HttpUtils();
            String url = RestUtil.getUrl(RestUtil.Method.REFUND);
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Toast.makeText(Search_FragDetail_Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    RefundRe refundRe = LcpayMain.toRefundRe(responseInfo.result);
                    // This path toasts return_msg on every reply, then shows a second toast on
                    // failure. It posts no refresh message.
                    Toast.makeText(Search_FragDetail_Activity.this, refundRe.getReturn_msg(), Toast.LENGTH_LONG).show();
                    if ("01".equals(refundRe.getReturn_code()) && "01".equals(refundRe.getResult_code())) {
                        finish();
                    } else {
                        if (refundRe.getReturn_msg() != null) {
                            Toast.makeText(Search_FragDetail_Activity.this, refundRe.getReturn_msg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Search_FragDetail_Activity.this, "撤销失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }

    }


    /**
     * Drives the obtain-code button: locked with a seconds count while running, restored on
     * finish.
     */
    class TimeCount extends CountDownTimer {
        private TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the label, colour and clickability. The dismiss listener also calls this
            // directly so that closing the dialog unlocks the button at once.
            if (btn_obtain_type != null) {
                btn_obtain_type.setText("获取验证码");
                btn_obtain_type.setTextColor(MyApplication.color(R.color.popbtncolor));
                btn_obtain_type.setClickable(true);

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division gives whole seconds, so 45000 ms left shows (45).
            btn_obtain_type.setClickable(false);
            btn_obtain_type.setTextColor(MyApplication.color(R.color.black30));
            btn_obtain_type.setText("重新获取（" + millisUntilFinished / 1000 + "）");
        }
    }


    private EditText safetyCodeEditText;
    private DialogPlus soft_dialogPlus;

    /**
     * A top-anchored password popup with a transparent background that cannot be cancelled by
     * touching outside. Only its quit and confirm buttons close it.
     */
    private void initSoftDialog() {

        soft_dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.t0_tixian_inputpsw_pop))
                .setGravity(Gravity.TOP)
                .setContentBackgroundResource(R.color.transparent)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .create();
        safetyCodeEditText = (EditText) soft_dialogPlus.findViewById(R.id.sc_edt_input);
        Button btn_pop_confirm = (Button) soft_dialogPlus.findViewById(R.id.pop_confirm);
        View quitView = soft_dialogPlus.findViewById(R.id.quit);
        quitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soft_dialogPlus.dismiss();
                hide_soft_dialog();
            }
        });
        btn_pop_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password check runs asynchronously, and the dialog closes right away without
                // waiting for its result.
                testingServicePsw(safetyCodeEditText.getText().toString());
                soft_dialogPlus.dismiss();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Offers one "copy" item that copies mB03's current text, the trade number. Touching outside
     * does not close it, and the shown dialog is returned.
     */
    public Dialog showCopyDialog() {
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")//设置对话框的标题
                .setNegativeButton("取消", null)
                .setItems(new String[]{"复制"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String order_no = mB03.getText().toString();
                        copy(order_no, getBaseContext());
                        Toast.makeText(getBaseContext(), "文本已复制到粘贴板", Toast.LENGTH_SHORT).show();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

}
