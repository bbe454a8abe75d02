/*
 * Supplies a module list of inventory item types. parser turns each raw body string, keyed by id,
 * into an InventoryItemType through parseItem, and pairs it with the system buttons stored under
 * the same id. The comparator gives DiffUtil its rules. Every view holder request inflates the
 * layout from getItemLayout and wraps it in InventoryItemTypeListVH. The bundle, meta,
 * primary-meta and click hooks return null, an empty list or false.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryItemType
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.viewHolders.InventoryItemTypeListVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class InventoryItemTypeList : FcModuleListType<InventoryItemType>() {

    override fun updateItem(previous: InventoryItemType, updated: InventoryItemType) {

    }

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<InventoryItemType> {
        // Mapping a LinkedHashMap keeps insertion order, so items come out in the order their ids
        // were added, and an id missing from systemButtons gets null buttons. Example: body
        // {5:"a", 9:"b"} with systemButtons {9:[x]} gives two items, the first with null buttons
        // and the second with [x].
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
    ): InventoryItemType {
        // Each call starts from a new InventoryItemType, so rows never share an instance.
        return InventoryItemType().parse(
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
     * The getter builds a new comparator on every read; it has no fields, so any instance gives
     * the same answers.
     */
    override val comparator: DiffUtil.ItemCallback<InventoryItemType> get() {
        return InventoryItemTypeListBaseComparator()
    }

    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        return emptyList()
    }

    /**
     * The cast to U is unchecked. Callers must expect InventoryItemTypeListVH or a supertype, or
     * the mismatch surfaces as a ClassCastException where the result is used.
     */
    override fun <U : FcBaseListVH<InventoryItemType>> getViewHolder(parent: ViewGroup): U {
        val view = parent.inflate(getItemLayout())
        return InventoryItemTypeListVH(view) as U
    }

    /**
     * The header, footer, placeholder and shimmer builders reuse the item layout and view holder,
     * so those rows render like item rows.
     */
    override fun <U : FcBaseListVH<InventoryItemType>> getHeaderVH(parent: ViewGroup): U {
        val view = parent.inflate(getItemLayout())
        return InventoryItemTypeListVH(view) as U
    }

    override fun <U : FcBaseListVH<InventoryItemType>> getFooterVH(parent: ViewGroup): U {
        val view = parent.inflate(getItemLayout())
        return InventoryItemTypeListVH(view) as U
    }

    override fun <U : FcBaseListVH<InventoryItemType>> getPlaceHolder(parent: ViewGroup): U {
        val view = parent.inflate(getItemLayout())
        return InventoryItemTypeListVH(view) as U
    }

    override fun <U : FcBaseListVH<InventoryItemType>> getShimmerVH(parent: ViewGroup): U {
        val view = parent.inflate(getItemLayout())
        return InventoryItemTypeListVH(view) as U
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean {
        return false
    }

    /**
     * No Intent is built for a tapped item, here or in the offline variant below.
     */
    override fun getOnClickIntent(context: Context, item: InventoryItemType, position: Int): Intent? {
        return null
    }

    override fun getClickIntentOnOffline(
        context: Context,
        item: InventoryItemType,
        position: Int
    ): Intent? {
        return null
    }

    override fun getItemLayout() = R.layout.select_inventory_item

}
