/*
 * Builds the function grid from FUNCTIONS and routes taps. The JYCX entry passes the storage
 * permission check and opens the trade query screen; any other entry passes the camera check and
 * reaches pay. pay takes the intent prepared for that flag, adds the amount and description unless
 * it is a card intent, and starts it. onRequestPermissionsResult hands grant results to the
 * permissions helper.
 */
package cn.telveza.lcpay.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.Trade_searchInner_Activity;
import cn.telveza.lcpay.adapter.FunctionAdapter;
import cn.telveza.lcpay.entity.OneFunction;
import cn.telveza.lcpay.utils.FenAndYuan;
import cn.telveza.lcpay.utils.Flag;
import cn.telveza.lcpay.view.ItemChangeFragment;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 收款首页：输入金额和商品描述，点功能格子(标题即Flag标签)打开对应的收款、卡券或交易查询
 */
@RuntimePermissions
public class InputFee_Fragment extends ItemChangeFragment {
    /**
     * Order matters: the click handler reads FUNCTIONS[position], so it relies on the adapter
     * listing entries in this exact order. The second string of each pair goes to setUrl.
     */
    private static final String[][] FUNCTIONS = {{Flag.WEIXIN_SCAN, "weixinzhifu"}, {Flag.ALIPAY_SCAN, "zhifubaozhifu"},
            {Flag.QQ_SCAN, "qqqianbao"}, {Flag.JINGDONG_SCAN, "jindongzhifu"}, {Flag.WEIXIN_QR, "weixinshoukuan_d"},
            {Flag.ALIPAY_QR, "zhifubaoshoukuan_d"}, {Flag.QQ_QR, "qqpay"}, {Flag.JINGDONG_QR, "jindongzhifu"},
            {Flag.WEIXIN_CARD, "weixinpay"}, {Flag.ALI_CARD, "zhifubaopay"}, {Flag.JYCX, "shuaka_record"}};
    private EditText mFee;
    private EditText mOrderBody;

    @Override
    protected int getFragmentLayout() {
        return R.layout.inputfee_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFee = (EditText) view.findViewById(R.id.et_fee);
        mOrderBody = (EditText) view.findViewById(R.id.et_order_body);
        List<OneFunction> functions = new ArrayList<>();
        for (String[] item : FUNCTIONS) {
            OneFunction function = new OneFunction();
            function.setFunctiontitle(item[0]);
            function.setUrl(item[1]);
            functions.add(function);
        }
        GridView gridView = (GridView) view.findViewById(R.id.gv_function);
        gridView.setAdapter(new FunctionAdapter(functions, getActivity()));
        // Inside the lambda, this is the fragment, which the permission helper takes.
        gridView.setOnItemClickListener((parent, v, position, id) -> {
            if (Flag.JYCX.equals(FUNCTIONS[position][0])) {
                InputFee_FragmentPermissionsDispatcher.startQueryWithCheck(this);
            } else {
                InputFee_FragmentPermissionsDispatcher.payWithCheck(this, FUNCTIONS[position][0]);
            }
        });
    }

    /**
     * 金额(元)转成分放入"total_fees"；卡券核销不需要金额
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void pay(String flag) {
        Intent intent = functionIntentMap.get(flag);
        if (!intent.hasExtra(CARD_TYPE)) {
            String fee = mFee.getText().toString();
            // Only digits with up to two decimals go to yuan2fen; "12.345", ".5", "" or "abc" fail
            // the pattern and count as 0.
            int total_fee = fee.matches("\\d+(\\.\\d{1,2})?") ? Integer.parseInt(FenAndYuan.yuan2fen(fee)) : 0;
            // Zero or unmatched input stops here with a toast, and no screen opens.
            if (total_fee <= 0) {
                Toast.makeText(getActivity(), "请输入正确的金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // The amount goes in as decimal text, e.g. 1250 becomes "1250"; putExtra replaces any
            // earlier value under these keys on the same intent.
            intent.putExtra("total_fees", total_fee + "");
            intent.putExtra("order_body", mOrderBody.getText().toString());
        }
        startActivity(intent);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void startQuery() {
        Trade_searchInner_Activity.start(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, a call waiting for the user's grant would never run.
        InputFee_FragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
