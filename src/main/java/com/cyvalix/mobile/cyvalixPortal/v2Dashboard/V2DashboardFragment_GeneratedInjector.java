/*
 * Declares one method through which an implementing component injects a V2DashboardFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.v2Dashboard;

public interface V2DashboardFragment_GeneratedInjector {
  void injectV2DashboardFragment(V2DashboardFragment v2DashboardFragment);
}
