/*
 * Holds one task row as a mutable Serializable bean: a name and image, a model code, points and an
 * increase, a status, points done today, a state, a show type, a day count and the last date.
 * Every number is an int defaulting to 0. lastComDate is a string, so nothing here compares or
 * rolls dates.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class PointsTask implements Serializable {
    private String taskName;
    private String taskImg;
    private int taskModel;
    private int taskPoint;
    /**
     * Stored as given; nothing here adds it to taskPoint or to todayComPoint.
     */
    private int taskIncrease;
    /**
     * taskStatus and state are two separate codes set independently; nothing here keeps them
     * consistent.
     */
    private int taskStatus;
    private int todayComPoint;
    private int state;
    private int showType;
    /**
     * Not derived from lastComDate; both are stored as set and may disagree.
     */
    private int comDayCount;
    private String lastComDate;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskImg() {
        return taskImg;
    }

    public void setTaskImg(String taskImg) {
        this.taskImg = taskImg;
    }

    public int getTaskModel() {
        return taskModel;
    }

    public void setTaskModel(int taskModel) {
        this.taskModel = taskModel;
    }

    public int getTaskPoint() {
        return taskPoint;
    }

    public void setTaskPoint(int taskPoint) {
        this.taskPoint = taskPoint;
    }

    public int getTaskIncrease() {
        return taskIncrease;
    }

    public void setTaskIncrease(int taskIncrease) {
        this.taskIncrease = taskIncrease;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getTodayComPoint() {
        return todayComPoint;
    }

    public void setTodayComPoint(int todayComPoint) {
        this.todayComPoint = todayComPoint;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getComDayCount() {
        return comDayCount;
    }

    public void setComDayCount(int comDayCount) {
        this.comDayCount = comDayCount;
    }

    public String getLastComDate() {
        return lastComDate;
    }

    public void setLastComDate(String lastComDate) {
        this.lastComDate = lastComDate;
    }
}
