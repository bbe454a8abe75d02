/*
 * Exposes page-builder loading as suspend calls that a screen runs from a coroutine. Each call
 * builds a new PageLayoutRepository and returns its ResponseWrapper unchanged. The view model
 * therefore holds no state and caches nothing between calls. The nested factory creates it for
 * ViewModelProvider.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.PageLayoutRepository
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel

class PageLayoutVM : ViewModel() {

    suspend fun getPageLayout(
        moduleName: String,
        summaryId: Long,
        supportedListWidget: List<String>
    ): ResponseWrapper<PageBuilderModel, Error> {
        // A fresh repository is made per call, and the result passes straight through whether it
        // is a success or an error.
        return PageLayoutRepository().getPageLayout(moduleName, summaryId, supportedListWidget)
    }

    suspend fun getTabLayout(
        moduleName: String,
        pageId: Long,
        supportedListWidget: List<String>
    ): ResponseWrapper<MobileTabLayout, Error> {
        return PageLayoutRepository().getTabLayout(moduleName, pageId, supportedListWidget)
    }

    suspend fun getWidgetDetails(
        navigator: Navigator,
        widgetType: String,
        widgetId: Long,
        widgetWrapperType: String
    ): ResponseWrapper<String, Error> {
        return PageLayoutRepository().getWidgetDetails(navigator, widgetType, widgetId, widgetWrapperType)
    }

    class PageLayoutVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked. A PageLayoutVM is returned whatever modelClass is asked for,
            // so a request for any other class fails only where the caller uses the result.
            @Suppress("UNCHECKED_CAST")
            return PageLayoutVM() as T
        }
    }
}
