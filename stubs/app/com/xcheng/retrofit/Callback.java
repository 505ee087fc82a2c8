package com.xcheng.retrofit;

/**
 * Stand-in for the xcheng RetrofitHelper library: onStart, then onSuccess or onError, then
 * onCompleted, all on the main thread.
 */
public interface Callback<T> {
    void onStart(Call<T> call);

    void onError(Call<T> call, HttpError error);

    void onSuccess(Call<T> call, T response);

    void onCompleted(Call<T> call, Throwable t);
}
