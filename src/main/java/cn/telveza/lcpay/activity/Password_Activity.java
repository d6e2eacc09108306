/*
 * Password management menu: a toolbar whose back icon finishes the screen, and two rows that open
 * the login-password and service-password screens. Views are bound by ButterKnife in onCreate, and
 * onDestroy hands the class to ActivityCollector.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.view.OnClickEvent;

public class Password_Activity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.loginpwd)
    LinearLayout loginpwd;
    @BindView(R.id.servicepwd)
    LinearLayout servicepwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pwdchange);
        // Must run after setContentView and before any bound field is used, since the fields stay
        // null until then.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // The default title is hidden because the text goes into mToolbarTitle, and the up arrow
        // is replaced by the backimg icon.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.drawable.backimg);
        // The navigation click finishes this screen directly instead of going through the options
        // menu.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText("密码管理");
        // Each row starts its screen without extras, and this screen stays on the back stack
        // beneath it.
        loginpwd.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent().setClass(Password_Activity.this, Login_Pwd_Activity.class));
            }
        });
        servicepwd.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent().setClass(Password_Activity.this, Service_Pwd_Activity.class));
            }
        });


    }


    @Override
    protected void onDestroy() {
        // Reports this class to the shared ActivityCollector before the framework teardown in
        // super.onDestroy.
        ActivityCollector.getActivityCollector().finishActivity(Password_Activity.class);
        super.onDestroy();

    }
}
