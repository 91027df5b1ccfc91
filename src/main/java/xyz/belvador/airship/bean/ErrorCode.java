/*
 * Maps error codes, as strings, to user messages. The map is public and mutable, and a code with
 * no entry gives null from get.
 */
package xyz.belvador.airship.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages shown for request failures, by error code; "-1" is a failure with no server answer.
 */
public class ErrorCode {

    public static final Map<String, String> ERRORMAP = new HashMap<>();

    static {
        ERRORMAP.put("-1", "网络连接失败，请稍后重试");
    }
}
