/*
 * Serializable login state with four public fields, read directly, with no accessors or checks.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * LoginToken
 */

public class LoginToken implements Serializable {

    public boolean signFlag;//是否已经登陆
    public String openId;//登陆过生成唯一标识,用于绑定别名
    public String signKey;//登陆过存在值，未登陆过为null
    public String encryptToken;//登陆过存在值，未登陆过为null

}
