/*
 * Stand-in for xUtils 2's com.lidroid.xutils.http.callback.RequestCallBack, written for this
 * project. HttpUtils calls every method here on the main thread: onStart before the request goes
 * out, then either onSuccess or onFailure.
 */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Has no onLoading or onCancelled, which xUtils 2's RequestCallBack also offers.
 */
public abstract class RequestCallBack<T> {

    /** Called before the request is sent. Does nothing unless overridden. */
    public void onStart() {
    }

    /** Called with the body of a 2xx answer. */
    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /**
     * Called for a non-2xx answer (msg is the reason phrase) or when the request could not be
     * made or read (msg describes the cause). msg is always error.getMessage().
     */
    public abstract void onFailure(HttpException error, String msg);
}
