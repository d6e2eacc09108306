/*
 * Lets the user withdraw part of a balance to a bank account. The bank account info and the
 * balance string come in through the extras set by start; the screen shows the bank name, the last
 * six characters of the account number, and an agreement text whose link opens T0_WebView. Each
 * edit of the amount field is first trimmed to a valid money format, then sends a fee request; the
 * reply fills the fee text and amt_fee and makes the submit button clickable again. Submitting
 * validates the amount and the agreement box, then passes content, amt_fee and the amount to
 * T0_tixian_push_result_activity and closes this screen.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.network.ApiServe;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_getMoneyOutService;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.utils.FenAndYuan;
import cn.telveza.lcpay.utils.NumberUtil;
import cn.telveza.lcpay.view.BaseToolbar;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class T0_getMoneyOut_Activity extends BaseToolbarActivity implements RadioGroup.OnCheckedChangeListener {


    /**
     * Created in onCreate, which runs before onPostCreate installs the text watcher whose edits
     * call initQuery, the method that uses this service.
     */
    private T0_getMoneyOutService service;
    @BindView(R.id.tixianyuer)
    TextView tixianyuer;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.account_sub)
    TextView accountSub;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb)
    RadioGroup rb;
    @BindView(R.id.et_tixian_fee)
    EditText etTixianFee;
    @BindView(R.id.shouxufei)
    TextView shouxufei;
    @BindView(R.id.tixian_button)
    Button tixianButton;

    /**
     * Kept after onPostCreate because checkValue reads the balance under "money" from it again on
     * every submit.
     */
    private Bundle extras;
    /**
     * Stays null when the "content" extra is absent; the bank labels then keep their layout text
     * and null is what confirm passes on to the result screen.
     */
    private Factorinformation4_queryReturn content;
    private String amt;
    /**
     * Set only by the fee query's onNext. Each edit unsubscribes the query of the edit before, so
     * this is the fee of the amount shown.
     */
    private long amt_fee;//查询到的提现手续费（分）
    /**
     * Holds the latest fee request: initQuery replaces it, and onDestroy cancels it so a late
     * reply does not write to the views of a closed screen.
     */
    private Subscription subscription;
    @BindView(R.id.cb_left)
    CheckBox cbLeft;
    @BindView(R.id.tv_web)
    TextView tvWeb;

    /**
     * The balance travels as a string and must parse as a double, because checkValue calls
     * Double.parseDouble on it.
     */
    public static void start(Context baseActivity, Factorinformation4_queryReturn aReturn,String money) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("content", Parcels.wrap(aReturn));
        bundle.putString("money",money);
        intent.putExtras(bundle);
        intent.setClass(baseActivity, T0_getMoneyOut_Activity.class);
        baseActivity.startActivity(intent);
    }
    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service= ApiServe.createT0_getMoneyOutService();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getToolbar()//获取标题栏
                .showBackButton(true)//显示返回键
                .setOnButtonClickListener(new BaseToolbar.OnButtonClickListener() {
                    @Override
                    public void onBackButtonClick(View view) {//点击返回键销毁页面
                        finish_();
                    }
                })
                .setTitle("D0即时到账");

        // Read without a null check, so the screen relies on being opened through start, which
        // puts a bundle on the intent.
        extras = getIntent().getExtras();

        if(extras.getParcelable("content")!=null){
            content=(Factorinformation4_queryReturn)Parcels.unwrap(extras.getParcelable("content"));
        }
        if(extras.getString("money")!=null){
            tixianyuer.setText("￥"+extras.getString("money"));
        }

        if(content!=null){
            tvBankName.setText(content.bank_parent_name);
            // Shows only the last six characters in parentheses, e.g. an account number ending in
            // 123456 shows as (123456).
            accountSub.setText("("+ content.account_no.substring(content.account_no.length() - 6, content.account_no.length())+")");
        }

        CharSequence text = getText(R.string.tixian_xieyi);//改变提现开通中xieyi的颜色
        SpannableString spannableString = new SpannableString(text);
        // The link covers ten characters, from 18 before the end of the text up to 8 before the
        // end; LinkMovementMethod, set a few lines below, is what lets the span receive taps.
        spannableString.setSpan(new ClickableSpan() {//给提现开通中的xieyi设置添加超链接
            @Override
            public void onClick(View widget) {
                T0_WebView.start(T0_getMoneyOut_Activity.this);
            }
        }, text.length()-18, text.length()-8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvWeb.setText(spannableString);
        tvWeb.setMovementMethod(LinkMovementMethod.getInstance());

        // Toggling the agreement box sends no query; it only resets the fee text to 0.00 when the
        // amount is empty.
        cbLeft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (etTixianFee.getText().toString().trim().equals("")) {
                    shouxufei.setText("0.00");
                }

            }
        });
        etTixianFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Cuts the text to two digits after the point, e.g. 1.234 becomes 1.23 with the
                // cursor at the end; the setText call re-enters this watcher with the shorter
                // text.
                if (s.toString().contains(".")) {
                    //小数点最多两位
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etTixianFee.setText(s);
                        etTixianFee.setSelection(s.length());
                    }
                }
                // A lone point becomes 0. and the cursor is placed after it, at position 2.
                if (s.toString().trim().substring(0).equals(".")) {//首位不能输点
                    s = "0" + s;
                    etTixianFee.setText(s);
                    etTixianFee.setSelection(2);
                }

                // A leading zero may only be followed by a point, so 05 is cut back to 0 while 0.5
                // is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {//以0开头时第二位只能是点
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etTixianFee.setText(s.subSequence(0, 1));
                        etTixianFee.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable edt) {
                // Each edit sends a fee query and disables the button until a reply arrives. If
                // the request fails, onError shows a message and the button stays unclickable until
                // a later edit succeeds.
                initQuery();
            }
        });


    }
    /**
     * Checks run in a fixed order and stop at the first one that fails: empty input, amount over
     * the balance, amount of 2 or less, agreement not ticked. Only when all pass is the screen
     * closed after handing over amt_fee and the trimmed amount.
     */
    @OnClick(R.id.tixian_button)
    public void confirm() {
        if (etTixianFee.getText().toString().trim().equals("")) {
            shouxufei.setText("0.00");
        }
        if(!etTixianFee.getText().toString().equals("")) {
            if (!checkValue()) {
                Toast.makeText(this, "提现金额不能大于账户余额", Toast.LENGTH_SHORT).show();
            } else {
                String inputText = etTixianFee.getText().toString();
                // The text is parsed as a double, so 2 and 2.00 are both rejected while 2.01
                // passes.
                if (Double.parseDouble(inputText)<=2) {
                    Toast.makeText(this, "提现金额不足以支付手续费", Toast.LENGTH_SHORT).show();
                } else {
                    if (cbLeft.isChecked()) {
                        T0_tixian_push_result_activity.start(this, content,amt_fee,etTixianFee.getText().toString().trim());
                        finish_();
                    } else {
                        Toast.makeText(this, "请同意协议", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }else {
            Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false only when the input exceeds the balance, e.g. balance 100 and input 100.01
     * give a positive difference, while equal amounts pass. Both values are parsed before the try,
     * so only an exception thrown by NumberUtil.sub is caught, and in that case the check passes.
     */
    private boolean checkValue() {
        String money = extras.getString("money");
        String inputText = etTixianFee.getText().toString();
        double balance = Double.parseDouble(money);
        double inputAmount = Double.parseDouble(inputText);
        try {
            if (NumberUtil.sub(inputAmount, balance) > 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {


    }
    public  void   initQuery(){
        // When the converted amount below comes out empty, no request is made, so the button stays
        // unclickable until a later edit gets a reply.
        tixianButton.setClickable(false);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The field holds yuan; the request is built from the value converted to fen and parsed as
        // a long.
        String s=FenAndYuan.yuan2fen(etTixianFee.getText().toString());
        if (!Objects.equals(s, "")) {
            String result= LcpayMain.getWithdrawQueryFee(Long.parseLong(s));
            RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),result);
            // The call runs on the io scheduler and its callbacks on the main thread, which onNext
            // needs because it writes to views.
            subscription = service.getT0_Tixian_Queryfee(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<WithdrawQueryFeeReturn>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error leaves amt_fee and the fee text as they were after the
                            // previous reply.
                            Toast.makeText(T0_getMoneyOut_Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(WithdrawQueryFeeReturn withdrawQueryFeeReturn) {
                            amt_fee=withdrawQueryFeeReturn.fee_amt;
                            // The fen amount is converted to a yuan string and reformatted to
                            // exactly two decimals, so a yuan value of 1.5 shows as 1.50.
                            double s = Double.parseDouble(FenAndYuan.fen2yuan(withdrawQueryFeeReturn.fee_amt));
                            shouxufei.setText(String.format("%.2f", s));
                            tixianButton.setClickable(true);
                        }
                    });
        }
    }

    private void finish_(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is still null if no edit ever started a request.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

}
