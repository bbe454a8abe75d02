/*
 * Loads team ("groups") and staff ("users") pick lists page by page through TeamStaff and exposes
 * each response as LiveData for the UI. Each load starts a coroutine in viewModelScope, turns the
 * returned stream into LiveData and swaps it in as the only source of the matching mediator.
 * selectedSiteId is read when each request starts, so it must be set before loading. selectedTeam
 * and selectedStaff hold the current picks.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.TeamStaff
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.PickList

import kotlinx.coroutines.launch

class TeamStaffViewModel : ViewModel() {
    var teamData = MediatorLiveData<ResponseWrapper<List<PickList>, Error>>()
    var selectedTeam = MutableLiveData<PickList>()
    var staffData = MediatorLiveData<ResponseWrapper<List<PickList>, Error>>()
    var selectedStaff = MutableLiveData<PickList>()
    /**
     * Stays -1L until a caller sets it, and is passed unchanged to every request.
     */
    var selectedSiteId = -1L
    /**
     * Kept so the next request can detach this source before attaching its own.
     */
    private var teamSource: LiveData<ResponseWrapper<List<PickList>, Error>>? = null
    private var staffSource: LiveData<ResponseWrapper<List<PickList>, Error>>? = null

    fun getTeamsList(pageNo: Int, search: String = "") {
        viewModelScope.launch {
            val teamStaff = TeamStaff()
            val data = teamStaff.getTeamStaff(
                moduleName = "groups",
                pageNo = pageNo,
                search = search,
                selectedSiteId = selectedSiteId
            ).asLiveData(coroutineContext)

            // Each call replaces the previous source, so only the latest page or search
            // reaches teamData.
            teamSource?.let { teamData.removeSource(it) }
            teamSource = data
            // Copies every response from the newest source into teamData.
            teamData.addSource(data) {
                teamData.value = it
            }
        }
    }

    /**
     * groupId must not be null, because it is force-unwrapped before the request is built.
     */
    fun getUsersList(pageNo: Int, groupId: Long? = -1, search: String = "") {
        viewModelScope.launch {
            val teamStaff = TeamStaff()
            val data = teamStaff.getTeamStaff(
                moduleName = "users",
                pageNo = pageNo,
                groupId = groupId!!,
                search = search,
                selectedSiteId = selectedSiteId
            ).asLiveData(coroutineContext)

            // As with teamData, only the latest request's source stays attached to staffData.
            staffSource?.let { staffData.removeSource(it) }
            staffSource = data
            staffData.addSource(data) {
                staffData.value = it
            }
        }
    }
}
