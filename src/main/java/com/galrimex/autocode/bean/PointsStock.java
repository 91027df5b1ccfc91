/*
 * Holds the stock for one commodity id: a real count, a virtual count and a version number, all
 * boxed Integer so each reads null until set. There are only getters and setters, and no field
 * changes another.
 */
package com.galrimex.autocode.bean;

public class PointsStock {
    private Integer stockId;

    private Integer stockpcid;

    private Integer stockreal;

    private Integer stockvirtual;

    /**
     * The version is only stored; nothing in this class increments or compares it.
     */
    private Integer stockversion;

    public Integer getStockId() {
        return stockId;
    }

    public void setStockId(Integer stockId) {
        this.stockId = stockId;
    }

    public Integer getStockpcid() {
        return stockpcid;
    }

    public void setStockpcid(Integer stockpcid) {
        this.stockpcid = stockpcid;
    }

    public Integer getStockreal() {
        return stockreal;
    }

    public void setStockreal(Integer stockreal) {
        this.stockreal = stockreal;
    }

    public Integer getStockvirtual() {
        return stockvirtual;
    }

    public void setStockvirtual(Integer stockvirtual) {
        this.stockvirtual = stockvirtual;
    }

    public Integer getStockversion() {
        return stockversion;
    }

    public void setStockversion(Integer stockversion) {
        this.stockversion = stockversion;
    }
}
