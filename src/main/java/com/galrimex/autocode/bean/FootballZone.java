/*
 * Holds one zone's id, name and image as a Serializable bean filled through setters.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class FootballZone implements Serializable {
    private int zoneId;
    private String zoneName;
    /**
     * Held as given; nothing here checks whether it is a full address.
     */
    private String imgFile;

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getImgFile() {
        return imgFile;
    }

    public void setImgFile(String imgFile) {
        this.imgFile = imgFile;
    }
}
