/*
 * Stand-in for xUtils 2's com.lidroid.xutils.http.ResponseInfo, written for this project.
 * Carries the decoded body of a successful (2xx) answer to RequestCallBack.onSuccess.
 */
package com.lidroid.xutils.http;

/**
 * Holds only the body, unlike xUtils 2's ResponseInfo, which also gives the status code and
 * headers.
 */
public class ResponseInfo<T> {

    /** The response body. */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
