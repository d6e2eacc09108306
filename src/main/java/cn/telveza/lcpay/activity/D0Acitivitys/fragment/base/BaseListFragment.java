/*
 * Supplies include_recycler_view as the layout id that StarterFragment asks for through
 * getFragmentLayout.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.fragment.base;

import cn.telveza.lcpay.R;

public class BaseListFragment extends StarterFragment {


    @Override
    protected int getFragmentLayout() {

        return R.layout.include_recycler_view;
    }


}
