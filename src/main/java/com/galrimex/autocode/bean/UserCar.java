/*
 * A serializable record of one car owned by a user: brand, audi, level and color names with their
 * numeric ids, a plate number, the owner id and an isSelect flag, all as public fields.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class UserCar implements Serializable {
    public int userCarId;
    public String brandName;
    public String audiName;
    public String levelName;
    public String colorName;
    public String plateNumber;
    public int brandId;
    public int color;
    public int level;
    public int audiId;
    public int userId;
    public boolean isSelect;
}
