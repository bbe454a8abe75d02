/*
 * Lets a component fill a FlaggedAlarmFragment's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent;

public interface FlaggedAlarmFragment_GeneratedInjector {
  void injectFlaggedAlarmFragment(FlaggedAlarmFragment flaggedAlarmFragment);
}
