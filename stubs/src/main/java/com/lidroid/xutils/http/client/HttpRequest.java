/*
 * Stand-in for xUtils 2's com.lidroid.xutils.http.client.HttpRequest, written for this project.
 * The app only uses the nested HttpMethod enum to tell HttpUtils.send which method to use.
 */
package com.lidroid.xutils.http.client;

public final class HttpRequest {

    private HttpRequest() {
    }

    /** The HTTP methods the app sends. */
    public enum HttpMethod {
        /**
         * Only GET and POST; xUtils 2's HttpMethod also has PUT, DELETE, HEAD and others.
         */
        GET, POST
    }
}
