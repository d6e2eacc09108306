/*
 * Lets the user look up one trade by order number, either typed in or scanned. Tapping the button
 * runs validation, which locks the button and calls testingOrderNum. That method reads the input
 * and posts a JSON query to the trade URL. On reply it either opens the detail screen (result_code
 * "01") or shows the reply's message. The scan icon opens Capture_Activity, whose result comes
 * back as an EventBus message that fills the input and runs the same query. The button and label
 * are restored on every outcome where the fragment still has an activity.
 */
package cn.telveza.lcpay.activity.SearchFragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.Capture_Activity;
import cn.telveza.lcpay.activity.Search_FragDetail_Activity_origin;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.entity.OutTradeQueryReturn;
import cn.telveza.lcpay.fragment.BaseFragment;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.progress.ProgressWheel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchInnerFragment extends BaseFragment {

    /**
     * 创建新的实例
     */
    public static SearchInnerFragment create() {
        return new SearchInnerFragment();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.dingdansearch_fragment;
    }


    @BindView(R.id.content)
    EditText mContent;
    @BindView(R.id.gotoscan)
    ImageView mGotoscan;
    @BindView(R.id.cancel_tv_isPriting)
    TextView mCancelTvIsPriting;
    @BindView(R.id.cancel_pb_isPriting)
    ProgressWheel cancelPbIsPriting;
    @BindView(R.id.bt_bt)
    RelativeLayout btBt;
    /**
     * Trimmed text of the latest query; it is overwritten on every call to testingOrderNum.
     */
    private String order_content;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated. Without it, the fragment would keep receiving
        // scan results after its views are gone, and a second register on a recreated view would
        // fail because EventBus rejects a subscriber that is registered twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view first; ButterKnife.bind then fills the five @BindView
        // fields from it, so they are usable from onViewCreated on.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered with each view and unregistered in onDestroyView, so scan results are
        // received again when the view is made again.
        EventBus.getDefault().register(this);
        mGotoscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCamera();
            }
        });
        btBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });
    }


    /**
     * Locks the button and shows the busy label before the query starts, so repeated taps cannot
     * send several requests; testingOrderNum unlocks the button on each outcome reached while an
     * activity exists.
     */
    public void validation() {
        btBt.setClickable(false);
        mCancelTvIsPriting.setText("查询中");
        testingOrderNum();
    }

    /**
     * 跳转摄像头
     */
    private void showCamera() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), Capture_Activity.class);
        Bundle bundle = new Bundle();
        // Capture_Activity receives this fixed extra; the scan result does not come back through
        // onActivityResult but as an EventBus event, handled in onEvent.
        bundle.putString("littlepageset", "littlepageset");
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * 按输入的订单号查询交易
     */
    private void testingOrderNum() {
        // Trimming makes input of only spaces count as empty; for example, "  " becomes "" and
        // only the prompt toast appears.
        order_content = mContent.getText().toString().trim();
        if (TextUtils.isEmpty(order_content)) {
            Toast.makeText(getActivity(), "请输入订单号", Toast.LENGTH_SHORT).show();
            btBt.setClickable(true);
            mCancelTvIsPriting.setText("确定");
        }
        else {
            HttpUtils http = new HttpUtils();
            String url = RestUtil.getUrl(RestUtil.Method.TRADE);
            String queryParams = LcpayMain.getTrade(order_content);
            RequestParams params = new RequestParams();
            params.addHeader("Content-Type", "application/json");
            try {
                params.setBodyEntity(new StringEntity(queryParams));
            } catch (UnsupportedEncodingException e) {
                e.getStackTrace();
            }

            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The wheel shows once the request starts and is hidden again in every branch
                    // below that still has an activity.
                    cancelPbIsPriting.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    // The user left the screen while the query ran.
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                    btBt.setClickable(true);
                    // The input is cleared on failure and on any reply, so the next query starts
                    // from an empty field.
                    mContent.setText("");
                    cancelPbIsPriting.setVisibility(View.GONE);
                    mCancelTvIsPriting.setText("确定");
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    if (getActivity() == null) {
                        return;
                    }
                    btBt.setClickable(true);
                    mContent.setText("");
                    ObjectMapper mapper = new ObjectMapper();
                    try {
                        OutTradeQueryReturn queryRe = mapper.readValue(responseInfo.result, OutTradeQueryReturn.class);
                        // Comparing from the constant side means a missing (null) result_code
                        // takes the else branch instead of throwing.
                        if ("01".equals(queryRe.result_code)) {
                            cancelPbIsPriting.setVisibility(View.GONE);
                            mCancelTvIsPriting.setText("确定");
                            // The parsed reply is handed to the detail screen as is.
                            Search_FragDetail_Activity_origin.start(getActivity(), queryRe);
                        } else {
                            cancelPbIsPriting.setVisibility(View.GONE);
                            mCancelTvIsPriting.setText("确定");
                            Toast.makeText(getActivity(), queryRe.result_msg, Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        cancelPbIsPriting.setVisibility(View.GONE);
                        mCancelTvIsPriting.setText("确定");
                        Toast.makeText(getActivity(), "查询失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }

    /**
     * 接收扫码传回的内容
     *
     * @param eventBusMessage
     */
    @Subscribe
    public void onEvent(EventBusMessage eventBusMessage) {
        // Only messages whose msg is "Capture_Return" are handled; all others are ignored.
        if ((eventBusMessage.getMsg()).equals("Capture_Return")) {
            String content = eventBusMessage.getContent();
            Toast.makeText(getActivity(), content, Toast.LENGTH_LONG).show();
            // The scanned text must be in the field before testingOrderNum runs, because that
            // method reads the order number back from mContent, not from the event.
            mContent.setText(content);
            mCancelTvIsPriting.setText("查询中");
            // This calls testingOrderNum directly rather than validation, so the button is not
            // locked here.
            testingOrderNum();
        }
    }
}
