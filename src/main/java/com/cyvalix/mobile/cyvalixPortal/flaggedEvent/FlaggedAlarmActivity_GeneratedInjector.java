/*
 * Lets a component fill a FlaggedAlarmActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent;

public interface FlaggedAlarmActivity_GeneratedInjector {
  void injectFlaggedAlarmActivity(FlaggedAlarmActivity flaggedAlarmActivity);
}
