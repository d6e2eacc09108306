/*
 * Shows a screen with a confirm button that sends an open request built by
 * LcpayMain.open_timelystatus to T0_unableService. The service is created in onCreate, and the
 * "content" parcelable is read from the launch extras in onPostCreate. Both happen before the user
 * can press confirm, and confirm relies on both. A reply whose return_code is "01" opens
 * T0_isOpening_activity with a status and the same content, then closes this screen. A failed
 * request only shows a toast. The request's Subscription is kept so onDestroy can stop delivery.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Timelystatus_queryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.network.ApiServe;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_unableService;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;
import cn.telveza.lcpay.core.lcpay.LcpayMain;
import cn.telveza.lcpay.view.BaseToolbar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class T0_unable_activity extends BaseToolbarActivity{
    @BindView(R.id.confirm_button)
    Button confirmButton;
    /**
     * Created in onCreate, so it is ready before confirm can be clicked.
     */
    private T0_unableService service;
    /**
     * Taken unchanged from the launch extras and passed on to T0_isOpening_activity in either
     * status case.
     */
    private Parcelable content;
    /**
     * Holds the most recent request, so onDestroy can unsubscribe it.
     */
    private Subscription subscription;
    /**
     * The given bundle becomes the Intent's extras, so callers must put the "content" parcelable
     * in it for onPostCreate to read.
     */
    public static void start(Context activity, Bundle bundle){
        Intent intent =new Intent();
        intent.putExtras(bundle);
        intent.setClass(activity,T0_unable_activity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service= ApiServe.createT0_unableService();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The back button only finishes this activity; nothing is returned to the caller.
        getToolbar().showBackButton(true).setOnButtonClickListener(new BaseToolbar.OnButtonClickListener() {
            @Override
            public void onBackButtonClick(View view) {
                T0_unable_activity.this.finish();
            }
        }).setTitle("D0即时到账");
        content = getIntent().getExtras().getParcelable("content");
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_t0_unable;
    }

    @OnClick(R.id.confirm_button)
    public void confirm(){
        String json = LcpayMain.open_timelystatus();
        // The JSON string is sent as the raw request body with a JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                ,json);
        // The call runs on the IO scheduler, and its results come back on the main thread, so the
        // toast and the start of the next activity happen on the UI thread.
        subscription = service.openTimelystatus(body).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<Timelystatus_queryReturn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error the screen stays open, so the user can press confirm
                        // again.
                        Toast.makeText(T0_unable_activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Timelystatus_queryReturn timelystatus_queryReturn) {
                        // Only return_code "01" moves on, and any other value leaves the screen as
                        // it is. For example, "01"/"01" gives status 2, and return_code "01" with
                        // any other result_code gives status 3.
                        if(timelystatus_queryReturn.return_code.equals("01")){
                            Bundle bundle=new Bundle();
                            if(timelystatus_queryReturn.result_code.equals("01")){
                                bundle.putInt("status",2);
                                bundle.putParcelable("content",content);
                            }else{
                                bundle.putInt("status",3);
                                bundle.putParcelable("content",content);
                            }
                            T0_isOpening_activity.start(T0_unable_activity.this,bundle);
                            // Finishing after the next screen starts removes this one from the
                            // back stack.
                            T0_unable_activity.this.finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request still running when the screen closes is unsubscribed, so it cannot start
        // T0_isOpening_activity from a destroyed activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
