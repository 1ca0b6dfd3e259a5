/*
 * Declares an empty public class with no fields or methods.
 */
package com.valdetix.nsy.utils;

public class GlideImageLoader
{
}
