/*
 * Base for sessions built on the SPDY library: it extends Session and also implements SessionCb,
 * so a single object is both the channel-level session and the receiver of the library's connect,
 * close, failure, ping, custom control frame and SSL metadata callbacks. Requests enter through
 * a(Request, RequestCb). The private SpdyStreamCallback holds one request and its RequestCb for
 * that stream's data, response header and close events. The final e() always forwards to the
 * overridable c(), so subclasses change that path only by overriding c().
 */
package anet.channel.spdy;

import android.content.Context;

import anet.channel.RequestCb;
import anet.channel.Session;
import anet.channel.entity.ConnType;
import anet.channel.request.Cancelable;
import anet.channel.request.Request;

import com.ali.fixHelper;

import java.util.List;
import java.util.Map;

import org.android.spdy.SessionCb;
import org.android.spdy.SpdyAgent;
import org.android.spdy.SpdyByteArray;
import org.android.spdy.SpdySession;
import org.android.spdy.SuperviseConnectInfo;
import org.android.spdy.SuperviseData;

public abstract class AbstractSpdySession extends Session implements SessionCb {


    /**
     * Volatile, so a value written on one thread is seen by the library's callback threads without
     * taking a lock.
     */
    protected volatile boolean closing;
    protected long startTime;
    protected long lastActiveTime;

    private int retryCount;


    /**
     * Protected and left null by the constructor, so a subclass must set agent and session before
     * using them.
     */
    protected SpdyAgent agent;

    protected SpdySession session;

    static {
        // Runs once when the class is initialised, before any constructor or static member of the
        // class is used.
        fixHelper.fixfunc(new int[]{5841, 5842, 5843, 5844, 5845, 5846, 5847, 5848, 5849, 5850, 5851, 5852, 5853, 5854,
                5855, 5856, 5857, 5858});
    }

    /**
     * Passes context, key and connection type straight to Session. No SPDY object is created here,
     * and closing and retryCount start at their Java defaults of false and 0.
     */
    public AbstractSpdySession(Context context, anet.channel.entity.a_2 key, ConnType connType) {
        super(context, key, connType);
    }

    /**
     * session 探测
     */
    protected void ping() {

    }

    @Override
    protected final void b() {

    }

    @Override
    protected final void l() {

    }

    @Override
    public final boolean f() {

        return false;
    }

    /**
     * Final, so every caller of e() ends up in c() and no subclass can bypass that step.
     */
    @Override
    public final void e() {

        c();
    }

    @Override
    public void c() {

    }

    /**
     * 发送请求
     *
     * @param request
     * @param callback
     * @return
     */
    @Override
    public Cancelable a(Request request, RequestCb callback) {

        return null;
    }

    /**
     * The SessionCb methods from here down are called by the SPDY library, not by this package,
     * and are handed the SpdySession they concern.
     */
    @Override
    public void bioPingRecvCallback(SpdySession spdySession, int i) {

    }

    @Override
    public void spdyPingRecvCallback(SpdySession spdySession, long l, Object o) {

    }

    @Override
    public void spdyCustomControlFrameRecvCallback(SpdySession spdySession, Object o, int id, int type, int flags, int length, byte[] bytes) {

    }

    @Override
    public void spdyCustomControlFrameFailCallback(SpdySession spdySession, Object o, int id, int error) {

    }

    @Override
    public void a(int i, byte[] bytes) {

    }

    @Override
    public byte[] getSSLMeta(SpdySession spdySession) {

        return null;
    }

    @Override
    public int putSSLMeta(SpdySession spdySession, byte[] bytes) {

        return 0;
    }


    @Override
    public void spdySessionCloseCallback(SpdySession spdySession, Object o, SuperviseConnectInfo superviseConnectInfo, int i) {

    }

    @Override
    public void spdySessionConnectCB(SpdySession spdySession, SuperviseConnectInfo superviseConnectInfo) {

    }

    @Override
    public void spdySessionFailedError(SpdySession spdySession, int i, Object o) {

    }


    /**
     * A non-static inner class, so each instance also holds a hidden reference to the enclosing
     * AbstractSpdySession in addition to its own session field.
     */
    private final class SpdyStreamCallback extends SpdyStreamCallbackBase {

        private Request request;

        private RequestCb callback;

        AbstractSpdySession session;

        private long startTime;
        private long endTime;

        private long dataSize;

        static {
            fixHelper.fixfunc(new int[]{6754, 6755, 6756, 6757});
        }

        /**
         * Only the request and its callback are set here. The session field, the two timestamps
         * and dataSize keep null and zero until assigned elsewhere.
         */
        public SpdyStreamCallback(Request request, RequestCb callback) {

            this.request = request;
            this.callback = callback;
        }

        @Override
        public final void spdyDataChunkRecvCB(SpdySession spdySession, boolean b, long l, SpdyByteArray spdyByteArray, Object o) {

        }

        @Override
        public final void spdyOnStreamResponse(SpdySession spdySession, long l, Map<String, List<String>> map, Object o) {

        }

        @Override
        public final void spdyStreamCloseCallback(SpdySession spdySession, long l, int i, Object o, SuperviseData superviseData) {

        }
    }

}
