/*
 * Compares, rounds and combines BigDecimal values. The comparison methods return false when either
 * argument is null, while the arithmetic and rounding methods call directly on their first
 * argument and so throw NullPointerException when it is null. The formatting and equality methods
 * round HALF_DOWN, and the averaging methods round HALF_UP.
 */
package com.valdetix.nsy.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtil {
    /**
     * 判定区间
     *
     * @param star 设置的开始区间
     * @param end  设置的结束区间
     */
    public static boolean isSection(BigDecimal mal, double star, double end) {
        // An end of exactly 0 returns false without comparing, whatever mal is.
        if (mal == null || end == 0) {
            return false;
        }
        // new BigDecimal(double) takes the exact binary value, so a bound of 0.1 is slightly above
        // 0.1, and a mal of exactly 0.1 counts as below it.
        int g = mal.compareTo(new BigDecimal(star));
        if (g == 1 || g == 0) {//大于等于star
            int l = mal.compareTo(new BigDecimal(end));
            if (l == -1 || l == 0) {//小于等于end
                return true;
            }
        }
        return false;
    }

    /**
     * 判定区间
     *
     * @param star 设置的开始区间
     * @param end  设置的结束区间
     */
    public static boolean islt(BigDecimal star, BigDecimal end) {
        if (star == null || end == null) {
            return false;
        }
        int l = star.compareTo(end);
        if (l == -1 || l == 0) {//小于等于
            return true;
        }
        return false;
    }


    /**
     * 判定区间
     *
     * @param star 设置的开始区间
     * @param end  设置的结束区间
     */
    public static boolean isg(BigDecimal star, BigDecimal end) {
        if (star == null || end == null) {
            return false;
        }
        int l = star.compareTo(end);
        if (l == 1) {//大于
            return true;
        }
        return false;
    }
    /**
     * 判定区间
     *
     * @param star 设置的开始区间
     * @param end  设置的结束区间
     */
    public static boolean isl(BigDecimal star, BigDecimal end) {
        if (star == null || end == null) {
            return false;
        }
        int l = star.compareTo(end);
        if (l == -1) {//小于
            return true;
        }
        return false;
    }
    /**
     * 判定区间
     *
     * @param star 设置的开始区间
     * @param end  设置的结束区间
     */
    public static boolean isgt(BigDecimal star, BigDecimal end) {
        if (star == null || end == null) {
            return false;
        }
        int l = star.compareTo(end);
        if (l == 1 || l == 0) {//大于等于
            return true;
        }
        return false;
    }


    /**
     * Divides to two decimals, rounding half up: 10 and "3" give 3.33. A zero divisor throws
     * ArithmeticException, and a non-numeric str throws NumberFormatException.
     */
    public static BigDecimal average(BigDecimal mal, String str) {
        return mal.divide(new BigDecimal(str), 2, RoundingMode.HALF_UP);
    }


    /**
     * Same as average but to five decimals: 10 and "3" give 3.33333.
     */
    public static BigDecimal average2(BigDecimal mal, String str) {
        return mal.divide(new BigDecimal(str), 5, RoundingMode.HALF_UP);
    }
    public static boolean isEquals(BigDecimal mal1, BigDecimal mal2, int d) {
        if (mal1 == null || mal2 == null) {
            return false;
        }
        // Both sides are rescaled before equals, because BigDecimal.equals also compares scale;
        // with d=2, 1.005 and 1.0 both become 1.00 and match.
        mal1 = mal1.setScale(d, BigDecimal.ROUND_HALF_DOWN);
        mal2 = mal2.setScale(d, BigDecimal.ROUND_HALF_DOWN);
        if (mal1.equals(mal2)) {
            return true;
        }
        return false;
    }


    /**
     * 乘
     */
    public static BigDecimal mul(BigDecimal mal, BigDecimal str) {
        return mal.multiply(str);
    }
    /**
     * 加
     */
    public static BigDecimal add(BigDecimal mal, BigDecimal str) {
        return mal.add(str);
    }
    /**
     * 减
     */
    public static BigDecimal sub(BigDecimal mal, BigDecimal str) {
        return mal.subtract(str);
    }
    /**
     * 格式化货币
     */
    public static BigDecimal formart(BigDecimal mal) {
        // HALF_DOWN sends an exact half toward zero: 2.345 becomes 2.34, while 2.346 becomes 2.35.
        return mal.setScale(2, BigDecimal.ROUND_HALF_DOWN);
    }

    /**
     * 格式化货币
     */
    public static BigDecimal formart2(BigDecimal mal) {
        // Example: 2.5 becomes 2 and 2.6 becomes 3.
        return mal.setScale(0, BigDecimal.ROUND_HALF_DOWN);
    }
    /**
     * 格式化货币
     */
    public static BigDecimal formart3(BigDecimal mal) {
        // Example: 2.45 becomes 2.4.
        return mal.setScale(1, BigDecimal.ROUND_HALF_DOWN);
    }


    public static void main(String[] args) {
        // Prints false, since 4200.01 is below 4200.02.
        System.out.println(isgt(new BigDecimal("4200.01"), new BigDecimal("4200.02")));
    }
}
