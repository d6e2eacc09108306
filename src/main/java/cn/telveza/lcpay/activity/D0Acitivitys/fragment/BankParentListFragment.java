/*
 * Lists parent banks by parentBankName in a vertical RecyclerView and turns a tap into an EventBus
 * event. The list travels from create through the fragment arguments as a Parceler wrapper and is
 * restored in onCreate. Once the view exists, setupRecyclerView feeds it to the adapter. Taps post
 * an EventBusMessage tagged "bank" with the row position only, so the receiver looks up the entry
 * in its own list, which must be in the same order.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.fragment.BaseFragment;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class BankParentListFragment extends BaseFragment {

    private CommonAdapter<BankParentReturn> commonAdapter;
    private static final String CONTENT = "CONTENT";
    private RecyclerView mRecyclerView;
    /**
     * Holds the restored list, and the adapter reads this same instance, so row positions equal
     * its indices.
     */
    private ArrayList<BankParentReturn> content;

    /**
     * Stores the list under CONTENT, and onCreate expects these arguments, so instances should
     * come from this factory.
     */
    public static BankParentListFragment create(ArrayList<BankParentReturn> content) {

        Bundle args = new Bundle();
        args.putParcelable(CONTENT, Parcels.wrap(content));
        BankParentListFragment fragment = new BankParentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_t0_01;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are only set by create, so a fragment built any other way has nothing to
        // unwrap here.
        content = Parcels.unwrap(getArguments().getParcelable(CONTENT));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must be fragment_t0_01 and must contain a ry_list RecyclerView, because
        // setupRecyclerView uses it without a null check.
        mRecyclerView = ButterKnife.findById(view, R.id.ry_list);

        setupRecyclerView();
    }

    private void setupRecyclerView() {

        commonAdapter = new CommonAdapter<BankParentReturn>(getActivity(), R.layout.list_item_t0_register, content) {

            @Override
            protected void convert(ViewHolder holder, BankParentReturn bankParentReturn, int position) {
                TextView title = (TextView) holder.getConvertView().findViewById(R.id.title);
                title.setText(bankParentReturn.parentBankName);
            }
        };

        mRecyclerView.setAdapter(commonAdapter);
        mRecyclerView.setLayoutManager(newLayoutManager());

        RecyclerView.ItemDecoration decor = new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(android.R.color.transparent).build();
        if (decor != null) {
            mRecyclerView.addItemDecoration(decor);
        }

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is the adapter index, so a tap on the first row posts 0 under
                // "bank".
                EventBusMessage eventBusMessage = new EventBusMessage("bank");
                eventBusMessage.setPosition(position);
                EventBus.getDefault().post(eventBusMessage);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
    }

    private RecyclerView.LayoutManager newLayoutManager() {

        return new LinearLayoutManager(getActivity());
    }
}
