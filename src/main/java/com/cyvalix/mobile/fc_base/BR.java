/*
 * Binding variable ids for this module; the only one is the catch-all id 0, named _all.
 */
package com.cyvalix.mobile.fc_base;

public class BR {
  public static final int _all = 0;

  public BR() {
  }
}
