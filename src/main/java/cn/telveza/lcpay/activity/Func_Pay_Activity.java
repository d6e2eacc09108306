/*
 * Charges the amount and auth_no passed in a "bundle" extra, then follows the result by dialog and
 * polling. pay POSTs the order. On "01" a success dialog leads to Search_FragDetail_Activity with
 * a Payinfo built from the reply. On "03" the trade number is saved and a QueryThread starts; it
 * waits and calls query, which branches the same way and starts another QueryThread on "03".
 * Polling is therefore a chain of threads sharing pollCount, stopThread and the one showDialog.
 * onDestroy sets stopThread to halt the chain.
 */
package cn.telveza.lcpay.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.common.bean.Payinfo;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.lcpay.bean.PayRe;
import cn.telveza.lcpay.core.lcpay.bean.QueryRe;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.DialogUtils;
import cn.telveza.lcpay.utils.EventBusMessageFlag;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.sweetAlert.SweetAlertDialog;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;

@SuppressLint({ "NewApi", "HandlerLeak" })
public class Func_Pay_Activity extends BaseActivity{
	private TextView addtoast; 
	// Amount as an int, parsed in onCreate from the "total_fees" string extra and passed to
	// LcpayMain.getPay.
	private int total_fee;
	private String auth_no;
	private String order_body;
	// Set only when pay's reply answers "03"; query sends it to look up the pending order.
	private String out_trade_no;
	private String pay_type;
	// Counts polling steps across all QueryThread instances and is never reset, so the limit of 15
	// covers the screen's whole lifetime.
	private int pollCount=0;
	// Volatile because worker threads read it while the UI thread writes it in onDestroy; without
	// that, a sleeping step might not see the stop.
	private  volatile boolean  stopThread = false;
	// One dialog is reused for every outcome: the callbacks change its type, title and button
	// instead of opening new dialogs.
	private SweetAlertDialog showDialog;
	// True only after a query answers "03", and false after any other query result;
	// dispatchKeyEvent reads it to decide whether Back needs confirmation.
	private boolean isPaying = false;
	private Context context = Func_Pay_Activity.this;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scanstateshow);
		addtoast=(TextView) findViewById(R.id.addtoast);
		Bundle bundle = getIntent().getBundleExtra("bundle");
		Log.i("order_body", ""+order_body);
		// Integer.parseInt throws NumberFormatException for a missing or non-numeric value, for
		// example "12.5", which makes onCreate fail.
		total_fee=Integer.parseInt(bundle.getString("total_fees"));
		order_body=bundle.getString("order_body");
		auth_no=bundle.getString("auth_no");
		pay_type=bundle.getString("topaytype");
		// The dialog is shown before pay starts so that progress is visible during the request.
		showDialog = DialogUtils.showDialog(SweetAlertDialog.WARNING_TYPE,context);
		showDialog.setTitleText("支付中...");
		showDialog.show();
		pay();
	}
	
	/**
	 * 发起支付请求，未完成时开始轮询查询订单
	 */
	private void pay() {
		//组装json
		String topaydata = LcpayMain.getPay(pay_type, auth_no, total_fee, order_body);

		//http请求
		HttpUtils http = new HttpUtils();
		// Payment goes to the ALPAY endpoint; polling in query uses QUERY.
		String url = RestUtil.getUrl(RestUtil.Method.ALPAY);
		RequestParams params = new RequestParams();
		// 设置请求的Headers
		params.addHeader("Content-Type", "application/json");

		try {
			// The order JSON is sent as UTF-8 to match the application/json header.
			params.setBodyEntity(new StringEntity(topaydata, "utf-8"));
		} catch (UnsupportedEncodingException e) {
		}

		http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i("最后的值是多少啊", ""+responseInfo.result);
				PayRe payRe = LcpayMain.toPayRe(responseInfo.result);
				if ("01".equals(payRe.getResult_code())) {

					// The refresh event is posted before navigation so that listeners update their
					// lists even if the user never confirms.
					EventBus.getDefault().post(new EventBusMessage(EventBusMessageFlag.Search_Fragment_refresh));

					Intent it = new Intent();
					it.setClass(Func_Pay_Activity.this, Search_FragDetail_Activity.class);
					Payinfo payinfo = new Payinfo();
					payinfo.setReturn_code(payRe.getReturn_code());
					payinfo.setReturn_msg(payRe.getReturn_msg());
					payinfo.setResult_code(payRe.getResult_code());
					payinfo.setPay_type(payRe.getPay_type());
					payinfo.setMerchant_name(payRe.getMerchant_name());
					payinfo.setMerchant_no(payRe.getMerchant_no());
					payinfo.setTerminal_id(payRe.getTerminal_id());
					payinfo.setTerminal_trace(payRe.getTerminal_trace());
					payinfo.setTerminal_time(payRe.getTerminal_time());
					payinfo.setTotal_fee(payRe.getTotal_fee());
					payinfo.setOut_trade_no(payRe.getOut_trade_no());
					payinfo.setEnd_time(payRe.getEnd_time());
					payinfo.setOperaterid(LcpayData.getOperator().getOperator_id());
					Bundle bundle = new Bundle();
					bundle.putSerializable("payinfo", payinfo);
					bundle.putString("order_body",order_body);
					// The receiving screen gets payinfo, order_body and this int under the same
					// keys that query's success path uses.
					bundle.putInt("hehe",1);
					it.putExtras(bundle);
					// Cancels the timer held by DialogUtils before the dialog is turned into the
					// success prompt.
					DialogUtils.getcDTimer().cancel();
					showDialog.changeAlertType(0);
					showDialog.setTitleText("收款成功");
					showDialog.setConfirmText("确定");
					// Navigation waits for the user to confirm; until then the activity stays open
					// with the dialog showing.
					showDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
						@Override
						public void onClick(SweetAlertDialog sweetAlertDialog) {
							Func_Pay_Activity.this.startActivity(it);
							Func_Pay_Activity.this.finish();
						}
					});
					showDialog.show();
				} else if("03".equals(payRe.getResult_code())) {
					// Must be saved before the thread starts, because query reads out_trade_no
					// when it builds its body.
					out_trade_no = payRe.getOut_trade_no();
					// Each thread runs one polling step off the UI thread, so the 5 s sleep does
					// not block the screen.
					new Thread(new QueryThread()).start();
				} else {
					// Any other code turns the dialog into a warning with the server message, and
					// the screen closes only when the user confirms.
					showDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
					showDialog.setTitleText("" + payRe.getReturn_msg());
					showDialog.setConfirmText("确定");
					showDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
						@Override
						public void onClick(SweetAlertDialog sweetAlertDialog) {
							Func_Pay_Activity.this.finish();
						}
					});
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// On a network failure the dialog closes and the screen finishes with no message
				// shown.
				showDialog.dismiss();
				Func_Pay_Activity.this.finish();
			}
		});
	}

	/**
	 * 查询支付
	 */
	private void query() {		
		//http请求
		HttpUtils http = new HttpUtils();
		String url = RestUtil.getUrl(RestUtil.Method.QUERY);
		//组装json
		String queryParams = LcpayMain.getQuery(pay_type, out_trade_no);

		RequestParams params = new RequestParams();
		// 设置请求的Headers
		params.addHeader("Content-Type", "application/json");

		try {
			params.setBodyEntity(new StringEntity(queryParams));
		} catch (UnsupportedEncodingException e) {
			e.getStackTrace();
		}

		http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				// A network failure ends polling: no further QueryThread starts and the screen
				// closes.
				addtoast.setText("网络请求错误");
				showDialog.dismiss();
				Func_Pay_Activity.this.finish();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				QueryRe queryRe = LcpayMain.toQueryRe(responseInfo.result);
				// Same three-way branch as in pay; success also clears isPaying and makes the
				// dialog cancelable.
				if ("01".equals(queryRe.getResult_code())) {
					EventBus.getDefault().post(new EventBusMessage(EventBusMessageFlag.Search_Fragment_refresh));
					isPaying = false;
					Intent it = new Intent();
					it.setClass(Func_Pay_Activity.this, Search_FragDetail_Activity.class);
					Payinfo payinfo = new Payinfo();
					payinfo.setReturn_code(queryRe.getReturn_code());
					payinfo.setReturn_msg(queryRe.getReturn_msg());
					payinfo.setResult_code(queryRe.getResult_code());
					payinfo.setPay_type(queryRe.getPay_type());
					payinfo.setMerchant_name(queryRe.getMerchant_name());
					payinfo.setMerchant_no(queryRe.getMerchant_no());
					payinfo.setTerminal_id(queryRe.getTerminal_id());
					payinfo.setTerminal_trace(queryRe.getTerminal_trace());
					payinfo.setTerminal_time(queryRe.getTerminal_time());
					payinfo.setTotal_fee(queryRe.getTotal_fee());
					payinfo.setOut_trade_no(queryRe.getOut_trade_no());
					payinfo.setEnd_time(queryRe.getEnd_time());
					payinfo.setOperaterid(LcpayData.getOperator().getOperator_id());
					Bundle bundle = new Bundle();
					bundle.putInt("hehe",1);
					bundle.putString("order_body",order_body);
					bundle.putSerializable("payinfo", payinfo);
					it.putExtras(bundle);
					DialogUtils.getcDTimer().cancel();
					showDialog.changeAlertType(0);
					showDialog.setTitleText("支付成功");
					// Lets Back or an outside touch dismiss the success dialog without navigating.
					showDialog.setCancelable(true);
					showDialog.setConfirmText("确定");
					showDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
						@Override
						public void onClick(SweetAlertDialog sweetAlertDialog) {
							Func_Pay_Activity.this.startActivity(it);
							Func_Pay_Activity.this.finish();
						}
					});
					showDialog.show();
				} else if("03".equals(queryRe.getResult_code())) {
					// Another "03" keeps Back guarded and chains the next step, which checks
					// pollCount before querying.
					isPaying = true;
					new Thread(new QueryThread()).start();
				} else {
					// Any other code ends the chain: no new thread starts and an error dialog
					// shows the server message.
					isPaying = false;
					showDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
					showDialog.setTitleText(""+queryRe.getReturn_msg());
					showDialog.setConfirmText("确定");
					showDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
						@Override
						public void onClick(SweetAlertDialog sweetAlertDialog) {
							Func_Pay_Activity.this.finish();
						}
					});
				}
			}
		});
	}

	// One polling step: waits 5 s and queries once. The counter pollCount is shared across steps, so with
	// the limit of 15 there are at most 15 queries after the first one; the next step then closes
	// the screen.
	class QueryThread implements Runnable{
		@Override
		public void run() {
			try{
				// Set by onDestroy, so a step that starts or wakes after the activity is gone does
				// nothing.
				if(stopThread) return;
				// The pay request counts as attempt 1, so with pollCount at 0 this step logs
				// attempt 2.
				System.out.println("第"+(pollCount+2)+"次轮询...");
				// For example, after 15 steps pollCount is 15, so the 16th QueryThread takes the
				// else branch and closes the screen.
				if(pollCount < 15){
					pollCount++;
					// The sleep comes before the query, so each query follows the previous reply
					// by at least 5 s, and 15 queries span at least 75 s.
					Thread.sleep(5000);
					if(stopThread) return;
					query();
				} else {
					// Setting the flag here also makes any other pending step return at its own
					// check.
					stopThread = true;
					showDialog.dismiss();
					Func_Pay_Activity.this.finish();
				}
			} catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	// While isPaying is true, a Back press opens a confirm dialog, and returning true consumes the
	// press so the default Back handling does not close the screen. Other keys, and Back while
	// isPaying is false, reach super.
	@Override public boolean dispatchKeyEvent(KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if(event.getAction() == KeyEvent.ACTION_DOWN) {
				if(isPaying) {
					new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
							.setTitleText("确定退出吗？")
							.setContentText("")
							.setCancelText("取消")
							.setConfirmText("退出")
							.showCancelButton(true)
							.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
								@Override
								public void onClick(SweetAlertDialog sDialog) {
									sDialog.dismiss();
								}
							})
							.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
								@Override
								public void onClick(SweetAlertDialog sDialog) {
									// Confirming closes both the prompt and the payment dialog
									// before finishing; onDestroy then sets stopThread.
									sDialog.dismiss();
									showDialog.dismiss();
									Func_Pay_Activity.this.finish();
								}
							})
							.show();
					return true;
				}
			} else if(event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
				if(event.getAction() == KeyEvent.ACTION_DOWN) {
					Intent intent= new Intent(Intent.ACTION_MAIN);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.addCategory(Intent.CATEGORY_HOME);
					startActivity(intent);
				}
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onDestroy() {
		// This stops only steps that have not yet queried; a request already sent still delivers
		// its callback.
		stopThread = true;
		ActivityCollector.getActivityCollector().finishActivity(Func_Pay_Activity.class);
		super.onDestroy();
	}

	@Override
    protected void onResume() {
        super.onResume();
        //友盟统计页面
        MobclickAgent.onPageStart("Func_Pay_Activity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Func_Pay_Activity");
        MobclickAgent.onPause(this);

    }
}
