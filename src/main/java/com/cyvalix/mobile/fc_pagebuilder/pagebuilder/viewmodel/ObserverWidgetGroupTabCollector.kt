/*
 * Collects tab emissions without reading the tab itself: each one makes the view model re-emit the
 * floating button for its current tab id.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ObserverWidgetGroupTabCollector(private val vm: PageBuilderVM<*>) :
    FlowCollector<WidgetGroupTabData> {

    override suspend fun emit(tab: WidgetGroupTabData) {
        vm._getFloatingButton.emit(vm.getFloatingButton(vm.currentTabId))
    }
}
