/*
 * Shows the Zhifubao service details of a ZhanghuInfo_Bean passed in the launching intent: the id
 * from getAlipaykey() and an opened or not-opened status. onCreate inflates the layout, binds the
 * views, wires the left toolbar image to finish the screen, and fills the two text views.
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

public class ZhifubaoInfo_Activity extends BaseActivity {
    @BindView(R.id.toolbar_imageleft)
    ImageView mToolbarImageleft;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.zhifubaoid)
    TextView mZhifubaoid;
    @BindView(R.id.fuwuzhuangtai)
    TextView mFuwuzhuangtai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhifubaoinfo);
        // Binding must follow setContentView, because the required views are looked up in that
        // layout.
        ButterKnife.bind(this);
        mToolbarImageleft.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // The caller must put the bean under the key "value". Without it this is null and the
        // getTerminal() call below throws.
        ZhanghuInfo_Bean zhanghuInfo_bean = getIntent().getParcelableExtra("value");


        mToolbarImageleft.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText("支付宝服务");
        mZhifubaoid.setText(zhanghuInfo_bean.getTerminal().getMerchant().getAlipaykey());
        int zhifubaoStatus = zhanghuInfo_bean.getTerminal().getMerchant().getAlipaystatus();
        // Status 0 reads as opened; any other value, such as 1 or -1, reads as not opened.
        if (zhifubaoStatus == 0) {
            mFuwuzhuangtai.setText("已经开通");
        } else {
            mFuwuzhuangtai.setText("未开通");
        }
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.getActivityCollector().finishActivity(ZhifubaoInfo_Activity.class);
        super.onDestroy();
    }
}
