/*
 * Lets a Dagger component inject the fields of a WPCheckListActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.view;

public interface WPCheckListActivity_GeneratedInjector {
  void injectWPCheckListActivity(WPCheckListActivity wPCheckListActivity);
}
