/*
 * The mapper's InnerBrLookup turns these ids back into names, 0 into "_all".
 */
package com.dalvanix.baselib;

/**
 * Field ids for data binding. The baselib layouts declare no variables, so only _all (0) exists.
 */
public class BR {
  public static final int _all = 0;
}
