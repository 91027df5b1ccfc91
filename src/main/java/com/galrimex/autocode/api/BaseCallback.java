/*
 * Base for request callbacks. At construction it captures the subclass's concrete type argument,
 * so responses can be parsed into that type. Subclasses implement onSuccess, while onFailure and
 * onLoading only log unless overridden.
 */
package com.galrimex.autocode.api;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import xyz.belvador.airship.utils.Log;

public abstract class BaseCallback<T> {

    protected Type entryType;

    public BaseCallback() {
        this.entryType = BaseCallback.getSuperclassTypeParameter(getClass());
    }

    /**
     * For an anonymous new BaseCallback<List<ModelInfo>>(){} this yields List<ModelInfo>. A
     * subclass that extends the raw type gets null.
     */
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            return null;
        }
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public void onFailure(String msg) {
        Log.e("Failure message "+ msg);
    }

    public abstract void onSuccess(T file);

    public void onLoading(long fileSize) {
        Log.e("Loading progress:"+fileSize);
    }
}
