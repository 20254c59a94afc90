/*
 * Gives each bindable name a fixed int id from 0 to 10; binding classes compare the field id a
 * change reports against these, as one does with _all.
 */
package com.solrorel.headache;

public class BR {
  public static final int _all = 0;

  public static final int gradeViewModelId = 1;

  public static final int headacheViewModel = 2;

  public static final int homeViewModelId = 3;

  public static final int loginViewModelId = 4;

  public static final int perViewModelId = 5;

  public static final int registerViewModelId = 6;

  public static final int resetDto = 7;

  public static final int summaryViewModelId = 8;

  public static final int userData = 9;

  public static final int viewModel = 10;
}
