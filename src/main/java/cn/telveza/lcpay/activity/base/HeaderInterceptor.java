/*
 * Marker type for OkHttp interceptors that adds no methods of its own.
 */
package cn.telveza.lcpay.activity.base;

import okhttp3.Interceptor;

public interface HeaderInterceptor extends Interceptor {
}
