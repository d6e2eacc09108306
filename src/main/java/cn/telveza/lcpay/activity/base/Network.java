/*
 * Builds one shared Retrofit from an OkHttp client and base URL, with Jackson converting bodies
 * and RxJava call adapters. Callers set up Builder, call build(), and only then read get(); until
 * build() has run, get() returns null. Each build() replaces the stored instance.
 */
package cn.telveza.lcpay.activity.base;

import android.util.Log;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The app's Retrofit setup. The instance that Builder.build() makes is the one get() returns.
 */
public class Network {
    /**
     * Written only by Builder.build() and read by get(), with no guard, so the most recent build
     * wins.
     */
    private static Network network;
    private final Retrofit retrofit;

    private Network(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public static Network get() {
        return network;
    }

    public Retrofit retrofit() {
        return retrofit;
    }

    public static class Builder {
        private boolean debug;
        private OkHttpClient client;
        private String baseUrl;

        public Builder networkDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Network build() {
            OkHttpClient httpClient = client;
            // In debug mode a copy of the given client gets an interceptor that logs each
            // request's method and URL before passing the request on unchanged; the caller's own
            // client keeps its interceptors as they were.
            if (debug) {
                httpClient = client.newBuilder().addInterceptor(chain -> {
                    Log.d("Network", chain.request().method() + " " + chain.request().url());
                    return chain.proceed(chain.request());
                }).build();
            }
            // Unknown JSON properties are ignored, so server replies carrying extra fields still
            // map onto the beans.
            ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            network = new Network(new Retrofit.Builder().baseUrl(baseUrl).client(httpClient)
                    .addConverterFactory(JacksonConverterFactory.create(mapper))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build());
            return network;
        }
    }
}
