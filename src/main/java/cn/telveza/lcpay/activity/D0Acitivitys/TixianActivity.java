/*
 * Shows a form with a two-option radio group, an amount field and a button. The radio choice is
 * kept in paytype, with 1 for rb_1 and 2 for rb_2, and rb_1 is selected at start. Pressing the
 * button checks the amount text against reg and shows a toast when the format does not match.
 * Besides the ButterKnife-bound fields, onPostCreate looks up the amount field, the fee label, the
 * balance label and the button again with findViewById. It uses those copies for the listeners.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.BaseActivity;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TixianActivity extends BaseToolbarActivity implements RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.tixianyuer)
    TextView tixianyuer;
    private TextView textView;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb)
    RadioGroup rb;
    /**
     * Holds 1 or 2 to match the selected radio button, and starts at 1 in onPostCreate.
     */
    private int paytype ;
    @BindView(R.id.et_tixian_fee)
    EditText etTixianFee;
    @BindView(R.id.shouxufei)
    TextView shouxufei;
    @BindView(R.id.tixian_button)
    Button tixianButton;
    private Button tixian_button;

    /**
     * Accepts 0, or a number with no leading zero, optionally followed by a point and at most two
     * decimals. For example, "12.5", "0.05" and "12." match, while "012", "1.234" and the empty
     * string do not.
     */
    String reg ="^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
    private EditText et_tixian_fee;
    private TextView fee;
    private String amt;
    private String fee_amt;
    private String result;

    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_tixian;
    }

    public static void start(BaseActivity baseActivity , Bundle bundle){
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(baseActivity,TixianActivity.class);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The listener is registered before rb1 is checked, so that change also reaches
        // onCheckedChanged.
        rb.setOnCheckedChangeListener(this);
        rb1.setChecked(true);
        // paytype is also set directly, because setChecked fires no change when rb_1 is already
        // checked in the layout.
        paytype=1;
        // These lookups return the same views that ButterKnife bound to etTixianFee and shouxufei.
        et_tixian_fee = (EditText) findViewById(R.id.et_tixian_fee);
        fee = (TextView) findViewById(R.id.shouxufei);

        et_tixian_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(Schedulers.newThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                        });
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        tixian_button = (Button) findViewById(R.id.tixian_button);

        textView = (TextView) findViewById(R.id.tixianyuer);


        tixian_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable text = et_tixian_fee.getText();
//判断金额录入是否正确
                String editable = text + "";
                boolean matches = editable.matches(reg);
                if(!matches){
                    Toast.makeText(getBaseContext(),"请确认格式",Toast.LENGTH_LONG).show();
                }

            }
        });


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves paytype unchanged.
        switch (checkedId){
            case R.id.rb_1:
                paytype=1;
                break;
            case R.id.rb_2:
                paytype=2;
                break;
        }
    }
}
