/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.valrora.app;

public class DataBindingTriggerClass {
}
