/*
 * Shows the review state of a D0 application, chosen by an int "status" in the intent extras.
 * Status 2 shows a waiting message; status 3 shows a failure with its reason in red and relabels
 * the button to edit the data; status 4 shows a failure with its reason. Any other value,
 * including a missing one, leaves the layout as it is. The button reopens T0_register_activity for
 * status 3 and closes this screen in every case.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.view.BaseToolbar;

import org.parceler.Parcels;

public class T0_isOpening_activity extends BaseToolbarActivity {

    @BindView(R.id.iv_waiting)
    ImageView ivWaiting;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    private int status;
    private Factorinformation4_queryReturn aReturn;

    /**
     * The caller's bundle becomes the extras as is; it needs "status", a "reason" for statuses 3
     * and 4, and for status 3 also a Parceler-wrapped "content".
     */
    public static void start(Context baseActivity,Bundle status){
        Intent intent=new Intent();
        intent.putExtras(status);
        intent.setClass(baseActivity,T0_isOpening_activity.class);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getToolbar()//获取标题栏
                .showBackButton(true)//显示返回键
                .setOnButtonClickListener(new BaseToolbar.OnButtonClickListener() {
                    @Override
                    public void onBackButtonClick(View view) {//点击返回键销毁页面
                        finish();
                    }
                })
                .setTitle("D0即时到账");

        Bundle extras = getIntent().getExtras();
        // getInt gives 0 when the key is missing, and no branch below matches 0.
        status = extras.getInt("status");
        if (status == 2) {
            ivWaiting.setBackground(getResources().getDrawable(R.drawable.icon_t0_isopening));
            tvLoading.setText("资料正在审核中");
            textView4.setText("请您耐心等待");
        } else if (status == 3) {
            ivWaiting.setBackground(getResources().getDrawable(R.drawable.t0_openfail));
            String reason = extras.getString("reason");
            // aReturn is set only in this branch, so confirm can pass it on only for status 3.
            aReturn = (Factorinformation4_queryReturn) Parcels.unwrap(extras.getParcelable("content"));
            tvLoading.setText("审核失败");
            textView4.setText(reason);
            textView4.setTextColor(getResources().getColor(R.color.red));
            confirmButton.setText("修改资料");
        } else if (status == 4) {
            ivWaiting.setBackground(getResources().getDrawable(R.drawable.t0_openfail));
            String reason = extras.getString("reason");
            tvLoading.setText("审核失败");
            textView4.setText(reason);
        }
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_t0_isopening;
    }

    @OnClick(R.id.confirm_button)
    public void confirm() {
        // Passes the previous account info when it is available, so the registration screen opens
        // with it; otherwise the registration screen opens without it.
        if (status == 3) {
            if (aReturn != null) {
                T0_register_activity.start(this, aReturn);

            } else {
                T0_register_activity.start(T0_isOpening_activity.this);
            }
            finish();
        } else {
            finish();
        }
    }
}
