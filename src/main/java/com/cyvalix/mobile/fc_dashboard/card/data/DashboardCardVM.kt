/*
 * Gives the UI dashboard card results. getDashboardCard launches a coroutine in viewModelScope
 * that calls the repository and emits the ResultWrapper into a shared flow, which collectors read
 * through dashboardCard.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class DashboardCardVM : ViewModel() {

    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        /**
         * Always builds a DashboardCardVM and casts it to T, whatever modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) = DashboardCardVM() as T
    }

    /**
     * Created with the default replay of zero, so a result emitted while nobody is collecting is
     * not kept for later collectors.
     */
    private var _dashboardCard =
        MutableSharedFlow<ResultWrapper<List<DashboardCard>, Error>>()
    val dashboardCard: SharedFlow<ResultWrapper<List<DashboardCard>, Error>>
        get() = _dashboardCard.asSharedFlow()

    fun getDashboardCard(card: Long, payload: JSONObject? = null) {
        // Each call starts its own coroutine, so overlapping calls emit in the order their
        // requests finish, and all of them are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _dashboardCard.emit(
                DashboardCardRepo.getDashboardCard(card, payload)
            )
        }
    }
}
