/*
 * Bundles a status code and a raw header Map with the target ParcelableNetworkListener and the
 * owning ResponseHolder, so header delivery can be passed along as one Runnable.
 */
package anetwork.channel.impl;

import anetwork.channel.aidl.ParcelableNetworkListener;

import com.ali.fixHelper;

import java.util.Map;

final class ResponseHeaderTask implements Runnable {

    ResponseHolder owner;
    ParcelableNetworkListener listener;
    int statusCode;
    /**
     * A raw Map type, unlike the Map<String, List<String>> that ResponseHolder.onResponseHeaders
     * receives, so its element types are not checked at compile time.
     */
    Map headers;

    static {
        fixHelper.fixfunc(new int[]{9223, 9224});
    }

    ResponseHeaderTask(ResponseHolder _owner, ParcelableNetworkListener _listener, int _statusCode, Map _headers) {

        owner = _owner;
        listener = _listener;
        statusCode = _statusCode;
        headers = _headers;
    }

    @Override
    public final void run() {

    }


}
