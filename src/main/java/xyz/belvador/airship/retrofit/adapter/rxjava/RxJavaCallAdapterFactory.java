/*
 * Forwards every call-adapter lookup to a single RxJava 1 adapter factory from Retrofit, created
 * together with each instance; the wrapper adds no behaviour of its own.
 */
package xyz.belvador.airship.retrofit.adapter.rxjava;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets Retrofit service methods return RxJava 1 Observables; the work is done by Retrofit's own
 * RxJava 1 adapter.
 */
public class RxJavaCallAdapterFactory extends CallAdapter.Factory {

    private final CallAdapter.Factory delegate = retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create();

    public static RxJavaCallAdapterFactory create() {
        return new RxJavaCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The delegate returns null for return types it does not handle, and that null lets
        // Retrofit try the next registered factory.
        return delegate.get(returnType, annotations, retrofit);
    }
}
