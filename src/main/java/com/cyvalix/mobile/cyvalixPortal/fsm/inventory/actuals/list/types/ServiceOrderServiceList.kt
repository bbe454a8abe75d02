/*
 * Adapts service lines of a service order to the generic module-list framework. parser turns each
 * raw string in the keyed body map into a ServiceOrderService through parseItem, the comparator
 * tells the list which rows changed, and updateItem copies new values into an existing row. Every
 * view-holder factory builds the same ServiceOrderServiceVH on one layout, all sharing the
 * constructor's InventoryListener.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderService
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.viewHolders.ServiceOrderServiceVH
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

/**
 * The listener is handed unchanged to each view holder created here, so every row reports to the
 * same InventoryListener.
 */
class ServiceOrderServiceList(private val listener: InventoryListener<ServiceOrderService>) : FcModuleListType<ServiceOrderService>() {

    /**
     * No meta models are requested, in line with isPrimaryMetaRequired returning false.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        return listOf()
    }

    override fun getItemLayout(): Int {
        return R.layout.layout_service_order_service
    }

    /**
     * The getter builds a new, stateless callback object on each read.
     */
    override val comparator: DiffUtil.ItemCallback<ServiceOrderService> get() {
        val baseComparator = object : DiffUtil.ItemCallback<ServiceOrderService>() {
            override fun areItemsTheSame(
                oldItem: ServiceOrderService,
                newItem: ServiceOrderService,
            ): Boolean {
                // Rows are matched by id alone, so an edited service with the same id stays the
                // same row and only its contents are compared.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ServiceOrderService,
                newItem: ServiceOrderService,
            ): Boolean {
                // Equal objects return true at once; otherwise the first listed field that differs
                // returns false. Example: same id and service, quantity 2 versus 3, stops at the
                // quantity check. If every listed field matches, the final equals decides, so a
                // difference in any other field still counts as changed.
                if (oldItem == newItem) return true
                if (oldItem.id != newItem.id) return false
                if (oldItem.service != newItem.service) return false
                if (oldItem.duration != newItem.duration) return false
                if (oldItem.servicePaymentType != newItem.servicePaymentType) return false
                if (oldItem.unitPrice != newItem.unitPrice) return false
                if (oldItem.totalCost != newItem.totalCost) return false
                if (oldItem.quantity != newItem.quantity) return false

                return oldItem == newItem
            }
        }
        return baseComparator
    }

    /**
     * Copies six fields onto the existing instance in place; id is left alone, so the row keeps
     * its identity.
     */
    override fun updateItem(previous: ServiceOrderService, updated: ServiceOrderService) {

        previous.service = updated.service
        previous.servicePaymentType = updated.servicePaymentType
        previous.unitPrice = updated.unitPrice
        previous.quantity = updated.quantity
        previous.duration = updated.duration
        previous.totalCost = updated.totalCost
    }

    /**
     * Each of the five factories inflates the item layout into the same view-holder type and casts
     * it to the U the caller asks for.
     */
    override fun <U : FcBaseListVH<ServiceOrderService>> getShimmerVH(parent: ViewGroup): U {
        return ServiceOrderServiceVH(
            parent.inflate(getItemLayout()),
            listener
        ) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderService>> getPlaceHolder(parent: ViewGroup): U {
        return ServiceOrderServiceVH(
            parent.inflate(getItemLayout()),
            listener
        ) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderService>> getFooterVH(parent: ViewGroup): U {
        return ServiceOrderServiceVH(
            parent.inflate(getItemLayout()),
            listener
        ) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderService>> getHeaderVH(parent: ViewGroup): U {
        return ServiceOrderServiceVH(
            parent.inflate(getItemLayout()),
            listener
        ) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderService>> getViewHolder(parent: ViewGroup): U {
        return ServiceOrderServiceVH(
            parent.inflate(getItemLayout()),
            listener
        ) as U
    }

    override fun getBundle(params: ModuleListQueryParams): Bundle? {
        return null
    }

    override fun getClickIntentOnOffline(
        context: Context,
        item: ServiceOrderService,
        position: Int,
    ): Intent? {
        return null
    }

    /**
     * Both click methods return null, online and offline, so tapping a row yields no intent.
     */
    override fun getOnClickIntent(
        context: Context,
        item: ServiceOrderService,
        position: Int,
    ): Intent? {
        return null
    }

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>,
    ): List<ServiceOrderService> {
        // Entries are mapped in the LinkedHashMap's insertion order, so the result has the same
        // size and order as body.
        return body.map {

            val item = it.value
            // Buttons come from the same key as the body entry; a key with no buttons gives null,
            // which parseItem accepts.
            val systemButtons = systemButtons[it.key]

            return@map parseItem(
                body = item,
                bundle = bundle,
                meta = meta,
                systemButtons = systemButtons
            )

        }
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean {
        return false
    }

    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?,
    ): ServiceOrderService {
        // Each call parses into a newly created ServiceOrderService.
        return ServiceOrderService().parse(
            baseModule = body,
            bundle = bundle,
            meta = meta,
            systemButtons = systemButtons
        )
    }
}
