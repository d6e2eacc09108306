/*
 * Lists cities by name and publishes a tapped row's position over EventBus under the "city" tag.
 * create parks the list in the fragment arguments via Parceler, onCreate restores it, and
 * onViewCreated binds it to a vertical RecyclerView. onSaveInstanceState is overridden with an
 * empty body that never calls super, so the base class saves nothing either. On view teardown the
 * child fragment manager field is cleared by reflection.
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
import cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn;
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

public class CityBaseListFragment extends BaseFragment {

    private static final String CONTENT = "CONTENT";

    private CommonAdapter<CityReturn> commonAdapter;

    private RecyclerView mRecyclerView;
    private ArrayList<CityReturn> content;

    /**
     * Factory for this fragment, because onCreate reads the arguments set here and a directly
     * constructed fragment has no arguments to read.
     */
    public static CityBaseListFragment create(ArrayList<CityReturn> content) {

        Bundle args = new Bundle();
        args.putParcelable(CONTENT, Parcels.wrap(content));
        CityBaseListFragment fragment = new CityBaseListFragment();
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
        // Arguments persist across re-creation, so content is restored here even though
        // onSaveInstanceState writes nothing.
        content = Parcels.unwrap(getArguments().getParcelable(CONTENT));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = ButterKnife.findById(view, R.id.ry_list);

        setupRecyclerView();
    }

    private void setupRecyclerView() {

        commonAdapter = new CommonAdapter<CityReturn>(getActivity(), R.layout.list_item_t0_register, content) {

            @Override
            protected void convert(ViewHolder holder, CityReturn cityReturn, int position) {
                TextView title = (TextView) holder.getConvertView().findViewById(R.id.title);
                // Each row shows only the city name.
                title.setText(cityReturn.name);
            }
        };

        mRecyclerView.setAdapter(commonAdapter);
        mRecyclerView.setLayoutManager(newLayoutManager());

        // The divider is drawn in a transparent color, so rows are spaced apart without a visible
        // line.
        RecyclerView.ItemDecoration decor = new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(android.R.color.transparent).build();
        if (decor != null) {
            mRecyclerView.addItemDecoration(decor);
        }

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap on row n posts position n under "city", and receivers look up the
                // CityReturn in their own list.
                EventBusMessage eventBusMessage = new EventBusMessage("city");
                eventBusMessage.setPosition(position);
                EventBus.getDefault().post(eventBusMessage);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private RecyclerView.LayoutManager newLayoutManager() {

        return new LinearLayoutManager(getActivity());
    }

    // State is deliberately not saved.
    @Override
    public void onSaveInstanceState(final Bundle outState) {
    }

    // Resets the support Fragment's child fragment manager via reflection once the view is gone.
    @Override
    public void onDestroyView() {
        // super runs first so the base teardown finishes before the field is cleared.
        super.onDestroyView();
        try {
            // The lookup uses the field name declared on the support library's Fragment class, and
            // it throws NoSuchFieldException if that class has no such field.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            // Either reflection failure is rethrown unchecked, so it crashes the teardown rather
            // than being ignored.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
