// Stand-in for the LiveData call adapter (not served by Maven Central): a Retrofit method returning
// LiveData<Resource<T>> runs its call when the LiveData first becomes active and posts a Resource with
// the body, or with the error (an HttpException for a non-2xx answer).
package com.github.leonardoxh.livedatacalladapter;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    private LiveDataCallAdapterFactory() {
    }

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be parameterized as LiveData<Resource<T>>");
        }
        Type observed = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observed) != Resource.class || !(observed instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be LiveData<Resource<T>>");
        }
        return new Adapter<>(getParameterUpperBound(0, (ParameterizedType) observed));
    }

    private static final class Adapter<T> implements CallAdapter<T, LiveData<Resource<T>>> {
        private final Type responseType;

        Adapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<Resource<T>> adapt(Call<T> call) {
            return new LiveData<Resource<T>>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    if (!started.compareAndSet(false, true)) {
                        return;
                    }
                    call.enqueue(new Callback<T>() {
                        @Override
                        public void onResponse(Call<T> call, Response<T> response) {
                            if (response.isSuccessful()) {
                                postValue(Resource.success(response.body()));
                            } else {
                                postValue(Resource.error(new HttpException(response)));
                            }
                        }

                        @Override
                        public void onFailure(Call<T> call, Throwable error) {
                            postValue(Resource.error(error));
                        }
                    });
                }
            };
        }
    }
}
