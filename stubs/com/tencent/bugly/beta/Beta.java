// Stand-in for Tencent Bugly's upgrade module (a remote service that can't be reached here): only the members this app calls; no upgrade is ever found.
package com.tencent.bugly.beta;

import java.util.ArrayList;
import java.util.List;

public class Beta {
    public static boolean enableHotfix = true;
    public static final List<Class<?>> canNotShowUpgradeActs = new ArrayList<>();

    public static void checkUpgrade() {
        checkUpgrade(true, false);
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
