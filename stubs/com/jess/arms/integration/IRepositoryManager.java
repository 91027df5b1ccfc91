// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

/** Hands out the app's Retrofit services; the models reach the network only through it. */
public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
