/*
 * Looks up evaluation team details for a flagged alarm through FlaggedAlarmRepository, and has a
 * factory for ViewModelProvider.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.FlaggedAlarmRepository

class FlaggedAlarmViewModel : ViewModel(){

    suspend fun getEvaluationTeamDetails(id: Long, moduleName: String)=
        FlaggedAlarmRepository.getEvaluationTeamDetails(moduleName,id)

    class FlaggedAlarmVMFactory() : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FlaggedAlarmViewModel() as T
        }
    }
}
