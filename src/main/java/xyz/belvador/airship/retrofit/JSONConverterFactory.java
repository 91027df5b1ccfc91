/*
 * Plugs fastjson into Retrofit in both directions. Every response body is read whole as a string
 * and parsed into the method's declared return type. Every request body value is serialised to a
 * JSON string and sent as UTF-8 application/json. Neither converter looks at the annotations or
 * declines a type, so this factory answers for every type Retrofit asks it about.
 */
package xyz.belvador.airship.retrofit;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter on fastjson: answers are parsed into the declared type, request bodies
 * are written as JSON. Raw ResponseBody answers are left to Retrofit itself.
 */
public class JSONConverterFactory extends Converter.Factory {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static JSONConverterFactory create() {
        return new JSONConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // value.string() buffers the whole body in memory before parsing; the finally
                    // block closes the body even when parsing throws, so it is released on both
                    // paths.
                    return JSON.parseObject(value.string(), type);
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // The whole JSON text is built as a String first and then wrapped with the JSON
                // media type, so large values are held twice in memory for a moment.
                return RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
            }
        };
    }
}
