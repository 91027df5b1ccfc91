/*
 * Pairs an int team level with a display name. The only constructor sets both, and the setters can
 * change them later.
 */
package com.galrimex.autocode.bean;

public class FootballLevel {
    private int teamLevel;
    private String levelName;

    /**
     * There is no no-argument constructor, so every instance starts with both values supplied.
     */
    public FootballLevel(int teamLevel, String levelName) {
        this.teamLevel = teamLevel;
        this.levelName = levelName;
    }

    public int getTeamLevel() {
        return teamLevel;
    }

    public void setTeamLevel(int teamLevel) {
        this.teamLevel = teamLevel;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
