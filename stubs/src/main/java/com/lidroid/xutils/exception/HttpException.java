/*
 * Stand-in for xUtils 2's com.lidroid.xutils.exception.HttpException, written for this project.
 * Handed to RequestCallBack.onFailure when a request fails.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    /** A failed answer; the message is the reason phrase of the status line. */
    public HttpException(String message) {
        super(message);
    }

    /** A request that could not be made or read; the message is cause.toString(). */
    public HttpException(Throwable cause) {
        super(cause);
    }
}
