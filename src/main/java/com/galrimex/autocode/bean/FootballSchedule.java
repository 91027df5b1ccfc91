package com.galrimex.autocode.bean;

/**
 * Schedule entry; isExpand is view state only.
 */
public class FootballSchedule {
    public int scheduleId;//赛程id
    public String scheduleDate;//日期
    public String scheduleType;//类型
    public String schedulePic;//图片地址
    public String scheduleRound;//轮次
    public boolean isExpand;//是否展开
}
