package com.xcheng.retrofit;

/**
 * Stand-in for the xcheng RetrofitHelper library: a Callback with empty defaults.
 */
public abstract class DefaultCallback<T> implements Callback<T> {
    @Override
    public void onStart(Call<T> call) {
    }

    @Override
    public void onError(Call<T> call, HttpError error) {
    }

    @Override
    public void onCompleted(Call<T> call, Throwable t) {
    }
}
