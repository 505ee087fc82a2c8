package com.xcheng.retrofit;

/**
 * Stand-in for the xcheng RetrofitHelper library: a failed request, with the HTTP code when the
 * server answered (0 when it did not).
 */
public class HttpError extends RuntimeException {
    public final int code;

    public HttpError(String msg, int code, Throwable cause) {
        super(msg, cause);
        this.code = code;
    }
}
