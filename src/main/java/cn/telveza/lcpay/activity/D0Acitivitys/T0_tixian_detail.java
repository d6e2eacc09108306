/*
 * Detail screen that is started with a record and a long amount packed into its extras, and whose
 * class itself only supplies its layout resource.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Intent;
import android.os.Bundle;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.BaseActivity;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;

import org.parceler.Parcels;

/**
 * 类描述 提现详情
 **/

public class T0_tixian_detail extends BaseToolbarActivity {
    /**
     * Packs aReturn under "content" using Parceler, which allows a null record, and the amount
     * under "amt"; any code reading them must use the same keys and unwrap "content" with Parcels.
     */
    public static void start(BaseActivity baseActivity, Factorinformation4_queryReturn aReturn, long amt) {
        Intent intent = new Intent();
        Bundle bundle=new Bundle();
        bundle.putParcelable("content", Parcels.wrap(aReturn));
        bundle.putLong("amt",amt);
        intent.putExtras(bundle);
        intent.setClass(baseActivity, T0_tixian_detail.class);
        baseActivity.startActivity(intent);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_t0_tixian_detail;
    }
}
