/*
 * Screen that, once opened, sends three requests at the same time and uses their answers to decide
 * where the confirm button leads. query_money shows the unsettled amount, query_timelystatus sets
 * the status code in type, and query_factorinformation4 stores a record in aReturn. All three
 * callbacks run on the main thread and write state that gotoConfirm later reads. The requests do
 * not wait for each other, so a tap can come before some or all of them answer. The service must
 * exist before setupViews runs, which holds because onCreate comes before onPostCreate.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.BaseActivity;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.T0_NewQueryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.WithDrawQueryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.network.ApiServe;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_TixianService;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.utils.FenAndYuan;
import cn.telveza.lcpay.view.BaseToolbar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述 是否能够清算
 **/
public class T0_qingsuan_search_activity extends BaseToolbarActivity {
    /**
     * Bound and wired by the generated ViewBinding, so a tap here calls gotoList.
     */
    @BindView(R.id.ll_qingsuan_list)
    LinearLayout llQingsuanList;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    /**
     * Filled by query_money; gotoConfirm passes its current text to the withdrawal screen in
     * status 1.
     */
    @BindView(R.id.tv_remain_fee)
    TextView tvRemainFee;
    @BindView(R.id.tv_footer)
    TextView tvFooter;
    /**
     * Created in onCreate and shared by all three queries, so it must be set before setupViews
     * issues them.
     */
    private T0_TixianService service;
    /**
     * Status code from query_timelystatus, 0 to 5. It stays -1 until a response with return_code
     * "01" arrives, so a tap before then, or after the query failed, only shows a message.
     */
    private int type = -1;
    /**
     * Stays null until query_factorinformation4 delivers a response, and stays null if that
     * request fails; of the branches that pass it on (1, 3, 4), only status 4 checks it for null.
     */
    private Factorinformation4_queryReturn aReturn;

    /**
     * Starts this screen with no extras, since everything it shows comes from its own queries.
     */
    public static void start(BaseActivity baseActivity) {
        Intent intent = new Intent();
        intent.setClass(baseActivity, T0_qingsuan_search_activity.class);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity lifecycle runs onCreate before onPostCreate, so the service is ready when
        // setupViews uses it.
        service = ApiServe.createT0_TixianService();
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_t0_qingsuan_search;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The back button only finishes this activity; no result is returned to the caller.
        getToolbar().showBackButton(true).setOnButtonClickListener(new BaseToolbar.OnButtonClickListener() {
            @Override
            public void onBackButtonClick(View view) {
                finish();
            }
        }).setTitle("我的账号");
        setupViews();
    }

    //初始化视图
    private void setupViews() {
        // The three calls return at once and answer in any order, so type, aReturn and the fee
        // text fill in independently.
        query_money();
        query_timelystatus();
        query_factorinformation4();
    }

    @OnClick(R.id.ll_qingsuan_list)
    public void gotoList() {
        T0_trade_list_activity.start(this);
    }

    @OnClick(R.id.confirm_button)
    public void gotoConfirm() {
        // Routes by the last status code received; -1 or any unset state falls to the default
        // message.
        switch (type) {
            case 0:
                Bundle bundle = new Bundle();
                T0_unable_activity.start(this, bundle);
                break;
            case 1:
                // Passes the fee as the text currently shown, so if query_money has not answered
                // yet this is the layout's initial text.
                T0_getMoneyOut_Activity.start(this,aReturn,tvRemainFee.getText().toString());
                break;
            case 2:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("status", 2);
                T0_isOpening_activity.start(this, bundle1);
                break;
            case 3:
                Bundle bundle_fail = new Bundle();
                bundle_fail.putInt("status", 3);
                // aReturn is wrapped as it stands, even if its query has not answered and it is
                // still null.
                bundle_fail.putParcelable("content", Parcels.wrap(aReturn));
                T0_isOpening_activity.start(this, bundle_fail);
                break;
            case 4:
                // Status 4 is the only branch that refuses to go on without the record, showing a
                // message instead.
                if (aReturn != null) {
                    T0_register_activity.start(this, aReturn);
                } else {
                    Toast.makeText(this, "未获取到四要素信息", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                Toast.makeText(this, "无权使用", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(this, "未获取到开通状态", Toast.LENGTH_SHORT).show();
                break;
        }
        // Runs after every branch, including the ones that only show a message, so any tap on
        // confirm closes this screen.
        finish();
    }

    private void query_money() {
        // The JSON request text comes from LcpayMain and is sent as a UTF-8 JSON body.
        String result = LcpayMain.getWithDrawQuery();
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), result);
        service.getT0_Tixian(bodyRequest).subscribeOn(Schedulers.io()) // IO 线程执行
                .observeOn(AndroidSchedulers.mainThread()) //  UI 线程处理
                .subscribe(new Subscriber<WithDrawQueryReturn>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of this request, whether from the network or elsewhere,
                        // shows the same generic message, and the fee text stays unchanged.
                        Toast.makeText(T0_qingsuan_search_activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(WithDrawQueryReturn withDrawQueryReturn) {
                        // not_settle_amt is parsed as a whole number of fen and shown in yuan;
                        // under RxJava's subscribe wrapper, a parse failure here is passed to
                        // onError and shows the network message.
                        tvRemainFee.setText(FenAndYuan.fen2yuan(Long.valueOf(withDrawQueryReturn.not_settle_amt)));
                    }
                });
    }

    private void query_timelystatus() {
        String result = LcpayMain.getquerytimelystatus();
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), result);
        service.query_timelystatus(bodyRequest).subscribeOn(Schedulers.io()) // IO 线程执行
                .observeOn(AndroidSchedulers.mainThread()) //  UI 线程处理
                .subscribe(new Subscriber<T0_NewQueryReturn>() {

                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored without a message, so type keeps -1 and a tap on
                    // confirm shows the default message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(T0_NewQueryReturn t0NewQueryReturn) {
                        // Only return_code "01" updates the status; for example, result_code "3"
                        // sets type to 3.
                        if (t0NewQueryReturn.return_code.equals("01")) {
                            // A result_code outside "0" to "5", such as "7", matches no case and
                            // leaves type as it was.
                            switch (t0NewQueryReturn.result_code) {
                                case "0":
                                    type = 0;
                                    break;
                                case "1":
                                    type = 1;
                                    break;
                                case "2":
                                    type = 2;
                                    break;
                                case "3":
                                    type = 3;
                                    break;
                                case "4":
                                    type = 4;
                                    break;
                                case "5":
                                    type = 5;
                                    break;
                            }

                        } else {
                            // Any other return_code shows the server's message and leaves type
                            // untouched.
                            Toast.makeText(T0_qingsuan_search_activity.this, t0NewQueryReturn.return_msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void query_factorinformation4() {
        String result = LcpayMain.query_factorinformation4();
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), result);
        service.query_factorinformation4(bodyRequest).subscribeOn(Schedulers.io()) // IO 线程执行
                .observeOn(AndroidSchedulers.mainThread()) //  UI 线程处理
                .subscribe(new Subscriber<Factorinformation4_queryReturn>() {

                    @Override
                    public void onCompleted() {

                    }

                    // A failure leaves aReturn null, which status 4 reports and statuses 1 and 3
                    // pass on as null.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Factorinformation4_queryReturn factorinformation4_queryReturn) {
                        // Replaces any earlier record; the last response delivered wins.
                        aReturn = factorinformation4_queryReturn;
                    }
                });
    }
}
