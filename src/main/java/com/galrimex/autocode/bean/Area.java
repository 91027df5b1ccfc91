/*
 * Serializable district entry pairing a district name with its area id, both strings.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * 地区
 */

public class Area implements Serializable {
   public String districtName;
   public String areaId;
}
