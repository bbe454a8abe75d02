/*
 * Observes the module's views for the fragment's view lifecycle and hands each response to a
 * ViewsResponseHandler.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.lifecycle.Observer

suspend fun ModuleListFragment.observeViews(viewModelBase: BaseListViewModel, moduleName: String) {
    viewModelBase.getViews(moduleName, false).observe(
        viewLifecycleOwner,
        Observer(ViewsResponseHandler(this, moduleName, viewModelBase))
    )
}
