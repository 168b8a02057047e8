/*
 * Implements the SPDY library's AccsSSLCallback on behalf of one AbstractSpdySession, which the
 * library asks for an SSL public key through getSSLPublicKey.
 */
package anet.channel.spdy;

import com.ali.fixHelper;

import org.android.spdy.AccsSSLCallback;

final class SslPublicKeyCallback implements AccsSSLCallback {

    AbstractSpdySession session;

    static {
        fixHelper.fixfunc(new int[]{5830, 5831});
    }

    SslPublicKeyCallback(AbstractSpdySession session) {

        this.session = session;
    }

    @Override
    public final byte[] getSSLPublicKey(int i, byte[] bytes) {

        return null;
    }

}
