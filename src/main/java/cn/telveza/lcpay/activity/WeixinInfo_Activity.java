/*
 * Shows a merchant's WeChat service details. onCreate inflates the layout, lets ButterKnife fill
 * the annotated view fields, then reads a ZhanghuInfo_Bean from the launching intent and writes
 * its WeChat user value and an opened or not-opened status into those views.
 */
package cn.telveza.lcpay.activity;

import android.app.Activity;
import android.content.Intent;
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

public class WeixinInfo_Activity extends Activity {
    @BindView(R.id.toolbar_imageleft)
    ImageView mToolbarImageleft;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.shanghuhao)
    TextView mShanghuhao;
    @BindView(R.id.weixinid)
    TextView mWeixinid;
    @BindView(R.id.fuwuzhuangtai)
    TextView mFuwuzhuangtai;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixininfo);
        // Must run after setContentView so the bound ids exist; the listener and setText calls
        // below depend on the fields it fills.
        ButterKnife.bind(this);
        Intent i = getIntent();
        // The intent must carry this bean under "value" with a non-null terminal and merchant, or
        // the chained getters below throw NullPointerException.
        final ZhanghuInfo_Bean value = i.getParcelableExtra("value");
        mToolbarImageleft.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText("微信服务");
        mWeixinid.setText(value.getTerminal().getMerchant().getWxusersys() + "");
        int wxstatus = value.getTerminal().getMerchant().getWxstatus();
        // Only status 0 shows the opened text; any other value, negatives included, shows not
        // opened.
        if (wxstatus == 0) {
            mFuwuzhuangtai.setText("已经开通");
        } else {
            mFuwuzhuangtai.setText("未开通");
        }
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.getActivityCollector().finishActivity(WeixinInfo_Activity.class);
        super.onDestroy();
    }
}
