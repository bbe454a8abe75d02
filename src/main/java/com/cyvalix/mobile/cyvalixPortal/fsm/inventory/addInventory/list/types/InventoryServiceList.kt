/*
 * Supplies a module list of inventory services. parser turns each raw body string, keyed by id,
 * into an InventoryService through parseItem, and attaches the system buttons filed under that id.
 * InventoryServiceListBaseComparator drives DiffUtil. Each view holder builder inflates
 * getItemLayout into an InventoryServiceListVH. The bundle, meta, primary-meta and click hooks
 * return null, an empty list or false.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types

import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryService
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.viewHolders.InventoryServiceListVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class InventoryServiceList : FcModuleListType<InventoryService>() {

    override fun updateItem(previous: InventoryService, updated: InventoryService) {

    }

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<InventoryService> {
        // Iterating the LinkedHashMap preserves insertion order, and a lookup for an id with no
        // buttons yields null. Example: body {3:"s"} with empty systemButtons gives one service
        // whose buttons are null.
        return body.map { (id, value) ->
            parseItem(
                body = value,
                bundle = bundle,
                meta = meta,
                systemButtons = systemButtons[id]
            )
        }
    }

    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): InventoryService {
        // A new InventoryService is parsed on every call, so no two rows share one.
        return InventoryService().parse(
            baseModule = body,
            bundle = bundle,
            meta = meta,
            systemButtons = systemButtons
        )
    }

    override fun getBundle(params: ModuleListQueryParams): Bundle? {
        return null
    }

    /**
     * A new comparator is created on each read; it is stateless, so creating a fresh one changes
     * no result.
     */
    override val comparator: DiffUtil.ItemCallback<InventoryService> get() {
        return InventoryServiceListBaseComparator()
    }

    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        return emptyList()
    }

    /**
     * The unchecked cast relies on the caller's U being InventoryServiceListVH or a supertype;
     * otherwise a ClassCastException appears where the holder is used.
     */
    override fun <U : FcBaseListVH<InventoryService>> getViewHolder(parent: ViewGroup): U {
        val view = parent.inflate(getItemLayout())
        return InventoryServiceListVH(view) as U
    }

    /**
     * The header, footer, placeholder and shimmer holders below use the same layout and class as
     * items, so they look like service rows.
     */
    override fun <U : FcBaseListVH<InventoryService>> getHeaderVH(parent: ViewGroup): U {
        val view = parent.inflate(getItemLayout())
        return InventoryServiceListVH(view) as U
    }

    override fun <U : FcBaseListVH<InventoryService>> getFooterVH(parent: ViewGroup): U {
        val view = parent.inflate(getItemLayout())
        return InventoryServiceListVH(view) as U
    }

    override fun <U : FcBaseListVH<InventoryService>> getPlaceHolder(parent: ViewGroup): U {
        val view = parent.inflate(getItemLayout())
        return InventoryServiceListVH(view) as U
    }

    override fun <U : FcBaseListVH<InventoryService>> getShimmerVH(parent: ViewGroup): U {
        val view = parent.inflate(getItemLayout())
        return InventoryServiceListVH(view) as U
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean {
        return false
    }

    /**
     * No Intent is produced for a tapped service, online or offline.
     */
    override fun getOnClickIntent(context: Context, item: InventoryService, position: Int): Intent? {
        return null
    }

    override fun getClickIntentOnOffline(
        context: Context,
        item: InventoryService,
        position: Int
    ): Intent? {
        return null
    }

    /**
     * The same layout as the item-type list, inflated by all five view holder builders above.
     */
    override fun getItemLayout() = R.layout.select_inventory_item

}
