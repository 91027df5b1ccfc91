/*
 * Records one points detail entry: ids for the entry, its type, source, task, order and user, an
 * int amount, a long creation time and a description. Every accessor is a plain getter or setter
 * with no trimming or validation, and each numeric field reads 0 until set.
 */
package com.galrimex.autocode.bean;

public class PointsDetail {
    private int deId;

    private int deType;

    private int desource;

    private int detaskId;

    private int deorderId;

    /**
     * The amount is an int, so it cannot hold a fraction, unlike the double prices in
     * PointsCommodity.
     */
    private int deprice;

    /**
     * The creation time is a raw long, not a Date, and is stored exactly as the caller gives it.
     */
    private long decreateTime;

    private int deUserId;

    private String pdDesc;

    public int getDeId() {
        return deId;
    }

    public String getPdDesc() {
        return pdDesc;
    }

    public void setPdDesc(String pdDesc) {
        this.pdDesc = pdDesc;
    }

    public void setDeId(int deId) {
        this.deId = deId;
    }

    public int getDeType() {
        return deType;
    }

    public void setDeType(int deType) {
        this.deType = deType;
    }

    public int getDesource() {
        return desource;
    }

    public void setDesource(int desource) {
        this.desource = desource;
    }

    public int getDetaskId() {
        return detaskId;
    }

    public void setDetaskId(int detaskId) {
        this.detaskId = detaskId;
    }

    public int getDeorderId() {
        return deorderId;
    }

    public void setDeorderId(int deorderId) {
        this.deorderId = deorderId;
    }

    public int getDeprice() {
        return deprice;
    }

    public void setDeprice(int deprice) {
        this.deprice = deprice;
    }

    public long getDecreateTime() {
        return decreateTime;
    }

    public void setDecreateTime(long decreateTime) {
        this.decreateTime = decreateTime;
    }

    public int getDeUserId() {
        return deUserId;
    }

    public void setDeUserId(int deUserId) {
        this.deUserId = deUserId;
    }
}
