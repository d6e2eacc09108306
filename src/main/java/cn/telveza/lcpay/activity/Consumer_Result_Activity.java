/*
 * Shows a fixed success icon and text for a coupon write-off and closes when the finish button is
 * tapped; it reads nothing from its intent.
 */
package cn.telveza.lcpay.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telveza.lcpay.R;

/**
 * 卡券核销结果
 */
public class Consumer_Result_Activity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.consumer_result);
		((ImageView) findViewById(R.id.iv_result)).setImageResource(R.drawable.tradesus);
		((TextView) findViewById(R.id.tv_result)).setText("核销成功");
		findViewById(R.id.bt_finish).setOnClickListener(v -> finish());
	}
}
