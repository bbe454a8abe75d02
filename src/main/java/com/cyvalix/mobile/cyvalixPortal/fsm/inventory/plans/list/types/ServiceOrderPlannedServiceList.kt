/*
 * Adapts planned-service records for a module list, the same way the planned-item list does for
 * items. The parser walks raw body strings keyed by Long ids and builds a
 * ServiceOrderPlannedService from each one, pairing it with the system buttons stored under the
 * same key. DiffUtil then matches rows by id through the comparator. updateItem patches an
 * existing instance in place from a newer copy. Header, footer, placeholder, shimmer and normal
 * rows all use one ServiceOrderPlannedServiceVH layout bound to the shared InventoryListener. No
 * meta models, primary meta or bundle are requested.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.model.ServiceOrderPlannedService
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.viewHolders.ServiceOrderPlannedServiceVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

/**
 * The listener is shared by every view holder this class creates, so all row events land in one
 * InventoryListener.
 */
class ServiceOrderPlannedServiceList(private val listener: InventoryListener<ServiceOrderPlannedService>) :
    FcModuleListType<ServiceOrderPlannedService>() {

    override fun getItemLayout(): Int = R.layout.layout_service_order_planned_service

    /**
     * Only unitPrice, quantity, duration and totalCost are copied. service and servicePaymentType
     * stay as they were on previous, although the comparator checks both.
     */
    override fun updateItem(previous: ServiceOrderPlannedService, updated: ServiceOrderPlannedService) {
        previous.unitPrice = updated.unitPrice
        previous.quantity = updated.quantity
        previous.duration = updated.duration
        previous.totalCost = updated.totalCost
    }

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<ServiceOrderPlannedService> {
        // Map iteration keeps insertion order, so the parsed list mirrors the body's key order. A
        // missing buttons entry becomes null, and an empty body gives an empty list.
        return body.map { entry ->
            val buttons = systemButtons[entry.key]
            parseItem(entry.value as String, bundle, meta, buttons)
        }
    }

    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): ServiceOrderPlannedService {
        // Each body string gets a fresh model instance, which parses itself from the body, bundle,
        // meta and its own buttons.
        return ServiceOrderPlannedService().parse(body, bundle, meta, systemButtons)
    }

    /**
     * A getter, so a new callback object is created on every access.
     */
    override val comparator: DiffUtil.ItemCallback<ServiceOrderPlannedService> get() {
        return object : DiffUtil.ItemCallback<ServiceOrderPlannedService>() {
            override fun areItemsTheSame(
                oldItem: ServiceOrderPlannedService,
                newItem: ServiceOrderPlannedService
            ): Boolean {
                // Rows are matched by id only, so a changed id makes DiffUtil treat the pair as a
                // removal plus an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ServiceOrderPlannedService,
                newItem: ServiceOrderPlannedService
            ): Boolean {
                if (oldItem == newItem) {
                    return true
                }

                // These field comparisons only produce an early false. A pair passing all of them
                // reaches the same equality test as the opening check, so that test decides the
                // result.
                if (oldItem.id != newItem.id) {
                    return false
                }

                if (oldItem.service != newItem.service) {
                    return false
                }

                if (oldItem.duration != newItem.duration) {
                    return false
                }

                if (oldItem.servicePaymentType != newItem.servicePaymentType) {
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
     * Returns no intent for offline taps, and getOnClickIntent below does the same online.
     */
    override fun getClickIntentOnOffline(
        context: Context,
        item: ServiceOrderPlannedService,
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

    override fun getOnClickIntent(context: Context, item: ServiceOrderPlannedService, position: Int): Intent? {
        return null
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean {
        return false
    }

    /**
     * Every view-holder factory here returns the same ServiceOrderPlannedServiceVH built from
     * getItemLayout(). The cast to U is unchecked because U is erased, and it holds only when the
     * requested type is one this view holder satisfies.
     */
    override fun <U : FcBaseListVH<ServiceOrderPlannedService>> getHeaderVH(parent: ViewGroup): U {
        return ServiceOrderPlannedServiceVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedService>> getFooterVH(parent: ViewGroup): U {
        return ServiceOrderPlannedServiceVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedService>> getViewHolder(parent: ViewGroup): U {
        return ServiceOrderPlannedServiceVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedService>> getPlaceHolder(parent: ViewGroup): U {
        return ServiceOrderPlannedServiceVH(parent.inflate(getItemLayout()), listener) as U
    }

    override fun <U : FcBaseListVH<ServiceOrderPlannedService>> getShimmerVH(parent: ViewGroup): U {
        return ServiceOrderPlannedServiceVH(parent.inflate(getItemLayout()), listener) as U
    }
}
