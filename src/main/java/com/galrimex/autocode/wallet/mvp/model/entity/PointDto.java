/*
 * Mutable holder for a point summary: current, today's and total counts, an integer rate and a
 * list of DailyPoint entries, exposed through plain getters and setters with no checks or derived
 * values.
 */
package com.galrimex.autocode.wallet.mvp.model.entity;

import java.util.List;

public class PointDto {

    private int curPoints;
    private int todayPoints;
    private int totalPoints;
    /**
     * Stays null until setSevDayPoints runs, while the int fields default to 0; the setter keeps
     * the caller's list reference, so later edits to that list show through the getter.
     */
    private List<DailyPoint> sevDayPoints;
    private int pointRate;

    public int getCurPoints() {
        return curPoints;
    }

    public void setCurPoints(int curPoints) {
        this.curPoints = curPoints;
    }

    public int getTodayPoints() {
        return todayPoints;
    }

    public void setTodayPoints(int todayPoints) {
        this.todayPoints = todayPoints;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public List<DailyPoint> getSevDayPoints() {
        return sevDayPoints;
    }

    public void setSevDayPoints(List<DailyPoint> sevDayPoints) {
        this.sevDayPoints = sevDayPoints;
    }

    public int getPointRate() {
        return pointRate;
    }

    public void setPointRate(int pointRate) {
        this.pointRate = pointRate;
    }
}
