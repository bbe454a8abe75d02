/*
 * Adapts planned-item records for a module list. The parser turns each raw body string, keyed by a
 * Long id, into a ServiceOrderPlannedItem together with the system buttons stored under the same
 * key, and the comparator lets DiffUtil match rows by id. updateItem patches an item already held
 * with the editable fields of a newer copy. Every view holder the list asks for is the same
 * ServiceOrderPlannedItemVH, inflated from one layout and wired to the shared InventoryListener.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.model.ServiceOrderPlannedItem
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.viewHolders.ServiceOrderPlannedItemVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

/**
 * The listener is passed unchanged to every view holder built here, so row events from header,
 * footer, placeholder, shimmer and normal rows all reach the same InventoryListener.
 */
class ServiceOrderPlannedItemList(private val listener: InventoryListener<ServiceOrderPlannedItem>) :
    FcModuleListType<ServiceOrderPlannedItem>() {

    override fun getItemLayout(): Int = R.layout.layout_service_order_planned_item

    /**
     * Only storeRoom, isReserved, quantity, unitPrice and totalCost are copied onto the existing
     * instance; id and itemType keep the values on previous, even though the comparator also
     * checks itemType.
     */
    override fun updateItem(previous: ServiceOrderPlannedItem, updated: ServiceOrderPlannedItem) {
        previous.storeRoom = updated.storeRoom
        previous.isReserved = updated.isReserved
        previous.quantity = updated.quantity
        previous.unitPrice = updated.unitPrice
        previous.totalCost = updated.totalCost
    }

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<ServiceOrderPlannedItem> {
        // Results follow the map's insertion order. A key absent from systemButtons gives null
        // buttons rather than failing, and an empty body yields an empty list.
        return body.map { entry ->
            val buttons = systemButtons[entry.key]
            parseItem(entry.value as String, bundle, meta, buttons)
        }
    }

    override suspend fun parseItem(body: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): ServiceOrderPlannedItem {
        return ServiceOrderPlannedItem().parse(body, bundle, meta, systemButtons)
    }

    /**
     * Declared as a getter, so each read builds a new callback object.
     */
    override val comparator: DiffUtil.ItemCallback<ServiceOrderPlannedItem> get() {
        return object: DiffUtil.ItemCallback<ServiceOrderPlannedItem>() {
            override fun areItemsTheSame(oldItem: ServiceOrderPlannedItem, newItem: ServiceOrderPlannedItem): Boolean {
                // Identity is the id alone: two items sharing an id are treated as one row whose
                // contents may have changed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ServiceOrderPlannedItem, newItem: ServiceOrderPlannedItem): Boolean {
                if (oldItem == newItem) {
                    return true
                }

                // The field checks below can only return false early. An item that passes them all
                // falls through to the same equality test as at the top, so the outcome follows
                // that test.
                if (oldItem.id != newItem.id) {
                    return false
                }

                if (oldItem.itemType != newItem.itemType) {
                    return false
                }

                if (oldItem.isReserved != newItem.isReserved) {
                    return false
                }

                if (oldItem.storeRoom != newItem.storeRoom) {
                    return false
                }

                if (oldItem.unitPrice != newItem.unitPrice) {
                    return false
                }

                if (oldItem.totalCost != newItem.totalCost) {
                    return false
                }

                if (oldItem.quantity != newItem.quantity) {
                    return false
                }

                return oldItem == newItem
            }
        }
    }

    /**
     * No intent is supplied for a tap, either here for offline or in getOnClickIntent.
     */
    override fun getClickIntentOnOffline(
        context: Context,
        item: ServiceOrderPlannedItem,
        position: Int
    ): Intent? {
        return null
    }

    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        return emptyList()
    }

    override fun getBundle(params: ModuleListQueryParams): Bundle? {
        return null
    }

    override fun getOnClickIntent(context: Context, item: ServiceOrderPlannedItem, position: Int): Intent? {
        return null
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean {
        return false
    }

    /**
     * All five view-holder factories build the identical ServiceOrderPlannedItemVH from
     * getItemLayout(). The cast to U is unchecked because U is erased, so it holds only when the
     * caller asks for a type this view holder satisfies.
     */
    override fun <U : FcBaseListVH<ServiceOrderPlannedItem>> getHeaderVH(parent: ViewGroup): U {
        return ServiceOrderPlannedItemVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedItem>> getFooterVH(parent: ViewGroup): U {
        return ServiceOrderPlannedItemVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedItem>> getViewHolder(parent: ViewGroup): U {
        return ServiceOrderPlannedItemVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedItem>> getPlaceHolder(parent: ViewGroup): U {
        return ServiceOrderPlannedItemVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedItem>> getShimmerVH(parent: ViewGroup): U {
        return ServiceOrderPlannedItemVH(parent.inflate(getItemLayout()), listener) as U
    }
}
