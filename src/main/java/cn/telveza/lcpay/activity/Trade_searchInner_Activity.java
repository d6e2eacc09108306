/*
 * Lets the user look up a single order by number, entered in three ways: typed and confirmed with
 * the button (validation), scanned through Capture_Activity (onActivityResult), or sent as an
 * Enter key (dispatchKeyEvent). Each of these calls testingOrderNum. It posts the trimmed number
 * as a JSON body to the trade endpoint. On result code "01" it opens the detail screen with the
 * parsed reply, and otherwise it shows the server message. The button mBtBt, the label
 * mCancelTvIsPriting and the wheel mCancelPbIsPriting act as shared request state: the label reads
 * "查询中" during a query and "确定" afterwards, and the wheel is shown in onStart and hidden again in
 * each outcome branch of the callback.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.entity.OutTradeQueryReturn;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.progress.ProgressWheel;
import cn.telveza.lcpay.view.sweetAlert.ProgressHelper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

public class Trade_searchInner_Activity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.content)
    EditText mContent;
    @BindView(R.id.gotoscan)
    ImageView mGotoscan;
    @BindView(R.id.cancel_tv_isPriting)
    TextView mCancelTvIsPriting;
    @BindView(R.id.cancel_pb_isPriting)
    ProgressWheel mCancelPbIsPriting;
    @BindView(R.id.bt_bt)
    RelativeLayout mBtBt;
    //输入框内容
    private String order_content;
    private ProgressHelper mProgressHelper; //dialog(加载圈)

    /**
     * Launches this screen from any FragmentActivity with an explicit intent that carries no
     * extras.
     */
    public static void start(FragmentActivity startingActivity) {
        Intent starter = new Intent(startingActivity, Trade_searchInner_Activity.class);
        startingActivity.startActivity(starter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dingdansearch);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar's own title is hidden, so the text set on mToolbarTitle below is the
        // title the user sees.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.drawable.backimg);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText("订单查询");
        mProgressHelper = new ProgressHelper(this);
        // ProgressHelper is handed the wheel already in the layout rather than creating its own.
        mProgressHelper.setProgressWheel(mCancelPbIsPriting);

        //动态获取相机权限
        mGotoscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onGranted is the only callback overridden, so the scanner opens only after the
                // permission is granted, and nothing happens here if it is denied.
                requestCameraPermission(new PermissionHandler() {
                    @Override
                    public void onGranted() {showCamera();
                    }
                });
            }
        });



    }
    private void showCamera() {
        Intent intent=new Intent();
        intent.setClass(this,Capture_Activity.class);

        Bundle bundle=new Bundle();
        bundle.putString("littlepageset","littlepageset");//让扫描界面判断显示哪个界面
        intent.putExtras(bundle);
        // Request code 0 is never checked on return, because onActivityResult branches on the
        // result code alone.
        startActivityForResult(intent,0);
    }
    public void validation(View view) {
        mBtBt.setClickable(false);//为了防止短时间内多次点击此按钮
        mCancelTvIsPriting.setText("查询中");
        testingOrderNum();




    }
    //此方法获取扫描到的条码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled scan leaves the field as it was. Android
        // delivers this callback before onResume, so the scanned number has already been read into
        // the request by the time onResume empties the field.
        switch (resultCode){
            case RESULT_OK:
                Bundle b=data.getExtras();
                // testingOrderNum reads order_content again from the trimmed field text, so the
                // value sent is whatever lands in mContent, not this assignment.
                order_content= b.getString("result");
                mContent.setText(order_content);
                mCancelTvIsPriting.setText("查询中");
                testingOrderNum();
                break;
        }
    }

    private void testingOrderNum() {
        //得到输入的订单号和是不是为空
        order_content = mContent.getText().toString().trim();
        // The check runs after trim, so input made only of spaces counts as empty. The button and
        // label are reset because validation may already have locked them.
        if (TextUtils.isEmpty(order_content)) {
            Toast.makeText(Trade_searchInner_Activity.this, "请输入订单号", Toast.LENGTH_SHORT).show();
            mBtBt.setClickable(true);
            mCancelTvIsPriting.setText("确定");
        } else {
            HttpUtils http = new HttpUtils();
            String url = RestUtil.getUrl(RestUtil.Method.TRADE);
            // LcpayMain builds the request body from the order number, and the Content-Type header
            // marks that body as JSON.
            String trade = LcpayMain.getTrade(order_content);
            RequestParams params = new RequestParams();
            params.addHeader("Content-Type","application/json");
            try {
                params.setBodyEntity(new StringEntity(trade));
            } catch (UnsupportedEncodingException e) {
                e.getStackTrace();
            }
            // send returns at once, and xUtils runs the callbacks below on the UI thread, which is
            // why they can change views directly.
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onStart() {
                    super.onStart();
                    mCancelPbIsPriting.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // On network failure the button, the label and the wheel are restored.
                    Toast.makeText(Trade_searchInner_Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    mBtBt.setClickable(true);
                    mCancelPbIsPriting.setVisibility(View.GONE);
                    mCancelTvIsPriting.setText("确定");
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // The button is unlocked before parsing, so every outcome of a received reply,
                    // including an unparseable one, leaves it clickable again.
                    mBtBt.setClickable(true);
                    ObjectMapper mapper = new ObjectMapper();
                    try {
                        OutTradeQueryReturn queryRe = mapper.readValue(responseInfo.result, OutTradeQueryReturn.class);
                        // Calling equals on the literal keeps a missing result_code from throwing.
                        // Any other code, for example "02", falls through to the message branch.
                        if("01".equals(queryRe.result_code)){
                            mCancelPbIsPriting.setVisibility(View.GONE);
                            mCancelTvIsPriting.setText("确定");
                            // The whole parsed reply object is passed to the detail screen.
                            Search_FragDetail_Activity_origin.start(Trade_searchInner_Activity.this,queryRe);

                        } else {
                            mCancelPbIsPriting.setVisibility(View.GONE);
                            mCancelTvIsPriting.setText("确定");
                            Toast.makeText(Trade_searchInner_Activity.this,queryRe.result_msg,Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        // An unparseable reply is logged and treated as a failed query.
                        e.printStackTrace();
                        mCancelPbIsPriting.setVisibility(View.GONE);
                        mCancelTvIsPriting.setText("确定");
                        Toast.makeText(Trade_searchInner_Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //这里对于键盘按下后监听，
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Enter on key-down starts a query, and returning true consumes it, so the EditText
            // never receives that Enter. The key-up and all other keys go to the default dispatch.
            switch (event.getKeyCode()){
                case KeyEvent.KEYCODE_ENTER:
                    //扫描时返回键是自动的;
                    mCancelTvIsPriting.setText("查询中");
                    testingOrderNum();
                    return true;

                default:break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the field on every resume means that coming back from the detail screen shows
        // an empty input, ready for the next order.
        mContent.setText("");
        // Umeng pairs onPageStart here with onPageEnd in onPause by page name, so both strings
        // must stay identical.
        MobclickAgent.onPageStart("Trade_searchInner_Activity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // ActivityCollector.finishActivity is called with this class before the base teardown
        // runs.
        ActivityCollector.getActivityCollector().finishActivity(Trade_searchInner_Activity.class);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Trade_searchInner_Activity");
        MobclickAgent.onPause(this);
    }
}
