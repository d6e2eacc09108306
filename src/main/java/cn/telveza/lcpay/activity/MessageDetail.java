/*
 * Shows the title, time and content passed in the intent, and loads only the first URL of the
 * "imagies" array into the image view, skipping it when that entry is empty.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.view.smartImageView.SmartImageView;

/**
 * 推送消息详情
 */
public class MessageDetail extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.messagedetail);
		Intent intent = getIntent();
		((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
		((TextView) findViewById(R.id.tv_time)).setText(intent.getStringExtra("time"));
		((TextView) findViewById(R.id.tv_content)).setText(intent.getStringExtra("content"));
		// Requires the "imagies" extra to hold at least one non-null entry.
		String image = intent.getStringArrayExtra("imagies")[0];
		if (!image.isEmpty()) {
			((SmartImageView) findViewById(R.id.pic)).setImageUrl(image);
		}
	}
}
