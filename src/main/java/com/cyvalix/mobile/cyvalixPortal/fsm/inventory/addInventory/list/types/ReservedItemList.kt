/*
 * Configures a selectable list of reserved items for the module-list framework. parser turns each
 * raw record string into a ReservedItem through parseItem, and the comparator lets DiffUtil tell
 * changed rows apart from moved ones. Every view-holder factory builds a ReservedItemListVH from
 * one layout. The type asks for no meta models, no bundle and no click intents.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.ReservedItem
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.viewHolders.ReservedItemListVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class ReservedItemList : FcModuleListType<ReservedItem>() {

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams) = false

    override fun getItemLayout() = R.layout.list_select_reserved_item

    /**
     * Each read of comparator builds a new callback object. Two rows count as the same item when
     * their ids match, whatever their other fields hold.
     */
    override val comparator get() = object : DiffUtil.ItemCallback<ReservedItem>() {
        override fun areItemsTheSame(oldItem: ReservedItem, newItem: ReservedItem) =
            oldItem.id == newItem.id

        // An equals match returns true at once. Otherwise each listed field is compared in turn,
        // and the first difference returns false. Example: two rows with id 7 and reservedQty 5
        // versus 3 fail the reservedQty check, so DiffUtil rebinds that row with the new numbers.
        override fun areContentsTheSame(oldItem: ReservedItem, newItem: ReservedItem): Boolean {

            if (oldItem == newItem) {
                return true
            }
            if (oldItem.id != newItem.id) {
                return false
            }
            if (oldItem.name != newItem.name) {
                return false
            }
            if (oldItem.storeRoom != newItem.storeRoom) {
                return false
            }
            if (oldItem.reservedQty != newItem.reservedQty) {
                return false
            }
            if (oldItem.issuedQty != newItem.issuedQty) {
                return false
            }
            if (oldItem.balanceReservedQty != newItem.balanceReservedQty) {
                return false
            }
            if (oldItem.isSelected != newItem.isSelected) {
                return false
            }
            if (oldItem.isSingleSelect != newItem.isSingleSelect) {
                return false
            }

            // Even when every listed field matches, the result still falls back to equals, so a
            // field outside the list can mark the contents as changed.
            return if (oldItem == newItem) {
                true
            } else {
                false
            }
        }

    }

    override fun updateItem(previous: ReservedItem, updated: ReservedItem) {

    }

    /**
     * The output keeps the insertion order of body. Each row's buttons are looked up in
     * systemButtons under the same key, and a key with no entry passes null. The local
     * systemButtons shadows the parameter.
     */
    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        recordCountBundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<ReservedItem> = body.entries.map { row ->
        val systemButtons = systemButtons[row.key]
        parseItem(row.value, recordCountBundle, meta, systemButtons)
    }

    override suspend fun parseItem(
        body: String,
        recordCountBundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): ReservedItem {
        // Each call parses into a fresh ReservedItem, so rows never share an instance.
        return ReservedItem().parse(body, recordCountBundle, meta, systemButtons)
    }

    /**
     * The shimmer, placeholder, footer, header and row factories all inflate the same item layout
     * into a ReservedItemListVH.
     */
    override fun <U : FcBaseListVH<ReservedItem>> getShimmerVH(parent: ViewGroup): U {
        return ReservedItemListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<ReservedItem>> getPlaceHolder(parent: ViewGroup): U {
        return ReservedItemListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<ReservedItem>> getFooterVH(parent: ViewGroup): U {
        return ReservedItemListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<ReservedItem>> getHeaderVH(parent: ViewGroup): U {
        return ReservedItemListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<ReservedItem>> getViewHolder(parent: ViewGroup): U {
        return ReservedItemListVH(parent.inflate(getItemLayout())) as U
    }

    /**
     * No meta model names are requested, which matches isPrimaryMetaRequired returning false.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        return emptyList()
    }

    override fun getBundle(params: ModuleListQueryParams): Bundle? = null

    /**
     * Both click hooks return null, so neither offline nor online taps get an intent from this
     * type.
     */
    override fun getClickIntentOnOffline(context: Context, item: ReservedItem, position: Int): Intent? = null

    override fun getOnClickIntent(context: Context, item: ReservedItem, position: Int): Intent? = null

}
