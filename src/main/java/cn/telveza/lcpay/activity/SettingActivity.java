/*
 * Shows the settings menu, whose rows open separate screens for password, push settings, phone and
 * email changes. The menu also holds a switch that keeps the screen on. The switch state is read
 * from the shared preference "IsAllowLight" each time the screen is created. Whenever the user
 * toggles the switch, the new state is written back and applied through Util.keepScreenOn.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.application.MyApplication;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import cn.telveza.lcpay.utils.Util;
import cn.telveza.lcpay.view.OnClickEvent;
import cn.telveza.lcpay.view.percentLayout.PercentLinearLayout;

import java.util.Objects;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_merchant_info)
    PercentLinearLayout llMerchantInfo;
    @BindView(R.id.ll_paper_manage)
    PercentLinearLayout llPaperManage;
    @BindView(R.id.ll_casher_manage)
    PercentLinearLayout llCasherManage;
    @BindView(R.id.ll_psw_manage)
    PercentLinearLayout llPswManage;
    @BindView(R.id.ll_shanghu_info)
    PercentLinearLayout llShanghuInfo;
    @BindView(R.id.ll_phone_manage)
    PercentLinearLayout llPhoneManage;
    @BindView(R.id.ll_email_manage)
    PercentLinearLayout llEmailManage;
    @BindView(R.id.switch_new)
    SwitchCompat switchNew;
    @BindView(R.id.ll_light)
    PercentLinearLayout llLight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.backimg);
        toolbar.setNavigationOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // The built-in title is hidden because toolbarTitle shows the title, which keeps it from
        // appearing twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(getString(R.string.setting));

        // The phone row is made visible in code, which overrides whatever visibility the layout
        // gives it.
        llPhoneManage.setVisibility(View.VISIBLE);

        // Each row opens its own screen on a single click. This activity is not finished, so it
        // stays underneath and returns when the user goes back.
        llPswManage.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(SettingActivity.this,Password_Activity.class));
            }
        });

        llShanghuInfo.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(SettingActivity.this,PushSettingActivity.class));
            }
        });

        llPhoneManage.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(SettingActivity.this,ChangePhoneActivity.class));
            }
        });

        llEmailManage.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(SettingActivity.this,ChangeEmailActivity.class));
            }
        });
        // Only a saved "1" turns the switch on; an empty value or any other value, such as "0",
        // leaves it off.
        String isAllowLight = BaseSharedPreferences.getString(MyApplication.getContext(), "IsAllowLight");
        if (Objects.equals(isAllowLight,"")){
            switchNew.setChecked(false);
        }else if (isAllowLight.equals("1")){
            switchNew.setChecked(true);
        }else{
            switchNew.setChecked(false);
        }
        // The listener is attached only after the initial setChecked, so restoring the saved state
        // neither writes the preference back nor calls keepScreenOn.
        switchNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle stores "1" or "0" and immediately applies the matching
                // keep-screen-on setting, using the application context rather than this activity.
                if (isChecked){
                    BaseSharedPreferences.setString(MyApplication.getContext(), "IsAllowLight","1");
                    Util.keepScreenOn(MyApplication.getContext(),true);
                }else {
                    BaseSharedPreferences.setString(MyApplication.getContext(), "IsAllowLight","0");
                    Util.keepScreenOn(MyApplication.getContext(),false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
