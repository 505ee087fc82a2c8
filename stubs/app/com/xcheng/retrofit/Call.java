package com.xcheng.retrofit;

/**
 * Stand-in for the xcheng RetrofitHelper library (not served here): a request whose callbacks run
 * on the main thread.
 */
public interface Call<T> {
    void enqueue(Callback<T> callback);
}
