/*
 * Retrofit calls for the withdrawal flow: the withdrawable amount query, the check on whether T0
 * settlement is open, the withdrawal application, and two timely-account queries for the account's
 * verification data and open status. Four of the five post a RequestBody built by the caller under
 * a fixed UTF-8 JSON Content-Type, while queryd0status is a GET that sends the merchant number as
 * a query parameter. Each returns an RxJava 1 Observable of its parsed response type.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.network.service;

import cn.telveza.lcpay.activity.D0Acitivitys.bean.Factorinformation4_queryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.T0_Apply_Return;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.T0_NewQueryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.WithDrawQueryReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.queryd0statusReturn;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface T0_TixianService {
    /**
     * 查询额度
     *
     * @param body
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lcsw/merchant/100/withdraw/query")
    Observable<WithDrawQueryReturn> getT0_Tixian(@Body RequestBody body);


    /**
     * 查询有没有开启 T0 结算
     *
     * @param merchantno
     * @return
     */
    @GET("lcsw/merchant/100/queryd0status")
    Observable<queryd0statusReturn> queryd0status(@Query("merchantno") String merchantno);

    /**
     * 提现申请
     *
     * @param body
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lcsw/merchant/100/withdraw/apply")
    Observable<T0_Apply_Return> getT0_Tixian_Apply(@Body RequestBody body);

    /**
     * 通联账户实名认证资料查询
     * @param body
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lcsw/common/mobilewap/timelyaccount/timelyinform4_query ")
    Observable<Factorinformation4_queryReturn> query_factorinformation4(@Body RequestBody body);


    /**
     * 通联开通是否成功
     * @param body
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lcsw/common/mobilewap/timelyaccount/timelystatus_query ")
    Observable<T0_NewQueryReturn> query_timelystatus(@Body RequestBody body);
}
