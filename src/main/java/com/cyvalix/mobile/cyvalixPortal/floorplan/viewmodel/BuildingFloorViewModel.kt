/*
 * Fetches the floor list from the remote source as soon as the view model is built and publishes
 * the result in floorsList; refresh runs the same fetch again, and selectedFloor stores the floor
 * the user picks.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.floorplan.data.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.Building
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.Floor

import kotlinx.coroutines.launch

class BuildingFloorViewModel(var floorId:Long):ViewModel() {

  var buildingList = MediatorLiveData<ResponseWrapper<List<Building>, Error>>()
  var floorsList = MutableLiveData<ResponseWrapper<List<Floor>, Error>>()
  var selectedBuilding = MutableLiveData<Long>()
  var selectedFloor = MutableLiveData<Floor>()

  var searchString = MutableLiveData<String>()
  var floorSearchStr = MutableLiveData<String>()
  var moduleName =""
  var filter =""
  var searchStr = ""

  init {
    getFloors()
  }

  fun getFloors() {
      // A null search is replaced by an empty string, so the non-null assertion in the request
      // below cannot throw.
      if(floorSearchStr.value == null){
          floorSearchStr.value = ""
      }
    viewModelScope.launch {
      // Sends -1 and a fixed filter whose indoorFloorPlanId value list is empty, together with the
      // current search text; each result replaces floorsList entirely.
      val buildingFloorPlan =DataSourceRemote.getFloors(-1L, floorSearchStr.value!!,"{\"indoorFloorPlanId\":{\"operatorId\":2,\"value\":[]}}")
      floorsList.value = buildingFloorPlan
    }
  }

  fun selectedFloor(item: Floor){
      selectedFloor.value = item
  }

  fun refresh(){
    getFloors()
  }

  class BuildingVMFactory(val floorId: Long):ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return BuildingFloorViewModel(floorId) as T
    }

  }
}
