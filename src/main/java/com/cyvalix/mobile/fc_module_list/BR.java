/*
 * Declares the one binding-property id, 0, named _all, for lookups.
 */
package com.cyvalix.mobile.fc_module_list;

public class BR {
  public static final int _all = 0;
}
