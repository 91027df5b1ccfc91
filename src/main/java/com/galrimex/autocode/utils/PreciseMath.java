package com.galrimex.autocode.utils;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 *  精确的数学运算
 */

public class PreciseMath{

    /**
     * 提供（相对）精确的乘法运算。
     * @param v1 被乘数
     * @return 两个参数的积
     */
    public static double multiply2(double v1, double v2){
        // String.valueOf keeps the short decimal text, so 0.1 times 3 gives 0.3.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 相对精确的除法运算。
     * @param v1 被除数
     * @return 两个参数的商
     */
    public static double divide2(double v1, double v2){
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        // The MathContext bounds the precision, so a quotient that does not terminate, such as
        // 1 divided by 3, is rounded. A zero divisor still throws ArithmeticException.
        return b1.divide(b2, MathContext.DECIMAL128).doubleValue();
    }

}
