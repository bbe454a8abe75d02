/*
 * Defines the list type for service order items. It picks one item layout and builds every kind of
 * row holder (regular, header, footer, shimmer, placeholder) as a ServiceOrderItemVH over that
 * layout. It also turns raw per-item strings into ServiceOrderItem objects. The comparator lets
 * DiffUtil match rows by id and then compare the shown fields, while parser passes each body
 * string and its system buttons through parseItem to ServiceOrderItem.parse.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.types

import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderItem
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.viewHolders.ServiceOrderItemVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class ServiceOrderItemList : FcModuleListType<ServiceOrderItem>() {

    /**
     * The single layout inflated by all five view holder factories in this class.
     */
    override fun getItemLayout(): Int = R.layout.layout_service_order_item

    /**
     * A new callback object is built each time this property is read; it keeps no state of its
     * own.
     */
    override val comparator: DiffUtil.ItemCallback<ServiceOrderItem>
        get() = object : DiffUtil.ItemCallback<ServiceOrderItem>() {
            // Identity rests on id alone, so a row whose other fields change is still treated as
            // the same row and only rebound.
            override fun areItemsTheSame(
                oldItem: ServiceOrderItem,
                newItem: ServiceOrderItem,
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ServiceOrderItem,
                newItem: ServiceOrderItem,
            ): Boolean {
                // Equal objects return true at once; otherwise each shown field is checked and the
                // first mismatch returns false. Example: same id but quantity 2 versus 3 returns
                // false at the quantity check.
                if (oldItem == newItem) return true
                if (oldItem.id != newItem.id) return false
                if (oldItem.item != newItem.item) return false
                if (oldItem.storeRoom != newItem.storeRoom) return false
                if (oldItem.unitPrice != newItem.unitPrice) return false
                if (oldItem.totalCost != newItem.totalCost) return false
                if (oldItem.quantity != newItem.quantity) return false
                // Reached only when all six fields match, so the result still rests on equals, and
                // any difference that equals sees outside these fields still yields false.
                return oldItem == newItem
            }
        }

    override fun getClickIntentOnOffline(
        context: Context,
        item: ServiceOrderItem,
        position: Int
    ): Intent? {
        // Supplies no intent for a tap while offline, the same as the online case below.
        return null
    }

    override fun getOnClickIntent(
        context: Context,
        item: ServiceOrderItem,
        position: Int,
    ): Intent? {
        return null
    }

    /**
     * No meta models are requested, and isPrimaryMetaRequired returns false for every params as
     * well.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> = emptyList()

    override fun <U : FcBaseListVH<ServiceOrderItem>> getShimmerVH(parent: ViewGroup): U {
        // U is erased at runtime, so this cast is not checked here and only holds if the caller's
        // U is ServiceOrderItemVH or a supertype of it.
        return ServiceOrderItemVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderItem>> getPlaceHolder(parent: ViewGroup): U {
        return ServiceOrderItemVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderItem>> getFooterVH(parent: ViewGroup): U {
        return ServiceOrderItemVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderItem>> getHeaderVH(parent: ViewGroup): U {
        return ServiceOrderItemVH(parent.inflate(getItemLayout())) as U
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean = false

    override fun updateItem(
        previous: ServiceOrderItem,
        updated: ServiceOrderItem,
    ) {
    }

    override fun <U : FcBaseListVH<ServiceOrderItem>> getViewHolder(parent: ViewGroup): U {
        return ServiceOrderItemVH(parent.inflate(getItemLayout())) as U
    }

    override fun getBundle(params: ModuleListQueryParams): Bundle? {
        return null
    }

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<ServiceOrderItem> {
        // Walks body in its insertion order, so the result list follows that key order; each key
        // also picks its own system buttons, and a key absent from systemButtons passes null.
        // Items are parsed one after another in the calling coroutine, and an empty body yields an
        // empty list.
        return body.map {
            parseItem(
                body = it.value,
                bundle = bundle,
                meta = meta,
                systemButtons = systemButtons[it.key]
            )
        }
    }

    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): ServiceOrderItem {
        // A new ServiceOrderItem is created on each call before parse runs, so no instance is
        // shared between rows.
        return ServiceOrderItem().parse(
            baseModule = body,
            bundle = bundle,
            meta = meta,
            systemButtons = systemButtons
        )
    }

}
