/*
 * Holds binding-variable ids; only the catch-all _all, id 0, is declared.
 */
package com.cyvalix.mobile.fc_dashboard;

public class BR {
  public static final int _all = 0;
}
