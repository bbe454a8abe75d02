/*
 * Thin view model whose single call forwards the home page request to FsmRepository and returns
 * its nullable result wrapper.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.dataSource

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixPortal.fsm.data.FsmRepository
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

class FsmDashboardVM : ViewModel() {
    suspend fun getPageLayout(): ResultWrapper<PageBuilderModel, Error>? = FsmRepository.getHomePage()

    class FsmDashboardVMFactory : ViewModelProvider.NewInstanceFactory() {
        // Returns a new FsmDashboardVM whatever class is requested, through an unchecked cast.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FsmDashboardVM() as T
    }
}
