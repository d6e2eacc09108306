/*
 * Stand-in for xUtils 2's com.lidroid.xutils.http.RequestParams, written for this project.
 * Collects the headers, query-string parameters and body entity of one request; HttpUtils.send
 * reads them back through the getters.
 */
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final List<String[]> headers = new ArrayList<>();
    private final List<String[]> queryStringParams = new ArrayList<>();
    private HttpEntity bodyEntity;

    /** Adds a request header; a header of the same name added earlier is kept. */
    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    /** Adds name=value to the URL's query string (URL-encoded when sent). */
    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new String[]{name, value});
    }

    /** Sets the body sent with a POST. */
    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    /** The headers in the order added, each as {name, value}. */
    public List<String[]> getHeaders() {
        return headers;
    }

    /** The query-string parameters in the order added, each as {name, value}. */
    public List<String[]> getQueryStringParams() {
        return queryStringParams;
    }

    /** The body entity, or null. */
    public HttpEntity getBodyEntity() {
        return bodyEntity;
    }
}
