/*
 * Tests strings against regular expressions for plate numbers and Chinese names.
 */
package com.galrimex.autocode.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * 正则表达式
 */
public class RegexValidator {
    /**
     * 车牌号码
     */
    public static boolean isPlateNumber(String licenseNumber){
        Pattern patternTest = null;
        // The pattern needs one character from the leading class, which includes the CJK range
        // U+4E00 to U+9FA5 and W and J, then exactly six uppercase letters or digits. It is
        // compiled again on every call, and a null input throws.
        patternTest = Pattern.compile("^[\u4e00-\u9fa5|WJ]{1}[A-Z0-9]{6}$");
        Matcher matchTest;
        matchTest = patternTest.matcher(licenseNumber);
        return matchTest.matches();
    }

    /**
     * 中文姓名
     */
    public static boolean isChineseName(String chineseName){
        boolean matches = false;
        // A name with a middle dot, either · or •, must be two runs of ideographs joined by
        // exactly one dot. A name without one must be ideographs only, and a null name throws.
        if(chineseName.contains("·") || chineseName.contains("•")){
            if(chineseName.matches("^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$")){
                matches = true;
            }
        }else {
            if(chineseName.matches("^[\\u4e00-\\u9fa5]+$")){
                matches = true;
            }
        }
        return matches;
    }
}
