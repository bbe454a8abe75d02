/*
 * Defines the list type for miscellaneous service order costs. Every row holder, including header,
 * footer, shimmer and placeholder, is a ServiceOrderMiscVH over one layout, and each is given the
 * same optional InventoryListener. The DiffUtil comparator matches rows by id and then compares
 * quantity, subject, unit price, unit of measure and total. parser walks the raw bodies and
 * delegates each to parseItem, which builds a ServiceOrderMiscCost from the body string, bundle,
 * meta and that item's system buttons.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderMiscCost
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.viewHolders.ServiceOrderMiscVH
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

/**
 * listener defaults to null and is passed unchanged into every view holder built here, so all rows
 * share the one instance, or all get null.
 */
class ServiceOrderMiscList(
    private val listener: InventoryListener<ServiceOrderMiscCost>? = null,
) : FcModuleListType<ServiceOrderMiscCost>() {

    /**
     * The one layout inflated by every view holder factory below.
     */
    override fun getItemLayout(): Int = R.layout.list_actuals_misc_cost

    /**
     * Each read of this property builds a fresh, stateless callback object.
     */
    override val comparator: DiffUtil.ItemCallback<ServiceOrderMiscCost>
        get() = object : DiffUtil.ItemCallback<ServiceOrderMiscCost>() {
            // Only id decides identity, so an edited cost with the same id is rebound in place
            // rather than removed and inserted.
            override fun areItemsTheSame(
                oldItem: ServiceOrderMiscCost,
                newItem: ServiceOrderMiscCost,
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ServiceOrderMiscCost,
                newItem: ServiceOrderMiscCost,
            ): Boolean {
                // Equal objects return true at once; otherwise the first differing field returns
                // false. Example: same id, qty 1 versus 4, stops at the qty check with false.
                if (oldItem == newItem) return true
                if (oldItem.id != newItem.id) return false
                if (oldItem.qty != newItem.qty) return false
                if (oldItem.subject != newItem.subject) return false
                if (oldItem.unitPrice != newItem.unitPrice) return false
                if (oldItem.uomValue != newItem.uomValue) return false
                if (oldItem.totalValue != newItem.totalValue) return false
                // Reached only when all six fields match, so equals still has the final say over
                // any field it compares beyond these.
                return oldItem == newItem
            }
        }

    /**
     * Supplies no intent for a tap while offline, and the online case below supplies none either.
     */
    override fun getClickIntentOnOffline(
        context: Context,
        item: ServiceOrderMiscCost,
        position: Int
    ): Intent? {
        return null
    }

    override fun getOnClickIntent(
        context: Context,
        item: ServiceOrderMiscCost,
        position: Int,
    ): Intent? {
        return null
    }

    /**
     * No meta models are listed and isPrimaryMetaRequired returns false for every params.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> = emptyList()

    override fun <U : FcBaseListVH<ServiceOrderMiscCost>> getShimmerVH(parent: ViewGroup): U {
        // The cast to U is erased and not checked here; it only holds if the caller's U is
        // ServiceOrderMiscVH or a supertype.
        return ServiceOrderMiscVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderMiscCost>> getPlaceHolder(parent: ViewGroup): U {
        return ServiceOrderMiscVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderMiscCost>> getFooterVH(parent: ViewGroup): U {
        return ServiceOrderMiscVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderMiscCost>> getHeaderVH(parent: ViewGroup): U {
        return ServiceOrderMiscVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean = false

    override fun updateItem(
        previous: ServiceOrderMiscCost,
        updated: ServiceOrderMiscCost,
    ) {
    }

    override fun <U : FcBaseListVH<ServiceOrderMiscCost>> getViewHolder(parent: ViewGroup): U {
        // Regular rows use the same holder, layout and listener as the header, footer, shimmer and
        // placeholder factories above.
        return ServiceOrderMiscVH(parent.inflate(getItemLayout()), listener) as U
    }

    /**
     * Returns null for every params, so this class adds no bundle of its own.
     */
    override fun getBundle(params: ModuleListQueryParams): Bundle? {
        return null
    }

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<ServiceOrderMiscCost> {
        // Iterates body in insertion order, so results keep that key order; systemButtons is
        // looked up by the same key and gives null for a missing one. Parsing runs sequentially in
        // the caller's coroutine, and an empty map gives an empty list.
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
    ): ServiceOrderMiscCost {
        // A fresh ServiceOrderMiscCost is made for every body before parse runs, so rows never
        // share an instance.
        return ServiceOrderMiscCost().parse(
            baseModule = body,
            bundle = bundle,
            meta = meta,
            systemButtons = systemButtons
        )
    }

}
