// Stand-in for the Huawei HMS agent and push SDK (not served; push can not run here): only the members this app calls, doing nothing.
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rst);
}
