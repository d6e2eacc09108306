/*
 * Shows the signed-in operator's trade records between two picked days, one page at a time, with
 * pull-down refresh and load-more. The date picker writes into the two date text views, and the
 * search button (or initDate on first open) turns them into the start_today/endToday bounds.
 * initData then POSTs them with the current pageid. On a reply it fills list, then calls
 * MyHandler.handleMessage, which posts "0", "1" or "2" on the default EventBus so onEvent can stop
 * the list's spinner. EventBus registration in onCreate must come before the first initData, and
 * onDestroy unregisters it.
 */
package cn.telveza.lcpay.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.adapter.Search01_Adapter;
import cn.telveza.lcpay.core.common.bean.Operator;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.lcpay.bean.TradeListQuery;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.view.OnClickEvent;
import cn.telveza.lcpay.view.percentLayout.PercentLinearLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Discribe:交易记录主页
 */
public class Trade_record_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.start_time)
    PercentLinearLayout startTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.end_time)
    PercentLinearLayout endTime;
    @BindView(R.id.bt_search)
    Button btSearch;
    /**
     * Created in onCreate over the same list instance the callback fills, so list must only be
     * changed in place (clear/addAll) and never reassigned.
     */
    private Search01_Adapter mAdapter;

    /**
     * Holds every row shown. A search or refresh replaces it, and load-more appends to it.
     */
    private List<TradeListQuery.ContentInfo> list;
    private Date start_Date, end_Date;
    private TimePickerView mPvTime;
    private String search_type;
    /**
     * Built at construction with this activity, and only holds it weakly, so a late network reply
     * cannot keep a destroyed activity alive.
     */
    private final MyHandler myHandler = new MyHandler(this);
    public Calendar calendar = Calendar.getInstance();

    private int days;

    /**
     * Formats a date as a zero-padded year-month-day string. This is the text the date views show
     * and that initDate and the search button later read back as the query's day.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    /**
     * Posted by MyHandler when a load ends: "0" for a search, "1" for a pull-down refresh,
     * "2" for load-more. Any other string posted on the default bus reaches this method and is
     * ignored.
     */
    @Subscribe
    public void onEvent(String loadType){
        if (loadType.equals("0")){
            mAdapter.notifyDataSetChanged();
        }else if (loadType.equals("1")){
            mAdapter.notifyDataSetChanged();
            //加载最新的数据，只刷新一次不加if语句每次setadapter都会刷新此时判断是上拉还是下拉
            recyclerView.refreshComplete();
        }else if (loadType.equals("2")){
            // A load-more reply has been merged, so the footer spinner is cleared. The list then
            // accepts the next load-more.
            mAdapter.notifyDataSetChanged();
            recyclerView.loadMoreComplete();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initLisenner and the toolbar setup, since both use the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_record_activity);
        ButterKnife.bind(this);
        initLisenner();
        setSupportActionBar(toolbar);
        // Registered before initDate below, so the event posted when the first reply arrives has a
        // subscriber.
        EventBus.getDefault().register(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.backimg);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("交易记录");
        // Must exist before the adapter is created at the Search01_Adapter line, which keeps this
        // reference.
        list = new ArrayList<>();
        initView();
        // Both bounds start as today, so the first query covers today from 00:00:00 to 23:59:59.
        tvStartTime.setText(getTime(new Date()));
        tvEndTime.setText(getTime(new Date()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-down resets to page 0 and replaces the list.
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // Pull-up asks for the next page and appends it.
                loadData();
            }
        });

        mAdapter = new Search01_Adapter(this, R.layout.item_list, list);
        recyclerView.setAdapter(mAdapter);

        // Runs last, after mAdapter exists, because the reply handler notifies it.
        initDate();
    }
    private void initDate(){
        // Reads the day strings that onCreate just set, then widens them into whole-day bounds.
        // For example, "2000-01-01" gives "2000-01-01 00:00:00" and, for the same end day,
        // "2000-01-01 23:59:59". Type 0 then replaces the list.
        startdate = tvStartTime.getText().toString().trim();
        enddate = tvEndTime.getText().toString().trim();
        start_today = startdate+" 00:00:00";
        endToday = enddate+" 23:59:59";
        initData(0);
    }
    private void initView() {
        // One picker serves both fields. flag, set by whichever field was tapped, decides which
        // text view a picked day goes into.
        mPvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        mPvTime.setTime(new Date());
        mPvTime.setCyclic(false);
        mPvTime.setCancelable(true);
        //时间选择后回调
        mPvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // flag 1 targets the start field and 2 the end field. Any other value, such as the
                // initial 0, drops the picked day.
                switch (flag) {
                    case 1:
                        start_Date = date;
                        tvStartTime.setText(getTime(date));
                        break;
                    case 2:
                        end_Date = date;
                        tvEndTime.setText(getTime(date));
                        break;
                }

            }
        });

    }

    private void initLisenner() {

        btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start field is checked first. If either field is empty, a toast names it and
                // no request is sent.
                if ("".equals(tvStartTime.getText().toString().trim())){
                    Toast.makeText(Trade_record_Activity.this,"请选择开始查询日期",Toast.LENGTH_SHORT).show();
                    return;
                }else if ("".equals(tvEndTime.getText().toString().trim())){
                    Toast.makeText(Trade_record_Activity.this,"请选择截止查询日期",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    // The same whole-day widening as initDate, read from what the picker last
                    // wrote into the fields.
                    startdate = tvStartTime.getText().toString().trim();
                    enddate = tvEndTime.getText().toString().trim();
                    start_today = startdate+" 00:00:00";
                    endToday = enddate+" 23:59:59";
                    // A new search starts again at the first page.
                    pageid = 0;
                    initData(0);
                }

            }
        });
        startTime.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                flag = 1;
                mPvTime.show();
            }
        });
        endTime.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                flag = 2;
                mPvTime.show();

            }
        });
    }

    /**
     * Set to 1 or 2 by the start or end field's click just before the picker opens, and read when
     * a day is chosen.
     */
    private int flag = 0;

    String url = RestUtil.getUrl(RestUtil.Method.TRADE_QUERY_LIST);
    /**
     * The page number put in the query string. It is reset to 0 by a search or refresh, raised by
     * load-more, and lowered again when a load-more fails or is refused.
     */
    int pageid = 0;
    /**
     * 下拉刷新
     */
    public void refreshData() {
        pageid = 0;
        initData(1);
    }

    /**
     * 上拉加载更多
     */
    public void loadData() {
        // Load-more asks for the next page, and its results are appended. pageid is advanced
        // before the request and rolled back if the request fails.
        pageid++;
        initData(2);
    }

    String path = RestUtil.getUrl(RestUtil.Method.TRADE_QUERY_LIST);

    /**
     * Read once from LcpayData's config when the activity is built, so every request from this
     * instance reuses these values.
     */
    String merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
    String terminal_id = LcpayData.getLcpayConfig().getTerminal_id();

    /**
     * Filled by initDate or the search button and read by every initData. A refresh or load-more
     * therefore keeps the bounds of the last search, even if the date fields were changed since.
     */
    private String start_today, endToday,startdate,enddate;

    /**
     * type tells the reply how to treat list: 0 for a search and 1 for a refresh replace it, and 2
     * for load-more appends. type is also passed on as the message's what, so onEvent knows which
     * spinner to stop.
     */
    private void initData(final int type) {
        HttpUtils httpUtils = new HttpUtils();
        // The page goes in the query string, for example "?pageid=2" for the third page counting
        // from 0. The filters go in the JSON body.
        String rPath = path + "?pageid=" + pageid;
        httpUtils.configCurrentHttpCacheExpiry(3000);
        RequestParams params = new RequestParams();
        Operator operator = LcpayData.getOperator();
        // The operator's role type is sent as the search type, as a string.
        search_type = String.valueOf(operator.getRole_type());
        params.addHeader("Content-Type", "application/json");
        String operator_id = LcpayData.getOperator().getOperator_id();
        // The JSON body is built from the merchant, terminal, search type, operator id and the two
        // whole-day bounds.
        String tradeListQuery = LcpayMain.gettrade_Time(merchant_no, terminal_id, search_type, operator_id, start_today, endToday);
        try {
            params.setBodyEntity(new StringEntity(tradeListQuery));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        httpUtils.send(HttpRequest.HttpMethod.POST, rPath, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String s) {
                System.out.println(s);
                Toast.makeText(Trade_record_Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                // Only load-more advanced pageid, so only it steps back. A retry then asks for the
                // same page again.
                if (type == 2) {
                    pageid--;
                }
                Message message = new Message();
                message.what = type;
                // Called directly rather than sent through the message queue, so the EventBus post
                // and onEvent run straight away inside this callback.
                myHandler.handleMessage(message);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseinfo) {
                String json = responseinfo.result;
                Log.i("tradelog", json);
                System.out.println(json);

                TradeListQuery result = LcpayMain.totradeListRe(json);
                String res_code = result.result_code;
                // "01" means success. Any other code shows the server message, leaves the list as
                // it is and stops the list's spinner, as a failed request does.
                if ("01".equals(res_code)) {
                    List<TradeListQuery.ContentInfo> content = result.trade_page.content;
                    switch (type) {
                        // Cases 0 and 1 replace the rows, while case 2 keeps them. For example, 10
                        // rows plus a 10-row page from load-more gives 20, but a 10-row refresh
                        // leaves 10.
                        case 0:
                            list.clear();
                            list.addAll(content);
                            break;
                        case 1:
                            list.clear();
                            list.addAll(content);
                            break;
                        case 2:
                            list.addAll(content);
                            break;
                    }
                    mAdapter.notifyDataSetChanged();
                    Message message = new Message();
                    message.what = type;
                    myHandler.handleMessage(message);
                } else {
                    Toast.makeText(Trade_record_Activity.this, result.result_msg, Toast.LENGTH_SHORT).show();
                    if (type == 2) {
                        pageid--;
                    }
                    Message message = new Message();
                    message.what = type;
                    myHandler.handleMessage(message);
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so later posts on the bus no longer reach this
        // activity.
        EventBus.getDefault().unregister(this);
        // Asks ActivityCollector to finish and drop its entry for this class.
        ActivityCollector.getActivityCollector().finishActivity(Trade_record_Activity.class);
        super.onDestroy();
    }

    /**
     * Turns a load type in msg.what into the matching string event. what values 0, 1 and 2 post
     * "0", "1" and "2", and any other value posts nothing.
     */
    public static class MyHandler extends Handler {


        private final WeakReference<Trade_record_Activity> activityWeakReference;

        public MyHandler(Trade_record_Activity activity) {
            activityWeakReference = new WeakReference<Trade_record_Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Trade_record_Activity activity = activityWeakReference.get();
            // Once the activity has been collected, the event is dropped instead of posted.
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        EventBus.getDefault().post("0");
                        break;
                    case 1:
                        EventBus.getDefault().post("1");
                        break;
                    case 2:
                        EventBus.getDefault().post("2");
                        break;
                }
            }
        }
    }
}
