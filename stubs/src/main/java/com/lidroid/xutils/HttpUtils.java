/*
 * Stand-in for xUtils 2's com.lidroid.xutils.HttpUtils, written for this project.
 * Sends the request with OkHttp on OkHttp's own threads and reports back to the RequestCallBack
 * on the main thread (onStart first, then onSuccess for a 2xx answer or onFailure otherwise).
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {

    /** xUtils' default connect and read timeout. */
    private static final int DEFAULT_TIMEOUT = 15 * 1000;

    /** Shared so that all HttpUtils use one connection pool and one dispatcher. */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    private final OkHttpClient client;

    public HttpUtils() {
        this(DEFAULT_TIMEOUT);
    }

    /** connTimeout (ms) is used as the connect, read and write timeout. */
    public HttpUtils(int connTimeout) {
        client = BASE_CLIENT.newBuilder()
                .connectTimeout(connTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(connTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(connTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * xUtils cached GET answers for this long; POST answers were never cached. Every caller in
     * the app sets this before a POST, so nothing is cached and the value is not used.
     */
    public HttpUtils configCurrentHttpCacheExpiry(long currRequestExpiry) {
        return this;
    }

    public void send(HttpRequest.HttpMethod method, String url, RequestCallBack<String> callBack) {
        send(method, url, null, callBack);
    }

    public void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                     final RequestCallBack<String> callBack) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });

        Request request;
        try {
            request = buildRequest(method, url, params);
        } catch (IOException | IllegalArgumentException e) {
            postFailure(mainHandler, callBack, new HttpException(e));
            return;
        }

        // Each request is tried once and onLoading is never called. xUtils retries a failed
        // request (three times by default) and reports progress through onLoading.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(mainHandler, callBack, new HttpException(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    postFailure(mainHandler, callBack, new HttpException(e));
                    return;
                } finally {
                    response.close();
                }
                int code = response.code();
                if (code >= 200 && code < 300) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<String>(body));
                        }
                    });
                } else {
                    String reason = response.message();
                    if (reason == null || reason.isEmpty()) {
                        reason = String.valueOf(code);
                    }
                    // xUtils puts the status code into the exception along with the reason. Here
                    // only the text goes in, or the code as text when there is no reason phrase.
                    postFailure(mainHandler, callBack, new HttpException(reason));
                }
            }
        });
    }

    private static void postFailure(Handler mainHandler, final RequestCallBack<String> callBack,
                                    final HttpException error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, error.getMessage());
            }
        });
    }

    /**
     * Query-string parameters are appended to the URL. A POST carries the body entity (empty if
     * none); its Content-Type is the header the caller added. A GET sends no body.
     */
    private static Request buildRequest(HttpRequest.HttpMethod method, String url,
                                        RequestParams params) throws IOException {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        Request.Builder builder = new Request.Builder();
        String contentType = null;
        if (params != null) {
            for (String[] query : params.getQueryStringParams()) {
                urlBuilder.addQueryParameter(query[0], query[1]);
            }
            for (String[] header : params.getHeaders()) {
                builder.addHeader(header[0], header[1]);
                if (contentType == null && "Content-Type".equalsIgnoreCase(header[0])) {
                    contentType = header[1];
                }
            }
        }
        builder.url(urlBuilder.build());

        if (method == HttpRequest.HttpMethod.POST) {
            byte[] bytes = new byte[0];
            HttpEntity entity = params == null ? null : params.getBodyEntity();
            if (entity != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                entity.writeTo(out);
                bytes = out.toByteArray();
            }
            MediaType mediaType = contentType == null ? null : MediaType.parse(contentType);
            builder.post(RequestBody.create(mediaType, bytes));
        } else {
            builder.get();
        }
        return builder.build();
    }
}
