/*
 * Lists settlement records page by page in an XRecyclerView. Each request posts the same body from
 * LcpayMain.getQingsuanInfoListStr and selects the page with a pageid query parameter.
 * initData(what) is shared by the first load (0), pull-to-refresh (1) and load-more (2), and it
 * merges the reply into list, which backs mAdapter, according to what. After each outcome a
 * message carrying the same what goes to MyHandler, which refreshes the adapter and stops the
 * matching spinner.
 */
package cn.telveza.lcpay.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.entity.QingsuanzhongRe;
import cn.telveza.lcpay.utils.ActivityCollector;
import cn.telveza.lcpay.utils.RestUtil;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class Qingsuanzhong_Activity extends BaseActivity {

    private CommonAdapter mAdapter;
    private MyHandler mHandler;
    /**
     * Sent as the pageid query parameter; refresh resets it to 0 and each load-more adds 1, which a
     * failed load-more takes back.
     */
    int pageid = 0;
    /**
     * Base settlement-list URL, resolved once per instance; initData appends the page number to
     * it.
     */
    String path = RestUtil.getUrl(RestUtil.Method.QINGSUAN_LIST);
    /**
     * Backing list handed to CommonAdapter. It is changed in place and never reassigned, so
     * notifyDataSetChanged shows the new rows.
     */
    private List<QingsuanzhongRe.ListBean> list = new ArrayList<>();
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_search_activity);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.drawable.backimg);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Qingsuanzhong_Activity.this.finish();
            }
        });
        mHandler = new MyHandler(this);
        mToolbarTitle.setText("已清算记录");
        initView();
        // The first load uses what 0: rows are appended and no spinner is stopped.
        initData(0);
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRecyclerView.setHasFixedSize(true);
        // Load-more stays off until refreshData turns it on. A reply whose current page equals its
        // total turns it off again.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Qingsuanzhong_Activity.this.refreshData();
            }

            @Override
            public void onLoadMore() {
                Qingsuanzhong_Activity.this.loadData();
            }
        });
        mAdapter = new CommonAdapter<QingsuanzhongRe.ListBean>(this, R.layout.item_qingsuanzhong, list) {
            @Override
            protected void convert(ViewHolder holder, QingsuanzhongRe.ListBean bean, int position) {
                holder.setText(R.id.settlement_date, bean.settlement_date);
                // The amount is shown as received, with only a ￥ prefix added.
                holder.setText(R.id.settlement_amount, "￥" + bean.settlement_amount);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Restarts from page 0 and replaces the list (what 1). Load-more is re-enabled here, which
     * undoes any earlier last-page switch-off.
     */
    public void refreshData(){
        pageid = 0;
        initData(1);
        mRecyclerView.setLoadingMoreEnabled(true);
    }

    public void loadData(){
        // Advances the page before the request. A failure or a non-"01" reply for what 2
        // decrements it again; for example, pageid 1 becomes 2 and falls back to 1 if that request
        // fails, so the same page is asked for next time.
        pageid ++;
        initData(2);
    }

    public void initData(final int what){
        HttpUtils httpUtils = new HttpUtils();
        // Example: pageid 2 gives path + "?pageid=2"; the body below is the same for every page.
        String pathinner = path + "?pageid=" + pageid;
        httpUtils.configCurrentHttpCacheExpiry(3000);
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");
        String qingsuanInfoStr = LcpayMain.getQingsuanInfoListStr();
        try {
            params.setBodyEntity(new StringEntity(qingsuanInfoStr));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        httpUtils.send(HttpRequest.HttpMethod.POST ,pathinner,params,new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseinfo) {
                String json = responseinfo.result;
                System.out.println(json);
                Gson gson = new Gson();
                QingsuanzhongRe qingsuanzhongRe = gson.fromJson(json,QingsuanzhongRe.class);
                String res_code = qingsuanzhongRe.getResult_code();
                if ("01".equals(res_code)) {
                    int currentpageid = qingsuanzhongRe.getCurrentpageid();
                    int totalPage = qingsuanzhongRe.getTotalPage();
                    // When the reply's current page equals its total, its list is not added and
                    // load-more is switched off. For example, totalPage 3 with currentpageid 3
                    // leaves the rows already shown unchanged.
                    if (currentpageid != totalPage) {
                        List<QingsuanzhongRe.ListBean> pageList = qingsuanzhongRe.getList();
                        // Cases 0 and 2 append; case 1 clears first, so a refresh replaces the old
                        // rows.
                        switch (what) {
                            case 0:
                                list.addAll(pageList);
                                break;
                            case 1:
                                list.clear();
                                list.addAll(pageList);
                                break;
                            case 2:
                                list.addAll(pageList);
                                break;
                        }
                    } else {
                        mRecyclerView.setLoadingMoreEnabled(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    Message message = new Message();
                    message.what = what;
                    // Called directly on the callback thread rather than posted, so the
                    // refresh/load-more spinners are stopped at once; another code or a failed
                    // request stops them too.
                    mHandler.handleMessage(message);
                } else {
                    Toast.makeText(Qingsuanzhong_Activity.this,qingsuanzhongRe.getResult_msg(),Toast.LENGTH_SHORT).show();
                    // Only load-more advanced pageid, so only it is rolled back.
                    if (what == 2) {
                        pageid--;
                    }
                    Message message = new Message();
                    message.what = what;
                    mHandler.handleMessage(message);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toast.makeText(Qingsuanzhong_Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                if (what == 2) {
                    pageid--;
                }
                Message message = new Message();
                message.what = what;
                mHandler.handleMessage(message);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Asks ActivityCollector to finish this activity class before the base teardown runs.
        ActivityCollector.getActivityCollector().finishActivity(Qingsuanzhong_Activity.class);
        super.onDestroy();
    }

    //用弱引用持有Activity
    private class MyHandler extends Handler {
        private WeakReference<Qingsuanzhong_Activity> activityWeakReference;

        public MyHandler(Qingsuanzhong_Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Qingsuanzhong_Activity activity = activityWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete();
                        break;
                    case 2:
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.loadMoreComplete();
                        break;
                }
            }
        }
    }
}
