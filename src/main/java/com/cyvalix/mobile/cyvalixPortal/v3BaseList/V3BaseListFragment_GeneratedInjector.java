/*
 * Declares one method through which an implementing component injects a V3BaseListFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.v3BaseList;

public interface V3BaseListFragment_GeneratedInjector {
  void injectV3BaseListFragment(V3BaseListFragment v3BaseListFragment);
}
