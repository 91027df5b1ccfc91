/*
 * A serializable user profile with public fields for the id, account, profile text, image, level,
 * experience, points, sign state, balance, creation time and token.
 */
package com.galrimex.autocode.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * With Gson, the id is read from either "userId" or "userid" in JSON and is always written
     * back as "userId".
     */
    @SerializedName(value = "userId", alternate = "userid")
    public int userId;
    public String mobile;
    public String password;
    public String nickName;
    public String userSex;
    public String userSign;
    public String inviteCode;
    public String picFile;
    public int level;
    public int experience;
    public int points;
    public int signState;
    public double balance;
    public String createTime;
    public String token;

}
