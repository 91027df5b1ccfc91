/*
 * Serializable reward record with the giver's id, name and avatar, pay type and times; payInside
 * and sumInside are doubles but amount is an int.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * 日记打赏实体类
 */
public class DiaryTip implements Serializable {
    public int tipId;
    public int userId;
    public String userName;//昵称
    public String logFile;//头像
    public double payInside;
    public String createTime;//创建时间
    public int payType;//支付类型
    public int amount;//金额
    public int diaryId;
    public double sumInside;//总打赏
}
