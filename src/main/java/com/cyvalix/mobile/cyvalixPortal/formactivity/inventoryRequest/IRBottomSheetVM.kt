/*
 * Holds the state of the inventory request bottom sheet and fetches its data through
 * InventoryRequestDataSource. Line items and the storeroom filter setting are loaded by suspend
 * calls that the caller awaits. Available quantity is fetched in viewModelScope and pushed to
 * listData for collectors. The chosen line item and the filter flag are kept here across calls
 * through plain setters and getters.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.InvReqLineItems
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.ListData
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.RecordData
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.SelectedLookup

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

class IRBottomSheetVM : ViewModel() {

    private var lineItemData: SelectedLookup? = null

    // Data for getting available quantity data.
    lateinit var lookupValue: RecordData
    var currentIndex = -1

    // Storeroom filter.
    private var isStoreroomFilterEnabled: Boolean? = null
    var storeRoom = PickList()

    /**
     * Created with no replay, so a value emitted while nothing collects lineItemList is not kept
     * for later collectors.
     */
    private val _lineItemList = MutableSharedFlow<ArrayList<SelectedLookup>>()
    val lineItemList = _lineItemList.asSharedFlow()

    /**
     * Also has no replay, so listData must already be collected when getAvailableQuantity
     * finishes, or that result is lost.
     */
    private val _listData = MutableSharedFlow<ListData>()
    val listData = _listData.asSharedFlow()

    fun setIsStoreRoomFilterEnabled(isEnabled: Boolean) {
        isStoreroomFilterEnabled = isEnabled
    }

    fun getIsStoreRoomFilterEnabled(): Boolean? = isStoreroomFilterEnabled

    fun setLineItemData(lookupValue: SelectedLookup) {
        lineItemData = lookupValue
    }

    fun getLineItemData(): SelectedLookup? = lineItemData

    fun clearLineItemData() {
        lineItemData = null
    }

    /**
     * Builds the conversion request for one record's line items. For example, recordId 42 with
     * sourceModule "workorder" sends templateName workOrderPlansToInventoryRequestConversion. Any
     * module other than serviceAppointment or workorder sends no templateName at all. Returns null
     * whenever the data source does.
     */
    suspend fun getLineItems(recordId: Long, sourceModule: String): ArrayList<InvReqLineItems>? {
        return InventoryRequestDataSource.getInvReqLineItemsData(JSONObject().apply {
            put("recordId", recordId)
            put("sourceModule", sourceModule)
            put("targetModule", "inventoryrequest")
            if (sourceModule == "serviceAppointment") {
                put("templateName", "appointmentToInventoryRequestConversion")
            } else if (sourceModule == "workorder") {
                put("templateName", "workOrderPlansToInventoryRequestConversion")
            }
            put("viewOnly", true)
            put("targetValue", JSONObject().put("convertWoToInvReq", true))
        }, sourceModule)
    }

    suspend fun getStoreRoomFilterStatus() = InventoryRequestDataSource.getStoreRoomFilterStatus()

    /**
     * Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared. The data
     * source returns an empty ListData on failure, so a completed call always emits a value, which
     * may be empty.
     */
    fun getAvailableQuantity(v3UnrelatedList: V3UnrelatedList, supportData: V3SupportData) {
        viewModelScope.launch {
            _listData.emit(InventoryRequestDataSource.getAvailableQuantity(v3UnrelatedList, supportData))
        }
    }

    /**
     * Creates instances through the no-argument constructor for ViewModelProvider.
     */
    class IRBottomSheetVmFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return IRBottomSheetVM() as T
        }
    }
}
