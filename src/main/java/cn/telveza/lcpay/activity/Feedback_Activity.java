/*
 * Lets the user either type feedback or dial a support number, using one shared confirm button
 * whose action depends on flag. The two toggle buttons switch which view is visible and what the
 * confirm button says. Submitting adds the trimmed text as a user reply on the FeedbackAgent's
 * default conversation and syncs it with this activity as the SyncListener. onSendUserReply then
 * clears the field, shows a toast and closes the screen. Views are injected by ButterKnife in
 * onCreate, so initLinsener and every handler depend on bind having run first.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.utils.ActivityCollector;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.SyncListener;
import com.umeng.fb.fragment.FeedbackFragment;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.List;

public class Feedback_Activity extends BaseActivity implements SyncListener,android.view.View.OnClickListener{
	private FeedbackAgent agent; 
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.sugess)
	Button sugess;
	@BindView(R.id.connect)
	Button connect;
	@BindView(R.id.sugess_content)
	EditText sugessContent;
	@BindView(R.id.textview)
	TextView textview;
	@BindView(R.id.confirm_button)
	Button confirmButton;
	/**
	 * 0 selects text-entry mode, which is the state at launch; 1 selects dial mode. Only the two
	 * toggle buttons change it, and only confirmButton reads it.
	 */
	private int flag=0;
	private Conversation conversation ;
	private FeedbackFragment mFeedbackFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		// Must run after setContentView and before any @BindView field is touched; it fills them
		// through Feedback_Activity_ViewBinding.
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
		toolbarTitle.setText("意见反馈");
		// This field is the agent used when a reply is submitted in onClick.
		agent = new FeedbackAgent(this);
		initLinsener();
		if (savedInstanceState == null) {
			FeedbackAgent agent = new FeedbackAgent(this);
			Conversation conversation = agent.getDefaultConversation();
			conversation.getId();
		}
	}
	
	private void initLinsener() {		
		sugess.setOnClickListener(this);
		connect.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		sugessContent.setOnFocusChangeListener(mOnFocusChangeListener);
	}
	/**
	 * While the field has focus its hint is kept in the view's tag and blanked; on focus loss the
	 * hint is read back from the tag. The restore branch relies on the focus branch having set the
	 * tag first. The cast to EditText holds because only sugessContent registers this listener.
	 */
	private android.view.View.OnFocusChangeListener mOnFocusChangeListener = new android.view.View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			EditText textView = (EditText) v;
			if (hasFocus) {
				String hint = textView.getHint().toString();
				// 保存起来，当失去焦点时，要还原回去
				textView.setTag(hint);
				textView.setHint("");
			} else {
				String hint = textView.getTag().toString();
				textView.setHint(hint);
			}
		}
	};
		@Override
	public void onReceiveDevReply(List<Reply> arg0) {
			
	}

	/**
	 * 用户反馈发送后的回调
	 */
	@Override
	public void onSendUserReply(List<Reply> arg0) {				
		// Runs after conversation.sync, started from onClick, delivers the reply; the field is
		// cleared before the screen finishes.
		sugessContent.setText("");
		Toast.makeText(this, "反馈信息已提交", Toast.LENGTH_SHORT).show();
		finish();
	}

	/**
	 * 投诉咨询
	 */
	@Override
	public void onClick(View v) {		
		// Views are compared by identity because one listener serves all three buttons.
		if(v==sugess){
			flag=0;
			sugessContent.setVisibility(View.VISIBLE);
			textview.setVisibility(View.GONE);
			confirmButton.setText("提交");
		}else if(v==connect){
			flag=1;
			sugessContent.setVisibility(View.GONE);
			textview.setVisibility(View.VISIBLE);
			confirmButton.setText("立即拨打");
		}else if(v==confirmButton){
			// In text mode, input that trims to "" only shows a toast and nothing is sent; for
			// example "   " is rejected.
			if (flag==0) {
				String content_string = sugessContent.getText().toString().trim();
				if (content_string.equals("")) {
					Toast.makeText(this, "请输入您的意见或者建议",Toast.LENGTH_SHORT).show();			
				}else{
					// The default conversation is fetched again on each submit, and sync is passed
					// this activity so that onSendUserReply receives the callback.
					conversation = agent.getDefaultConversation();
					conversation.addUserReply(content_string);
					conversation.sync(this);		
				}
			}else{
					// ACTION_DIAL opens the dialer with the number filled in; it needs no call
					// permission, and the user still places the call.
					Intent intent = new Intent(Intent.ACTION_DIAL);
					Uri data = Uri.parse("tel:400-000-0000");
					intent.setData(data);
					startActivity(intent);
			}
		}
	}

	
	@Override
	protected void onDestroy() {
		// Hands this class to ActivityCollector's finishActivity before the base class teardown.
		ActivityCollector.getActivityCollector().finishActivity(Feedback_Activity.class);
		super.onDestroy();
	}
	
}
