/*
 * Bundles an anetwork.channel.aidl.a_2 response with the target ParcelableNetworkListener and the
 * owning ResponseHolder, so the finish step can be passed along as one Runnable.
 */
package anetwork.channel.impl;

import anetwork.channel.aidl.ParcelableNetworkListener;

import com.ali.fixHelper;

final class ResponseFinishTask implements Runnable {

    ResponseHolder owner;
    anetwork.channel.aidl.a_2 response;
    ParcelableNetworkListener listener;

    static {
        fixHelper.fixfunc(new int[]{9311, 9312});
    }

    ResponseFinishTask(ResponseHolder _owner, anetwork.channel.aidl.a_2 _response, ParcelableNetworkListener _listener) {

        this.owner = _owner;
        this.response = _response;
        this.listener = _listener;
    }

    @Override
    public final void run() {

    }
}
