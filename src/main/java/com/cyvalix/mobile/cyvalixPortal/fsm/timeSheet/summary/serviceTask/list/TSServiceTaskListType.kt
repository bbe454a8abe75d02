/*
 * Builds the service task list for the time sheet summary. Raw item bodies, keyed by a Long, are
 * parsed into TSServiceTaskItem objects, and each item gets the system buttons stored under the
 * same key. Every row kind is drawn by TSServiceTaskListVH from one layout. No meta models are
 * requested, and tapping a row opens nothing. On refresh, the comparator matches rows by id, and
 * updateItem copies the shown fields onto the existing item.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask.list

import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class TSServiceTaskListType : FcModuleListType<TSServiceTaskItem>() {

    /**
     * Returns false, so the list does not ask for the module's primary meta before it parses
     * items.
     */
    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean {
        return false
    }

    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        return emptyList()
    }

    /**
     * Output order follows the LinkedHashMap's insertion order. A key with no entry in
     * systemButtons gives null buttons for that item.
     */
    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<TSServiceTaskItem> {
        return body.map {
            parseItem(it.value, bundle, meta, systemButtons[it.key]) as TSServiceTaskItem
        }
    }

    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): TSServiceTaskItem {
        return TSServiceTaskItem().parse(body, bundle, meta, systemButtons)
    }

    /**
     * Header, footer, placeholder and shimmer below all build the same holder from the same
     * layout, so they look like an ordinary item row. The cast to U is unchecked.
     */
    override fun <U : FcBaseListVH<TSServiceTaskItem>> getViewHolder(parent: ViewGroup): U {
        return TSServiceTaskListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<TSServiceTaskItem>> getHeaderVH(parent: ViewGroup): U {
        return TSServiceTaskListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<TSServiceTaskItem>> getFooterVH(parent: ViewGroup): U {
        return TSServiceTaskListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<TSServiceTaskItem>> getPlaceHolder(parent: ViewGroup): U {
        return TSServiceTaskListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<TSServiceTaskItem>> getShimmerVH(parent: ViewGroup): U {
        return TSServiceTaskListVH(parent.inflate(getItemLayout())) as U
    }

    override fun getItemLayout(): Int {
        return R.layout.layout_ts_st_item
    }

    /**
     * The bundle holds only the module name from the query params.
     */
    override fun getBundle(params: ModuleListQueryParams): Bundle {
        return Bundle().apply {
            putString("moduleName", params.moduleName)
        }
    }

    /**
     * Returning null here and in the offline variant means a tap opens no screen, whether online
     * or offline.
     */
    override fun getOnClickIntent(context: Context, item: TSServiceTaskItem, position: Int): Intent? {
        return null
    }

    override fun getClickIntentOnOffline(context: Context, item: TSServiceTaskItem, position: Int): Intent? {
        return null
    }

    override val comparator: DiffUtil.ItemCallback<TSServiceTaskItem> get() {
        return object : DiffUtil.ItemCallback<TSServiceTaskItem>() {
            /**
             * Two rows count as the same item when their ids match, even if their other fields
             * differ.
             */
            override fun areItemsTheSame(
                oldItem: TSServiceTaskItem,
                newItem: TSServiceTaskItem
            ): Boolean {
                return (oldItem.id == newItem.id)
            }

            override fun areContentsTheSame(
                oldItem: TSServiceTaskItem,
                newItem: TSServiceTaskItem
            ): Boolean {
                return if (oldItem == newItem)
                    true
                else oldItem.id == newItem.id
                        && oldItem.moduleName == newItem.moduleName
                        && oldItem.description == newItem.description
                        && oldItem.statusType == newItem.statusType
                        && oldItem.displayStatus == newItem.displayStatus
                        && oldItem == newItem
            }
        }
    }

    /**
     * Changes the existing instance in place. Only code, description, statusType and displayStatus
     * are copied. id and moduleName keep their old values, which matches areItemsTheSame's id
     * match.
     */
    override fun updateItem(previous: TSServiceTaskItem, updated: TSServiceTaskItem) {
        previous.apply {
            code = updated.code
            description = updated.description
            statusType = updated.statusType
            displayStatus = updated.displayStatus
        }
    }
}
