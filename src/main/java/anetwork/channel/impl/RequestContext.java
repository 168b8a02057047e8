/*
 * Per-request state wrapped around an anetwork.channel.aidl.i instance: url, headers, host,
 * method, bizId, timeouts, retry count, priority and a RequestStatistic. Getters expose these
 * values, while setUrl and setBizId are the only setters. build() is the step that yields an
 * anet.channel.request.Request. prepareHeaders() and recycle() are further lifecycle calls, and
 * computeScore() is a private helper that returns a float.
 */
package anetwork.channel.impl;

import anet.channel.request.Request;
import anet.channel.statist.RequestStatistic;

import com.ali.fixHelper;

import java.util.Map;

public final class RequestContext {

    private anetwork.channel.aidl.i requestInfo;

    private String url;

    private Map<String, String> headers;

    private String host;

    private String method;

    private String bizId;

    private int connectTimeout;

    private int readTimeout;

    private int retryTimes;

    private int priority;

    private RequestStatistic statistic;

    static {
        fixHelper.fixfunc(new int[]{9063, 9064, 9065, 9066, 9067, 9068, 9069, 9070, 9071, 9072, 9073, 9074, 9075, 9076,
                9077, 9078, 9079, 9080});
    }

    /**
     * Only stores the given i. Every other field keeps its Java default (null for the strings, map
     * and statistic, 0 for the ints) until it is set elsewhere.
     */
    public RequestContext(anetwork.channel.aidl.i requestInfo) {

        this.requestInfo = requestInfo;
    }

    public final Request build() {

        return null;
    }

    private float computeScore() {

        return 0;
    }

    public final void recycle() {


    }


    public final int getPriority() {

        return 0;
    }

    public final String getUrl() {

        return null;
    }

    public final void setUrl(String url) {


    }

    public final String getHost() {

        return null;
    }

    public final int getConnectTimeout() {

        return 0;
    }

    public final int getReadTimeout() {

        return 0;
    }

    public final boolean isRetryable() {

        return false;
    }

    public final int getRetryTimes() {

        return 0;
    }

    public final String getMethod() {

        return null;
    }

    public final String getBizId() {

        return null;
    }

    public final void setBizId(String bizId) {


    }

    public final Map<String, String> getHeaders() {

        return null;
    }

    public final void prepareHeaders() {


    }

    public final RequestStatistic getStatistic() {

        return null;
    }
}
