/*
 * Lists provinces by name and posts the tapped row's position over EventBus under the "province"
 * tag. The list goes from create into the fragment arguments as a Parceler wrapper and back out in
 * onCreate. setupRecyclerView builds the adapter only when that list is non-null. On view
 * teardown, after the base teardown, the child fragment manager field is cleared by reflection.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.PrivinceReturn;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.fragment.BaseFragment;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class ProvinceBaseListFragment extends BaseFragment {

    private static final String CONTENT = "CONTENT";

    private CommonAdapter<PrivinceReturn> commonAdapter;

    private RecyclerView mRecyclerView;
    private ArrayList<PrivinceReturn> content;

    /**
     * Create instances through this factory, because onCreate reads the list only from the
     * arguments stored here under CONTENT.
     */
    public static ProvinceBaseListFragment create(ArrayList<PrivinceReturn> content) {

        Bundle args = new Bundle();
        args.putParcelable(CONTENT, Parcels.wrap(content));
        ProvinceBaseListFragment fragment = new ProvinceBaseListFragment();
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
        // The restored list keeps the caller's order, which fixes both the row order and the
        // positions sent on tap.
        content = Parcels.unwrap(getArguments().getParcelable(CONTENT));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = ButterKnife.findById(view, R.id.ry_list);

        setupRecyclerView();
    }

    private void setupRecyclerView() {

        // When content is null, no adapter, layout manager, divider or listener is set, so the
        // RecyclerView shows nothing and no tap events are posted.
        if (content != null) {

            commonAdapter = new CommonAdapter<PrivinceReturn>(getActivity(), R.layout.list_item_t0_register, content) {
                @Override
                protected void convert(ViewHolder holder, PrivinceReturn aReturn, int position) {
                    TextView title = (TextView) holder.getConvertView().findViewById(R.id.title);
                    // aReturn.name is the row label.
                    title.setText(aReturn.name);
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
                    // The position is an index into content, so tapping the second row posts 1
                    // under "province".
                    EventBusMessage eventBusMessage = new EventBusMessage("province");
                    eventBusMessage.setPosition(position);
                    EventBus.getDefault().post(eventBusMessage);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
        }
    }

    private RecyclerView.LayoutManager newLayoutManager() {

        return new LinearLayoutManager(getActivity());
    }

    // Resets the support Fragment's child fragment manager via reflection once the view is gone.
    @Override
    public void onDestroyView() {
        // The base teardown runs before the reflective reset.
        super.onDestroyView();
        try {
            // If the support Fragment class declares no field by this name, the lookup throws
            // NoSuchFieldException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            // Reflection failures are wrapped unchecked, so they surface as a crash instead of
            // being swallowed.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
