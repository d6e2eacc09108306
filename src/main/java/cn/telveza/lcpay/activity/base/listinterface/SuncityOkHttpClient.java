/*
 * Each call makes a new OkHttp client whose interceptor sets the Accept header on every request to
 * Constant.API_ACCEPT; header() replaces any existing Accept value rather than adding a second
 * one.
 */
package cn.telveza.lcpay.activity.base.listinterface;

import cn.telveza.lcpay.activity.base.HeaderInterceptor;
import cn.telveza.lcpay.constant.Constant;
import okhttp3.OkHttpClient;

public class SuncityOkHttpClient {

    public static OkHttpClient newInstance() {
        HeaderInterceptor headers = chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", Constant.API_ACCEPT).build());
        return new OkHttpClient.Builder().addInterceptor(headers).build();
    }
}
