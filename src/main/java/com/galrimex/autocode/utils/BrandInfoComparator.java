/*
 * Orders BrandInfo objects by their sortLetters string and always puts "@" first. compare casts
 * both raw Objects to BrandInfo and passes them to compareBrands.
 */
package com.galrimex.autocode.utils;

import com.galrimex.autocode.bean.BrandInfo;

import java.util.Comparator;

/**
 * 品牌车系排序
 */

public class BrandInfoComparator implements Comparator {

    @Override
    public int compare(Object object1, Object object2) {
        BrandInfo cityT1 = (BrandInfo) object1;
        BrandInfo cityT2 = (BrandInfo) object2;
        return compareBrands(cityT1, cityT2);
    }

    public int compareBrands(BrandInfo cityT1, BrandInfo cityT2) {
        // The first argument is checked first, so two "@" values return -1 instead of 0.
        if (cityT1.sortLetters.equals("@")) {
            return -1;
        } else if (cityT2.sortLetters.equals("@")) {
            return 1;
        } else {
            // Otherwise plain String order applies, so "B" sorts before "C".
            return cityT1.sortLetters.compareTo(cityT2.sortLetters);
        }
    }
}
