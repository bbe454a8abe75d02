/*
 * Adapts time sheet records to a generic module list: it turns raw record bodies into TSItem
 * objects, builds their row view holders, diffs and updates items, and chooses the screen a tap
 * opens. parser walks the body map in insertion order and hands each body to parseItem together
 * with the buttons stored under the same key. The comparator and updateItem cover the same set of
 * display fields, so a change the diff detects is also copied onto the kept instance. A tap while
 * online opens TimeSheetActivity for the item. Offline, no intent is returned.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.list

import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.TimeSheetActivity
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.helper.SystemActionListener
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class TSListType(systemBtnListener: SystemActionListener<TSItem>?) : FcModuleListType<TSItem>(systemBtnListener) {
    // Parses every record, pairing it with the system buttons stored under the same key
    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<TSItem> {
        // Result order follows the LinkedHashMap's insertion order; a key with no entry in
        // systemButtons yields a null list for that item.
        return body.map { (key, value) -> parseItem(value, bundle, meta, systemButtons[key]) }
    }

    override suspend fun parseItem(body: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): TSItem {
        return TSItem().parse(body, bundle, meta, systemButtons)
    }

    override fun getBundle(params: ModuleListQueryParams): Bundle {
        // The bundle carries only the module name, under the "moduleName" key.
        return bundleOf("moduleName" to params.moduleName)
    }

    override fun getItemLayout() = R.layout.layout_time_sheet_item

    override fun getShimmerLayout() = R.layout.layout_time_sheet_item_shimmer

    /**
     * Every holder factory here builds a TSListVH over the item layout and passes on the same
     * listener, so button taps from any row reach it; the cast to U is unchecked.
     */
    override fun <U : FcBaseListVH<TSItem>> getViewHolder(parent: ViewGroup): U = TSListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    override fun <U : FcBaseListVH<TSItem>> getShimmerVH(parent: ViewGroup): U = TSListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    override fun <U : FcBaseListVH<TSItem>> getPlaceHolder(parent: ViewGroup): U = TSListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    override fun <U : FcBaseListVH<TSItem>> getFooterVH(parent: ViewGroup): U = TSListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    override fun <U : FcBaseListVH<TSItem>> getHeaderVH(parent: ViewGroup): U = TSListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    /**
     * The getter creates a new callback object on each access.
     */
    override val comparator get() = object : DiffUtil.ItemCallback<TSItem>() {
        override fun areItemsTheSame(oldItem: TSItem, newItem: TSItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TSItem, newItem: TSItem): Boolean {
            // Equal items short-circuit to true. Otherwise the first differing field among those
            // listed gives false. If all listed fields match, the result is again the plain
            // equality check.
            return when {
                oldItem == newItem -> true
                oldItem.id != newItem.id -> false
                oldItem.moduleName != newItem.moduleName -> false
                oldItem.startTime != newItem.startTime -> false
                oldItem.endTime != newItem.endTime -> false
                oldItem.fieldAgent != newItem.fieldAgent -> false
                oldItem.statusType != newItem.statusType -> false
                oldItem.displayStatus != newItem.displayStatus -> false
                oldItem.fieldAgentAvatarUrl != newItem.fieldAgentAvatarUrl -> false
                oldItem.systemButtons != newItem.systemButtons -> false
                else -> oldItem == newItem
            }
        }
    }

    /**
     * Fields are copied onto the existing instance, so its identity in the list is kept; id and
     * code are not copied.
     */
    override fun updateItem(previous: TSItem, updated: TSItem) {
        previous.apply {
            displayStatus = updated.displayStatus
            fieldAgent = updated.fieldAgent
            statusType = updated.statusType
            endTime = updated.endTime
            moduleName = updated.moduleName
            startTime = updated.startTime
            fieldAgentAvatarUrl = updated.fieldAgentAvatarUrl
            systemButtons = updated.systemButtons
        }
    }

    /**
     * No meta model names are requested and the primary meta is not required for this list.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams) = listOf<String>()

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams) = false

    override fun getOnClickIntent(context: Context, item: TSItem, position: Int): Intent? {
        return Intent(context, TimeSheetActivity::class.java).apply {
            // The Navigator carries the item's module name and id, with false as its third
            // argument.
            putExtra("NAVIGATOR", Navigator(item.moduleName, item.id, false))
        }
    }

    override fun getClickIntentOnOffline(context: Context, item: TSItem, position: Int): Intent? {
        return null
    }
}
