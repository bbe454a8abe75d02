/*
 * Supplies the list framework with a row type for planned tools. It turns each raw body string
 * into a ServiceOrderPlannedTool, decides through a DiffUtil callback which rows changed, and
 * builds every kind of view holder from the same layout and listener. parser walks the body map
 * and pairs each entry with the buttons stored under the same key, then hands the work to
 * parseItem. The type requests no required meta models, no primary meta, no bundle and no click
 * intents. updateItem copies the editable values onto an instance that already exists.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.types

import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.model.ServiceOrderPlannedTool
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.viewHolders.ServiceOrderPlannedToolVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class ServiceOrderPlannedToolList(private val listener: InventoryListener<ServiceOrderPlannedTool>) :
    FcModuleListType<ServiceOrderPlannedTool>() {
    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<ServiceOrderPlannedTool> {
        // Results follow the LinkedHashMap's insertion order. A key with no entry in systemButtons
        // passes null to parseItem.
        return body.map {
            parseItem(it.value, bundle, meta, systemButtons[it.key])
        }
    }

    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): ServiceOrderPlannedTool {
        // Each row gets a fresh instance, and the value that parse returns is the one used.
        return ServiceOrderPlannedTool().parse(body, bundle, meta, systemButtons)
    }

    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        return emptyList()
    }

    override fun getItemLayout(): Int {
        return R.layout.layout_service_order_planned_tool
    }

    /**
     * The getter builds a new callback object every time it is read.
     */
    override val comparator: DiffUtil.ItemCallback<ServiceOrderPlannedTool> get() {
        val baseComparator = object : DiffUtil.ItemCallback<ServiceOrderPlannedTool>() {
            override fun areItemsTheSame(oldItem: ServiceOrderPlannedTool, newItem: ServiceOrderPlannedTool): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ServiceOrderPlannedTool,
                newItem: ServiceOrderPlannedTool
            ): Boolean {
                // Equal items report unchanged at once. Otherwise the first listed field that
                // differs returns false. If none of those fields differ, the final inequality
                // branch still returns false, so the overall result matches plain equality.
                when {
                    oldItem == newItem -> return true
                    oldItem.id != newItem.id -> return false
                    oldItem.toolType != newItem.toolType -> return false
                    oldItem.duration != newItem.duration -> return false
                    oldItem.storeRoom != newItem.storeRoom -> return false
                    oldItem.rate != newItem.rate -> return false
                    oldItem.totalCost != newItem.totalCost -> return false
                    oldItem.quantity != newItem.quantity -> return false
                    oldItem != newItem-> return false
                }
                return true
            }
        }
        return baseComparator
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean {
        return false
    }

    override fun getBundle(params: ModuleListQueryParams): Bundle? {
        return null
    }

    override fun getOnClickIntent(context: Context, item: ServiceOrderPlannedTool, position: Int): Intent? {
        return null
    }

    override fun getClickIntentOnOffline(context: Context, item: ServiceOrderPlannedTool, position: Int): Intent? {
        return null
    }

    /**
     * Mutates previous in place with five fields, leaving id and toolType unchanged. For example,
     * a previous quantity of 2 with an updated quantity of 5 leaves previous holding 5.
     */
    override fun updateItem(previous: ServiceOrderPlannedTool, updated: ServiceOrderPlannedTool) {
        previous.storeRoom = updated.storeRoom
        previous.rate = updated.rate
        previous.quantity = updated.quantity
        previous.duration = updated.duration
        previous.totalCost = updated.totalCost
    }

    /**
     * All five holder factories inflate getItemLayout() and bind the same listener. The cast to U
     * is unchecked, so callers must expect ServiceOrderPlannedToolVH.
     */
    override fun <U : FcBaseListVH<ServiceOrderPlannedTool>> getShimmerVH(parent: ViewGroup): U {
        return ServiceOrderPlannedToolVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedTool>> getPlaceHolder(parent: ViewGroup): U {
        return ServiceOrderPlannedToolVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedTool>> getFooterVH(parent: ViewGroup): U {
        return ServiceOrderPlannedToolVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedTool>> getHeaderVH(parent: ViewGroup): U {
        return ServiceOrderPlannedToolVH(parent.inflate(getItemLayout()), listener) as U

    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedTool>> getViewHolder(parent: ViewGroup): U {
        return ServiceOrderPlannedToolVH(parent.inflate(getItemLayout()), listener) as U
    }
}
