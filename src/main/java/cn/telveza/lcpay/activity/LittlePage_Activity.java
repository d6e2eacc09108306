/*
 * Lets the user pick two page-count values from spinners and saves each choice into ConfigData's
 * little-page config the moment it is selected. onCreate fills the card spinner with "2","3" and
 * the weixinpayprint spinner with "1","2","3", preselects the entries equal to the stored values,
 * then attaches one listener per spinner. Each listener reads the selected text, sets it on the
 * config object and hands that object back to setLittlePageConfig. The confirm button only closes
 * the screen, and onResume/onPause report page start and end to MobclickAgent.
 */
package cn.telveza.lcpay.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.common.ConfigData;
import cn.telveza.lcpay.utils.ActivityCollector;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public  class LittlePage_Activity extends BaseActivity {
	private Button bt_sure;
	private Spinner choosepage;
	private Spinner weixinpayprint;
	/**
	 * Choices 1 to 3 for the weixinpayprint spinner, also searched to preselect the stored wx page
	 * number.
	 */
	private List<String> dataList;
	/**
	 * Choices for the card spinner. It has no "1", so a stored card value of "1" matches nothing
	 * and the spinner stays on its first entry, "2".
	 */
	private List<String> cardpageList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.littlepageset);
		choosepage = (Spinner) findViewById(R.id.cardpayprint);
		weixinpayprint = (Spinner) findViewById(R.id.weixinpayprint);
		bt_sure = (Button) findViewById(R.id.bt_sure);
		bt_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only closes the screen; nothing is saved here because the spinner listeners
				// already wrote each choice when it was picked.
				finish();
			}
		});

		//1.添加一个下拉列表项的list，这里添加的项就是下拉列表的项
		dataList = new ArrayList<>();
		dataList.add("1");
		dataList.add("2");
		dataList.add("3");
		//卡支付

		cardpageList = new ArrayList<>();
		cardpageList.add("2");
		cardpageList.add("3");
		//2.创建ArrayAdapter,同时将数据和item布局传入
		ArrayAdapter<String> adaptercardadapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, cardpageList);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, dataList);
		//3.指定下拉列表展示的item的样式
		adapter.setDropDownViewResource(android.R.layout.select_dialog_item);
		adaptercardadapter.setDropDownViewResource(android.R.layout.select_dialog_item);

		//4.为spinner设置数据支持
		choosepage.setAdapter(adaptercardadapter);
		weixinpayprint.setAdapter(adapter);
		String weixinpayVal;
		weixinpayVal = ConfigData.getLittlePageConfig().getWxpagenum();
		System.out.println("alipayprintVal"+weixinpayVal);
		String chooseVal;
		chooseVal = ConfigData.getLittlePageConfig().getCardprintnum();
		System.out.println("crashpayVal" + chooseVal);
		// Selects the entry equal to the stored value. The list item is the receiver of equals, so
		// a null config value matches nothing and the spinner keeps position 0.
		for (int j = 0; j < cardpageList.size(); j++) {
			if(cardpageList.get(j).equals(chooseVal)) {
				choosepage.setSelection(j, true);
			}
		}
		for(int i = 0; i < dataList.size(); i++){
			if(dataList.get(i).equals(weixinpayVal)) {
				weixinpayprint.setSelection(i, true);
			}
		}
		// Listeners are attached only after both preselection loops have run.
		choosepage.setOnItemSelectedListener(new SpinnerSelectedListener());
		weixinpayprint.setOnItemSelectedListener(new SpinnerSelectedListenerwx());
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("LittlePage_Activity");
		MobclickAgent.onResume(this); //统计时长
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("LittlePage_Activity");
		MobclickAgent.onPause(this);
	}

	class  SpinnerSelectedListenerwx implements AdapterView.OnItemSelectedListener{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
								   long id) {
			// Stores the item text, not the position, so picking the third row stores the string
			// "3".
			String pagenum = parent.getSelectedItem().toString();
			System.out.println("pagenum"+pagenum);
			ConfigData.getLittlePageConfig().setWxpagenum(pagenum);
			// Passes the just-changed config object back through setLittlePageConfig, the same
			// setter the card listener uses.
			ConfigData.setLittlePageConfig(ConfigData.getLittlePageConfig());
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

	class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			String cardpagenum = parent.getSelectedItem().toString();
			ConfigData.getLittlePageConfig().setCardprintnum(cardpagenum);
			// Same write-back as the wx listener, but for the card print number.
			ConfigData.setLittlePageConfig(ConfigData.getLittlePageConfig());
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

	@Override
	protected void onDestroy() {
		// Asks ActivityCollector to finish this activity by class before the framework teardown in
		// super.onDestroy.
		ActivityCollector.getActivityCollector().finishActivity(LittlePage_Activity.class);
		super.onDestroy();
	}
}
