/*
 * Shows a paged list of promotional activities in a pull-to-refresh RecyclerView and opens a
 * detail screen for a tapped item. getListData sends a request signed by Request. The reply is
 * handled on the main thread: it replaces the list on the initial load (type 0) or a refresh (type
 * 1), and appends to it on load more (type 2). Each reply or error then passes its type through
 * MyHandler, which posts it as a String on the default EventBus, and onEvent receives it and stops
 * the matching indicator. onCreate must run first, because it registers with EventBus and creates
 * the handler and the service that getListData uses.
 */
package cn.telveza.lcpay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.D0Acitivitys.network.ApiServe;
import cn.telveza.lcpay.activity.HotMoudle.Popuactive_all;
import cn.telveza.lcpay.activity.HotMoudle.Popuactive_all_list;
import cn.telveza.lcpay.activity.HotMoudle.Request_Popuactive_all;
import cn.telveza.lcpay.activity.HotMoudle.network.HotActivityService;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.adapter.SpaceItemDecoration;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.utils.MD5;
import cn.telveza.lcpay.utils.Gloable;
import cn.telveza.lcpay.utils.uuidUtils;
import cn.telveza.lcpay.view.BaseToolbar;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Hot_Activity extends BaseToolbarActivity {


    @BindView(R.id.recyclerview)
    XRecyclerView recyclerView;

    /**
     * mDatas is the one list shared by the adapter, the click listener and the reply handler; the
     * adapter reads it directly, so each change must be followed by notifyDataSetChanged.
     */
    private CommonAdapter<Popuactive_all_list> mAdapter;
    private ArrayList<Popuactive_all_list> mDatas;
    /**
     * Last page index asked for by refresh or load more: reset to 0 on refresh and raised by one
     * on each load more.
     */
    private int pageid;
    private HotActivityService service;

    /**
     * Opens the list screen with no extras.
     */
    public static void start(Context baseActivity) {
        Intent intent = new Intent();
        intent.setClass(baseActivity, Hot_Activity.class);
        baseActivity.startActivity(intent);
    }

    /**
     * Receives every String posted on the default EventBus while registered, but only acts on "0",
     * "1" and "2". MyHandler posts these from the main thread, so with the default delivery mode
     * this method runs there too.
     */
    @Subscribe
    public void onEvent(String loadType) {
        if (loadType.equals("0")) {
            mAdapter.notifyDataSetChanged();
            if (mDatas.size() == 0 ) {
            }
        } else if (loadType.equals("1")) {
            // "1" ends a pull-to-refresh, so the header indicator is stopped.
            mAdapter.notifyDataSetChanged();
            recyclerView.refreshComplete();
            if (mDatas.size() == 0 ) {
            }
        } else if (loadType.equals("2")) {
            // "2" ends a load more, so the footer indicator is stopped.
            mAdapter.notifyDataSetChanged();
            recyclerView.loadMoreComplete();
        }
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_hot_;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration, the handler and the service are set up here because onPostCreate, which
        // runs later, already starts the first request.
        EventBus.getDefault().register(this);
        myHandler = new MyHandler(this);
        service = ApiServe.createHotActivityService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getToolbar()
                .showBackButton(true)
                .setOnButtonClickListener(new BaseToolbar.OnButtonClickListener() {
                    @Override
                    public void onBackButtonClick(View v) {
                        finish();
                    }
                })
                .setTitle("热门活动");

        // setupView must come before getListData, because the reply writes into mDatas and
        // mAdapter, which setupView creates. Type 0 then fills the list without touching the
        // refresh or load-more indicators.
        setupView();
        getListData(0, 0);
    }

    private void setupView() {
        mDatas = new ArrayList<>();
        mAdapter = new CommonAdapter<Popuactive_all_list>(this, R.layout.item_hotactivity_list, mDatas) {
            @Override
            protected void convert(ViewHolder holder, Popuactive_all_list pageList, int position) {

                // Recomputed over the whole list on every bind: the first item with status 2 is
                // flagged isFirstActived.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).status == 2) {
                        mDatas.get(i).isFirstActived = true;
                        break;
                    }

                }


                // The item just before the first status 3 item is flagged isLastActived, and i > 0
                // keeps a status 3 item at index 0 from reaching index -1. Example: statuses 2, 2,
                // 3, 3 flag index 0 as first and index 1 as last.
                for (int i = 0; i < mDatas.size(); i++) {

                    if (mDatas.get(i).status == 3 && i > 0) {
                        mDatas.get(i - 1).isLastActived = true;
                        break;
                    }
                }

                // Items are read at position - 1, so positions passed to convert are taken to run
                // one above the indexes of mDatas.
                Glide.with(Hot_Activity.this).load(mDatas.get(position - 1).headimg).into((ImageView) holder.getConvertView().findViewById(R.id.image_header));
                ((TextView) holder.getConvertView().findViewById(R.id.tv_title)).setText(mDatas.get(position - 1).headcontent);


                // Status 2 hides the rl_dead_over overlay and status 3 shows it; any other status
                // leaves the overlay as the reused view had it.
                switch (mDatas.get(position - 1).status) {

                    case 2:
                        holder.getConvertView().findViewById(R.id.rl_dead_over).setVisibility(View.GONE);

                        break;

                    case 3:
                        holder.getConvertView().findViewById(R.id.rl_dead_over).setVisibility(View.VISIBLE);

                        break;
                }

                ((TextView) holder.getConvertView().findViewById(R.id.tv_activity_time)).setText(mDatas.get(position - 1).begintime + "-" + mDatas.get(position - 1).endtime);

                // Objects.equals against true shows the ll_start marker only when the flag is
                // true; ll_over below follows the same rule with isLastActived.
                if (Objects.equals(mDatas.get(position - 1).isFirstActived, true)) {
                    holder.getConvertView().findViewById(R.id.ll_start).setVisibility(View.VISIBLE);
                } else {
                    holder.getConvertView().findViewById(R.id.ll_start).setVisibility(View.GONE);

                }
                if (Objects.equals(mDatas.get(position - 1).isLastActived, true)) {
                    holder.getConvertView().findViewById(R.id.ll_over).setVisibility(View.VISIBLE);
                } else {
                    holder.getConvertView().findViewById(R.id.ll_over).setVisibility(View.GONE);

                }


            }
        };

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An item with a non-null, non-empty activeurl opens the web detail screen;
                // otherwise the native detail screen gets the parcelled item.
                if (mDatas.get(position - 1).activeurl != null && !mDatas.get(position - 1).activeurl.equals("")) {
                    Hot_Activity_Detail_WebView.start(Hot_Activity.this, mDatas.get(position - 1));
                } else {
                    Hot_Activity_Detail.start(Hot_Activity.this, mDatas.get(position - 1));
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.addItemDecoration(new SpaceItemDecoration(30));
        recyclerView.setAdapter(mAdapter);
        // Pulling down calls refreshData and reaching the end calls loadData. Both end in
        // getListData, with a type that tells the reply how to change the list.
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
     * Starts again from page 0; type 1 makes the reply replace the list and later stops the
     * refresh indicator.
     */
    public void refreshData() {
        pageid = 0;
        getListData(pageid, 1);
    }


    /**
     * Raises pageid before asking, so after a refresh the first load more requests page 1 and the
     * next one page 2.
     */
    public void loadData() {
        pageid++;
        getListData(pageid, 2);
    }

    /**
     * Created in onCreate. getListData calls its handleMessage directly, so the message runs at
     * once on the calling thread rather than being queued.
     */
    private MyHandler myHandler;

    /**
     * The pageid parameter hides the field of the same name. type (0, 1 or 2) selects both how the
     * list changes and which indicator is stopped.
     */
    private void getListData(int pageid, int type) {
        String result = Request(pageid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), result);
        // The call runs on an io thread and its callbacks run on the main thread, so mDatas and
        // mAdapter are only touched there.
        service.get_popuactive_all(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Popuactive_all>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // A failed call still passes its type on, so the indicator that started the call
                // is stopped.
                Message message = new Message();
                message.what = type;
                myHandler.handleMessage(message);
            }

            @Override
            public void onNext(Popuactive_all all) {

                // Both return_code and result_code must be "01" for the page to be applied. On any
                // other code return_msg is shown and the list stays unchanged; either way the
                // refresh or load-more indicator is stopped.
                if (all.return_code.equals("01")) {
                    if (all.result_code.equals("01")) {

                        List<Popuactive_all_list>  list = all.active_page;

                        switch (type) {

                            // Types 0 and 1 replace the list with this page; type 2 appends the
                            // page after what is already shown.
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
                                break;
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(Hot_Activity.this, all.return_msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Hot_Activity.this, all.return_msg, Toast.LENGTH_SHORT).show();
                }
                // Runs after both success and error codes, so the indicator stops whatever
                // return_code said.
                Message message = new Message();
                message.what = type;
                myHandler.handleMessage(message);
            }

        });
    }


    /**
     * Builds the JSON body for the list request: the fields are set first, then signed, then
     * serialized.
     */
    public String Request(int page_id) {

        Request_Popuactive_all request_popuactive_all = new Request_Popuactive_all();
        request_popuactive_all.inst_no = Gloable.insno;
        request_popuactive_all.merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
        request_popuactive_all.terminal_no = LcpayData.getLcpayConfig().getTerminal_id();
        request_popuactive_all.trace_no = uuidUtils.getRandomUUID();
        request_popuactive_all.user_id = LcpayData.getOperator().getOperator_id();
        request_popuactive_all.current_pageid = page_id;


        // The signed text lists the fields in alphabetical order as name=value pairs joined by &,
        // with the key from Gloable.insno_key appended last, and its MD5 goes into key_sign. For
        // page 2 it starts "current_pageid=2&inst_no=...".
        String querytradeStr = "current_pageid=" + request_popuactive_all.current_pageid
                + "&inst_no=" + request_popuactive_all.inst_no
                + "&merchant_no=" + request_popuactive_all.merchant_no
                + "&terminal_no=" + request_popuactive_all.terminal_no
                + "&trace_no=" + request_popuactive_all.trace_no
                + "&user_id=" + request_popuactive_all.user_id
                + "&key=" + Gloable.insno_key;

        String key = MD5.MD5Encode(querytradeStr);

        request_popuactive_all.key_sign = key;


        ObjectMapper objectMapper = new ObjectMapper();
        String json = null;
        // If Jackson cannot serialize the object, the stack trace is printed and null is returned.
        try {
            json = objectMapper.writeValueAsString(request_popuactive_all);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Holds the activity only through a WeakReference, so the handler does not keep a closed
     * screen reachable. When the activity is gone, nothing is posted.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Hot_Activity> activityWeakReference;

        public MyHandler(Hot_Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Hot_Activity activity = activityWeakReference.get();
            if (activity != null) {
                // 执行业务逻辑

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
