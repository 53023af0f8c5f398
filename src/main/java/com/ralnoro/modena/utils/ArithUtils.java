/*
 * Adds, multiplies and divides doubles in BigDecimal built from each value's decimal string, then
 * returns a double. This way add(0.1, 0.2) gives 0.3 rather than 0.30000000000000004.
 */
package com.ralnoro.modena.utils;

import java.math.BigDecimal;

/**
 * 精确的浮点数运算
 */
public class ArithUtils {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double multiply(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 除法，结果四舍五入保留 scale 位小数
     */
    public static double divide(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        // With half-up rounding, divide(10, 3, 2) gives 3.33 and divide(2, 3, 2) gives 0.67. A
        // divisor of 0 makes BigDecimal throw ArithmeticException.
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
