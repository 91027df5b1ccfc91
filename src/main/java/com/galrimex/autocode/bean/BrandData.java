/*
 * Serializable container of two BrandInfo lists: hot brands and all brands.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

public class BrandData implements Serializable{
    public List<BrandInfo> hotBrandInfo;
    public List<BrandInfo> brandInfo;
}
