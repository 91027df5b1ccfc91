package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * {
 logid: 756,
 userId: 38,
 type: 8,
 total: 20
 }
 */

public class LotteryResult implements Serializable {


    public int logid;//     用户积分流水记录主键
    public int userId;//    用户id
    public int type;//      流水类型：1:抽中还差*分兑换车装城 ;2：中奖通知用户充值;3:抽中优惠券;4:领取礼品;5:积分兑换
    /**
     * How total is read depends on type; for type 2 no new log record is made.
     */
    public double total;// 数量：积分——兑换指定礼品时使用、或电子币——抽奖，或优惠券id——对抽中优惠券时使用、或流水记录id中奖通知用户充值时使用，不生成新记录。
}
