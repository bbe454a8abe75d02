/*
 * A list widget that loads asset readings for one item and opens an analytics screen for a tapped
 * reading. Loading and results go through an activity-scoped view model whose listData is shared
 * by every widget in the activity. Each instance therefore tags its requests with a generated
 * localId. attachObservers ignores emissions that carry another id or module name. Successful
 * pages update the list and errors go to the view and the state view model.
 */
package com.cyvalix.mobile.cyvalixPortal.readings.widget

import android.view.View
import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.AssetReadingsList
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity.AssetAnalyticsActivity
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.AssetReadingsData
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.AssetReadingsViewModel
import com.cyvalix.mobile.facilioframework.list.domain.ListWidget
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioframework.list.viewmodel.ObserveState

import kotlinx.coroutines.launch

open class ReadingsListWidget(private val context: FragmentActivity, private val itemId: Long) : ListWidget(context) {

    /**
     * Unique per instance; used to tag requests and to filter results from the shared view model.
     */
    val localId: Int = View.generateViewId()
    /**
     * Every access asks the provider, which returns the same activity-scoped instance, so all
     * widgets in one activity share it.
     */
    private val vm: AssetReadingsViewModel
        get() = ViewModelProvider(
            context,
            AssetReadingsViewModel.AssetReadingsVmFactory()
        ).get(AssetReadingsViewModel::class.java)

    override fun getModuleList(pageNo: Int, query: String) {
        // The adapter is reset only for the first page; later pages append to the existing one.
        if (pageNo == 1) {
            setAdapter()
        }
        showShimmer(false)
        setListType(AssetReadingsList())
        disablePrimaryMeta()
        context.lifecycleScope.launch {

            // The widget's moduleName is used as the reading type, and the response arrives
            // through listData, not as a return value.
            vm.getAssetReadingsData(readingType = moduleName, widgetId = localId, assetId = itemId, query = query)
        }
    }

    fun setListContentSize(size: Int) {
        setLimitContent(true)
        setContentSize(size)
    }

    val widgetLocalId: Int get() = localId

    /**
     * Body is a pair of total record count and items; the page number travels with the response so
     * updateList can append or replace.
     */
    override fun attachObservers() {
        vm.listData.observe(context) {
            val data = it.second.response
            // Emissions meant for another widget or module are dropped here, since all widgets
            // observe the same LiveData.
            if (it.first != localId || it.second.moduleName != moduleName)
                return@observe
            when (data) {
                is ResponseWrapper.Success -> {
                    totalRecordCount = data.body.first
                    updateList(data.body.second, it.second.pageNo)
                }
                is ResponseWrapper.Error -> {
                    view.showError(data.error.message)
                    stateViewModel.setStatus(ObserveState(moduleName, false, totalRecordCount, data.error.message))
                    view.stopProgress()
                }
                else -> {}
            }
        }
    }

    override fun onClick(item: BaseItem, position: Int) {
        val intent = Intent(context, AssetAnalyticsActivity::class.java)
        intent.apply {
            // Assumes every item is AssetReadingsData, otherwise the cast throws; fieldId may be
            // null when the reading has no field.
            putExtra("fieldId", (item as AssetReadingsData).field?.fieldId)
            putExtra("resourceId", item.resourceId)
        }

        context.startActivity(intent)
    }
}
