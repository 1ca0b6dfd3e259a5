/*
 * Offers one check that treats a null collection and an empty collection alike.
 */
package com.valdetix.nsy.utils;

import java.util.Collection;

public class CollectionUtils {
    /**
     * 集合判空
     *
     * @param c 集合，为空返回true，否则返回false
     */
    public static boolean isNullOrEmpty(Collection c) {
        return c == null || c.isEmpty();
    }
}
