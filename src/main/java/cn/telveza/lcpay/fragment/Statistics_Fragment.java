/*
 * Shows a merchant's transaction statistics: per-payment-type counts and amounts for a chosen date
 * range, and a 30-day line chart of daily amount or daily count. Opening the view fills both date
 * fields with today and fetches that range's totals. It then either reuses the day-chart response
 * cached in shared preferences or, when that is missing or more than a day old, posts a new 30-day
 * query and caches its body and fetch time. Parsed daily values are kept in two 30-entry lists, so
 * the segment control can redraw from them without another request, and the search button
 * re-queries totals for the picked dates. An EventBus "update" string repeats the startup loading
 * and goes through the same one-day cache check.
 */
package cn.telveza.lcpay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.mobi.MobiMain;
import cn.telveza.lcpay.entity.SearchtotalInfo110;
import cn.telveza.lcpay.entity.TotalDayRe110;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import cn.telveza.lcpay.utils.DateUtils;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.DraggableGridViewPager;
import cn.telveza.lcpay.view.OnClickEvent;
import cn.telveza.lcpay.view.percentLayout.PercentLinearLayout;
import cn.telveza.lcpay.view.wheel.WheelView;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Statistics_Fragment extends BaseFragment {
	/**
	 * One day in milliseconds, 24*60*60*1000 = 86,400,000, which still fits in an int;
	 * initHelloChart compares the cached chart's age against it.
	 */
	private static int ONEDAY = 24 * 60 * 60 * 1000;
	/**
	 * Which date field the shared picker writes to: 1 for start, 2 for end. It is set by that
	 * field's click listener just before the picker is shown, so any other value makes a selection
	 * do nothing.
	 */
	int flag = 0;
	int searchItem = 1;
	int lock = 0;


	/**
	 * Endpoint for per-type totals over a date range, used by both refreshdata and initNeedData;
	 * daysPath is the 30-day series endpoint used by generateData.
	 */
	String path = RestUtil.getUrl(RestUtil.Method.SEARCH_TOTAL);
	String daysPath = RestUtil.getUrl(RestUtil.Method.SEARCH_N_DAYS);
	/**
	 * These three are read from LcpayData when the fragment object is constructed, so a config or
	 * operator change made afterwards isn't seen by this instance.
	 */
	String merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
	String terminal_id = LcpayData.getLcpayConfig().getTerminal_id();// 终端号
	String operator_id = LcpayData.getOperator().getOperator_id();


	/**
	 * Views bound by ButterKnife in onCreateView; each payment type has a count view and an amount
	 * view, which the totals response fills according to its pay_type code.
	 */
	@BindView(R.id.weixin_num)
	TextView weixinNum;
	@BindView(R.id.ll_weixinpay)
	LinearLayout llWeixinpay;
	@BindView(R.id.weixin_total)
	TextView weixinTotal;
	@BindView(R.id.zhifubao_num)
	TextView zhifubaoNum;
	@BindView(R.id.ll_zhifubaopay)
	LinearLayout llZhifubaopay;
	@BindView(R.id.zhifubao_total)
	TextView zhifubaoTotal;
	@BindView(R.id.card_num)
	TextView cardNum;
	@BindView(R.id.ll_yinlianpay)
	LinearLayout llYinlianpay;
	@BindView(R.id.card_money)
	TextView cardMoney;
	@BindView(R.id.crash_num)
	TextView crashNum;
	@BindView(R.id.ll_xianjinpay)
	LinearLayout llXianjinpay;
	@BindView(R.id.crash_total)
	TextView crashTotal;
	@BindView(R.id.nocard_num)
	TextView nocardNum;
	@BindView(R.id.ll_caifutongpay)
	LinearLayout llCaifutongpay;
	@BindView(R.id.nocard_pay)
	TextView nocardPay;
	@BindView(R.id.qq_num)
	TextView qqNum;
	@BindView(R.id.ll_qqqianbaopay)
	LinearLayout llQqqianbaopay;
	@BindView(R.id.qq_total)
	TextView qqTotal;
	@BindView(R.id.jingdong_num)
	TextView jingdongNum;
	@BindView(R.id.ll_jingdongzhifu)
	LinearLayout llJingdongzhifu;
	@BindView(R.id.jingdong_total)
	TextView jingdongTotal;
	@BindView(R.id.iv_left)
	ImageView ivLeft;
	@BindView(R.id.iv_right)
	ImageView ivRight;
	@BindView(R.id.textView3)
	TextView textView3;
	@BindView(R.id.start_time)
	PercentLinearLayout startTime;
	@BindView(R.id.tv_startTime)
	TextView tvStartTime;
	@BindView(R.id.end_time)
	PercentLinearLayout endTime;
	@BindView(R.id.tv_endTime)
	TextView tvEndTime;
	@BindView(R.id.bt_search)
	Button btSearch;
	@BindView(R.id.segment_control)
	SegmentControl segmentControl;
	@BindView(R.id.vp_pay)
	DraggableGridViewPager vpPay;
	@BindView(R.id.today_money)
	TextView todayMoney;
	@BindView(R.id.today_sum)
	TextView todaySum;
	@BindView(R.id.chart)
	LineChartView chart;
	/**
	 * Chart data last built by redrawChart; prepareDataAnimation walks its lines, so it must be
	 * assigned first.
	 */
	private LineChartData data;
	private ArrayList<AxisValue> xVals;
	private float max;
	private List<Date> lists = null;
	/**
	 * Daily amounts and counts, 30 entries each once showHelloChart has run, oldest day first.
	 * Both are empty before the first chart response, which redrawChart checks.
	 */
	private List<Float> totalmoney = new ArrayList<Float>();
	private List<Float> totalnum = new ArrayList<Float>();
	private int max02;

	/**
	 * 0 draws the amount line with the amount axis title, and any other segment index draws the
	 * count line; the touch toast also reads it, so its wording matches the visible line.
	 */
	private int selectedIndex = 0;

	private int numberOfLines = 1;

	private int maxNumberOfLines = 6;
	/**
	 * Number of daily points, used by redrawChart, resetViewport and showHelloChart. The 30 in the
	 * generateData query, the axis x values and the touch listener's date offset are literals that
	 * must stay equal to it.
	 */
	private int numberOfPoints = 30;

	/**
	 * Style switches applied to both lines in redrawChart.
	 */
	private boolean hasLines = true;
	private boolean hasPoints = true;
	private ValueShape shape = ValueShape.CIRCLE;
	private boolean isFilled = false;
	private boolean hasLabels = false;
	private boolean isCubic = false;
	private boolean hasLabelForSelected = false;
	private boolean pointsHaveDifferentColor;


	private ArrayList<String> dates;
	private String startdate;
	private String enddate;
	private int i;
	private View mView;
	/**
	 * One picker serves both date fields; flag decides which text view its selection lands in.
	 */
	private TimePickerView mPvTime;

	private WheelView year;

	private WheelView month;

	private WheelView day;
	/**
	 * Formats as yyyy-MM-dd in the device's default time zone. This text becomes the date part of
	 * the totals query, to which refreshdata and initNeedData append the start and end times of
	 * day.
	 */
	public static String getTime(Date date) {// 可根据需要自行截取数据显示
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	/**
	 * onCreateView below inflates R.layout.trade_total itself and returns that view.
	 */
	@Override
	protected int getFragmentLayout() {
		return 0;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with no parent, so layout parameters on the layout's root element are not
		// applied.
		mView = inflater.inflate(R.layout.trade_total, null);
		// Binding must come before anything below touches a view field.
		ButterKnife.bind(this, mView);
		// Paired with the unregister in onDestroyView.
		EventBus.getDefault().register(this);
		// Both fields start at today. This must precede initHelloChart, because initNeedData reads
		// these texts to build its first totals query.
		tvStartTime.setText(getTime(new Date()));
		tvEndTime.setText(getTime(new Date()));
		initHelloChart();

		initListener();
		mPvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
		mPvTime.setTime(new Date());
		mPvTime.setCyclic(false);
		mPvTime.setCancelable(true);
		mPvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				switch (flag) {
					case 1:
						tvStartTime.setText(getTime(date));
						break;
					case 2:
						tvEndTime.setText(getTime(date));
						break;
				}
			}
                    });
		return mView;


	}

	/**
	 * Loads the totals first, then chooses the chart source. No saved timestamp, or one more than
	 * ONEDAY old, triggers a new request; otherwise the cached body is parsed, falling back to a
	 * request if that body is absent. Example: a timestamp saved ten hours ago gives 36,000,000
	 * ms, below 86,400,000, so the cached body is shown.
	 */
	private void initHelloChart() {
		initNeedData();
		String Updatetime = BaseSharedPreferences.getString(getActivity(), "HelloChart");
		if (!Updatetime.equals("")) {
			// generateData stores the timestamp as decimal milliseconds, so parseLong can read it
			// back. A clock set back makes between negative, which counts as fresh.
			long l = Long.parseLong(Updatetime);
			long between = System.currentTimeMillis() - l;
			if (between > ONEDAY) {
				updateChart();
			} else {
				String helloChartContent = BaseSharedPreferences.getString(getActivity(), "HelloChartContent");
				if (helloChartContent==null||helloChartContent.equals("")) {
					updateChart();
				} else {
					showHelloChart(helloChartContent);
				}

			}
		} else {
			updateChart();
		}
	}

	/**
	 * Turns off automatic viewport calculation so that resetViewport controls the y range. The 100
	 * set here is only a placeholder until the response arrives and redrawChart sets the
	 * real top.
	 */
	private void updateChart() {
		// Only sends the request; showHelloChart draws from its callback later.
		generateData();
		chart.setViewportCalculationEnabled(false);
		resetViewport(100);

	}


	private void initListener() {
		// Tapping a point shows its date and value in a toast.
		chart.setOnValueTouchListener(new ValueTouchListener());
		vpPay.setOnPageChangeListener(new DraggableGridViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Page index 1 shows only the left arrow; any other page shows only the right one.
				if (position == 1) {
					ivRight.setVisibility(View.GONE);
					ivLeft.setVisibility(View.VISIBLE);
				} else {
					ivRight.setVisibility(View.VISIBLE);
					ivLeft.setVisibility(View.GONE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
			@Override
			public void onSegmentControlClick(int index) {
				// Switching segments redraws from the stored lists with no network request; before
				// the first chart response, redrawChart returns without drawing.
				selectedIndex = index;
				redrawChart();
			}
		});
		btSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both dates must be non-blank before a search is sent; each field starts at today
				// in onCreateView.
				if ("".equals(tvStartTime.getText().toString().trim())) {
					Toast.makeText(getActivity(), "请选择开始查询日期", Toast.LENGTH_SHORT).show();
				} else if ("".equals(tvEndTime.getText().toString().trim())) {

					Toast.makeText(getActivity(), "请选择截止查询日期", Toast.LENGTH_SHORT).show();
				} else {
					startdate = tvStartTime.getText().toString().trim();
					enddate = tvEndTime.getText().toString().trim();
					refreshdata();


				}

			}
		});
		startTime.setOnClickListener(new OnClickEvent(){

			@Override
			public void singleClick(View v) {
				// Set before showing, so onTimeSelect knows the target field.
				flag = 1;
				mPvTime.show();
			}
		});
		endTime.setOnClickListener(new OnClickEvent(){

			@Override
			public void singleClick(View v) {
				flag = 2;
				mPvTime.show();		}});

	}

	/**
	 * Re-reads both date texts and sends the totals query; results are applied through the same
	 * pay_type mapping as in initNeedData.
	 */
	private void refreshdata() {

		startdate = tvStartTime.getText().toString().trim();
		enddate = tvEndTime.getText().toString().trim();


		// Widens the dates to whole days: picking the same day for both gives 00:00:00 through
		// 23:59:59 of that day.
		String start_today = startdate + " 00:00:00";
		String end_today = enddate + " 23:59:59";
		HttpUtils httpUtils = new HttpUtils();
		// Cache expiry 0, so a repeated search for the same range isn't answered from the xUtils
		// cache.
		httpUtils.configCurrentHttpCacheExpiry(0);
		String paramsBo = LcpayMain.getTotalQueryStr(start_today, end_today, null, "01");

		RequestParams params = new RequestParams();
		params.addHeader("Content-Type", "application/json");
		try {
			// If UTF-8 were unsupported, the exception is only printed and the request still goes
			// out without a body.
			params.setBodyEntity(new StringEntity(paramsBo, "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		httpUtils.send(HttpRequest.HttpMethod.POST,
				path,
				params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {

						System.out.println(">>>>>>>>合计结果:" + msg);
						lock = 1;
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {

						String resultInfo = responseInfo.result;
						System.out.println(">>>>>>>>合计结果:" + resultInfo);

						Gson gson = new Gson();
						SearchtotalInfo110 searchtotalInfo = gson.fromJson(resultInfo,
								SearchtotalInfo110.class);
						String result_code = searchtotalInfo.getResult_code();
						// Only result code 01 updates the views; any other code leaves them as
						// they were.
						if (result_code.equals("01")) {

							List<SearchtotalInfo110.TotalListBean> total_list = searchtotalInfo.getTotal_list();
							// Each row is matched to its views by pay_type. Code 0 fills the
							// overall amount and count, unknown codes are skipped, and types
							// missing from the response keep the text from the previous query.
							if (total_list.size() != 0) {
								for (int i = 0; i < total_list.size(); i++) {

									String pay_type = total_list.get(i).getPay_type();
									switch (pay_type) {
										case "0":
											setIncreaseText(todayMoney, total_list.get(i).getTotal_money(), "");
											setIncreaseText(todaySum, total_list.get(i).getTotal_num(), "");
											break;
										case "1":

											setIncreaseText(weixinTotal, total_list.get(i).getTotal_money(), "");
											setIncreaseText(weixinNum, total_list.get(i).getTotal_num(), "");
											break;
										case "2":
											setIncreaseText(zhifubaoTotal, total_list.get(i).getTotal_money(), "");
											setIncreaseText(zhifubaoNum, total_list.get(i).getTotal_num(), "");
											break;
										case "3":
											setIncreaseText(cardMoney, total_list.get(i).getTotal_money(), "");
											setIncreaseText(cardNum, total_list.get(i).getTotal_num(), "");
											break;
										case "4":
											setIncreaseText(crashTotal, total_list.get(i).getTotal_money(), "");
											setIncreaseText(crashNum, total_list.get(i).getTotal_num(), "");
											break;
										case "5":
											setIncreaseText(nocardPay, total_list.get(i).getTotal_money(), "");

											setIncreaseText(nocardNum, total_list.get(i).getTotal_num(), "");
											break;
										case "6":
											setIncreaseText(qqTotal, total_list.get(i).getTotal_money(), "");
											setIncreaseText(qqNum, total_list.get(i).getTotal_num(), "");
											break;
										case "8":
											setIncreaseText(jingdongTotal, total_list.get(i).getTotal_money(), "");
											setIncreaseText(jingdongNum, total_list.get(i).getTotal_num(), "");
											break;
									}

								}
							}
						}
					}
				});
	}


	@Subscribe
	public void onEvent(String msg){
		if("update".equals(msg)){
			initHelloChart();
		}
	}




	/**
	 * Parses a 30-day response, fills the two value lists and draws; on any code other than 01,
	 * the lists and chart stay as they were.
	 */
	private void showHelloChart(String Updatecontent) {


		Gson gson = new Gson();
		TotalDayRe110 tableInfo = gson.fromJson(Updatecontent, TotalDayRe110.class);
		String result_code = tableInfo.getResult_code();
		if ("01".equals(result_code)) {

			List<TotalDayRe110.TotalListBean> total_list = tableInfo.getTotal_list();

			totalmoney.clear();
			totalnum.clear();
			// Always numberOfPoints (30) entries: the days past the end of a shorter total_list
			// (e.g. before a new merchant's first day) count as 0. A non-numeric total_money or
			// total_num throws NumberFormatException.
			for (int i = 0; i < numberOfPoints; i++) {
				totalmoney.add(i < total_list.size() ? Float.parseFloat(total_list.get(i).getTotal_money()) : 0f);
				totalnum.add(i < total_list.size() ? Float.parseFloat(total_list.get(i).getTotal_num()) : 0f);
			}
			// Reversing puts total_list's first entry at the last point, x = 29, and its thirtieth
			// at x = 0. With a 5-entry list, x 25 to 29 hold entries 4 down to 0, and x 0 to 24
			// hold the padding zeros.
			Collections.reverse(totalmoney);
			Collections.reverse(totalnum);
			redrawChart();


		}


	}

	/**
	 * Requests the daily series with a 20000 ms connection timeout. On success the fetch time and
	 * raw body go into shared preferences, which initHelloChart reads on later openings, and then
	 * the chart is drawn.
	 */
	private void generateData() {
		HttpUtils httpUtils = new HttpUtils(20000);
		RequestParams params = new RequestParams();

		// Responses may be served from the xUtils cache for 5 * 1000 = 5000 ms.
		httpUtils.configCurrentHttpCacheExpiry(5 * 1000);
		params.addHeader("Content-Type", "application/json");
		Calendar c = Calendar.getInstance();

		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		// Today's date, as yyyy-MM-dd, is the end of the 30-day window sent to the server.
		String total_date = sf.format(c.getTime());
		Log.i("total_date",total_date);

		// Asks for 30 days ending today, one for each of the numberOfPoints points.
		String DaysQuery = MobiMain.getPieTableData(""+LcpayData.getOperator().getRole_type(), "30", total_date);
		try {
			params.setBodyEntity(new StringEntity(DaysQuery));
		} catch (UnsupportedEncodingException e) {
			e.getStackTrace();
		}
		httpUtils.send(HttpRequest.HttpMethod.POST,
				daysPath,
				params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException error, String msg) {
						// A failure only logs. No timestamp is saved, so the next initHelloChart
						// requests again, and the chart keeps its placeholder or previous drawing.
						Log.i("123", "失败");
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseinfo) {
						// The user left the screen while the request ran.
						if (getActivity() == null) {
							return;
						}
						// The fetch time is saved as decimal milliseconds for initHelloChart's age
						// check, and the body is saved before it is parsed.
						BaseSharedPreferences.setString(getActivity(),"HelloChart",""+System.currentTimeMillis());
						Log.i("responseinfo", responseinfo.result);
						String Updatecontent = responseinfo.result;
						BaseSharedPreferences.setString(getActivity(), "HelloChartContent", Updatecontent);
						showHelloChart(Updatecontent);
					}

				});

	}
	/**
	 * Sends the same totals query as refreshdata, built from the date fields' current text. On the
	 * first call from onCreateView that is today's range; when an update event reruns it, it is
	 * whatever the user last picked.
	 */
	private void initNeedData(){
		startdate = tvStartTime.getText().toString().trim();
		enddate = tvEndTime.getText().toString().trim();


		String start_today = startdate + " 00:00:00";
		String end_today = enddate + " 23:59:59";
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(0);
		String paramsBo = LcpayMain.getTotalQueryStr(start_today, end_today, null, "01");

		RequestParams params = new RequestParams();
		params.addHeader("Content-Type", "application/json");
		try {
			params.setBodyEntity(new StringEntity(paramsBo, "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		httpUtils.send(HttpRequest.HttpMethod.POST,
				path,
				params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {

						System.out.println(">>>>>>>>合计结果:" + msg);
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {

						String resultInfo = responseInfo.result;
						System.out.println(">>>>>>>>合计结果:" + resultInfo);

						Gson gson = new Gson();
						SearchtotalInfo110 searchtotalInfo = gson.fromJson(resultInfo,
								SearchtotalInfo110.class);
						String result_code = searchtotalInfo.getResult_code();
						if ("01".equals(result_code)) {

							List<SearchtotalInfo110.TotalListBean> total_list = searchtotalInfo.getTotal_list();
							if (total_list.size() != 0) {
								for (int i = 0; i < total_list.size(); i++) {

									String pay_type = total_list.get(i).getPay_type();
									switch (pay_type) {
										case "0":
											setIncreaseText(todayMoney, total_list.get(i).getTotal_money(), "");
											setIncreaseText(todaySum, total_list.get(i).getTotal_num(), "");
											break;
										case "1":

											setIncreaseText(weixinTotal, total_list.get(i).getTotal_money(), "");
											setIncreaseText(weixinNum, total_list.get(i).getTotal_num(), "");
											break;
										case "2":
											setIncreaseText(zhifubaoTotal, total_list.get(i).getTotal_money(), "");
											setIncreaseText(zhifubaoNum, total_list.get(i).getTotal_num(), "");
											break;
										case "3":
											setIncreaseText(cardMoney, total_list.get(i).getTotal_money(), "");
											setIncreaseText(cardNum, total_list.get(i).getTotal_num(), "");
											break;
										case "4":
											setIncreaseText(crashTotal, total_list.get(i).getTotal_money(), "");
											setIncreaseText(crashNum, total_list.get(i).getTotal_num(), "");
											break;
										case "5":
											setIncreaseText(nocardPay, total_list.get(i).getTotal_money(), "");

											setIncreaseText(nocardNum, total_list.get(i).getTotal_num(), "");
											break;
										case "6":
											setIncreaseText(qqTotal, total_list.get(i).getTotal_money(), "");
											setIncreaseText(qqNum, total_list.get(i).getTotal_num(), "");
											break;
										case "8":
											setIncreaseText(jingdongTotal, total_list.get(i).getTotal_money(), "");
											setIncreaseText(jingdongNum, total_list.get(i).getTotal_num(), "");
											break;
									}

								}
							}
						}
					}
				});
	}
	/**
	 * The type argument is ignored; the server's string is shown as is, with no formatting.
	 */
	private void setIncreaseText(TextView tv_increase, String text, String type) {
		tv_increase.setText(text);
	}

	/**
	 * Setting both the maximum and the current viewport to the same rectangle shows the whole
	 * 0..numberOfPoints-1 by 0..top range and keeps scrolling and zooming inside it.
	 */
	private void resetViewport(int top) {
		// Reset viewport height range to (0, top)
		final Viewport v = new Viewport(chart.getMaximumViewport());
		v.bottom = 0;
		v.top = top;
		v.left = 0;
		// The x range is fixed to 0..numberOfPoints-1, which matches the x values
		// redrawChart assigns to the points.
		v.right = numberOfPoints - 1;
		chart.setMaximumViewport(v);
		chart.setCurrentViewport(v);
	}

	private void redrawChart() {
		// Guards against drawing before showHelloChart has filled the lists, such as a segment tap
		// while the first request is still running.
		if (totalmoney.size() < numberOfPoints) {
			return;
		}

		xVals = new ArrayList<>();

		List<Line> lines = new ArrayList<Line>();
		// Builds one label per day: i = 30 gives x = 0 with an offset of -30 from now, and i = 1
		// gives x = 29 with an offset of -1, matching the point x values below.
		for (int i = numberOfPoints; i >= 1; i--) {// 循环得到30天的日期
			Date date = DateUtils.btoEDate(new Date(), -i);
			AxisValue axisValue = new AxisValue(30 - i).setLabel(DateUtils.dateToStringMMdd(date));
			xVals.add(axisValue);
		}


		List<PointValue> valuesM = new ArrayList<PointValue>();
		List<PointValue> valuesN = new ArrayList<PointValue>();
		// Point j takes list entry j, so x = 0 is the oldest day after showHelloChart's reversal.
		for (int j = 0; j < numberOfPoints; j++) {
			valuesM.add(new PointValue(j, totalmoney.get(j)));
			valuesN.add(new PointValue(j, totalnum.get(j)));
		}

		Line lineM = new Line(valuesM);
		lineM.setColor(ChartUtils.COLORS[0]);
		lineM.setShape(shape);
		lineM.setCubic(isCubic);
		lineM.setFilled(isFilled);
		lineM.setHasLabels(hasLabels);
		lineM.setHasLabelsOnlyForSelected(hasLabelForSelected);
		lineM.setHasLines(hasLines);
		lineM.setPointRadius(3);
		lineM.setHasPoints(hasPoints);

		if (pointsHaveDifferentColor) {
			lineM.setPointColor(ChartUtils.COLORS[0 % ChartUtils.COLORS.length]);
		}

		Line lineN = new Line(valuesN);
		lineN.setColor(ChartUtils.COLORS[1]);
		lineN.setShape(shape);
		lineN.setCubic(isCubic);
		lineN.setFilled(isFilled);
		lineN.setHasLabels(hasLabels);
		lineN.setPointRadius(3);
		lineN.setHasLines(hasLines);
		lineN.setHasPoints(hasPoints);

		if (pointsHaveDifferentColor) {
			lineN.setPointColor(ChartUtils.COLORS[0 % ChartUtils.COLORS.length]);
		}


		// Only one line is placed in the chart at a time; the axes are rebuilt on each redraw
		// because the y title differs.
		if (selectedIndex == 0) {
			lines.clear();
			lines.add(lineM);
			data = new LineChartData(lines);
			Axis axisX = new Axis(xVals);
			axisX.setMaxLabelChars(4);
			axisX.setName("交易日期");
			Axis axisY = new Axis().setHasLines(true);
			axisY.setName("交易金额（元）");
			axisX.setTextColor(R.color.black);
			axisY.setTextColor(R.color.black);

			data.setAxisXBottom(axisX);
			data.setAxisYLeft(axisY);

			data.setBaseValue(Float.NEGATIVE_INFINITY);
			chart.setLineChartData(data);
			// The top of the y range is rounded up from the series maximum by returnMax; for
			// example, a highest day of 340.5 gives 500.
			Float max = Collections.max(totalmoney);
			int maxnumber = returnMax(max);
			resetViewport(maxnumber);

			// Targets equal the current coordinates, so the animation ends on the values just set.
			prepareDataAnimation();
			chart.startDataAnimation();
		} else {
			lines.clear();
			lines.add(lineN);
			data = new LineChartData(lines);
			Axis axisX = new Axis(xVals);
			axisX.setMaxLabelChars(4);
			axisX.setName("交易日期");
			Axis axisY = new Axis().setHasLines(true);
			axisY.setName("交易笔数（每笔）");
			axisX.setTextColor(R.color.black);
			axisY.setTextColor(R.color.black);

			data.setAxisXBottom(axisX);
			data.setAxisYLeft(axisY);

			data.setBaseValue(Float.NEGATIVE_INFINITY);
			chart.setLineChartData(data);
			Float max = Collections.max(totalnum);
			int maxnumber = returnMax(max);
			resetViewport(maxnumber);
			prepareDataAnimation();
			chart.startDataAnimation();
		}

	}



	/**
	 * Rounds a maximum up to a step: values up to 1, including zero and negatives, give 1; 7 gives
	 * 10; 340.5 gives 500; 12000 gives 50000. Above 50000 the value is cast to int and used
	 * directly.
	 */
	private int returnMax(float max2) {
		int maxnumber = 0;
		if (max2 <= 1){
			maxnumber = 1;
		}
		if (max2 > 1 && max2 <= 10){
			maxnumber = 10;
		}
		if (max2 > 10 && max2 <= 100){
			maxnumber = 100;
		}
		if (max2 > 100 && max2 <= 500){
			maxnumber = 500;
		}
		if (max2 > 500 && max2 <= 1000){
			maxnumber = 1000;
		}
		if (max2 > 1000 && max2 <= 2000){
			maxnumber = 2000;
		}
		if (max2 > 2000 && max2 <= 5000){
			maxnumber = 5000;
		}
		if (max2 > 5000 && max2 <= 10000){
			maxnumber = 10000;
		}
		if (max2 > 10000 && max2 <= 50000){
			maxnumber = 50000;
		}
		if (max2 > 50000){
			maxnumber = (int) max2;
		}
		return maxnumber;

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Balances the register in onCreateView; without it, EventBus would keep delivering to
		// this fragment after its views are gone.
		EventBus.getDefault().unregister(this);
	}

	private void prepareDataAnimation() {
		// Walks the data built by the last redrawChart call.
		for (Line line : data.getLines()) {
			for (PointValue value : line.getValues()) {
				value.setTarget(value.getX(), value.getY());
			}
		}
	}

	/**
	 * Shows a toast for a tapped point, worded for amount or count according to selectedIndex.
	 */
	private class ValueTouchListener implements LineChartOnValueSelectListener {

		@Override
		public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
			// x - 30 reproduces the axis label's offset: x = 29 gives -1, the same as the label
			// built for i = 1.
			Date date = DateUtils.btoEDate(new Date(), (int)value.getX() - 30);

			if (selectedIndex == 0) {

				Toast.makeText(getActivity(), "交易日期: " + DateUtils.dateToStringMMdd(date)+"  交易金额：" + value.getY()+"元",
						Toast.LENGTH_SHORT).show();
			} else {
				// Counts are shown truncated to int; amounts keep their float form.
				Toast.makeText(getActivity(), "交易日期: " + DateUtils.dateToStringMMdd(date) + "  交易笔数："+(int) value.getY() + "笔", Toast.LENGTH_SHORT)
						.show();
			}
		}

		@Override
		public void onValueDeselected() {

		}

	}


}
