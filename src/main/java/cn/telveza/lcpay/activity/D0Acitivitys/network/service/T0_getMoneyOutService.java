/*
 * Single Retrofit call that posts a caller-built JSON RequestBody to the withdrawal fee endpoint
 * and emits the parsed WithdrawQueryFeeReturn through an RxJava Observable.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.network.service;

import cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface T0_getMoneyOutService {

    /**
     * 提现手续费查询
     *
     * @param body
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lcsw/merchant/100/withdraw/queryfee")
    Observable<WithdrawQueryFeeReturn> getT0_Tixian_Queryfee(@Body RequestBody body);
}
