/*
 * Supplies the module list engine with the diff, the view holder and the parsing for InventoryItem
 * rows. The query builds no bundle and asks for no meta models and no primary meta.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryItem
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.viewHolders.InventoryItemListVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

/**
 * Module list type for InventoryItem rows (items to choose for a service order), as InventoryToolList is for tools: every row kind
 * uses list_select_actual_item, and a tap opens nothing (the row's check box selects it).
 */
class InventoryItemList : FcModuleListType<InventoryItem>() {

    override fun getItemLayout() = R.layout.list_select_actual_item

    /**
     * The getter makes a new callback on each read. Rows are the same item when their ids match,
     * and unchanged when InventoryItem's equals says so. An item whose id holds but whose data
     * changed is therefore rebound in place rather than removed and reinserted.
     */
    override val comparator: DiffUtil.ItemCallback<InventoryItem>
        get() = object : DiffUtil.ItemCallback<InventoryItem>() {
            override fun areItemsTheSame(oldItem: InventoryItem, newItem: InventoryItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: InventoryItem, newItem: InventoryItem) = oldItem == newItem
        }

    /**
     * The holder is cast unchecked to U, so the caller gets an InventoryItemListVH whatever U it
     * asks for.
     */
    override fun <U : FcBaseListVH<InventoryItem>> getViewHolder(parent: ViewGroup): U = InventoryItemListVH(parent.inflate(getItemLayout())) as U

    override fun <U : FcBaseListVH<InventoryItem>> getShimmerVH(parent: ViewGroup): U = getViewHolder(parent)

    override fun <U : FcBaseListVH<InventoryItem>> getPlaceHolder(parent: ViewGroup): U = getViewHolder(parent)

    override fun <U : FcBaseListVH<InventoryItem>> getFooterVH(parent: ViewGroup): U = getViewHolder(parent)

    override fun <U : FcBaseListVH<InventoryItem>> getHeaderVH(parent: ViewGroup): U = getViewHolder(parent)

    override fun getOnClickIntent(context: Context, item: InventoryItem, position: Int): Intent? = null

    override fun getClickIntentOnOffline(context: Context, item: InventoryItem, position: Int): Intent? = null

    override fun getBundle(params: ModuleListQueryParams): Bundle? = null

    /**
     * Nothing is asked of the meta store for this list: no model names here, and primary meta is
     * off below.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams) = emptyList<String>()

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams) = false

    override suspend fun parseItem(response: String, bundle: Bundle?, metaModels: List<MetaModel>?, systemButtons: List<SystemButton>?) =
        InventoryItem().parse(response, bundle, metaModels, systemButtons)

    /**
     * Parses entries in the map's insertion order, so rows keep the response's order. Each entry's
     * system buttons are looked up under the same key: for a body {5: a, 9: b} with buttons only
     * for 9, a is parsed with null buttons and b with its own. An empty body gives an empty list.
     */
    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ) = body.map { parseItem(it.value, bundle, meta, systemButtons[it.key]) }

    /**
     * Left empty, so an updated item is not merged into the previous one here.
     */
    override fun updateItem(previous: InventoryItem, updated: InventoryItem) {
    }
}
