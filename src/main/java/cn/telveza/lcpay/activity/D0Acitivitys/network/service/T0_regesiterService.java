/*
 * Retrofit calls for registering the merchant's timely account: the same four province, city,
 * branch and parent-bank lookups as T0_QueryService, against identical paths, and a registration
 * submit. Unlike the form-encoded updatebankinformation4 of T0_QueryService, the one here posts a
 * JSON RequestBody to timelyinform_perfect and returns a Timelystatus_queryReturn.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.network.service;

import cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.PrivinceReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.Timelystatus_queryReturn;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The lookup methods repeat T0_QueryService's signatures and paths, so a change to one of those
 * endpoints has to be made in both interfaces to keep them in step.
 */
public interface T0_regesiterService {
    /**
     * 查询省 不需要传输参数
     */
    @GET("lcsw/provincecitystd/getprovince")
    Observable<ArrayList<PrivinceReturn>> GETPROVINCE();

    /**
     * 查询城市
     */
    @POST("lcsw/provincecitystd/getcity")
    Observable<ArrayList<CityReturn>> GETCITY(@Query("provinceid") int provinceid);

    /**
     * 查询支行
     */
    @POST("lcsw/bank/getbank")
    Observable<ArrayList<BankReturn>> getBank(@Query("cityid") int cityid
            , @Query("bankparentid") int bankparentid);

    /**
     * 查询总行
     */
    @GET("lcsw/bank/getbankparent")
    Observable<ArrayList<BankParentReturn>> getBankParent();

    /**
     * 通联账户登记(P+)
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lcsw/common/mobilewap/timelyaccount/timelyinform_perfect")
    Observable<Timelystatus_queryReturn> updatebankinformation4(@Body RequestBody body);
}
