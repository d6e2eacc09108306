/*
 * Shows one account's merchant details. The merchant number, terminal number and merchant name are
 * read from a parcelable passed in the launching intent under the key "value". Tapping the
 * toolbar's left image closes the screen, and onDestroy removes the screen from the shared
 * activity collector.
 */
package cn.telveza.lcpay.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.entity.ZhanghuInfo_Bean;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.view.OnClickEvent;

public class AccountMessage_Activity extends BaseActivity{
    @BindView(R.id.toolbar_imageleft)
    ImageView mToolbarImageleft;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.shanghunum)
    TextView mShanghunum;
    @BindView(R.id.terminalid)
    TextView mTerminalid;
    @BindView(R.id.shanghuname)
    TextView mShanghuname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accountmessage_activity);
        // Fills the annotated view fields. They stay null until this runs, so it must come before
        // the click listener and setText calls below.
        ButterKnife.bind(this);
        // Precondition: the intent must carry this extra, holding a terminal that has a merchant.
        // Each lookup below dereferences it without a null check.
        ZhanghuInfo_Bean value= getIntent().getParcelableExtra("value");
        mToolbarImageleft.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                AccountMessage_Activity.this.finish();
            }
        });
        // The title is fixed text rather than a string resource.
        mToolbarTitle.setText("商户资料");
        mShanghunum.setText(value.getTerminal().getMerchant().getMerchantno());
        mTerminalid.setText(value.getTerminal().getTerminalno());
        mShanghuname.setText(value.getTerminal().getMerchant().getMerchantname());
    }

    @Override
    protected void onDestroy() {
        //销毁掉本activity的时候，从Activity管理类里面删除该activity
        ActivityCollector.getActivityCollector().finishActivity(AccountMessage_Activity.class);
        super.onDestroy();
    }
}
