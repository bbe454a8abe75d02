/*
 * Loads one asset's maintenance summary: each fetch method builds a list of MetaFields filters for
 * the asset, serializes them with FilterFieldUtil.constructFilterParams, adds paging or count
 * query parameters, and runs a DataSourceRemote call in viewModelScope. Each result lands in its
 * own MutableLiveData, so the screen observes lists and counts separately and the fetches can be
 * called in any order. The asset id comes from the constructor through the nested factory. The
 * name shown in filters is read from assetName at the moment each filter is built, so setAssetName
 * should be called before any fetch.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.summary.asset.data.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.summary.asset.model.Workorder

import kotlinx.coroutines.launch

class AssetMaintenanceViewModel(
        var assetId: Long
): ViewModel() {

    /**
     * Passed as the operator id of the Source filter, and in getClosedWOFilter and getOpenWOFilter
     * it also switches the operator text from "is" to "isn't".
     */
    val UNPLANNED_OPID = 10

    /**
     * Operator id for the Source filter when matching planned work orders; any id other than
     * UNPLANNED_OPID yields the "is" operator.
     */
    val PLANNED_OPID = 9
    private val TAG = "MaintenanceViewModel"

    /**
     * Filled by getNextScheduledPM with at most six planned work orders, oldest created first.
     */
    var nextSchPMWO = MutableLiveData<ResponseWrapper<List<Workorder>, Error>>()

    /**
     * Filled by getClosedPM with at most one work order, the planned one with the latest
     * actualWorkEnd.
     */
    var closedPMWO = MutableLiveData<ResponseWrapper<List<Workorder>, Error>>()

    /**
     * Each count LiveData is written by exactly one fetch method: pmOpenWOCount by
     * getPlannedOpenWOCount, pmClosedWOCount by getPlannedClosedWOCount, and the two unplanned
     * counts by their fetchUnplanned methods.
     */
    var pmOpenWOCount = MutableLiveData<ResponseWrapper<Int, Error>>()

    var pmClosedWOCount = MutableLiveData<ResponseWrapper<Int, Error>>()

    var unplannedOpenWOCount = MutableLiveData<ResponseWrapper<Int, Error>>()

    var unplannedClosedWOCount = MutableLiveData<ResponseWrapper<Int, Error>>()

    var moduleName = "asset"

    /**
     * Display name paired with assetId in the Resource filter; it stays empty until setAssetName
     * is called.
     */
    private var assetName: String = ""

    fun setAssetName(assetName: String) {
        this.assetName = assetName
    }

    /**
     * Requests the "all" view filtered by asset, planned source and created time, sorted by
     * createdTime ascending, first page of six.
     */
    fun getNextScheduledPM() {
        val filters = getPMFilter()
        val filterParams = FilterFieldUtil.constructFilterParams(filters)

        // Joined with "&" into a single string, for example
        // "fetchAllType=true&orderBy=createdTime&orderType=asc&overrideViewOrderBy=true&page=1&perPage=6".
        var appendParams = StringBuilder()
        appendParams.append("fetchAllType=true")
        appendParams.append("&")
        appendParams.append("orderBy=createdTime")
        appendParams.append("&")
        appendParams.append("orderType=asc")
        appendParams.append("&")
        appendParams.append("overrideViewOrderBy=true")
        appendParams.append("&")
        appendParams.append("page=1")
        appendParams.append("&")
        appendParams.append("perPage=6")

        // The LiveData is set when the suspend call returns. Repeated calls start overlapping
        // coroutines, and the last one to finish sets the value.
        viewModelScope.launch {
            val wosResponse = DataSourceRemote.getWOList("all", filterParams, appendParams.toString(), isVerbose = false, consolidated = false)
            nextSchPMWO.value = wosResponse
        }
    }


    /**
     * Returns three filters in order: asset, Source is "5"/"Planned" using PLANNED_OPID, then
     * Created Time.
     */
    private fun getPMFilter(): MutableList<MetaFields> {

        val filters: MutableList<MetaFields> = ArrayList()
        filters.add(getAssetFilter())

        val vals: MutableList<String> = ArrayList()
        vals.add(5.toString())

        val displayVals: MutableList<String> = ArrayList()
        displayVals.add("Planned")

        val sourceFilter = FilterFieldUtil.constructFilter("Source", "sourceType", PLANNED_OPID, "is", vals, displayVals)
        filters.add(sourceFilter)

        // Created Time is added with operator id 73 and empty value lists, so this filter carries
        // only the operator id.
        filters.add(FilterFieldUtil.constructFilter("Created Time", "createdTime", 73, "is", ArrayList(), ArrayList()))
        return filters
    }

    /**
     * The value list holds the id as a string and the name list holds the current assetName, both
     * under operator id 36 with "is".
     */
    fun getAssetFilter(): MetaFields {
        val names: MutableList<String> = ArrayList()
        names.add(assetName)

        val values: MutableList<String> = ArrayList()
        values.add(assetId.toString())
        return FilterFieldUtil.constructFilter("Resource", "resource", 36, "is", values, names)
    }

    /**
     * Uses the "closed" view, newest actualWorkEnd first, with perPage=1, so only the latest
     * closed planned work order comes back.
     */
    fun getClosedPM() {
        val filters: MutableList<MetaFields> = getClosedWOFilter(PLANNED_OPID)

        val filterParams = FilterFieldUtil.constructFilterParams(filters)

        var appendParams = StringBuilder()
        appendParams.append("orderBy=actualWorkEnd")
        appendParams.append("&")
        appendParams.append("orderType=desc")
        appendParams.append("&")
        appendParams.append("overrideViewOrderBy=true")
        appendParams.append("&")
        appendParams.append("page=1")
        appendParams.append("&")
        appendParams.append("perPage=1")

        viewModelScope.launch {
            val wosResponse = DataSourceRemote.getWOList("closed", filterParams, appendParams.toString(), isVerbose = false, consolidated = true)
            closedPMWO.value = wosResponse
        }
    }

    /**
     * Only the asset filter is sent. The unplanned selection comes from the "unplanned" view name,
     * not from a Source filter.
     */
    fun fetchUnplannedOpenWOCount() {
        val filters: MutableList<MetaFields> = ArrayList()
        filters.add(getAssetFilter())

        val filterParams = FilterFieldUtil.constructFilterParams(filters)

        val appendParams = StringBuilder()
        appendParams.append("count=true")
        viewModelScope.launch {
            val countResponse = DataSourceRemote.getWOListCount("unplanned", filterParams, appendParams.toString(), isVerbose = false, consolidated = true)
            unplannedOpenWOCount.value = countResponse
        }
    }

    /**
     * Counts in the "closed" view with Source "isn't" Planned, because UNPLANNED_OPID flips the
     * operator in getClosedWOFilter.
     */
    fun fetchUnplannedClosedWOCount() {
        val filters: MutableList<MetaFields> = getClosedWOFilter(UNPLANNED_OPID)

        val filterParams = FilterFieldUtil.constructFilterParams(filters)

        val appendParams = StringBuilder()
        appendParams.append("count=true")

        viewModelScope.launch {
            val countResponse = DataSourceRemote.getWOListCount("closed", filterParams, appendParams.toString(), isVerbose = false, consolidated = true)
            unplannedClosedWOCount.value = countResponse
        }
    }

    /**
     * Builds the same Resource filter as getAssetFilter inline, then a Source filter on value
     * "5"/"Planned". For example, getClosedWOFilter(10) yields Source isn't Planned, and
     * getClosedWOFilter(9) yields Source is Planned.
     */
    fun getClosedWOFilter(operatorId: Int): MutableList<MetaFields> {
        val filters: MutableList<MetaFields> = ArrayList()

        val names: MutableList<String> = ArrayList()
        names.add(assetName)

        val vals: MutableList<String> = ArrayList()
        vals.add(assetId.toString())
        val assetFilter = FilterFieldUtil.constructFilter("Resource", "resource", 36, "is", vals, names)
        filters.add(assetFilter)

        val displayVals: MutableList<String> = ArrayList()
        val values: MutableList<String> = ArrayList()

        displayVals.add("Planned")
        values.add(5.toString())

        // Unplanned work orders are those whose source is not "Planned"
        val operator: String = if (operatorId == UNPLANNED_OPID) {
            "isn't"
        } else {
            "is"
        }
        val sourceFilter = FilterFieldUtil.constructFilter("Source", "sourceType", operatorId, operator, values, displayVals)
        filters.add(sourceFilter)
        return filters
    }

    /**
     * Only the asset filter is sent; the "planned" view name selects the work orders to count.
     */
    fun getPlannedOpenWOCount() {
        val filters: MutableList<MetaFields> = ArrayList()
        filters.add(getAssetFilter())
        val filterParams = FilterFieldUtil.constructFilterParams(filters)

        val appendParams = StringBuilder()
        appendParams.append("count=true")

        viewModelScope.launch {
            val countResponse = DataSourceRemote.getWOListCount("planned", filterParams, appendParams.toString(), isVerbose = false, consolidated = true)
            pmOpenWOCount.value = countResponse
        }
    }

    /**
     * Counts in the "closed" view with Source is Planned under PLANNED_OPID.
     */
    fun getPlannedClosedWOCount() {
        val filters: MutableList<MetaFields> = getClosedWOFilter(PLANNED_OPID)

        val filterParams = FilterFieldUtil.constructFilterParams(filters)

        val appendParams = StringBuilder()
        appendParams.append("count=true")

        viewModelScope.launch {
            val countResponse = DataSourceRemote.getWOListCount("closed", filterParams, appendParams.toString(), isVerbose = false, consolidated = true)
            pmClosedWOCount.value = countResponse
        }
    }



    /**
     * Returns the asset filter plus a Source filter on "5"/"Planned", with "isn't" for
     * UNPLANNED_OPID and "is" for any other operator id.
     */
    fun getOpenWOFilter(operatorId: Int): MutableList<MetaFields> {
        val filters: MutableList<MetaFields> = ArrayList()
        filters.add(getAssetFilter())

        val vals: MutableList<String> = ArrayList()
        vals.add(5.toString())

        val displayVals: MutableList<String> = ArrayList()
        displayVals.add("Planned")

        val operator: String = if (operatorId == UNPLANNED_OPID) {
            "isn't"
        }
        else {
            "is"
        }
        val sourceFilter = FilterFieldUtil.constructFilter("Source", "sourceType", operatorId, operator, vals, displayVals)
        filters.add(sourceFilter)
        return filters
    }






    /**
     * Supplies assetId to the ViewModel. It does not set assetName, so the caller still has to
     * call setAssetName before fetching.
     */
    class AssetMaintenanceVMFactory(private val assetId: Long) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AssetMaintenanceViewModel(assetId) as T
        }
    }


}
