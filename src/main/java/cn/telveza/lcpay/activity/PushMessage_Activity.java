/*
 * Rebuilds the adapter from a fresh query in onResume, so read flags written here or elsewhere
 * show when the user returns. A tap writes the message's read flag to MessageDataope before
 * opening MessageDetail with its fields.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.adapter.PushmessageAdapter;
import cn.telveza.lcpay.entity.PushMessage;
import cn.telveza.lcpay.utils.MessageDataope;
import cn.telveza.lcpay.utils.NoticeUtil;

/**
 * 推送消息列表：点通知或首页红点进入；带链接或热门活动的通知先打开对应页面，点一条消息标为已读并打开详情
 */
public class PushMessage_Activity extends BaseActivity {
	private ListView mList;
	private MessageDataope dbcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pushmessage);
		dbcon = new MessageDataope(this);
		// Opening the list resets the pending push count.
		NoticeUtil.setmPushNum(0);
		mList = (ListView) findViewById(R.id.lv_message);
		mList.setEmptyView(findViewById(R.id.tv_empty));
		mList.setOnItemClickListener((parent, view, position, id) -> {
			PushMessage msg = (PushMessage) parent.getItemAtPosition(position);
			msg.setReadornot("true");
			dbcon.updateItem(msg);
			startActivity(new Intent(this, MessageDetail.class).putExtra("title", msg.getMessagetitle())
					.putExtra("time", msg.getMessagetimme()).putExtra("content", msg.getMessagecontent())
					.putExtra("imagies", msg.getImgurlList()));
		});
		Intent intent = getIntent();
		// The "123" extra carries a link for GuanggaoPage_Activity; the hot-activity case is
		// checked only when that link is absent, so at most one extra page opens.
		if (intent.getStringExtra("123") != null) {
			startActivity(new Intent(this, GuanggaoPage_Activity.class).putExtra("linkUrl", intent.getStringExtra("123")));
		} else if ("2".equals(intent.getStringExtra("hotactivity"))) {
			Hot_Activity_Detail_WebView.start(this, intent.getStringExtra("hoturl"), intent.getStringExtra("hotimg"));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A fresh adapter over a fresh query, so a message marked read by a tap shows as read
		// after coming back from its detail page.
		mList.setAdapter(new PushmessageAdapter(this, dbcon.queryAllItem()));
	}
}
