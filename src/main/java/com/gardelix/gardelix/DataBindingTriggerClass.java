/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.gardelix.gardelix;

public class DataBindingTriggerClass {
}
