package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * 商品订单列表
 */

public class WareOrder implements Serializable  {
    /**
     * 用户ID
     */
    public int userId;
    /**
     * 商品订单ID
     */
    public int wareOrderId;
    /**
     * 商品ID
     */
    public int wareId;
    /**
     * 订单状态
     */
    public int status;
    /**
     * 商品数量
     */
    public int count;
    /**
     * 创建时间
     */
    public String createTime;
}
