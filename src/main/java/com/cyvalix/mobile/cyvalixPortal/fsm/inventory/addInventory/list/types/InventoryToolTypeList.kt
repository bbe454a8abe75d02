/*
 * Connects inventory tool type records to the generic module list for selection. The file sets the
 * row layout, the view holder and the diff rules, and turns raw bodies into InventoryToolType
 * items. The framework calls parser with bodies keyed by Long, and parser sends each one, with the
 * system buttons stored under the same key, through parseItem. The items are diffed by comparator
 * and drawn by InventoryToolTypeListVH. Rows start no screen when tapped, and no bundle or
 * metadata is requested.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryToolType
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.viewHolders.InventoryToolTypeListVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class InventoryToolTypeList : FcModuleListType<InventoryToolType>() {

    /**
     * Every view holder factory below uses this one layout, including the shimmer, placeholder,
     * header and footer holders.
     */
    override fun getItemLayout() = R.layout.select_inventory_item

    /**
     * Each read of this getter builds a new callback object.
     */
    override val comparator: DiffUtil.ItemCallback<InventoryToolType> get() {
        return object : DiffUtil.ItemCallback<InventoryToolType>() {
            override fun areItemsTheSame(
                oldItem: InventoryToolType,
                newItem: InventoryToolType
            ): Boolean {
                // Identity is the id alone, so an item whose name or selection changes keeps its
                // row and only gets a contents update.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: InventoryToolType,
                newItem: InventoryToolType
            ): Boolean {
                // The outcome always equals oldItem == newItem: an equal pair returns true first,
                // a differing id, name, description or selection flag returns false early, and the
                // branch before else returns false for any other unequal pair.
                return when {
                    oldItem == newItem -> true
                    oldItem.id != newItem.id -> false
                    oldItem.name != newItem.name -> false
                    oldItem.description != newItem.description -> false
                    oldItem.isSelected != newItem.isSelected -> false
                    oldItem.isSingleSelect != newItem.isSingleSelect -> false
                    oldItem != newItem -> false
                    else -> true
                }
            }


        }
    }

    override fun <U : FcBaseListVH<InventoryToolType>> getShimmerVH(parent: ViewGroup): U {
        // The unchecked cast is valid only when U is InventoryToolTypeListVH or a supertype of it;
        // the factories below follow the same rule.
        return InventoryToolTypeListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<InventoryToolType>> getPlaceHolder(parent: ViewGroup): U {
        return InventoryToolTypeListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<InventoryToolType>> getFooterVH(parent: ViewGroup): U {
        return InventoryToolTypeListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<InventoryToolType>> getHeaderVH(parent: ViewGroup): U {
        return InventoryToolTypeListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<InventoryToolType>> getViewHolder(parent: ViewGroup): U {
        return InventoryToolTypeListVH(parent.inflate(getItemLayout())) as U
    }

    /**
     * Returning null here and in the offline method means a tap produces no Intent.
     */
    override fun getOnClickIntent(
        context: Context, item: InventoryToolType,
        position: Int
    ): Intent? {
        return null
    }

    override fun getClickIntentOnOffline(
        context: Context, item: InventoryToolType,
        position: Int
    ): Intent? {
        return null
    }

    /**
     * A null bundle, an empty meta model list and false for primary meta mean the framework loads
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
    ): InventoryToolType {

        // A new InventoryToolType is created for every body, so parsed items never share an
        // instance.
        val inventoryToolType = InventoryToolType().parse(
            baseModule = body,
            bundle = bundle,
            meta = meta,
            systemButtons = systemButtons
        )

        return inventoryToolType
    }


    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<InventoryToolType> {

        // Items come out in the map's insertion order; a body whose key has no entry in
        // systemButtons is parsed with null buttons, and an empty map returns an empty list.
        return body.map {

            parseItem(
                body = it.value,
                meta = meta,
                systemButtons = systemButtons[it.key],
                bundle = bundle
            )
        }
    }

    override fun updateItem(previous: InventoryToolType, updated: InventoryToolType) {
    }
}
