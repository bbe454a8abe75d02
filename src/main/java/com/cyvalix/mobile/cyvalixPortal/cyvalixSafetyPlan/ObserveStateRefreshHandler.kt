/*
 * Triggers a refresh of the fragment's base list view each time it is invoked; nothing happens
 * when that view is null.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

class ObserveStateRefreshHandler(private val fragment: SafetyPlanFragment) {

    operator fun invoke(it: Int) {
        fragment.cyvalixBaseListView?.performRefresh()
    }
}
