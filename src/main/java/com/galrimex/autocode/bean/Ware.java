/*
 * Plain Serializable record of one product: ids, names, logos, brand and supplier details, price,
 * stock amount and a recommendation flag, all exposed as public fields.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * Has no methods or checks, so every value, including null strings or a negative amount, is kept
 * exactly as assigned.
 */
public class Ware implements Serializable {
    /**
     * 商品ID
     */
    public int wareId;
    /**
     * 商品名称
     */
    public String wareName;
    /**
     * 商品等级
     */
    public int wareLevel;
    /**
     * 商品类别
     */
    public int wareType;
    /**
     * 商品Logo
     */
    public String wareLogo;
    /**
     * 商品单价
     */
    public double price;
    /**
     * 商品厂商id
     */
    public int brandId;
    /**
     * 品牌LOGO
     */
    public String brandLogo;
    /**
     * 品牌名称
     */
    public String brandName;
    /**
     * 商品供应商
     */
    public int provider;
    /**
     * 商品供应商名称
     */
    public String providerName;

    /**
     * 商品在库数量
     */
    public int amount;
    /**
     * 商品备注
     */
    public String description;

    /**
     * 商品类别
     */
    public String wareTypeName;
    /**
     * 商品编码
     */

    public String codeNumber;
    /**
     * 推荐标示
     */
    public boolean isRecommend;
}
