/*
 * Receives the outcome events of one request (error, response headers, redirect and finish) and
 * keeps the ParcelableNetworkListener and RequestContext those events belong to. ResponseDataTask,
 * ResponseHeaderTask and ResponseFinishTask each take a ResponseHolder as their owner, and the
 * private dispatch(Runnable) is the hook for running such tasks. The finished flag, url,
 * contentLength and inputStream hold per-response state.
 */
package anetwork.channel.impl;

import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.adapter.ParcelableInputStreamImpl;

import com.ali.fixHelper;

import java.util.List;
import java.util.Map;

public final class ResponseHolder {

    private boolean finished;

    private String url;

    private long contentLength;

    private ParcelableNetworkListener listener;

    private ParcelableInputStreamImpl inputStream;

    private RequestContext request;

    static {
        fixHelper.fixfunc(new int[]{9233, 9234, 9235, 9236, 9237, 9238});
    }

    /**
     * Only the listener and request are set here. finished starts false, contentLength starts 0,
     * and url and inputStream start null.
     */
    public ResponseHolder(ParcelableNetworkListener listener, RequestContext request) {

        this.listener = listener;
        this.request = request;
    }

    public final void onError(int index, int code, anet.channel.a.a_2 bytes) {


    }

    private void dispatch(Runnable runnable) {


    }

    public final void onResponseHeaders(int code, Map<String, List<String>> headers) {


    }

    public final void onFinish(anetwork.channel.aidl.a_2 response) {


    }

    public final void onRedirect(String url) {


    }


}
