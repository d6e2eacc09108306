/*
 * Shows a withdrawal confirmation screen. The launcher passes account details, a fee and an
 * amount, which are shown as the bank's tail digits, the amount, the fee, the net received and a
 * masked phone. The user asks for an SMS code, which starts a 60-second countdown on the request
 * button and posts a code request, then types the code and confirms. Confirming reads the shown
 * amount and fee back from the text views, hashes the code with MD5 and posts the apply request on
 * an IO thread, handling the reply on the main thread. The extras that start writes must be read
 * in onPostCreate before setupViews uses them.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.BaseActivity;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.T0_Apply_Return;
import cn.telveza.lcpay.activity.D0Acitivitys.network.ApiServe;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_TixianService;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.mobi.MobiMain;
import cn.telveza.lcpay.core.utils.MD5;
import cn.telveza.lcpay.utils.Arith;
import cn.telveza.lcpay.utils.FenAndYuan;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.BaseToolbar;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.http.entity.StringEntity;
import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class T0_tixian_push_result_activity extends BaseToolbarActivity {


    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.confirmpassword)
    EditText confirmpassword;
    @BindView(R.id.tv_fee_get)
    TextView tvFeeGet;
    /**
     * Created in onCreate and used only by confirm to send the apply request.
     */
    private T0_TixianService service;
    /**
     * Account details from the launching screen, unwrapped from their Parceler wrapper; setupViews
     * and the code request read the account number, bank name and phone from it.
     */
    private Factorinformation4_queryReturn unwrap;
    /**
     * Fee as passed to start; it is always converted with FenAndYuan.fen2yuan before it is shown
     * or subtracted.
     */
    private long amt_fee;
    /**
     * Amount as a decimal string; it is parsed with Double.parseDouble, so a non-numeric value
     * throws in setupViews.
     */
    private String money;
    @BindView(R.id.tv_middle_fee)
    TextView tvMiddleFee;
    @BindView(R.id.btn_obtain_type)
    Button btnObtainType;
    /**
     * Countdown for the code button, created in onPostCreate, so btn_obtain and onDestroy rely on
     * onPostCreate having run.
     */
    private TimeCount timeCount;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Launches the screen, storing the account object wrapped with Parcels plus the fee and amount
     * under the keys that onPostCreate reads back.
     */
    public static void start(BaseActivity baseActivity, Factorinformation4_queryReturn unwrap, long amt_fee, String money) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("content", Parcels.wrap(unwrap));
        bundle.putLong("amt_fee", amt_fee);
        bundle.putString("money", money);
        intent.putExtras(bundle);
        intent.setClass(baseActivity, cn.telveza.lcpay.activity.D0Acitivitys.T0_tixian_push_result_activity.class);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service = ApiServe.createT0_TixianService();
        getToolbar().showBackButton(true).setOnButtonClickListener(new BaseToolbar.OnButtonClickListener() {
            @Override
            public void onBackButtonClick(View v) {
                finish();
            }
        }).setTitle("提现详情");
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Extras are read here, after onCreate, with the same keys start used; a launch without
        // extras makes extras null and throws.
        Bundle extras = getIntent().getExtras();
        Parcelable content = extras.getParcelable("content");
        unwrap = Parcels.unwrap(content);
        amt_fee = extras.getLong("amt_fee");
        money = extras.getString("money");
        // Counts down 60 seconds in total, ticking once a second.
        timeCount = new TimeCount(60000, 1000);
        setupViews();
    }

    @OnClick(R.id.btn_obtain_type)
    void btn_obtain() {
        // The countdown starts before the request is sent, so the button stays locked even if the
        // request fails; it unlocks only in TimeCount.onFinish.
        timeCount.start();
        // The value 1 is passed through as the message type to MobiMain.getRefund_Message.
        initSendMessageHttp(1, unwrap.account_phone);
    }

    private void setupViews() {
        // Takes the last six characters of the account number; an account number shorter than six
        // characters makes substring throw.
        String substring = unwrap.account_no.substring(unwrap.account_no.length() - 6, unwrap.account_no.length());
        String s = unwrap.bank_parent_name + "  尾号" + substring;
        tvAccount.setText(s);
        // Amount and fee are both shown with two decimals, so money "100" is shown as "100.00元".
        String s1 = String.format("%.2f", Double.parseDouble(money)) + "元";
        tvFee.setText(s1);
        String s2 = String.format("%.2f", Double.parseDouble(FenAndYuan.fen2yuan(amt_fee))) + "元";
        tvMiddleFee.setText(s2);
        double amount = Double.parseDouble(money);
        double fee = Double.parseDouble(FenAndYuan.fen2yuan(amt_fee));
        // Net received is the amount minus the fee, computed with Arith.sub and shown with two
        // decimals.
        double sub = Arith.sub(amount, fee);
        tvFeeGet.setText(String.format("%.2f", sub) + "元");
        String phone = unwrap.account_phone;


        // Phones of seven or more characters are masked at indices 3 to 6, so "12345678901"
        // becomes "123****8901"; shorter or empty phones leave tvPhone as it is.
        if(!TextUtils.isEmpty(phone) && phone.length()>6){
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < phone.length(); i++){
                char c = phone.charAt(i);
                if (i>=3&&i<=6){
                    builder.append('*');
                }else {
                    builder.append(c);
                }
            }
            tvPhone.setText(builder.toString());

        }
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_t0_push_result;
    }

    @OnClick(R.id.confirm_button)
    void confirm() {
        if (!confirmpassword.getText().toString().equals("")) {
            // Amount and fee are parsed back from the shown text after "元" is stripped, so they
            // carry the two-decimal rounding from setupViews; the yuan2fen results go through
            // Long.valueOf, which throws if the converted string is not a whole number.
            String s = tvMiddleFee.getText().toString().replace("元", "").trim();
            String s1 = tvFee.getText().toString().replace("元", "").trim();
            String s2 = FenAndYuan.yuan2fen(s);
            String s3 = FenAndYuan.yuan2fen(s1);
            Long feeFen = Long.valueOf(s2);
            Long amountFen = Long.valueOf(s3);
            // The trimmed SMS code is sent only as its MD5 hash.
            String authCode = MD5.MD5Encode(confirmpassword.getText().toString().trim());
            // The value 1 is passed through to LcpayMain.apply along with the amount and fee, and
            // the returned string is sent as the JSON body.
            String apply = LcpayMain.apply(amountFen, 1, feeFen, authCode);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), apply);
            Observable<T0_Apply_Return> getT0_Tixian_Apply = service.getT0_Tixian_Apply(body);
            // The network call runs on an IO thread, and the callbacks run on the main thread so
            // that they can show toasts and call finish.
            getT0_Tixian_Apply.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<T0_Apply_Return>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(T0_tixian_push_result_activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(T0_Apply_Return t0_apply_return) {
                    // A toast appears only when return_code is "01". The screen closes unless
                    // result_code is "02", so on "02" the user stays here to retry. A failed
                    // request shows a message in onError.
                    if (Objects.equals(t0_apply_return.return_code, "01")) {
                        Toast.makeText(T0_tixian_push_result_activity.this, t0_apply_return.return_msg, Toast.LENGTH_SHORT).show();
                        if (!Objects.equals(t0_apply_return.result_code, "02")) {
                            finish();
                        }
                    }

                }
            });
        } else {
            // An empty code field sends nothing and shows a prompt asking the user to fill in the
            // SMS code.
            Toast.makeText(this, "请填写短信验证码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a JSON body built by MobiMain.getRefund_Message to the Mobi_GetAuthCode URL through
     * xUtils; both callbacks are empty, so the reply is never shown and only the countdown
     * controls the button.
     */
    private void initSendMessageHttp(int refundType, String phone) {
        HttpUtils Mobihttp = new HttpUtils();
        String url = RestUtil.getUrl(RestUtil.Method.Mobi_GetAuthCode);
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");
        String refund_message = MobiMain.getRefund_Message(refundType, phone);
        try {
            StringEntity stringEntity = new StringEntity(refund_message);
            params.setBodyEntity(stringEntity);
        } catch (UnsupportedEncodingException e) {
            e.getStackTrace();
        }
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        Mobihttp.send(httpMethod, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer, then calls onFinish directly to reset the button.
        timeCount.cancel();
        timeCount.onFinish();

    }

    /**
     * Drives the code button: while it ticks, the button cannot be clicked, is greyed and shows
     * the seconds left; onFinish restores the label, the colour and clicking.
     */
    class TimeCount extends CountDownTimer {
        private TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The binding's unbind sets this button field to null, so the check keeps a late
            // callback from throwing.
            if (btnObtainType != null) {
                btnObtainType.setText("获取验证码");
                btnObtainType.setTextColor(getResources().getColor(R.color.popbtncolor));
                btnObtainType.setClickable(true);
            }
        }

        @Override
        public void onTick(long l) {
            if (btnObtainType != null) {
                btnObtainType.setClickable(false);
                btnObtainType.setTextColor(getResources().getColor(R.color.black30));
                // Integer division truncates, so 59400 ms left shows as 59.
                btnObtainType.setText("重新获取（" + l / 1000 + "）");
            }
        }
    }
}
