/*
 * Sets up a trade search screen. onCreate loads the layout, binds the views and fills three lookup
 * arrays of payment types. It then calls initViewAndData and initOnclick in that order, and the
 * latter makes the toolbar image finish the activity.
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
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.view.OnClickEvent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class Trade_search_Activity extends BaseActivity {


    @BindView(R.id.toolbar_imageleft)
    ImageView mToolbarImageleft;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    private CommonAdapter<Integer> mAdapter;
    private int[] mImags;
    private String[] mTexts;
    private String[] mTypes;
    private List list = new ArrayList();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_search_activity);
        ButterKnife.bind(this);
        // The three arrays each hold eleven entries in the same order, so one index picks an icon,
        // a label and a three-digit type code. For example, index 1 gives R.drawable.weixinpay,
        // "微信支付" and "010".
        mImags = new int[]{
                R.drawable.weixinpay, R.drawable.weixinpay, R.drawable.zhifubaopay, R.drawable.shuaka_record, R.drawable.crashpay,
                R.drawable.qqpay, R.drawable.baidupay, R.drawable.jindongzhifu, R.drawable.weixinshoukuan_d, R.drawable.zhifubaoshoukuan_d, R.drawable.zhifubaoshoukuan_d
        };
        mTexts = new String[]{
                "不区分类型", "微信支付", "支付宝支付","刷卡记账",
                "现金记账", "无卡支付", "QQ钱包支付","百度支付","京东钱包支付","苹果支付","三星支付"
        };
        mTypes = new String[]{
                "000", "010", "020","030",
                "040", "050", "060","070","080","090","100"
        };
        initViewAndData();
        // This must come after ButterKnife.bind, since mToolbarImageleft is null until binding
        // runs.
        initOnclick();

    }

    private void initViewAndData() {

    }


    private void initOnclick() {
        // The listener overrides OnClickEvent's singleClick instead of onClick, and leaving the
        // screen is its only effect.
        mToolbarImageleft.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The class is passed to ActivityCollector.finishActivity before the base teardown.
        ActivityCollector.getActivityCollector().finishActivity(Trade_search_Activity.class);
        super.onDestroy();
    }
}
