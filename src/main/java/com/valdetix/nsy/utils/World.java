/*
 * Smooths a float reading: each setDbCount call moves dbCount a fifth of the way toward the input,
 * with every step at least 0.1.
 */
package com.valdetix.nsy.utils;

public class World {
    public static float dbCount=40;
    private static float lastDbCount=40;
    private static float value;
    private static float min=0.5f;
    public static void setDbCount(float mdbCount) {
        if (mdbCount>lastDbCount){
            value=(mdbCount-lastDbCount)>min?(mdbCount-lastDbCount):min;
        } else {
            value=(mdbCount-lastDbCount)<-min?(mdbCount-lastDbCount):-min;
        }
        // Starting from 40, an input of 50 gives 42, 40.1 gives 40.1, and 40 gives 39.9.
        lastDbCount=lastDbCount+value*0.2f;
        dbCount = lastDbCount;
    }
}
