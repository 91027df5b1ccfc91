// Stand-in for Boxing 1.0 (not served): only the members this app calls.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
