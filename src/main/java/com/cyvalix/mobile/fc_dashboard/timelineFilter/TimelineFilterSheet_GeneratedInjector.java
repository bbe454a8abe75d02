/*
 * Declares a single hook for injecting dependencies into a TimelineFilterSheet instance.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter;

public interface TimelineFilterSheet_GeneratedInjector {
  void injectTimelineFilterSheet(TimelineFilterSheet unused);
}
