/*
 * Declares the one method through which a NeighbourOverviewFragment gets its dependencies
 * injected.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.neighbourhood;

public interface NeighbourOverviewFragment_GeneratedInjector {
  void injectNeighbourOverviewFragment(NeighbourOverviewFragment neighbourOverviewFragment);
}
