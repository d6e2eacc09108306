/*
 * Posts a caller-built RequestBody to the settlement records list endpoint and emits the parsed
 * TestTrade_List; no Content-Type header is fixed here.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.network.service;

import cn.telveza.lcpay.activity.D0Acitivitys.bean.TestTrade_List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface T0_trade_listService {
    @POST("lcsw/common/mobilewap/query/settlementrecordslist")
    Observable<TestTrade_List> getList(@Body RequestBody body);
}
