/*
 * Lists the signed-in operator's trade records with no date bounds, adding one page per pull-up
 * and opening a detail screen for a tapped row. onCreate starts the first request with type 1, and
 * loadData raises pageid before each type 2 request. initData POSTs the filters, then clears or
 * extends list and calls the adapter and XRecyclerView directly, without EventBus. When a
 * successful reply leaves list empty, the whole screen is replaced by the nodata layout.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

/**
 * Discribe:搜索出的条目项目的详情主页
 */
public class Trade_record_Recycleview_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private Search01_Adapter mAdapter;

    /**
     * Starts at 0 and only increases, since pull-down refresh is disabled here; a failed load-more
     * takes its step back.
     */
    int pageid = 0;
    String path = RestUtil.getUrl(RestUtil.Method.TRADE_QUERY_LIST);

    String merchant_no = LcpayData.getLcpayConfig().getMerchant_no();
    String terminal_id = LcpayData.getLcpayConfig().getTerminal_id();

    /**
     * Shared with mAdapter, so it is only changed in place through clear and addAll.
     */
    private List<TradeListQuery.ContentInfo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_record_reactivity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String date = intent.getStringExtra("date");
        initData(1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Pull-down refresh is turned off, which is why onRefresh below does nothing and pageid
        // never returns to 0.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });

        mAdapter = new Search01_Adapter(this, R.layout.item_list, list);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The tapped position is treated as one past the list index, so position 1 opens
                // list item 0.
                TradeListQuery.ContentInfo mItem = list.get(position - 1);
                // The whole record is passed under the key "content" as a Serializable for
                // Search_FragDetail_Activity to read.
                bundle.putSerializable("content", mItem);
                intent.putExtras(bundle);
                intent.setClass(Trade_record_Recycleview_Activity.this, Search_FragDetail_Activity.class);
                startActivity(intent);
                Toast.makeText(Trade_record_Recycleview_Activity.this, "点击了" + position, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 上拉加载更多
     */
    public void loadData() {

        // The next page is requested and appended. initData steps pageid back if the request fails
        // or the server refuses it.
        pageid++;
        initData(2);
    }


    public void initData(final int type) {
        HttpUtils httpUtils = new HttpUtils();
        // The page goes in the query string; the first request sends "?pageid=0".
        String pathinner = path + "?pageid=" + pageid;
        httpUtils.configCurrentHttpCacheExpiry(3000);
        RequestParams params = new RequestParams();
        Operator operator = LcpayData.getOperator();
        String search_type = String.valueOf(operator.getRole_type());
        params.addHeader("Content-Type", "application/json");
        String operator_id = LcpayData.getOperator().getOperator_id();
        // Unlike the date search screen, the body carries only the merchant, terminal, search type
        // and operator id, with no time bounds.
        String tradeListQuery = LcpayMain.gettradeListQuery(merchant_no, terminal_id, search_type, operator_id);
        try {
            params.setBodyEntity(new StringEntity(tradeListQuery));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        httpUtils.send(HttpRequest.HttpMethod.POST, pathinner, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                Toast.makeText(Trade_record_Recycleview_Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                // Only load-more raised pageid, so only it is rolled back. The same page is asked
                // for again on the next pull-up.
                if (type == 2) {
                    pageid--;
                }
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseinfo) {
                String json = responseinfo.result;
                System.out.println(json);
                TradeListQuery result = LcpayMain.totradeListRe(json);
                String res_code = result.result_code;
                // "01" is the success code. Any other code shows the server's message and leaves
                // list unchanged.
                if ("01".equals(res_code)) {
                    List<TradeListQuery.ContentInfo> content = result.trade_page.content;
                    switch (type) {
                        // Types 0 and 2 append and type 1 replaces. For example, 10 rows plus a
                        // 10-row second page gives 20.
                        case 0:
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
                    // This is checked after merging, so an empty first page swaps in the nodata
                    // layout. An empty later page only does so if list was already empty.
                    if (list.size() == 0){
                        View view = Trade_record_Recycleview_Activity.this.getLayoutInflater().inflate(R.layout.nodata, null);
                        Trade_record_Recycleview_Activity.this.setContentView(view);
                    }
                    // The message is built but never sent; the load-more footer is cleared here.
                    Message message = new Message();
                    message.what = type;
                    recyclerView.loadMoreComplete();
                } else {
                    Toast.makeText(Trade_record_Recycleview_Activity.this, result.result_msg, Toast.LENGTH_SHORT).show();
                    // Rolls back a refused load-more the same way as a network failure.
                    if (type == 2) {
                        pageid--;
                    }
                    recyclerView.loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Asks ActivityCollector to finish and drop its entry for this class before the normal
        // teardown.
        ActivityCollector.getActivityCollector().finishActivity(Trade_record_Recycleview_Activity.class);
        super.onDestroy();
    }
}
