/*
 * Lets a component fill an AggrFilterSheet's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui;

public interface AggrFilterSheet_GeneratedInjector {
  void injectAggrFilterSheet(AggrFilterSheet aggrFilterSheet);
}
