/*
 * Static factories that turn each Retrofit service interface used by the T0 and hot-activity
 * screens into a callable implementation. Every method goes through the private retrofit() helper,
 * so all services share whatever base URL, converters and call adapters the Retrofit from Network
 * carries. Each call to a factory creates a new service proxy, so a caller can keep the returned
 * service and reuse it for many requests.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.network;

import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_QueryService;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_TixianService;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_getMoneyOutService;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_regesiterService;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_trade_listService;
import cn.telveza.lcpay.activity.D0Acitivitys.network.service.T0_unableService;
import cn.telveza.lcpay.activity.HotMoudle.network.HotActivityService;
import cn.telveza.lcpay.activity.base.Network;

import retrofit2.Retrofit;

/**
 * api_serve
 */
public class ApiServe {


    public static T0_regesiterService createToRegisterService() {
        return retrofit().create(T0_regesiterService.class);
    }

    public static T0_QueryService createT0_QueryService() {
        return retrofit().create(T0_QueryService.class);
    }

    public static T0_TixianService createT0_TixianService() {
        return retrofit().create(T0_TixianService.class);
    }

    public static T0_trade_listService createT0_tradeListService() {
        return retrofit().create(T0_trade_listService.class);
    }

    public static T0_unableService createT0_unableService() {
        return retrofit().create(T0_unableService.class);
    }

    public static T0_getMoneyOutService createT0_getMoneyOutService() {
        return retrofit().create(T0_getMoneyOutService.class);
    }
    /**
     * HotActivityService lives in the HotMoudle package but is built from the same Retrofit as the
     * T0 services.
     */
    public static HotActivityService createHotActivityService() {
        return retrofit().create(HotActivityService.class);
    }

    /**
     * 默认参数
     *
     * @return
     */
    private static Retrofit retrofit() {
        // Fetched again on every factory call; this class caches neither the Retrofit nor the
        // services it creates.
        return Network.get().retrofit();
    }
}
