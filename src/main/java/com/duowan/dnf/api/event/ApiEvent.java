package com.duowan.dnf.api.event;

import java.io.IOException;

/**
 * The answer to one request of the app's API, posted on EventBus: the request, and the server's
 * answer or the error that kept it from coming.
 */
public class ApiEvent<R> {
    public final R request;
    public Response response;
    public IOException error;

    public ApiEvent(R request) {
        this.request = request;
    }

    /**
     * Code 200 is success; any other code is a failure whose msg says why.
     */
    public boolean isSuccess() {
        return response != null && response.code == 200;
    }

    public static class Response {
        public final int code;
        public final String msg;

        public Response(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
