/*
 * Declares two Retrofit POST calls that send a caller-built JSON RequestBody to the merchant
 * popuactive endpoints and deliver the parsed reply, Popuactive_one or Popuactive_all, through an
 * RxJava Observable.
 */
package cn.telveza.lcpay.activity.HotMoudle.network;

import cn.telveza.lcpay.activity.HotMoudle.Popuactive_all;
import cn.telveza.lcpay.activity.HotMoudle.Popuactive_one;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface HotActivityService {

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lcsw/common/mobilewap/merchant/popuactive_one")
    Observable<Popuactive_one> get_popuactive_one (@Body RequestBody requestBody);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lcsw/common/mobilewap/merchant/popuactive_all")
    Observable<Popuactive_all> get_popuactive_all (@Body RequestBody requestBody);

}
