/*
 * Serializable brand record with logo, name, pinyin, sort letters, and boxed Short flags for hot
 * and new energy.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class BrandInfo implements Serializable{
    public int brandId;
    public String brandLogo;
    public String brandName;
    public String brandPinyin;
    public String sortLetters;
    public Short isHot;
    public Short isNewEnergy;

}
