/*
 * Shows the account's merchant, terminal, and per-channel rate and status details in five
 * collapsible sections. onCreate binds the views and makes each title row expand or collapse its
 * info panel. It then sends a GET request with the configured merchant_no and terminal_id, and
 * parses the JSON reply with Gson. Only when the reply's result is "ok" are its values copied into
 * the text views and its terminal object saved to shared preferences. onResume and onPause report
 * the page's start and end to Umeng analytics.
 */
package cn.telveza.lcpay.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.bean.LcpayConfig;
import cn.telveza.lcpay.entity.zhanghuinfo;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import cn.telveza.lcpay.utils.RestUtil;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

public class ZhanghuInfo_Activity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_QQ_title)
    LinearLayout llQQTitle;
    @BindView(R.id.ll_account_title)
    LinearLayout llAccountTitle;
    @BindView(R.id.ll_zhifubao_title)
    LinearLayout llZhifubaoTitle;
    @BindView(R.id.ll_weixin_title)
    LinearLayout llWeixinTitle;
    @BindView(R.id.ll_jingdong_title)
    LinearLayout llJingdongTitle;
    @BindView(R.id.shanghuhao)
    TextView shanghuhao;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.zhongduannum)
    TextView zhongduannum;
    @BindView(R.id.mendianname)
    TextView mendianname;
    @BindView(R.id.QQrate)
    TextView QQrate;
    @BindView(R.id.QQshanghunum)
    TextView QQshanghunum;
    @BindView(R.id.QQstate)
    TextView QQstate;
    @BindView(R.id.alipayappid)
    TextView alipayappid;
    @BindView(R.id.alipayrate)
    TextView alipayrate;
    @BindView(R.id.alipaystate)
    TextView alipaystate;

    @BindView(R.id.iv_QQ)
    ImageView ivQQ;
    @BindView(R.id.ll_QQ_info)
    LinearLayout llQQInfo;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.ll_account_info)
    LinearLayout llAccountInfo;
    @BindView(R.id.iv_zhifub)
    ImageView ivZhifub;
    @BindView(R.id.ll_zhifubao_info)
    LinearLayout llZhifubaoInfo;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.ll_weixin_info)
    LinearLayout llWeixinInfo;
    @BindView(R.id.weixinrate)
    TextView weixinrate;
    @BindView(R.id.weixinshanghunum)
    TextView weixinshanghunum;
    @BindView(R.id.weixinstate)
    TextView weixinstate;
    @BindView(R.id.shanghunameonly)
    TextView shanghunameonly;
    @BindView(R.id.iv_jingdong)
    ImageView ivJingdong;
    @BindView(R.id.ll_jingdong_info)
    LinearLayout llJingdongInfo;
    @BindView(R.id.jingdong)
    TextView jingdong;
    @BindView(R.id.jingdongrate)
    TextView jingdongrate;
    @BindView(R.id.jingdongstate)
    TextView jingdongstate;
    /**
     * Gives the anonymous request callback a context for resolving colours through ContextCompat.
     */
    private Context context = this;
    /**
     * Read once when the activity object is constructed, before onCreate runs; its merchant_no and
     * terminal_id become the request's query parameters.
     */
    LcpayConfig configdata = LcpayData.getLcpayConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newzhanghuinfo);
        // Must run before the toolbar setup and the click listeners below, because they all use
        // bound fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.backimg);
        // The navigation arrow simply finishes this activity.
        toolbar.setNavigationOnClickListener(v -> finish());

        // xUtils view injection also runs on this activity, after the ButterKnife binding.
        ViewUtils.inject(this);
        String url = RestUtil.getUrl(RestUtil.Method.GETZDINFO);
        String merchant_no = configdata.getMerchant_no();
        String terminal_id = configdata.getTerminal_id();
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();

        // Each of the five title rows toggles its own info panel. A visible panel becomes GONE and
        // its arrow points right; a hidden one becomes VISIBLE and its arrow points down. Which
        // state a panel starts in comes from the layout.
        llQQTitle.setOnClickListener(v -> {
            if (llQQInfo.getVisibility() == View.VISIBLE) {
                llQQInfo.setVisibility(View.GONE);
                ivQQ.setImageResource(R.drawable.arraw_right);
            } else {
                llQQInfo.setVisibility(View.VISIBLE);
                ivQQ.setImageResource(R.drawable.arrow_down);
            }
        });
        llAccountTitle.setOnClickListener(v -> {
            if (llAccountInfo.getVisibility() == View.VISIBLE) {
                llAccountInfo.setVisibility(View.GONE);
                ivAccount.setImageResource(R.drawable.arraw_right);
            } else {
                llAccountInfo.setVisibility(View.VISIBLE);
                ivAccount.setImageResource(R.drawable.arrow_down);
            }
        });
        llZhifubaoTitle.setOnClickListener(v -> {
            if (llZhifubaoInfo.getVisibility() == View.VISIBLE) {
                llZhifubaoInfo.setVisibility(View.GONE);
                ivZhifub.setImageResource(R.drawable.arraw_right);
            } else {
                llZhifubaoInfo.setVisibility(View.VISIBLE);
                ivZhifub.setImageResource(R.drawable.arrow_down);
            }
        });
        llWeixinTitle.setOnClickListener(v -> {
            if (llWeixinInfo.getVisibility() == View.VISIBLE) {
                llWeixinInfo.setVisibility(View.GONE);
                ivWeixin.setImageResource(R.drawable.arraw_right);
            } else {
                llWeixinInfo.setVisibility(View.VISIBLE);
                ivWeixin.setImageResource(R.drawable.arrow_down);
            }
        });
        llJingdongTitle.setOnClickListener(v -> {
            if (llJingdongInfo.getVisibility() == View.VISIBLE) {
                llJingdongInfo.setVisibility(View.GONE);
                ivJingdong.setImageResource(R.drawable.arraw_right);
            } else {
                llJingdongInfo.setVisibility(View.VISIBLE);
                ivJingdong.setImageResource(R.drawable.arrow_down);
            }
        });
        // The request is sent only after all listeners are set, and its reply fills the views
        // later, so sections can be toggled while it loads.
        params.addQueryStringParameter("merchant_no", merchant_no);
        params.addQueryStringParameter("terminal_id", terminal_id);
        httpUtils.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // A failed request only shows a short toast; every field keeps the text the layout
                // gave it.
                Toast.makeText(ZhanghuInfo_Activity.this, "请求网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                Gson gson = new Gson();
                // The reply body is parsed directly into the zhanghuinfo bean.
                zhanghuinfo info_bean = gson.fromJson(arg0.result, zhanghuinfo.class);
                // Any result other than "ok" leaves every field unfilled and shows no message.
                if (Objects.equals(info_bean.getResult(), "ok")) {
                    // Stores the string form of the terminal object under the key threepageinfo
                    // before any view is updated.
                    BaseSharedPreferences.setString(ZhanghuInfo_Activity.this, "threepageinfo", "" + info_bean.getTerminal());
                    zhanghuinfo.TerminalBean terminal = info_bean.getTerminal();
                    // getMerchantno_fuiou is shown unless it equals the empty string exactly, so a
                    // null value also takes this branch. Only an empty value falls back to
                    // getMerchantno.
                    if (!Objects.equals("", terminal.getMerchant().getMerchantno_fuiou())) {
                        shanghuhao.setText(terminal.getMerchant().getMerchantno_fuiou());
                    } else {
                        shanghuhao.setText(terminal.getMerchant().getMerchantno());
                    }
                    shanghunameonly.setText(terminal.getMerchant().getMerchantname());
                    zhongduannum.setText(terminal.getTerminalno());
                    // The store name comes from a fresh getLcpayConfig call made when the reply
                    // arrives, not from configdata.
                    mendianname.setText(LcpayData.getLcpayConfig().getStore_name());
                    /**
                     * 【微信支付】支付渠道，1:新微信 2：富友微信
                     */
                    //微信渠道
                    int wxchannel = terminal.getMerchant().getWxchannel();
                    // With wxchannel 1, the rate and merchant number come from getWx_rate and
                    // getWxpaymchid. With 2, they come from getWx_fuiourate and getWxfuioumchid.
                    // Any other value leaves both fields unset.
                    if (wxchannel == 1) {
                        //微信费率
                        String wx_rate = "" + (terminal.getMerchant().getWx_rate() / 10) + "‰";
                        weixinrate.setText(wx_rate);
                        //微信商户号
                        weixinshanghunum.setText(terminal.getMerchant().getWxpaymchid());
                    } else if (wxchannel == 2) {
                        //微信费率
                        String wx_rate = "" + (terminal.getMerchant().getWx_fuiourate() / 10) + "‰";
                        weixinrate.setText(wx_rate);
                        //微信商户号
                        weixinshanghunum.setText(terminal.getMerchant().getWxfuioumchid());
                    }

                    /**
                     * 支付宝支付渠道，1:新、2：富友
                     */
                    int alichannel = terminal.getMerchant().getAlichannel();
                    // Both channels show getAlipayappid; only the rate getter differs, getAli_rate
                    // for 1 and getAli_fuiourate for 2. Other values leave both fields unset.
                    if (alichannel == 1) {
                        //支付宝费率
                        String ali_rate = "" + (terminal.getMerchant().getAli_rate() / 10) + "‰";
                        alipayrate.setText(ali_rate);
                        //支付宝appid
                        alipayappid.setText(terminal.getMerchant().getAlipayappid());
                    } else if (alichannel == 2) {
                        //支付宝费率
                        String ali_rate = "" + (terminal.getMerchant().getAli_fuiourate() / 10) + "‰";
                        alipayrate.setText(ali_rate);
                        //支付宝appid
                        alipayappid.setText(terminal.getMerchant().getAlipayappid());
                    }

                    //QQ费率
                    String qq_rate = "" + (terminal.getMerchant().getQq_rate() / 10) + "‰";
                    QQrate.setText(qq_rate);
                    // The status is compared as text: "0" and "1" show a red label, and "2" shows
                    // a blue one. Any other value leaves the label's text and colour unchanged.
                    if ("0".equals("" + terminal.getMerchant().getAlipaystatus())) {
                        alipaystate.setText("未开通");
                        alipaystate.setTextColor(ContextCompat.getColor(context, R.color.common_red));
                    } else if ("1".equals("" + terminal.getMerchant().getAlipaystatus())) {
                        alipaystate.setText("审批中");
                        alipaystate.setTextColor(ContextCompat.getColor(context, R.color.common_red));
                    } else if ("2".equals("" + terminal.getMerchant().getAlipaystatus())) {
                        alipaystate.setText("已开通");
                        alipaystate.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    }

                    // getWxstatus uses the same three-value mapping and colours as the status
                    // above.
                    if ("0".equals("" + terminal.getMerchant().getWxstatus())) {
                        weixinstate.setText("未开通");
                        weixinstate.setTextColor(ContextCompat.getColor(context, R.color.common_red));
                    } else if ("1".equals("" + terminal.getMerchant().getWxstatus())) {
                        weixinstate.setText("审批中");
                        weixinstate.setTextColor(ContextCompat.getColor(context, R.color.common_red));
                    } else if ("2".equals("" + terminal.getMerchant().getWxstatus())) {
                        weixinstate.setText("已开通");
                        weixinstate.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    }

                    //qq商户号
                    QQshanghunum.setText(terminal.getMerchant().getQqpaymchid());
                    // getQqstatus uses the same three-value mapping as well.
                    if ("0".equals("" + terminal.getMerchant().getQqstatus())) {
                        QQstate.setText("未开通");
                        QQstate.setTextColor(ContextCompat.getColor(context, R.color.common_red));
                    } else if ("1".equals("" + terminal.getMerchant().getQqstatus())) {
                        QQstate.setText("审批中");
                        QQstate.setTextColor(ContextCompat.getColor(context, R.color.common_red));
                    } else if ("2".equals("" + terminal.getMerchant().getQqstatus())) {
                        QQstate.setText("已开通");
                        QQstate.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    }

                    //jd费率
                    String jd_rate = "" + (terminal.getMerchant().getJd_rate() / 10) + "‰";
                    // The JD rate likewise has a single source, getJd_rate, divided by 10.
                    jingdongrate.setText(jd_rate);

                    // getJdstatus completes the same status mapping for the last section.
                    if ("0".equals("" + terminal.getMerchant().getJdstatus())) {
                        jingdongstate.setText("未开通");
                        jingdongstate.setTextColor(ContextCompat.getColor(context, R.color.common_red));
                    } else if ("1".equals("" + terminal.getMerchant().getJdstatus())) {
                        jingdongstate.setText("审批中");
                        jingdongstate.setTextColor(ContextCompat.getColor(context, R.color.common_red));
                    } else if ("2".equals("" + terminal.getMerchant().getJdstatus())) {
                        jingdongstate.setText("已开通");
                        jingdongstate.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    }

                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Passes this class to ActivityCollector.finishActivity before the framework's own
        // teardown in super.onDestroy.
        ActivityCollector.getActivityCollector().finishActivity(ZhanghuInfo_Activity.class);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so each start is paired
        // with an end.
        MobclickAgent.onPageStart("ZhanghuInfo_Activity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page span opened in onResume, using the identical name.
        MobclickAgent.onPageEnd("ZhanghuInfo_Activity");
        MobclickAgent.onPause(this);
    }

}
