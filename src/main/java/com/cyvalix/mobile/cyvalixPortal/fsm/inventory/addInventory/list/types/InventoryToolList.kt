/*
 * Connects inventory tool records to the generic module list: it picks the row layout and view
 * holder, sets how rows are diffed, and turns raw record bodies into InventoryTool items. The
 * framework hands parser a map of bodies keyed by Long, and parser passes each body with its
 * matching system buttons to parseItem. The built items are then diffed with comparator and shown
 * through InventoryToolListVH. Taps open nothing, and the list asks for no extra bundle or
 * metadata.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryTool
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.viewHolders.InventoryToolListVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class InventoryToolList : FcModuleListType<InventoryTool>() {


    /**
     * Every view holder factory below inflates this one layout, so shimmer, placeholder, header,
     * footer and item rows all look alike.
     */
    override fun getItemLayout() = R.layout.list_select_actual_item

    /**
     * A new callback object is built each time this property is read, because it is a getter and
     * not a stored value.
     */
    override val comparator: DiffUtil.ItemCallback<InventoryTool> get() {
        return object : DiffUtil.ItemCallback<InventoryTool>() {
            override fun areItemsTheSame(
                oldItem: InventoryTool,
                newItem: InventoryTool
            ): Boolean {
                // Rows count as the same item when ids match, so a renamed tool with the same id
                // updates its row in place instead of being removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: InventoryTool,
                newItem: InventoryTool
            ): Boolean {
                // The result always matches oldItem == newItem: equal pairs return true at once, a
                // differing field returns false early, and any other unequal pair is caught by the
                // branch before else.
                return when {
                    oldItem == newItem -> true
                    oldItem.id != newItem.id -> false
                    oldItem.name != newItem.name -> false
                    oldItem.storeRoom != newItem.storeRoom -> false
                    oldItem.storeRoomId != newItem.storeRoomId -> false
                    oldItem.description != newItem.description -> false
                    oldItem.isSelected != newItem.isSelected -> false
                    oldItem.isSingleSelect != newItem.isSingleSelect -> false
                    oldItem != newItem -> false
                    else -> true
                }
            }


        }
    }

    override fun <U : FcBaseListVH<InventoryTool>> getShimmerVH(parent: ViewGroup): U {
        // The unchecked cast holds only when the caller's U is InventoryToolListVH or one of its
        // supertypes; the other factories rely on the same rule.
        return InventoryToolListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<InventoryTool>> getPlaceHolder(parent: ViewGroup): U {
        return InventoryToolListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<InventoryTool>> getFooterVH(parent: ViewGroup): U {
        return InventoryToolListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<InventoryTool>> getHeaderVH(parent: ViewGroup): U {
        return InventoryToolListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<InventoryTool>> getViewHolder(parent: ViewGroup): U {
        return InventoryToolListVH(parent.inflate(getItemLayout())) as U
    }

    /**
     * Null here, and in the offline variant below, means a tap on a row builds no Intent.
     */
    override fun getOnClickIntent(
        context: Context, item: InventoryTool,
        position: Int
    ): Intent? {
        return null
    }

    override fun getClickIntentOnOffline(
        context: Context, item: InventoryTool,
        position: Int
    ): Intent? {
        return null
    }

    /**
     * A null bundle, no meta model names and false for primary meta together ask the framework for
     * no extra arguments or metadata for this list.
     */
    override fun getBundle(params: ModuleListQueryParams): Bundle? {
        return null
    }

    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        return emptyList()
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean {
        return false
    }

    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): InventoryTool {
        // Each call parses into a fresh InventoryTool, so parsed items share no state.
        return InventoryTool().parse(
            baseModule = body,
            bundle = bundle,
            meta = meta,
            systemButtons = systemButtons
        )
    }

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<InventoryTool> {

        // Output follows the LinkedHashMap's insertion order; a key missing from systemButtons
        // gives that item null buttons, and an empty body map gives an empty list.
        return body.map {
            parseItem(
                body = it.value,
                meta = meta,
                systemButtons = systemButtons[it.key],
                bundle = bundle
            )
        }
    }

    override fun updateItem(previous: InventoryTool, updated: InventoryTool) {
    }
}
