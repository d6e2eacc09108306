/*
 * One Retrofit call that opens T+0 settlement by posting a JSON RequestBody built by the caller,
 * answering with a Timelystatus_queryReturn through an RxJava Observable.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.network.service;

import cn.telveza.lcpay.activity.D0Acitivitys.bean.Timelystatus_queryReturn;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface T0_unableService {
    /**
     * 开通T+0 接口
     * @param body
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lcsw/common/mobilewap/timelyaccount/timelystatus_open")
    Observable<Timelystatus_queryReturn> openTimelystatus(@Body RequestBody body);
}
