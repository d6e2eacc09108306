/*
 * Lists settlement records page by page for one of two settlement period types, chosen with a
 * two-segment control. Every request goes through getListData, which posts a JSON body on an IO
 * thread and then, on the main thread, replaces or extends mDatas according to the load mode: 0
 * for the first load, 1 for a refresh or a segment switch, 2 for loading more. After each reply or
 * error it passes the mode to MyHandler, which posts it as a string on EventBus; onEvent then
 * stops the matching spinner and sets the empty view. pageid tracks the last page loaded and
 * checedId the current period type.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.D0Acitivitys.Viewholder.T0_tradeList_Adapter;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.TestTrade_List;
import cn.telveza.lcpay.activity.D0Acitivitys.network.ApiServe;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_trade_listService;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.adapter.SpaceItemDecoration;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.view.BaseToolbar;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class T0_trade_list_activity extends BaseToolbarActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerView;
    @BindView(R.id.text_empty)
    ImageView textEmpty;
    @BindView(R.id.segment_control)
    SegmentControl segmentControl;
    private T0_trade_listService service;
    /**
     * Shared with the adapter, which is built around this same list, so onNext changes it in place
     * and then notifies the adapter.
     */
    private List<TestTrade_List.ListBean> mDatas;
    private T0_tradeList_Adapter mAdapter;
    /**
     * Period type sent with each request: 1 for segment 0 and 2 for segment 1; it starts at 1 to
     * match the first load.
     */
    private int checedId = 1;//初始化CheckId
    /**
     * T_1 and T_2 serve as period types and also as load modes 1 (refresh) and 2 (load more).
     */
    private final static int T_1 = 1;
    private final static int T_2 = 2;
    private MyHandler myHandler;

    @Override
    public int getContentLayoutRes() {

        return R.layout.activity_t0_trade_list;
    }

    public static void start(Context baseActivity) {
        Intent intent = new Intent();
        intent.setClass(baseActivity, T0_trade_list_activity.class);
        baseActivity.startActivity(intent);
    }

    /**
     * Tapping the empty-state image hides it and reloads page 0 for the current period type.
     */
    @OnClick(R.id.text_empty)
    void nodataRefresh() {
        recyclerView.refresh();
        textEmpty.setVisibility(View.GONE);
        refreshData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myHandler = new MyHandler(this);
        // Registered here and unregistered in onDestroy; while registered, onEvent receives String
        // events from the default bus.
        EventBus.getDefault().register(this);
        service = ApiServe.createT0_tradeListService();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns a load mode into an EventBus post of "0", "1" or "2"; the weak reference lets it skip
     * posting once the activity is gone, and any other what value posts nothing.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<T0_trade_list_activity> activityWeakReference;

        public MyHandler(T0_trade_list_activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            T0_trade_list_activity activity = activityWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        //EventBus 首次加载
                        EventBus.getDefault().post("0");
                        break;
                    case 1:
                        //EventBus 刷新
                        EventBus.getDefault().post("1");
                        break;
                    case 2:
                        //EventBus 加载数据
                        EventBus.getDefault().post("2");
                        break;
                }
            }
        }
    }

    /**
     * Strings other than "0", "1" and "2" are ignored. Modes 0 and 1 set textEmpty as the empty
     * view when the list is empty; mode 1 also ends the pull-to-refresh spinner, and mode 2 ends
     * the load-more spinner.
     */
    @Subscribe
    public void onEvent(String loadType) {
        if (loadType.equals("0")) {
            mAdapter.notifyDataSetChanged();
            if (mDatas.size() == 0) {
                recyclerView.setEmptyView(textEmpty);
            }
        } else if (loadType.equals("1")) {
            mAdapter.notifyDataSetChanged();
            recyclerView.refreshComplete();
            if (mDatas.size() == 0) {
                recyclerView.setEmptyView(textEmpty);
            }
        } else if (loadType.equals("2")) {
            mAdapter.notifyDataSetChanged();
            recyclerView.loadMoreComplete();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getToolbar().showBackButton(true).setOnButtonClickListener(new BaseToolbar.OnButtonClickListener() {
            @Override
            public void onBackButtonClick(View v) {
                finish();
            }
        }).setTitle("清算记录");
        setupRecyclerView();
        // First load: page 0, period type 1, load mode 0.
        getListData(0, T_1, 0);
        segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Switching segment resets to page 0 and loads the new period type in refresh
                // mode, which replaces the list.
                switch (index) {
                    case 0:
                        pageid = 0;
                        checedId = 1;
                        getListData(0, checedId, T_1);
                        break;
                    case 1:
                        pageid = 0;
                        checedId = 2;
                        getListData(0, checedId, T_1);
                        break;
                }
            }
        });
    }

    //下载数据
    private void getListData(int pageId, int settletPeriodType, int loadMode) {
        // LcpayMain.settlementrecordslist builds the JSON body from the page number and the period
        // type.
        String settlementrecordslist = LcpayMain.settlementrecordslist(pageId, settletPeriodType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), settlementrecordslist);
        Observable<TestTrade_List> list = service.getList(body);
        list.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestTrade_List>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the list is left as it is, but the mode is still signalled so that
                // the spinner stops; handleMessage is called directly, so the post happens at once
                // on the main thread rather than through the message queue.
                Message message = new Message();
                message.what = loadMode;
                myHandler.handleMessage(message);
            }

            @Override
            public void onNext(TestTrade_List settlementrecordslistReturns) {
                // The list changes only when both return_code and result_code are "01". Otherwise
                // return_msg is toasted; the spinners are stopped either way.
                if (settlementrecordslistReturns.getReturn_code().equals("01")) {
                    if (settlementrecordslistReturns.getResult_code().equals("01")) {
                        List<TestTrade_List.ListBean> list = settlementrecordslistReturns.getList();
                        // Modes 0 and 1 replace the list; mode 2 appends to it and records the
                        // page number it asked for.
                        switch (loadMode) {
                            case 0:
                                mDatas.clear();
                                mDatas.addAll(list);
                                break;
                            case 1:
                                mDatas.clear();
                                mDatas.addAll(list);
                                break;
                            case 2:
                                mDatas.addAll(list);
                                pageid = pageId;
                                break;
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(T0_trade_list_activity.this, settlementrecordslistReturns.getReturn_msg().toString(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(T0_trade_list_activity.this, settlementrecordslistReturns.getReturn_msg().toString(), Toast.LENGTH_SHORT).show();
                }
                // Completion is signalled for every reply, successful or not.
                Message message = new Message();
                message.what = loadMode;
                myHandler.handleMessage(message);
            }
        });
    }

    /**
     * Must run before the first getListData call, because replies and onEvent use mDatas and
     * mAdapter.
     */
    private void setupRecyclerView() {
        mDatas = new ArrayList<>();
        mAdapter = new T0_tradeList_Adapter(this, R.layout.list_item_t0_trade, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // 7 is an XRecyclerView progress style code too.
        recyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        recyclerView.setLoadingMoreProgressStyle(7);
        // Puts a space of 2 between rows through SpaceItemDecoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();

            }

            @Override
            public void onLoadMore() {
                loadData();

            }
        });
    }

    /**
     * Last page loaded; refreshData and segment switches reset it to 0, and only a successful load
     * more advances it.
     */
    int pageid = 0;

    /**
     * Reloads page 0 for the current period type in refresh mode.
     */
    public void refreshData() {
        pageid = 0;
        getListData(pageid, checedId, T_1);
    }

    /**
     * Asks for the page after the last one loaded; the page number advances only when that page
     * arrives, so a failed request is asked for again by the next load.
     */
    public void loadData() {
        getListData(pageid + 1, checedId, T_2);
    }

}
