/*
 * Keeps one player's fields, from playerId to refuseReason, plus a checked flag in a mutable
 * Serializable bean, so a whole player can be passed as one object.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class FootballPlayer implements Serializable {
    private int playerId;
    private String playerName;
    /**
     * An int, so the number is held without leading zeros.
     */
    private int playerNumber;
    private int playerRole;
    /**
     * Kept as a string, so leading zeros and a plus sign survive.
     */
    private String mobile;
    private String picFile;
    /**
     * A plain int code with no meanings defined here; nothing here ties refuseReason to any
     * particular status.
     */
    private int status;
    /**
     * Defaults to 0 when not set.
     */
    private int teamId;
    private String refuseReason;
    /**
     * Defaults to false and changes only through setChecked.
     */
    private boolean checked;

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    public int getPlayerRole() {
        return playerRole;
    }

    public void setPlayerRole(int playerRole) {
        this.playerRole = playerRole;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPicFile() {
        return picFile;
    }

    public void setPicFile(String picFile) {
        this.picFile = picFile;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
