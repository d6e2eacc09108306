/*
 * Shows a transition layout, then after 2900 ms starts MainActivity and finishes itself. onDestroy
 * drops the pending callback, so the delayed start does not run once this screen is gone.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.utils.ActivityCollector;

import com.umeng.analytics.MobclickAgent;

public class LogintoFunction_Activity extends BaseActivity {

	/**
	 * Created with the activity on the main thread, so the posted Runnable runs on the UI thread.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logintofunction);

		handler.postDelayed(new Runnable() {

			public void run() {
				//开始Main
				Intent mainIntent = new Intent(LogintoFunction_Activity.this,MainActivity.class);
				LogintoFunction_Activity.this.startActivity(mainIntent);
				LogintoFunction_Activity.this.finish();
			}

		}, 2900);




	}
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("LogintoFunction_Activity");
		MobclickAgent.onResume(this); //统计时长
	}

	@Override
	protected void onDestroy() {
		// Passing null removes every pending callback and message, including the delayed
		// MainActivity start.
		handler.removeCallbacksAndMessages(null);
		ActivityCollector.getActivityCollector().finishActivity(LogintoFunction_Activity.class);
		super.onDestroy();
	}


	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("LogintoFunction_Activity");
		MobclickAgent.onPause(this);
	}
}
