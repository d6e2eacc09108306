/*
 * Fragment that shows the operator's unsettled and settled amounts and sends the open button to a
 * screen chosen by a server status. onCreate builds the network service and sets canUse only for
 * role type 1. onViewCreated runs setupViews, which sets the eye icon from a shared preference
 * and, for allowed users, fires two asynchronous requests. query_money fills query_result and
 * settled_result and the two text views, and query_factorinformation4 stores the bank card details
 * that query_timelystatus later passes to the screen it opens. Every Rx callback is observed on
 * the main thread, and the onError bodies are empty, so a failed request leaves the fields as they
 * were.
 */
package cn.telveza.lcpay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_getMoneyOut_Activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_isOpening_activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_register_activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_trade_list_activity;
import cn.telveza.lcpay.activity.D0Acitivitys.T0_unable_activity;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.T0_NewQueryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.WithDrawQueryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.network.ApiServe;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_TixianService;
import cn.telveza.lcpay.activity.Hot_Activity;
import cn.telveza.lcpay.core.lcpay.LcpayData;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.utils.BaseSharedPreferences;
import cn.telveza.lcpay.utils.FenAndYuan;
import cn.telveza.lcpay.view.OnClickEvent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Clouds_Fagment extends Fragment {
    /**
     * Preference key whose value is Visible ("1") when amounts are shown and InVisible ("2") when
     * they are masked.
     */
    private static final String Clouds_EYE = "clouds_eye";
    private static final String Visible = "1";
    private static final String InVisible = "2";
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_content_money)
    TextView tvContentMoney;
    @BindView(R.id.tv_wait_money)
    TextView tvWaitMoney;
    @BindView(R.id.btn_open_d0)
    Button btnOpenD0;
    @BindView(R.id.btn_query_d0)
    Button btnQueryD0;
    @BindView(R.id.btn_wait_d0)
    Button btnWaitD0;
    @BindView(R.id.btn_little_bao_d0)
    Button btnLittleBaoD0;

    /**
     * Created in onCreate, and every request in this class goes through it.
     */
    private T0_TixianService service;
    private int type;
    /**
     * Filled asynchronously by query_factorinformation4. It stays null until that response
     * arrives, and is handed on as it stands to the screens opened from query_timelystatus.
     */
    private Factorinformation4_queryReturn factorinformation4Return;
    /**
     * True only when the operator's role type is 1, and decided once in onCreate.
     */
    private boolean canUse;
    /**
     * Unsettled amount formatted with two decimals by query_money, kept so the eye toggle can show
     * it again; null until the first response.
     */
    private String query_result;
    /**
     * Settled amount, formatted and kept the same way as query_result.
     */
    private String settled_result;

    /**
     * Only shows a coming-soon toast and opens nothing.
     */
    @OnClick(R.id.btn_little_bao_d0)
    void gotoXiaoBao() {
        Toast.makeText(getActivity(), "敬请期待", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the trade list for allowed users only; others get a no-permission toast.
     */
    @OnClick(R.id.btn_query_d0)
    void queryD0() {
        if(canUse){
            T0_trade_list_activity.start(getActivity());
        }else{
            Toast.makeText(getActivity(), "无权使用", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Flips the stored preference and the display: with the preference at "1" it writes "2" and
     * masks both amounts, and with "2" it writes "1" and shows the kept amounts. Any other stored
     * value does nothing, and users who are not allowed always see masks.
     */
    @OnClick(R.id.iv_eye)
    void changeEyes() {
        if (canUse) {
            String eyeString = BaseSharedPreferences.getString(getActivity(), Clouds_EYE);
            if (eyeString.equals(Visible)) {
                BaseSharedPreferences.setString(getActivity(), Clouds_EYE, InVisible);
                ivEye.setBackgroundResource(R.drawable.icon_no_eye);
                tvContentMoney.setText("****");
                tvWaitMoney.setText("****");
            } else if (eyeString.equals(InVisible)) {
                BaseSharedPreferences.setString(getActivity(), Clouds_EYE, Visible);
                ivEye.setBackgroundResource(R.drawable.icon_eye);
                // Before query_money has answered the field is null, so 0.00 is shown instead.
                if (query_result != null) {
                    if (query_result.equals("0")) {
                        tvContentMoney.setText("0.00");
                    } else {
                        tvContentMoney.setText(query_result);
                    }
                } else {
                    tvContentMoney.setText("0.00");
                }
                if (settled_result != null) {
                    if (settled_result.equals("0")) {
                        tvWaitMoney.setText("0.00");
                    } else {
                        tvWaitMoney.setText(settled_result);
                    }
                } else {
                    tvWaitMoney.setText("0.00");
                }
            }
        } else {
            tvContentMoney.setText("****");
            tvWaitMoney.setText("****");
        }
    }


    /**
     * canUse is fixed here, so a role change after creation is not seen until the fragment is
     * created again.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service = ApiServe.createT0_TixianService();
        int role_type = LcpayData.getOperator().getRole_type();
        if (role_type == 1) {
            canUse = true;
        } else {
            canUse = false;
        }
    }

    /**
     * Needs the views bound, so it runs from onViewCreated after onCreateView has bound them.
     */
    private void setupViews() {

        if (canUse) {
            String eyeString = BaseSharedPreferences.getString(getActivity(), Clouds_EYE);
            // On first use the preference is empty, so it is set to Visible while the icon keeps
            // whatever the layout draws.
            if (eyeString.equals("")) {
                BaseSharedPreferences.setString(getActivity(), Clouds_EYE, Visible);
            } else if (eyeString.equals(Visible)) {
                ivEye.setBackgroundResource(R.drawable.icon_eye);
            } else if (eyeString.equals(InVisible)) {
                ivEye.setBackgroundResource(R.drawable.icon_no_eye);
            }
            initData();
        } else {
            ivEye.setBackgroundResource(R.drawable.icon_no_eye);
            tvContentMoney.setText("****");
            tvWaitMoney.setText("****");
        }
    }


    /**
     * Checks the role type again rather than canUse. The two requests start together, and either
     * may answer first.
     */
    public void initData() {
        int roletype = LcpayData.getOperator().getRole_type();
        if (roletype != 1) {
            return;
        }
        query_money();
        query_factorinformation4();
    }

    //获取结算银行卡信息四要素
    private void query_factorinformation4() {
        // The JSON body comes from LcpayMain; subscribeOn(io) runs the call off the main thread
        // and observeOn(mainThread) delivers the result where views may be touched.
        String jsonString = LcpayMain.query_factorinformation4();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        Observable<Factorinformation4_queryReturn> observable = service.query_factorinformation4(body);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Factorinformation4_queryReturn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Factorinformation4_queryReturn bankMsg_queryReturn) {
                        // Keeps the latest response, replacing any earlier one.
                        factorinformation4Return = bankMsg_queryReturn;
                    }
                });
    }

    //是否可以开通
    public void query_timelystatus() {
        String json = LcpayMain.getquerytimelystatus();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Observable<T0_NewQueryReturn> observable = service.query_timelystatus(body);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T0_NewQueryReturn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(T0_NewQueryReturn timelystatus_queryReturn) {
                        String return_code = timelystatus_queryReturn.return_code;//返回编码
                        if (return_code.equals("01")) {
                            String openStatus = timelystatus_queryReturn.result_code;//开通状态
                            // Codes other than "0" to "5" match no case, so the click does
                            // nothing.
                            switch (openStatus) {
                                // Wraps the card details with Parceler so they can travel in the
                                // Bundle.
                                case "0": {
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("content", Parcels.wrap(factorinformation4Return));
                                    T0_unable_activity.start(getActivity(), bundle);
                                }
                                break;
                                case "1": {
                                    // Passes the available amount as queried, also while the amounts are masked.
                                    T0_getMoneyOut_Activity.start(getActivity(), factorinformation4Return, query_result);
                                }
                                break;
                                // Status 2 opens the same screen as status 3, but without a reason
                                // or card details.
                                case "2": {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("status", 2);
                                    T0_isOpening_activity.start(getActivity(), bundle);
                                }
                                break;
                                case "3": {
                                    // The failure reason is the server's return_msg, shown on the
                                    // opened screen.
                                    Bundle bundle_fail = new Bundle();
                                    bundle_fail.putInt("status", 3);
                                    bundle_fail.putString("reason", timelystatus_queryReturn.return_msg);
                                    bundle_fail.putParcelable("content", Parcels.wrap(factorinformation4Return));
                                    T0_isOpening_activity.start(getActivity(), bundle_fail);
                                }
                                break;
                                // Registration needs the card details; if that request has not
                                // answered or has failed, a toast is shown instead.
                                case "4":
                                    if (factorinformation4Return != null) {
                                        T0_register_activity.start(getActivity(), factorinformation4Return);
                                    }else{
                                        Toast.makeText(getActivity(),"未获取到四要素信息",Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                                case "5":
                                    Toast.makeText(getActivity(), timelystatus_queryReturn.return_msg, Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } else {
                            // Any return code other than "01" shows the server's message and opens
                            // nothing.
                            Toast.makeText(getActivity(), timelystatus_queryReturn.return_msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    //查询未结算及已结算金额
    private void query_money() {
        String jsonString = LcpayMain.getWithDrawQuery();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        Observable<WithDrawQueryReturn> observable = service.getT0_Tixian(body);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WithDrawQueryReturn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WithDrawQueryReturn withDrawQueryReturn) {
                        // not_settle_amt goes through String.valueOf before Long.valueOf, while
                        // settled_amt is passed to Long.valueOf directly.
                        String noSettleTemp = String.valueOf(withDrawQueryReturn.not_settle_amt);
                        String amount = FenAndYuan.fen2yuan(Long.valueOf(noSettleTemp));
                        String amt = FenAndYuan.fen2yuan(Long.valueOf(withDrawQueryReturn.settled_amt));
                        // Re-parses the converted text and formats it with two decimals, so a
                        // converted "123.4" becomes "123.40".
                        String notSettled = String.format("%.2f", Double.parseDouble(amount));
                        String settled = String.format("%.2f", Double.parseDouble(amt));

                        // Stored before the display step so the eye toggle can show these values
                        // later without a new request.
                        query_result = notSettled;
                        settled_result = settled;
                        // While the eye preference is InVisible the amounts stay masked; the eye
                        // toggle shows the kept ones.
                        if (InVisible.equals(BaseSharedPreferences.getString(getActivity(), Clouds_EYE))) {
                            tvContentMoney.setText("****");
                            tvWaitMoney.setText("****");
                        } else {
                            tvContentMoney.setText(notSettled);
                            tvWaitMoney.setText(settled);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. Binding here must come before onViewCreated, because
        // setupViews reads the bound views.
        View currentView = inflater.inflate(R.layout.fragment_money, null, false);
        ButterKnife.bind(this, currentView);
        return currentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Runs before the listeners are attached, so the amount requests start as soon as the view
        // exists.
        setupViews();
        // Only allowed users trigger the status query, and each accepted click sends a new
        // request.
        btnOpenD0.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {

                if (canUse) {
                    query_timelystatus();
                }else{
                    Toast.makeText(getActivity(), "无权使用", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Unlike the other buttons, this one opens its activity whatever canUse is.
        btnWaitD0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hot_Activity.start(getActivity());
            }
        });

    }
}
