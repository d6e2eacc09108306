/*
 * Retrofit description of the province, city, branch-bank and parent-bank lookups, plus a form
 * upload of the merchant's card and identity details. GETCITY needs a province id and getBank
 * needs both a city id and a parent-bank id, while GETPROVINCE and getBankParent take no
 * arguments. Each method returns an RxJava 1 Observable that emits the parsed response.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.network.service;

import cn.telveza.lcpay.activity.D0Acitivitys.bean.BankParentReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.CityReturn;
import cn.telveza.lcpay.activity.D0Acitivitys.bean.PrivinceReturn;
import cn.telveza.lcpay.entity.CommonReturn;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface T0_QueryService {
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
     * 上传实名认证
     * @param merchantno
     * @param status
     * @param cardname
     * @param cardbank
     * @param cardnum
     * @param accountphone
     * @param idnum
     * @param img_holding_card
     * @param cardunionbankno
     * @param cardquickbankno
     * @param cardbankparent
     * @param cardbankprovince
     * @param cardbankcity
     * @return
     */
    @FormUrlEncoded
    @POST("lcsw/merchant/100/updatebankinformation4")
    Observable<CommonReturn> updatebankinformation4(
            @Field("merchantno") String merchantno,
            @Field("status") int status,
            @Field("cardname") String cardname,
            @Field("cardbank") String cardbank,
            @Field("cardnum") String cardnum,
            @Field("accountphone") String accountphone,
            @Field("idnum") String idnum,
            @Field("img_holding_card") String img_holding_card,
            @Field("cardunionbankno") String cardunionbankno,
            @Field("cardquickbankno") String cardquickbankno,
            @Field("cardbankparent") String cardbankparent,
            @Field("cardbankprovince") String cardbankprovince,
            @Field("cardbankcity") String cardbankcity
    );
}
