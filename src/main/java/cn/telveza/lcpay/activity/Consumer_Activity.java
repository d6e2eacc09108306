/*
 * Takes a coupon code, typed or scanned with Capture_Activity, and starts
 * Consumer_ScanState_Activity with it, passing on the card type this screen was opened with as
 * "kaquantype".
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.view.ItemChangeFragment;

/**
 * 卡券核销：输入或扫描券码，交给Consumer_ScanState_Activity核销
 */
public class Consumer_Activity extends BaseActivity {
	private EditText mCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.consumer);
		mCode = (EditText) findViewById(R.id.et_code);
		// No pay_type extra is set, so the scanner returns the text as "result" instead of
		// starting a payment.
		findViewById(R.id.bt_scan).setOnClickListener(v -> startActivityForResult(new Intent(this, Capture_Activity.class), 0));
		findViewById(R.id.bt_consume).setOnClickListener(v -> consume(mCode.getText().toString().trim()));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The scanner is the only activity started for a result here, so the request code is not
		// checked.
		if (resultCode == RESULT_OK) {
			consume(data.getStringExtra("result"));
		}
	}

	private void consume(String code) {
		// The typed code arrives trimmed, so a blank entry counts as empty.
		if (code.isEmpty()) {
			Toast.makeText(this, "请输入券码", Toast.LENGTH_SHORT).show();
			return;
		}
		startActivity(new Intent(this, Consumer_ScanState_Activity.class).putExtra("result", code)
				.putExtra("kaquantype", getIntent().getStringExtra(ItemChangeFragment.CARD_TYPE)));
	}
}
