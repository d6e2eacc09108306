/*
 * Shows a paged list of trade records fetched by POST from the trade-list endpoint, filtered by
 * values read from shared preferences, which initDialog resets. initDialog runs before initRecycle
 * loads the first page. Pull-to-refresh and load-more then go through refreshData and loadData
 * into initData with load type 1 or 2. On an accepted reply the list is replaced or extended, and
 * MyHandler posts an EventBus message carrying the load type; onEvent uses it to end the matching
 * indicator and show the empty view. An RxBus completion string also ends both indicators.
 */
package cn.telveza.lcpay.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.SearchFragments.Find_tab_Adapter;
import cn.telveza.lcpay.activity.SearchFragments.SearchInnerFragment;
import cn.telveza.lcpay.activity.SearchFragments.SelectingFragment;
import cn.telveza.lcpay.activity.Search_FragDetail_Activity;
import cn.telveza.lcpay.adapter.Search01_Adapter;
import cn.telveza.lcpay.adapter.SpaceItemDecoration;
import cn.telveza.lcpay.core.common.bean.Operator;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.core.lcpay.bean.TradeListQuery;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import cn.telveza.lcpay.utils.EventBusMessageFlag;
import cn.telveza.lcpay.utils.RestUtil;
import cn.telveza.lcpay.utils.RxBus;
import cn.telveza.lcpay.view.OnClickEvent;

import com.bigkoo.pickerview.TimePickerView;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.functions.Action1;

/**
 * Holds the trade rows in list, which the adapter and every request callback share, and the
 * current page number in pageid, which every request appends to the URL.
 */
@SuppressLint("SimpleDateFormat")
public class Search_Fragment extends BaseFragment {

    /**
     * Inflated once and kept across view recreations; onCreateView reuses it rather than inflating
     * again.
     */
    private View view;
    /**
     * Created in onCreate; the success path of initData calls it to turn a load type into an
     * EventBus message.
     */
    private MyHandler mHandler;

    /**
     * Resolved once when the fragment is constructed; initData appends the pageid query to it for
     * each request.
     */
    String path = RestUtil.getUrl(RestUtil.Method.TRADE_QUERY_LIST);

    @BindView(R.id.recyclerview)
    XRecyclerView mRecyclerView;

    /**
     * Image used as the list's empty view when a load leaves list empty; nodataRefresh hides it
     * again.
     */
    @BindView(R.id.text_empty)
    ImageView textEmpty;

    /**
     * Bound to the tv_refresh view: shows the refresh header, hides the empty image and reloads
     * page 0 with the currently stored filters.
     */
    @OnClick(R.id.tv_refresh)
    void nodataRefresh() {
        mRecyclerView.refresh();
        textEmpty.setVisibility(View.GONE);
        refreshData();
    }

    /**
     * Built in initView over the same list object that initData fills, so requests change the rows
     * in place and then notify this adapter.
     */
    private Search01_Adapter mAdapter;
    /**
     * Shared-preference keys for the selected payment group and status labels, read by getPayType
     * and getPayStatu and reset by initDialog.
     */
    private static final String GROUP = "group";
    private static final String GROUPTYPE = "grouptype";
    /**
     * String that initRxbus waits for on RxBus before ending both loading indicators.
     */
    private static final String NOTIFYCOMPLETE="notifycomplete";
    private Button button_left;

    /**
     * Merchant and terminal ids are read once from the config when the fragment is constructed and
     * are sent with every request.
     */
    String merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
    String terminal_id = LcpayData.getLcpayConfig().getTerminal_id();
    /**
     * Operator role type as a string, refreshed from the operator at the start of each request.
     */
    private String search_type;
    private int flag = 0;
    /**
     * Page number sent as the pageid query parameter; it starts at 0, clearData sets it back to 0
     * and loadData raises it by one.
     */
    int pageid = 0;
    /**
     * Rows shown by the adapter; replaced by an initial load or refresh and extended by load-more.
     */
    private List<TradeListQuery.ContentInfo> list = new ArrayList<>();
    private static final int STARTTIME = 1;
    private static final int ENDTIME = 2;
    /**
     * Shared-preference keys for the start and end day filters, cleared by initDialog and read by
     * getStartTime and getEndTime.
     */
    private static final String TIMESTART = "search_dialog_start";
    private static final String TIMEEND = "search_dialog_end";

