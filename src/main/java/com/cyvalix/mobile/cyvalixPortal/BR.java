/*
 * Holds the data binding field ids; only _all is defined, as zero.
 */
package com.cyvalix.mobile.cyvalixPortal;

public class BR {
  public static final int _all = 0;
}
