package com.xcheng.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Stand-in for the xcheng RetrofitHelper library: creates services from the Retrofit the
 * application sets in DEFAULT; CALL_ADAPTER turns their methods' Call return type into retrofit2
 * calls whose callbacks run on the main thread.
 */
public final class RetrofitFactory {
    public static volatile Retrofit DEFAULT;

    public static final CallAdapter.Factory CALL_ADAPTER = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Call.class) {
                return null;
            }
            final Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Call<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public Call<Object> adapt(retrofit2.Call<Object> call) {
                    return new MainThreadCall<>(call);
                }
            };
        }
    };

    private RetrofitFactory() {
    }

    public static <T> T create(Class<T> service) {
        return DEFAULT.create(service);
    }

    private static final class MainThreadCall<T> implements Call<T> {
        private final retrofit2.Call<T> delegate;

        MainThreadCall(retrofit2.Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            callback.onStart(this);
            delegate.enqueue(new retrofit2.Callback<T>() {
                @Override
                public void onResponse(retrofit2.Call<T> call, Response<T> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        finish(callback, response.body(), null);
                    } else {
                        finish(callback, null, new HttpError("HTTP " + response.code(), response.code(), null));
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<T> call, Throwable t) {
                    finish(callback, null, new HttpError(String.valueOf(t.getMessage()), 0, t));
                }
            });
        }

        private void finish(final Callback<T> callback, final T body, final HttpError error) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (error == null) {
                        callback.onSuccess(MainThreadCall.this, body);
                    } else {
                        callback.onError(MainThreadCall.this, error);
                    }
                    callback.onCompleted(MainThreadCall.this, error);
                }
            });
        }
    }
}
