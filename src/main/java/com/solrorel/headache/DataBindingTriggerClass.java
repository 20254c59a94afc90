/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.solrorel.headache;

@SuppressWarnings("WeakerAccess")
public class DataBindingTriggerClass {
}
