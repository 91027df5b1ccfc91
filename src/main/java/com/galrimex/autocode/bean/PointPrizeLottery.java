/*
 * Generic AbsT subclass that adds a lottery count held as a String.
 */
package com.galrimex.autocode.bean;

public class PointPrizeLottery<T> extends AbsT<T> {

    public String pointLotteryCount;
}
