// Stand-in for AgentWeb 4.x (not served): only the members this app calls.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
