/*
 * Fragment that sorts six function entries into three grids, pay, financial and tools, using
 * parallel arrays of titles, image keys and types. A tap starts a preset Intent looked up by the
 * entry's title. onCreateView inflates the layout, builds the title-to-Intent map and then fills
 * the grids, and onResume and onPause report the page to the analytics agent.
 */
package cn.telveza.lcpay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.Consumer_Activity;
import cn.telveza.lcpay.activity.GuanggaoPage_Activity;
import cn.telveza.lcpay.activity.Hot_Activity;
import cn.telveza.lcpay.adapter.Usually_Pay_Adapter;
import cn.telveza.lcpay.entity.OneFunction;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Clouds_Fagment_UnUserd extends BaseFragment {

    private View currentView;
    /**
     * Index i of addTitles, addImages and types describes one entry, so the three arrays must stay
     * the same length and order; e.g. index 5 is 热门活动 with image key remenhuodong in the tools
     * grid.
     */
    public String[] addTitles = new String[]{
            "卡券核销", "我的店铺", "美团", "饿了么",
            "大众点评", "热门活动"};
    public String[] addImages = new String[]{
            "kaquanhexiao", "wodedianpu", "mei_tuan", "elema",
            "dazongdianping", "remenhuodong"};
    /**
     * A value other than pay, financial or tools would leave the entry out of every grid.
     */
    public String[] types = new String[]{
            "pay", "pay", "financial", "financial", "financial", "tools"
    };
    private GridView payGridView;
    private GridView financialGridView;
    private GridView toolsGridView;

    private Usually_Pay_Adapter payAdapter;
    private Usually_Pay_Adapter financialAdapter;
    private Usually_Pay_Adapter toolsAdapter;
    private List<OneFunction> payList = new ArrayList<OneFunction>();
    private List<OneFunction> financialList = new ArrayList<OneFunction>();
    private List<OneFunction> toolsList = new ArrayList<OneFunction>();

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    /**
     * Keys are the exact display titles, so a title change must be made here and in addTitles
     * together.
     */
    private HashMap<String, Intent> intentHashMap = new HashMap<String, Intent>();


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        currentView = inflater.inflate(R.layout.usuallyallfunctionactivity, null);
        // Runs on every onCreateView; put replaces the same keys, so repeated calls add no
        // duplicates.
        initJumps();
        initViews(currentView);
        return currentView;
    }

    private void initJumps() {

        Intent kaQuanHeXiao = new Intent().setClass(getActivity(), Consumer_Activity.class);
        intentHashMap.put("卡券核销", kaQuanHeXiao);

        Intent reMengHuoDong = new Intent().setClass(getActivity(), Hot_Activity.class);
        intentHashMap.put("热门活动", reMengHuoDong);

        Intent meiTuan = new Intent().setClass(getActivity(), GuanggaoPage_Activity.class);
        // Int extra under the key "url"; the values 1, 2 and 3 tell apart the three entries that
        // share this activity.
        meiTuan.putExtra("url", 1);
        intentHashMap.put("美团", meiTuan);

        Intent ele = new Intent().setClass(getActivity(), GuanggaoPage_Activity.class);
        ele.putExtra("url", 2);
        intentHashMap.put("饿了么", ele);

        Intent dzdp = new Intent().setClass(getActivity(), GuanggaoPage_Activity.class);
        dzdp.putExtra("url", 3);
        intentHashMap.put("大众点评", dzdp);
    }

    /**
     * Runs for each new view: the lists are fields, so they are emptied before they are filled.
     */
    public void initViews(View view) {
        payList.clear();
        financialList.clear();
        toolsList.clear();

        // Each index is compared with the three type strings, so one entry can land in only one
        // list.
        for (int i = 0; i < addTitles.length; i++) {

            if (types[i].equals("pay")) {
                OneFunction payFunction = getOneFunction(i);
                payList.add(payFunction);
            }
            if (types[i].equals("financial")) {
                OneFunction financialFunction = getOneFunction(i);
                financialList.add(financialFunction);
            }
            if (types[i].equals("tools")) {
                OneFunction toolsFunction = getOneFunction(i);
                toolsList.add(toolsFunction);
            }
        }
        // getViewById searches currentView rather than the view parameter, so currentView must be
        // assigned before this call.
        payGridView = getViewById(R.id.paygridview);
        financialGridView = getViewById(R.id.funical);
        toolsGridView = getViewById(R.id.tools);

        payAdapter = new Usually_Pay_Adapter(payList, getActivity());

        payGridView.setAdapter(payAdapter);

        financialAdapter = new Usually_Pay_Adapter(financialList, getActivity());

        financialGridView.setAdapter(financialAdapter);

        toolsAdapter = new Usually_Pay_Adapter(toolsList, getActivity());

        toolsGridView.setAdapter(toolsAdapter);

        // One listener serves all three grids, and parent.getId() decides which list the tapped
        // position indexes.
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                try {
                    switch (parent.getId()) {
                        case R.id.paygridview:
                            startActivity(intentHashMap.get(payList.get(position).getFunctiontitle()));
                            break;
                        case R.id.funical:
                            startActivity(intentHashMap.get(financialList.get(position).getFunctiontitle()));
                            break;
                        case R.id.tools:
                            startActivity(intentHashMap.get(toolsList.get(position).getFunctiontitle()));
                            break;
                    }
                } catch (NullPointerException e) {
                    // entries without a mapped Intent are not available yet
                    Toast.makeText(getActivity(), "敬请期待", Toast.LENGTH_LONG).show();
                }
            }
        };
        payGridView.setOnItemClickListener(itemClickListener);
        financialGridView.setOnItemClickListener(itemClickListener);
        toolsGridView.setOnItemClickListener(itemClickListener);
    }

    @NonNull
    private OneFunction getOneFunction(int i) {
        OneFunction function = new OneFunction();
        function.setUrl(addImages[i]);
        function.setFunctiontitle(addTitles[i]);
        function.setIschecked(false);
        function.setType(types[i]);
        return function;
    }


    /**
     * The cast is unchecked; a wrong target type throws ClassCastException where the result is
     * assigned.
     */
    protected <VT extends View> VT getViewById(@IdRes int id) {
        return (VT) currentView.findViewById(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is used in onPause, so each start is paired with its end.
        MobclickAgent.onPageStart("Ususally_Allfunction_Activity");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Ususally_Allfunction_Activity");
        MobclickAgent.onPause(getActivity());
    }
}
