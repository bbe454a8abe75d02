/*
 * Adapts tool lines of a service order to the generic module-list framework. Raw strings keyed by
 * id go through parser and parseItem into ServiceOrderTool objects. The comparator decides row
 * identity and change, and updateItem overwrites an existing row's values. All view-holder
 * factories share one layout, one ServiceOrderToolVH type and the constructor's InventoryListener.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderTool
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.viewHolders.ServiceOrderToolVH
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

/**
 * One InventoryListener is passed to every view holder this class builds, so all tool rows report
 * to it.
 */
class ServiceOrderToolList(private val listener: InventoryListener<ServiceOrderTool>) : FcModuleListType<ServiceOrderTool>() {

    /**
     * An empty list means no meta models are loaded before this list is shown.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        return listOf()
    }

    override fun getItemLayout(): Int {
        return R.layout.layout_service_order_tool
    }

    /**
     * A fresh stateless callback is created on every read of this property.
     */
    override val comparator: DiffUtil.ItemCallback<ServiceOrderTool> get() {
        val baseComparator = object : DiffUtil.ItemCallback<ServiceOrderTool>() {
            override fun areItemsTheSame(
                oldItem: ServiceOrderTool,
                newItem: ServiceOrderTool,
            ): Boolean {
                // Identity depends only on id, so a tool row whose other fields changed is updated
                // in place rather than removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ServiceOrderTool,
                newItem: ServiceOrderTool,
            ): Boolean {
                // The checks run from cheapest exit to last resort: full equality returns true,
                // then the first differing listed field returns false. Example: same id, tool and
                // duration but a different storeRoom returns false at the storeRoom check. Only
                // when all listed fields match does the closing equals decide.
                if (oldItem == newItem) return true
                if (oldItem.id != newItem.id) return false
                if (oldItem.tool != newItem.tool) return false
                if (oldItem.duration != newItem.duration) return false
                if (oldItem.storeRoom != newItem.storeRoom) return false
                if (oldItem.rate != newItem.rate) return false
                if (oldItem.totalCost != newItem.totalCost) return false
                if (oldItem.quantity != newItem.quantity) return false

                return oldItem == newItem
            }
        }
        return baseComparator
    }

    /**
     * Overwrites six fields on the existing object; id is not touched, so the row's identity stays
     * the same.
     */
    override fun updateItem(previous: ServiceOrderTool, updated: ServiceOrderTool) {

        previous.tool = updated.tool
        previous.storeRoom = updated.storeRoom
        previous.rate = updated.rate
        previous.quantity = updated.quantity
        previous.duration = updated.duration
        previous.totalCost = updated.totalCost
    }

    /**
     * The five factories are identical: each inflates the tool layout, wraps it with the shared
     * listener and casts it to the requested U.
     */
    override fun <U : FcBaseListVH<ServiceOrderTool>> getShimmerVH(parent: ViewGroup): U {
        return ServiceOrderToolVH(
            parent.inflate(getItemLayout()),
            listener
        ) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderTool>> getPlaceHolder(parent: ViewGroup): U {
        return ServiceOrderToolVH(
            parent.inflate(getItemLayout()),
            listener
        ) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderTool>> getFooterVH(parent: ViewGroup): U {
        return ServiceOrderToolVH(
            parent.inflate(getItemLayout()),
            listener
        ) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderTool>> getHeaderVH(parent: ViewGroup): U {
        return ServiceOrderToolVH(
            parent.inflate(getItemLayout()),
            listener
        ) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderTool>> getViewHolder(parent: ViewGroup): U {
        return ServiceOrderToolVH(
            parent.inflate(getItemLayout()),
            listener
        ) as U
    }

    /**
     * No bundle is supplied for queries on this list.
     */
    override fun getBundle(params: ModuleListQueryParams): Bundle? {
        return null
    }

    override fun getClickIntentOnOffline(
        context: Context,
        item: ServiceOrderTool,
        position: Int,
    ): Intent? {
        return null
    }

    /**
     * Null intents online and offline mean a row tap opens nothing by intent.
     */
    override fun getOnClickIntent(
        context: Context,
        item: ServiceOrderTool,
        position: Int,
    ): Intent? {
        return null
    }

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>,
    ): List<ServiceOrderTool> {
        // Keeps body's insertion order, giving one ServiceOrderTool per entry.
        return body.map {

            val item = it.value
            // Looks up buttons by the body entry's key; a missing key passes null through to
            // parseItem.
            val systemButtons = systemButtons[it.key]

            return@map parseItem(
                body = item,
                bundle = bundle,
                meta = meta,
                systemButtons = systemButtons
            )

        }
    }

    /**
     * No primary meta model is needed, matching the empty list from getRequiredMetaModels.
     */
    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean {
        return false
    }

    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?,
    ): ServiceOrderTool {
        // Each call starts from a new ServiceOrderTool and returns the result of its parse.
        return ServiceOrderTool().parse(
            baseModule = body,
            bundle = bundle,
            meta = meta,
            systemButtons = systemButtons
        )
    }
}
