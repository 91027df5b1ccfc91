/*
 * Serializable lottery log row with public fields. Its type is a raw int code, and nothing here
 * maps that code to a meaning.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class LotteryLog implements Serializable {

    public int logid;//	用户积分流水主键
    public int userId;//	用户id
    public int type;//	流水类型：1:抽中车装城 ;2：抽中电子币;3:抽中折扣券;4:抽中汽车用品代金券;5:抽中免单;6:抽中保养优惠券;7:抽中代驾优惠券;8:抽中红包
    public double total;//	数量：积分、电子币、卡券、优惠券张数、红包金额等
    public String createTime;//	流水日期
}
