/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.valdetix.nsy;

public class DataBindingTriggerClass {
}
