package com.galrimex.autocode.utils;

import java.math.BigDecimal;

/**
 * 精确的小数计算
 */
public class DecimalUtils {//减法

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     */
    public static double subtract2(double v1, double v2) {
        // Double.toString keeps the short decimal form, so 0.3 minus 0.1 gives 0.2 instead of
        // 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
}