    /**
     * onCreateView inflates R.layout.searchmain itself, so this returns 0.
     */
    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler has to exist before any request callback runs, since the success path of
        // initData calls it.
        mHandler = new MyHandler(this);
        setHasOptionsMenu(true);
    }

    /**
     * Returns the cached root view, inflating it only on the first call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.searchmain, null);
        }
        // A kept view may still be attached to the previous container; it is detached first
        // because a view can have only one parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding runs on every call so the annotated fields point at this view and the tv_refresh
        // click handler is attached.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered with each view, as onDestroyView unregisters.
        EventBus.getDefault().register(this);
        // initDialog resets the saved filters, so it runs before the first request reads them.
        initDialog();
        initRecycle();
        initView();
        initRxbus();

    }

    /**
     * Listens on RxBus for String events. Only NOTIFYCOMPLETE acts: it sets the empty view when
     * list is empty and ends both the refresh and load-more indicators. Other strings are ignored.
     */
    private void initRxbus() {
        RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (s.equals(NOTIFYCOMPLETE))
                        {
                            if (list.size()==0){
                                mRecyclerView.setEmptyView(textEmpty);
                            }
                            mRecyclerView.refreshComplete();
                                mRecyclerView.loadMoreComplete();
                        }
                    }
                });
    }


    /**
     * Sets up a vertical list with two hooks: pulling down calls refreshData (page 0, list
     * replaced) and reaching the end calls loadData (next page, list extended).
     */
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(1));
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });

        mAdapter = new Search01_Adapter(getActivity(), R.layout.item_list, list);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The clicked position is one more than the list index, so position 1 opens
                // list.get(0); the row is passed as a Serializable under the key content.
                TradeListQuery.ContentInfo contentInfo = list.get(position - 1);
                bundle.putSerializable("content", contentInfo);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), Search_FragDetail_Activity.class);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * EventBus messages are matched by their text. The Search_Fragment_refresh flag reloads page 0
     * with the stored filters.
     */
    @Subscribe
    public void onEvent(EventBusMessage eventBusMessage) {
        if (eventBusMessage.getMsg().equals(EventBusMessageFlag.Search_Fragment_refresh)) {
            refreshData();
        }
        if (eventBusMessage.getMsg().equals("searchFragment")) {
            // The position carries the load type posted by MyHandler. 0 only notifies the adapter;
            // 1 also ends the refresh header; 2 also ends load-more. Only 0 and 1 set the empty
            // view when list is empty.
            switch (eventBusMessage.getPosition()) {
                case 0:
                    mAdapter.notifyDataSetChanged();
                    if (list.size()==0){
                        mRecyclerView.setEmptyView(textEmpty);
                    }
                    break;
                case 1:
                    mAdapter.notifyDataSetChanged();
                    mRecyclerView.refreshComplete();
                    if (list.size()==0){
                        mRecyclerView.setEmptyView(textEmpty);
                    }
                    break;
                case 2:
                    mAdapter.notifyDataSetChanged();
                    mRecyclerView.loadMoreComplete();
                    break;

            }
        }
        // Closes the filter dialog without reloading.
        if (eventBusMessage.getMsg().equals("dialogDismiss")) {
            dialog.dismiss();
        }
        // Reloads page 0 with the filters now stored, then closes the dialog.
        if (eventBusMessage.getMsg().equals("dialogChangeAndDismiss")) {
            refreshData();
            dialog.dismiss();
        }
    }


    /**
     * Initial load: requests the page in pageid with load type 0, which replaces list.
     */
    public void initRecycle() {
        initData(0);
    }

    public void clearData() {
        pageid = 0;
    }

    /**
     * Resets to page 0 and reloads with load type 1, which replaces list.
     */
    public void refreshData() {
        clearData();
        initData(1);
    }

    /**
     * For example, with pages 0 and 1 shown, pageid becomes 2 and the rows of page 2 are appended.
     */
    public void loadData() {
        // The page number is incremented before the request; a failed load-more takes it back.
        pageid++;
        initData(2);
    }

    // loadType: 0 initial load, 1 refresh, 2 load more
    public void initData(final int loadType) {
        // Each request uses a new HttpUtils and POSTs to path plus the page query, e.g. pageid 2
        // gives path?pageid=2, with a JSON body built from the stored filters.
        HttpUtils httpUtils = new HttpUtils();
        String pathinner = path + "?" + "pageid=" + pageid;
        // Sets a 3000 ms cache expiry on this client.
        httpUtils.configCurrentHttpCacheExpiry(1000 * 3);
        RequestParams params = new RequestParams();
        // 获取操作员信息
        Operator operator = LcpayData.getOperator();
        // 获取role_type
        search_type = String.valueOf(operator.getRole_type());
        params.addHeader("Content-Type", "application/json");
        String operator_id = LcpayData.getOperator().getOperator_id();
        // The body carries merchant, terminal, role type, operator id, status code, pay type and
        // the start and end times; an unset filter goes in as whatever its getter returns, an
        // empty string or null.
        String tradeListQuery = LcpayMain.gettradeListQuery(merchant_no, terminal_id, search_type, operator_id, getPayStatu(), getPayType(),getStartTime() ,getEndTime());
        // If the body cannot be encoded, the stack trace is printed and the request is still sent
        // with no body set.
        try {
            params.setBodyEntity(new StringEntity(tradeListQuery));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        httpUtils.send(HttpRequest.HttpMethod.POST,
                pathinner,
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseinfo) {
                        String json = responseinfo.result;
                        // The reply JSON is parsed into a TradeListQuery whose result_code selects
                        // the branch below.
                        TradeListQuery result = LcpayMain.totradeListRe(json);
                        String res_code = result.result_code;
                        // Only result code "01" updates the list; any other code or a failure
                        // leaves the list unchanged, ends the indicators and is shown.
                        if ("01".equals(res_code)) {
                            List<TradeListQuery.ContentInfo> content = result.trade_page.content;
                            // Load types 0 and 1 replace the rows with the returned page; 2
                            // appends it after the rows already shown.
                            switch (loadType) {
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
                            dismissHUD();
                            // loadType travels as message.what, and MyHandler turns it into a
                            // searchFragment message with the same position. Because handleMessage
                            // is called directly, the event is posted before this callback
                            // returns.
                            Message message = new Message();
                            message.what = loadType;
                            mHandler.handleMessage(message);
                        } else {
                            dismissHUD();
                            // The page that was not loaded is asked for again by the next load-more.
                            if (loadType == 2) {
                                pageid--;
                            }
                            mRecyclerView.refreshComplete();
                            mRecyclerView.loadMoreComplete();
                            // getActivity is checked because the reply can arrive after the
                            // fragment has left its activity, when there is no context for the
                            // toast.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), result.result_msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // A network failure takes back the load-more page step like a rejected reply,
                    // ends both indicators and shows a fixed message.
                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        if (loadType == 2) {
                            pageid--;
                        }
                        mRecyclerView.refreshComplete();
                        mRecyclerView.loadMoreComplete();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void dismissHUD() {
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                    }
                });
    }

    /**
     * Turns the stored end day into the last second of that day, e.g. a stored day D becomes "D
     * 23:59:59"; an empty value means no end bound and stays empty.
     */
    private String getEndTime() {
        String endtime = BaseSharedPreferences.getString(getActivity(), TIMEEND);
        if (endtime.equals(""))
        {
            return "";
        }else {
            return endtime+" 23:59:59";
        }
    }
    /**
     * Turns the stored start day into the first second of that day, e.g. D becomes "D 00:00:00";
     * an empty value stays empty.
     */
    private String getStartTime() {
        String starttime = BaseSharedPreferences.getString(getActivity(), TIMESTART);
        if (starttime.equals(""))
        {
            return "";
        }else {
            return starttime+" 00:00:00";
        }
    }

    /**
     * Maps the stored payment label to a pay type code. The six listed labels give 1, 2, 3, 6, 7
     * and 8 in order; 全部 and any label not listed give null.
     */
    private String getPayType() {
        String GroupString = BaseSharedPreferences.getString(getActivity(), GROUP);
        String type = null;
        switch (GroupString) {
            case "微信支付":
                type = "1";
                break;
            case "支付宝支付":
                type = "2";
                break;
            case "银联支付":
                type = "3";
                break;
            case "QQ支付":
                type = "6";
                break;
            case "百度钱包":
                type = "7";
                break;
            case "京东钱包":
                type = "8";
                break;
            case "全部":
                break;
        }
        return type;
    }

    /**
     * Maps the stored status label to a status code. The four listed labels give 01, 02, 04 and 05
     * in order; 全部 gives null; any other label falls back to 01.
     */
    private String getPayStatu() {
        String typeString = BaseSharedPreferences.getString(getActivity(), GROUPTYPE);
        String statu;
        switch (typeString) {
            case "交易成功":
                statu = "01";
                break;
            case "交易失败":
                statu = "02";
                break;
            case "已撤销":
                statu = "04";
                break;
            case "已退款":
                statu = "05";
                break;
            // All states: no status filter.
            case "全部":
                statu = null;
                break;
            default:
                statu = "01";
                break;
        }
        return statu;
    }

    /**
     * Turns a load type in msg.what into a searchFragment EventBus message with that value as its
     * position.
     */
    private class MyHandler extends Handler {

        /**
         * Weak so the handler does not keep the fragment reachable; once the fragment is
         * collected, messages do nothing.
         */
        private WeakReference<Search_Fragment> fragmentWeakReference;

        private MyHandler(Search_Fragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            Search_Fragment fragment = fragmentWeakReference.get();
            if (fragment != null) {
                EventBusMessage eventBusMessage;
                // Only load types 0, 1 and 2 post; any other what value is ignored.
                switch (msg.what) {
                    case 0:
                        eventBusMessage = new EventBusMessage("searchFragment");
                        eventBusMessage.setPosition(0);
                        EventBus.getDefault().post(eventBusMessage);
                        break;
                    case 1:
                        eventBusMessage = new EventBusMessage("searchFragment");
                        eventBusMessage.setPosition(1);
                        EventBus.getDefault().post(eventBusMessage);
                        break;
                    case 2:
                        eventBusMessage = new EventBusMessage("searchFragment");
                        eventBusMessage.setPosition(2);
                        EventBus.getDefault().post(eventBusMessage);
                        break;
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onViewCreated registers again when the view is made again.
        EventBus.getDefault().unregister(this);
    }

    public TimePickerView mPvTime;
    /**
     * Filter dialog built by initDialog; onEvent dismisses it on dialogDismiss and
     * dialogChangeAndDismiss.
     */
    public DialogPlus dialog;

    /**
     * Resets the stored filters so each new view starts with no dates, no payment group and the
     * status label that maps to 01. It then builds a top-anchored dialog holding the filter tabs.
     */
    private void initDialog() {
        BaseSharedPreferences.setString(getActivity(), TIMESTART, "");
        BaseSharedPreferences.setString(getActivity(), TIMEEND, "");
        BaseSharedPreferences.setString(getActivity(), GROUP, "");
        BaseSharedPreferences.setString(getActivity(), GROUPTYPE, "交易成功");
        dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.fragment_searchselect))
                .setGravity(Gravity.TOP)
                .setContentBackgroundResource(R.color.transparent)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        initDialogContentView();
        // The button that opens the dialog belongs to the hosting activity's layout, so this needs
        // the fragment attached to an activity whose layout has R.id.left_button.
        button_left = (Button) getActivity().findViewById(R.id.left_button);
        button_left.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dialog.show();
            }
        });
        dialog.findViewById(R.id.num_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }



    /**
     * Condition page of the dialog, created anew each time the dialog content is built.
     */
    public SelectingFragment selectingFragment;
    /**
     * Fills the dialog with a fixed-mode TabLayout linked to a ViewPager of two pages,
     * SelectingFragment then SearchInnerFragment.
     */
    private void initDialogContentView() {
        TabLayout tab_findFragment_title = (TabLayout) dialog.findViewById(R.id.tab_FindFragment_title);
        ViewPager vp_findFragment_pager = (ViewPager) dialog.findViewById(R.id.vp_FindFragment_pager);

        //ViewPager的数据源  --- 2个
        ArrayList<Fragment> list_fragment = new ArrayList<>();
        SearchInnerFragment searchInnerFragment = SearchInnerFragment.create();
        selectingFragment = SelectingFragment.create();
        list_fragment.add(selectingFragment);
        list_fragment.add(searchInnerFragment);


        //Tab 的标题的数据源 --- 2个
        ArrayList<String> list_title = new ArrayList<>();
        list_title.add("条件筛选");
        list_title.add("订单查询");

        // 设置TableLayout的模式
        tab_findFragment_title.setTabMode(TabLayout.MODE_FIXED);
        // 为TabLayout添加tab名称
        tab_findFragment_title.addTab(tab_findFragment_title.newTab().setText(list_title.get(0)));
        tab_findFragment_title.addTab(tab_findFragment_title.newTab().setText(list_title.get(1)));


        // Pages and titles are matched by index, so the two lists must keep the same order. The
        // pager uses the activity's fragment manager, not this fragment's child manager.
        Find_tab_Adapter fAdapter = new Find_tab_Adapter(getActivity().getSupportFragmentManager(), list_fragment, list_title);
        //viewpager加载adapter
        vp_findFragment_pager.setAdapter(fAdapter);
        //TabLayout 加载viewpager
        tab_findFragment_title.setupWithViewPager(vp_findFragment_pager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }



}
