/*
 * Binding-variable id constants; the only one, _all, has id 0.
 */
package com.cyvalix.mobile.cyvalix_ui;

public class BR {
  public static final int _all = 0;
}
