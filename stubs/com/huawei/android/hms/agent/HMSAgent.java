// Stand-in for the Huawei HMS agent and push SDK (not served; push can not run here): only the members this app calls, doing nothing.
package com.huawei.android.hms.agent;

import android.app.Application;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

/** HMS that is never there: calls are accepted, no connection is made, no token comes. */
public final class HMSAgent {
    private HMSAgent() {
    }

    public static boolean init(Application app) {
        return true;
    }

    /**
     * The handler is never called here, unlike HMSAgent, which passes it a result code; getToken
     * below likewise never calls its handler.
     */
    public static void connect(ConnectHandler callback) {
    }

    public static final class Push {
        private Push() {
        }

        public static void getToken(GetTokenHandler handler) {
        }
    }
}
