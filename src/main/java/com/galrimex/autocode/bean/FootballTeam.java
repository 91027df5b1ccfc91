/*
 * Holds one team's record through plain getters and setters. Only getLevelName does any work: it
 * derives its result from teamLevel on every read, so for levels 0 to 4 it is teamLevel, not
 * setLevelName, that decides the name.
 */
package com.galrimex.autocode.bean;

/**
 * 球队列表
 */
public class FootballTeam {

    //zone = 赛区
    //level = 等级
    private int teamId ;
    private int zoneId ;
    private String teamName ;
    private int teamLevel ;
    private String logo ;
    private String zoneName ;
    private String levelName ;
    private String coachName ;
    private String leaderName ;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getTeamLevel() {
        return teamLevel;
    }

    public void setTeamLevel(int teamLevel) {
        this.teamLevel = teamLevel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Recomputes levelName on each call and writes it back into the field, so a read changes
     * state. For example, teamLevel 3 stores and returns the third fixed name, and teamLevel 0
     * stores an empty string. In both cases any value given earlier to setLevelName is
     * overwritten.
     */
    public String getLevelName() {
        // unknown levels keep the name set before
        switch (teamLevel){
            case 0:levelName = "";break;
            case 1:levelName = "超级队";break;
            case 2:levelName = "甲级队";break;
            case 3:levelName = "乙级队";break;
            case 4:levelName = "丙级队";break;
            default:break;
        }
        return levelName;
    }

    /**
     * A value stored here survives a later getLevelName call only while teamLevel is outside 0 to
     * 4.
     */
    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }
}
