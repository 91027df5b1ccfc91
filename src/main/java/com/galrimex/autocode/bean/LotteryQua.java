package com.galrimex.autocode.bean;

import java.io.Serializable;

public class LotteryQua implements Serializable {


    /**
     * blance : false
     * gift : true
     */

    public boolean blance;//  是否可以转盘抽奖 :true 可以抽奖，false，积分不够不让抽奖
    public boolean gift;//    是否可以领取指定礼品: true是，false 否
}
