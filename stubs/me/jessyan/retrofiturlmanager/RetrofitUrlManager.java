// Stand-in for RetrofitUrlManager 1.4 (not served): only the members this app calls.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

/**
 * Switches base URLs at run time through an interceptor that it adds to the client. The app
 * registers its client but never names another domain, so requests keep their own URL and no
 * interceptor is needed.
 */
public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
