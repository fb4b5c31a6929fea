// Stand-in for the LiveData call adapter's body converter (not served by Maven Central): a body asked
// for as Resource<T> is read by the next converter as T and wrapped in a Resource; every other type is
// left to the converters after this one.
package com.github.leonardoxh.livedatacalladapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LiveDataResponseBodyConverterFactory extends Converter.Factory {
    private LiveDataResponseBodyConverterFactory() {
    }

    public static LiveDataResponseBodyConverterFactory create() {
        return new LiveDataResponseBodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(type) != Resource.class || !(type instanceof ParameterizedType)) {
            return null;
        }
        Type inner = getParameterUpperBound(0, (ParameterizedType) type);
        Converter<ResponseBody, Object> next = retrofit.nextResponseBodyConverter(this, inner, annotations);
        return body -> Resource.success(next.convert(body));
    }
}
