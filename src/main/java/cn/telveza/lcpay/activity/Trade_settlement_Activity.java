/*
 * Fetches settlement totals once, when the screen is created, and shows them in three labels for
 * pending, in-process and completed amounts. initViewAndData posts a JSON body built by LcpayMain
 * to the path endpoint. When the Gson-parsed reply carries result code "01", it writes each amount
 * prefixed with ￥; any other code shows the server message, and a network failure shows a toast.
 * Tapping the completed row opens Qingsuanzhong_Activity, separately from the request.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.entity.QingsuanInfoRe;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.OnClickEvent;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

public class Trade_settlement_Activity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.weiqinsuan)
    TextView weiqinsuan;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.qingsuanzhong)
    TextView qingsuanzhong;
    @BindView(R.id.qingsuanButton)
    ImageView qingsuanButton;
    @BindView(R.id.qingsuanzhong_LL)
    LinearLayout qingsuanzhongLL;
    @BindView(R.id.yiqingsuan)
    TextView yiqingsuan;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.yiqingsuan_ll)
    LinearLayout yiqingsuanLl;
    /**
     * Resolved from RestUtil when the activity object is constructed, before onCreate runs.
     */
    String path=RestUtil.getUrl(RestUtil.Method.QINGSUAN_MAIN);
    public static void start(FragmentActivity startingActivity) {
        Intent intent = new Intent(startingActivity, Trade_settlement_Activity.class);
        startingActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingsuaninfo_layout);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.backimg);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("清算查询");

        // The request starts only after ButterKnife.bind because its callback writes into the
        // bound labels. Those labels keep whatever text the layout gives them until a successful
        // reply arrives.
        initViewAndData();
        // The completed-amount row opens Qingsuanzhong_Activity with a bare intent, so that screen
        // receives no amounts from here.
        yiqingsuanLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent intent=new Intent();
                intent.setClass(Trade_settlement_Activity.this,Qingsuanzhong_Activity.class);
                startActivity(intent);
            }
        });
    }

    private void initViewAndData() {
        HttpUtils httpUtils=new HttpUtils();
        RequestParams params=new RequestParams();
        // Sets a cache expiry of 5 * 1000 = 5000 ms on this HttpUtils instance only.
        httpUtils.configCurrentHttpCacheExpiry(5 * 1000);
        params.addHeader("Content-Type","application/json");
        String strFromLcpay = LcpayMain.getQingsuanInfoStr();
        try {
            params.setBodyEntity(new StringEntity(strFromLcpay));
        } catch (UnsupportedEncodingException e) {
            e.getStackTrace();
        }
        // xUtils runs this callback on the UI thread after the POST finishes, so it may set label
        // text directly.
        httpUtils.send(HttpRequest.HttpMethod.POST,path,params,new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String info=responseInfo.result;
                Gson gson=new Gson();
                QingsuanInfoRe qingsuanInfoRe=gson.fromJson(info,QingsuanInfoRe.class);
                // A code other than "01", or a missing one, goes to the message branch. On
                // success, if getSettlement_pending() yields 12.5, the first label reads ￥12.5.
                if("01".equals(qingsuanInfoRe.getResult_code())){
                    weiqinsuan.setText("￥"+qingsuanInfoRe.getSettlement_pending());
                    qingsuanzhong.setText("￥"+qingsuanInfoRe.getSettlement_processing());
                    yiqingsuan.setText("￥"+qingsuanInfoRe.getSettlement_completed());
                }else{
                    Toast.makeText(Trade_settlement_Activity.this, qingsuanInfoRe.getResult_msg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure leaves all three amount labels unchanged.
                Toast.makeText(Trade_settlement_Activity.this,"请检查您的网络状态",Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The class is passed to ActivityCollector.finishActivity before the base teardown.
        ActivityCollector.getActivityCollector().finishActivity(Trade_settlement_Activity.class);
        super.onDestroy();
    }
}
