/*
 * Shows a vertical list of bank entries, each row labeled with its bank name, and reports taps
 * through EventBus. create stores the list in the fragment arguments as a Parceler wrapper,
 * onCreate unwraps it into content, and onViewCreated then builds the adapter over that list. A
 * tap posts an EventBusMessage tagged "bank_sub" that carries only the row position, so a
 * subscriber must index its own copy of the same list to know which bank was chosen.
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
import cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.fragment.BaseFragment;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class BankListFragment extends BaseFragment {

    private static final String CONTENT = "CONTENT";

    private CommonAdapter<BankReturn> commonAdapter;

    private RecyclerView mRecyclerView;
    private ArrayList<BankReturn> content;

    /**
     * Use this factory rather than the constructor, because onCreate reads the list back from the
     * arguments set here, and arguments survive fragment re-creation.
     */
    public static BankListFragment create(ArrayList<BankReturn> content) {

        Bundle args = new Bundle();
        args.putParcelable(CONTENT, Parcels.wrap(content));
        BankListFragment fragment = new BankListFragment();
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
        // The unwrapped list keeps the order of the list given to create, and that order is also
        // the order of the rows and of the positions posted on tap.
        content = Parcels.unwrap(getArguments().getParcelable(CONTENT));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = ButterKnife.findById(view, R.id.ry_list);

        setupRecyclerView();
    }

    private void setupRecyclerView() {

        commonAdapter = new CommonAdapter<BankReturn>(getActivity(), R.layout.list_item_t0_register, content) {

            @Override
            protected void convert(ViewHolder holder, BankReturn bankReturn, int position) {
                TextView title = (TextView) holder.getConvertView().findViewById(R.id.title);
                title.setText(bankReturn.bankName);
            }
        };

        mRecyclerView.setAdapter(commonAdapter);
        mRecyclerView.setLayoutManager(newLayoutManager());

        // Transparent dividers separate rows by spacing only, with no visible line.
        RecyclerView.ItemDecoration decor = new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(android.R.color.transparent).build();
        if (decor != null) {
            mRecyclerView.addItemDecoration(decor);
        }

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the third row posts position 2 under "bank_sub"; the message does not
                // hold the BankReturn itself.
                EventBusMessage eventBusMessage = new EventBusMessage("bank_sub");
                eventBusMessage.setPosition(position);
                EventBus.getDefault().post(eventBusMessage);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed, so they do nothing here.
                return false;
            }
        });
    }

    private RecyclerView.LayoutManager newLayoutManager() {

        return new LinearLayoutManager(getActivity());
    }
}
