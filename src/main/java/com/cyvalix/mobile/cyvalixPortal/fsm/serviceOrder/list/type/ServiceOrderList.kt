/*
 * Defines how the service order module list is built: raw item bodies are parsed into ServiceOrder
 * models, list changes are diffed and applied in place, and taps open an activity. The parser
 * pairs each body with the system buttons stored under the same key and hands both to
 * ServiceOrder.parse. The comparator and updateItem work on the same set of display fields, so a
 * changed row is patched rather than replaced. Every view holder the list asks for, including
 * shimmer, placeholder, header and footer, is a ServiceOrderVH inflated from the item layout.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.list.type

import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.ServiceOrderActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.list.model.ServiceOrder
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.list.viewHolder.ServiceOrderVH
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineSummaryActivity
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class ServiceOrderList : FcModuleListType<ServiceOrder>() {

    override fun getShimmerLayout() = R.layout.service_appointment_list_shimmer

    override fun getItemLayout() = R.layout.layout_service_order_list

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams) = true

    /**
     * Keeps the insertion order of the LinkedHashMap, so rows appear in the order the bodies were
     * supplied; a key with no entry in systemButtons passes null buttons for that item.
     */
    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<ServiceOrder> =
        body.entries.map {
            val body = it.value
            val systemButton = systemButtons[it.key]
            parseItem(body, bundle, meta, systemButton)
        }

    override suspend fun parseItem(body: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): ServiceOrder = ServiceOrder().parse(body, bundle, meta, systemButtons)

    /**
     * Only "resolutionDueStatus" is requested as meta, and isPrimaryMetaRequired always returns
     * true, so both are needed before parsing.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams) = mutableListOf("resolutionDueStatus")

    override fun getBundle(params: ModuleListQueryParams) = Bundle().apply { putString("moduleName", params.moduleName) }

    /**
     * The offline path opens the summary screen and builds the Navigator from module name and id
     * alone, without the false flag passed in getOnClickIntent.
     */
    override fun getClickIntentOnOffline(context: Context, item: ServiceOrder, position: Int) = Intent(
        context, OfflineSummaryActivity::class.java
    ).apply { putExtra("NAVIGATOR", Navigator(item.moduleName, item.id)) }

    /**
     * The getter creates a new callback on each read; items count as the same row when their ids
     * match.
     */
    override val comparator get() = object : DiffUtil.ItemCallback<ServiceOrder>() {
        override fun areItemsTheSame(oldItem: ServiceOrder, newItem: ServiceOrder) = oldItem.id == newItem.id
        // Equal objects return true at once; otherwise any mismatch in the listed display fields
        // returns false, and only if all match does equality decide.
        override fun areContentsTheSame(oldItem: ServiceOrder, newItem: ServiceOrder) = when {
            oldItem == newItem -> true
            !(oldItem.id == newItem.id) -> false
            !(oldItem.priority == newItem.priority) -> false
            !(oldItem.priorityColor == newItem.priorityColor) -> false
            !(oldItem.slaBreached == newItem.slaBreached) -> false
            !(oldItem.displayStatus == newItem.displayStatus) -> false
            !(oldItem.statusType == newItem.statusType) -> false
            !(oldItem.subject == newItem.subject) -> false
            !(oldItem.site == newItem.site) -> false
            !(oldItem.preferredStartTime == newItem.preferredStartTime) -> false
            else -> oldItem == newItem
        }
    }

    /**
     * Copies exactly the fields compared in areContentsTheSame except id, so a field added to one
     * should be added to the other; id and moduleName stay as they were.
     */
    override fun updateItem(previous: ServiceOrder, updated: ServiceOrder) {
        previous.apply {
            priority = updated.priority
            priorityColor = updated.priorityColor
            slaBreached = updated.slaBreached
            statusType = updated.statusType
            displayStatus = updated.displayStatus
            subject = updated.subject
            site = updated.site
            preferredStartTime = updated.preferredStartTime
        }
    }

    override fun getOnClickIntent(context: Context, item: ServiceOrder, position: Int) =
        Intent(context, ServiceOrderActivity::class.java).apply { putExtra("NAVIGATOR", Navigator(item.moduleName, item.id, false)) }

    /**
     * Each factory method below builds the same holder type from the item layout; the cast to U is
     * unchecked, so callers must expect ServiceOrderVH.
     */
    override fun <U : FcBaseListVH<ServiceOrder>> getShimmerVH(parent: ViewGroup): U = ServiceOrderVH(parent.inflate(getItemLayout())) as U

    override fun <U : FcBaseListVH<ServiceOrder>> getPlaceHolder(parent: ViewGroup): U = ServiceOrderVH(parent.inflate(getItemLayout())) as U

    override fun <U : FcBaseListVH<ServiceOrder>> getFooterVH(parent: ViewGroup): U = ServiceOrderVH(parent.inflate(getItemLayout())) as U

    override fun <U : FcBaseListVH<ServiceOrder>> getHeaderVH(parent: ViewGroup): U = ServiceOrderVH(parent.inflate(getItemLayout())) as U

    override fun <U : FcBaseListVH<ServiceOrder>> getViewHolder(parent: ViewGroup): U = ServiceOrderVH(parent.inflate(getItemLayout())) as U
}
