/*
 * Subscriber for Retrofit calls that return raw response bodies. onNext picks a handler by the
 * mode set through setHttpType. Stream errors and exceptions thrown by the subclass handlers are
 * both funnelled into the single onFailure(String) callback. Subclasses implement the two handlers
 * and the success and failure callbacks; onSuccess is never called from this class.
 */
package xyz.belvador.airship.retrofit;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * Receives a raw response body; an upload answer (http type 2) goes to onNextUpload, any other to
 * onNextData. Errors, also those thrown while reading the body, end in onFailure.
 */
public abstract class RxJavaCallback extends Subscriber<ResponseBody> {

    public static final int TYPE_DATA = 1;
    public static final int TYPE_UPLOAD = 2;

    /**
     * The type the answer's payload is parsed into; set by subclasses.
     */
    protected Type entryType;

    /**
     * onNext reads this when each body arrives, so it must be set before the request is
     * subscribed.
     */
    private int httpType = TYPE_DATA;

    public void setHttpType(int httpType) {
        this.httpType = httpType;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Only the message is passed on, and it is null for exceptions created without one.
        onFailure(e.getMessage());
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            if (httpType == TYPE_UPLOAD) {
                onNextUpload(responseBody);
            } else {
                onNextData(responseBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A handler failure is reported the same way as a network error, with its stack trace
            // printed first.
            onFailure(e.getMessage());
        }
    }

    protected abstract void onNextUpload(ResponseBody responseBody) throws Exception;

    protected abstract void onNextData(ResponseBody responseBody) throws Exception;

    public abstract void onSuccess(Object t);

    public abstract void onFailure(String msg);

    /**
     * Progress of a transfer in bytes; nothing happens here.
     */
    public void onLoading(long fileSize) {
    }

    /**
     * ResponseBody.string() reads the whole body and can be consumed only once, so a subclass
     * should read the body either here or directly, not both.
     */
    protected String toString(ResponseBody responseBody) throws IOException {
        return responseBody.string();
    }
}
