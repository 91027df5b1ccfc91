// Stand-in for the Meizu push SDK (not served; push can not run here): only the members this app calls, doing nothing.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
    private String alias;

    /**
     * Always null here; the SDK returns the subscribed alias.
     */
    public String getAlias() {
        return alias;
    }
}
