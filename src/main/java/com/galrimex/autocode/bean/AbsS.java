/*
 * Result object built on Abs: constructors fill the inherited errCode and errmessage, and
 * isNotEmpty is true when target or result holds text.
 */
package com.galrimex.autocode.bean;

import android.text.TextUtils;

public class AbsS extends Abs {
    public int code;
    public String result;
    public String target;

    public AbsS() {

    }

    public AbsS(String errMsg) {
        this("1",errMsg,null);
    }

    public AbsS(String errCode, String errMsg) {
        this(errCode,errMsg,null);
    }

    public AbsS(String errCode, String errMsg, String target) {
        this.errCode = errCode;
        this.errmessage = errMsg;
        this.target = target;
        // result starts as a copy of target, so a non-empty target alone satisfies isNotEmpty.
        this.result = target;
    }

    @Override
    public boolean isNotEmpty() {
        return !TextUtils.isEmpty(target) || !TextUtils.isEmpty(result);
    }
}
