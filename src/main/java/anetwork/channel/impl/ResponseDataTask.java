/*
 * Bundles an a_2 data object, its length and an int id with the target ParcelableNetworkListener
 * and the owning ResponseHolder, so the whole delivery can be handed on as a single Runnable.
 */
package anetwork.channel.impl;

import anetwork.channel.aidl.ParcelableNetworkListener;

import com.ali.fixHelper;

final class ResponseDataTask implements Runnable {

    int id;
    anet.channel.a.a_2 data;
    int length;
    ParcelableNetworkListener listener;
    ResponseHolder owner;

    static {
        fixHelper.fixfunc(new int[]{9321, 9322});
    }

    /**
     * Stores its arguments as given, with no null or range checks.
     */
    ResponseDataTask(ResponseHolder _owner, int _id, anet.channel.a.a_2 _data, int _length, ParcelableNetworkListener _listener) {

        owner = _owner;
        id = _id;
        data = _data;
        length = _length;
        listener = _listener;
    }

    @Override
    public final void run() {

    }

}
