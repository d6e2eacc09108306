/*
 * Fills one recycler row per trade entry. convert turns the numeric settlement type into a fixed
 * title, copies the settlement message, trade time and amount into their text views, and colors
 * the state and fee text black. The stored Context is used only to look up that color on each
 * bind.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.Viewholder;

import android.content.Context;
import android.widget.TextView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.TestTrade_List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class T0_tradeList_Adapter extends CommonAdapter<TestTrade_List.ListBean> {
    /**
     * Kept so convert can resolve the black color resource on every bind.
     */
    private Context context;

    public T0_tradeList_Adapter(Context context, int layoutId, List<TestTrade_List.ListBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, TestTrade_List.ListBean bean, int position) {
        // Only codes 1 and 2 set a title. Any other code leaves the title view untouched for this
        // bind, so a reused row keeps the title it showed last.
        switch (bean.getQuery_settlement_type()) {
            case 1:
                ((TextView) holder.getConvertView().findViewById(R.id.title)).setText("自动清算");
                break;
            case 2:
                ((TextView) holder.getConvertView().findViewById(R.id.title)).setText("即时到账");
                break;
        }

        ((TextView) holder.getConvertView().findViewById(R.id.subtitle_state)).setText(bean.getSettlement_msg());
        ((TextView) holder.getConvertView().findViewById(R.id.subtitle_state)).setTextColor(context.getResources().getColor(R.color.black));
        ((TextView) holder.getConvertView().findViewById(R.id.tv_fee)).setTextColor(context.getResources().getColor(R.color.black));
        ((TextView) holder.getConvertView().findViewById(R.id.subtitle_time)).setText(bean.getTrade_time());
        ((TextView) holder.getConvertView().findViewById(R.id.tv_fee)).setText(bean.getAmount());
    }
}
