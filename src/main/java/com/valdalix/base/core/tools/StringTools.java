package com.valdalix.base.core.tools;

import org.apache.commons.lang3.StringUtils;

/**
 * @desc 字符工具类
 */
public class StringTools {

    /**
     * 检查字符串的长度是否超限（空白字符串视为未超限）
     * @param string
     * @param maxLength 长度上限，包含上限
     * @return
     * true - 字符串长度超限
     * false - 正常范围
     */
    public static boolean checkLengthIsOverrun(String string, int maxLength) {
        // Whitespace-only input counts as within the limit whatever its length: ten spaces with a
        // maximum of 5 gives false.
        if(StringUtils.isBlank(string)) {
            return false;
        }

        int length = string.length();
        if(length > maxLength) {
            // 超限
            return true;
        }

        // 正常范围
        return false;
    }

    /**
     * 检查字符串的长度是否超限（null 视为未超限）
     * @param string
     * @param maxLength 长度上限，包含上限
     * @return
     * true - 字符串长度超限
     * false - 正常范围
     */
    public static boolean checkLengthIsOverrun(String string, long maxLength) {
        // Only null is skipped here. Unlike the int overload, whitespace-only input is measured.
        if(null == string) {
            return false;
        }

        int length = string.length();
        if(length > maxLength) {
            // 超限
            return true;
        }

        // 正常范围
        return false;
    }



    /**
     * 检查字符串的长度是否超限
     * @param string
     * @param minLength 大于等于下限的数(0~n)，包含下限
     * @param maxLength 小于等于上限的数(0~n)   包含上限
     * @return
     * true - 字符串长度超限
     * false - 正常范围
     */
    public static boolean checkLengthIsOverrun(String string, int minLength, int maxLength) {

        // A null string throws here. If minLength exceeds maxLength, every length counts as
        // overrun.
        int length = string.length();
        if(length < minLength || length > maxLength) {
            // 超限
            return true;
        }

        // 正常范围
        return false;
    }

    /**
     * 检查字符串的长度是否超限
     * @param string
     * @param minLength 大于等于下限的数(0~n)，包含下限
     * @param maxLength 小于等于上限的数(0~n)   包含上限
     * @return
     * true - 字符串长度超限
     * false - 正常范围
     */
    public static boolean checkLengthIsOverrun(String string, long minLength, long maxLength) {

        // This follows the same rule as the int version, with the int length widened to long for
        // the comparison.
        int length = string.length();
        if(length < minLength || length > maxLength) {
            // 超限
            return true;
        }

        // 正常范围
        return false;
    }





}
