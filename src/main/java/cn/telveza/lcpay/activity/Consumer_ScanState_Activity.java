/*
 * Sends a scanned code to the CARDCONSUME endpoint and shows the outcome. onCreate reads the
 * "result" and "kaquantype" extras and sets an in-progress status. It then hands both values to
 * kaquanDealWidth, which builds a JSON body with CardMain.getConsume and POSTs it through xUtils.
 * Result code "01" opens Consumer_Result_Activity with a "true" flag and closes this screen. Any
 * other result, or a network failure, keeps the screen open and puts the message in the same
 * TextView.
 */
package cn.telveza.lcpay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.func.card.CardMain;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.lcpay.bean.PayRe;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.RestUtil;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

@SuppressLint("HandlerLeak")
public class Consumer_ScanState_Activity extends BaseActivity {
	private TextView addtoast;
	private int total_fee;
	private String auth_no;
	private String out_trade_no;
	private String order_body;
	private String pay_type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scanstateshow);
		addtoast=(TextView) findViewById(R.id.addtoast);
		Bundle bundle=this.getIntent().getExtras();
		addtoast.setText("核销中");
		// The extras bundle must be present; a missing key gives null, which is passed on to
		// kaquanDealWidth unchanged.
		String code=bundle.getString("result");
		String type = bundle.getString("kaquantype");
		// The request is asynchronous, so onCreate returns at once and the status text stays until
		// a callback replaces it.
		kaquanDealWidth(code,type);
	}

	/**
	 * 处理行为
	 */
	private void kaquanDealWidth(String code,String type) {
		//组装json
		String topaydata = CardMain.getConsume(type,code);

		//http请求
		HttpUtils http = new HttpUtils();
		String url = RestUtil.getUrl(RestUtil.Method.CARDCONSUME);
		RequestParams params = new RequestParams();
		// 设置请求的Headers
		params.addHeader("Content-Type", "application/json");

		try {
			// The body is encoded as UTF-8 to match the application/json header set above.
			params.setBodyEntity(new StringEntity(topaydata, "utf-8"));
		} catch (UnsupportedEncodingException e) {
		}

		http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				PayRe payRe = LcpayMain.toPayRe(responseInfo.result);
				// Only "01" counts as success; every other code, including a null one, goes to the
				// else branch.
				if ("01".equals(payRe.getResult_code())) {
					Intent it = new Intent();
					it.setClass(Consumer_ScanState_Activity.this, Consumer_Result_Activity.class);
					it.putExtra("kaquanhexiaostate", "true");
					startActivity(it);
					addtoast.setText("核销成功");
					Consumer_ScanState_Activity.this.finish();
				} else {
					// Concatenating with "" turns a null message into the text "null" instead of
					// passing null to setText.
					addtoast.setText("" + payRe.getReturn_msg());
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				addtoast.setText("网络请求错误");
			}
		});
	}
	
	
	
	@Override
	protected void onDestroy() {
		// Hands this class to ActivityCollector's finishActivity before the base class runs its
		// own teardown.
		ActivityCollector.getActivityCollector().finishActivity(Consumer_ScanState_Activity.class);
		super.onDestroy();
	}


    @Override
    public void onResume() {
        super.onResume();
        //友盟统计页面
        MobclickAgent.onPageStart("Consumer_ScanState_Activity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Consumer_ScanState_Activity");
        MobclickAgent.onPause(this);

    }
}
