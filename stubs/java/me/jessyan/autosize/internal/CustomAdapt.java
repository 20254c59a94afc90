/*
 * Stand-in for the screen-adaptation library me.jessyan.autosize (not served by any registry
 * here): the interface an activity implements to give its own design size.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
