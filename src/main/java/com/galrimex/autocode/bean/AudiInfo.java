/*
 * Serializable record linking an audi entry to brand and producer ids and names, with a logo file,
 * a min/max price range and its ModelApp list.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

public class AudiInfo implements Serializable {

    public int audiId;
    public int brandId;
    public int producerId;
    public String audiLogoFile;
    public String audiName;
    public String brandName;
    public String producerName;
    public double audiMaxPrice;
    public double audiMinPrice;

    public List<ModelApp> modelAppList;
}
