/*
 * Adapts service task records to a shared module-list framework by supplying the item layouts,
 * JSON parsing, diffing, in-place updates and view holder creation that the base list type asks
 * for. Parsing runs over an ordered map of record key to JSON text, pairing each record with the
 * system buttons stored under the same key. The DiffUtil callback and updateItem together decide
 * whether a refreshed item redraws or is merged into the existing object. Every view holder it
 * creates is a ServiceTaskItemVH sharing the task listener and the system action listener.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list.model.ServiceTaskItem
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list.ui.ServiceTaskItemVH
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list.ui.ServiceTaskListener
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.helper.SystemActionListener
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class ServiceTaskList(
    private val serviceTaskListener: ServiceTaskListener,
    systemButtonListener: SystemActionListener<ServiceTaskItem>,
) : FcModuleListType<ServiceTaskItem>(systemButtonListener){

    override fun getItemLayout(): Int = R.layout.layout_service_task_item
    override fun getShimmerLayout(): Int = R.layout.layout_service_task_item_shimmer

    /**
     * Neither the offline nor the online tap returns an Intent, so this list never supplies a
     * screen to launch for an item.
     */
    override fun getClickIntentOnOffline(context: Context, item: ServiceTaskItem, position: Int): Intent? = null

    override fun getOnClickIntent(context: Context, item: ServiceTaskItem, position: Int): Intent? = null

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<ServiceTaskItem> {
        // The LinkedHashMap keeps server order; for an entry 7 -> json with no key 7 in
        // systemButtons, buttons is null and the item is built with null systemButtons.
        return body.map { (t, u) ->
            val buttons = systemButtons[t]
            parseItem(u, bundle, meta, buttons)
        }
    }

    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): ServiceTaskItem {
        // A fresh instance is used as the receiver, so parse copies its empty params map into the
        // result.
        return ServiceTaskItem().parse(body, bundle, meta, systemButtons)
    }

    /**
     * No meta models are requested, so parsing receives whatever meta the base class passes,
     * possibly null.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> = emptyList()

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams) = false

    override fun getBundle(params: ModuleListQueryParams): Bundle {
        return Bundle().apply {
            // Only the module name travels in the bundle handed to parsing.
            putString("moduleName", params.moduleName)
        }
    }

    override val comparator: DiffUtil.ItemCallback<ServiceTaskItem> get() {
        return object : DiffUtil.ItemCallback<ServiceTaskItem>() {
            /**
             * Identity rests only on id, so any two items left at the default id of -1 count as
             * the same row.
             */
            override fun areItemsTheSame(oldItem: ServiceTaskItem, newItem: ServiceTaskItem): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ServiceTaskItem, newItem: ServiceTaskItem): Boolean {
                // Data-class equality compares every constructor field, so an equal pair is
                // settled here without the field checks.
                if (oldItem == newItem) return true
                // The checks below return false at the first differing field; params are compared
                // by their value collections only.
                if (oldItem.id != newItem.id) return false
                if (oldItem.status != newItem.status) return false
                if (oldItem.name != newItem.name) return false
                if (oldItem.systemButtons != newItem.systemButtons) return false
                if (oldItem.moduleName != newItem.moduleName) return false
                if (oldItem.taskCode != newItem.taskCode) return false
                if (oldItem.remarks != newItem.remarks) return false
                if (oldItem.params.values != newItem.params.values) return false
                // Reached when all listed fields match; fields not checked above, such as
                // statusType and description, are still compared by this equality.
                return oldItem == newItem
            }
        }
    }

    /**
     * Copies every mutable field onto the existing object so the list keeps the same instance; id
     * is a val and stays unchanged.
     */
    override fun updateItem(previous: ServiceTaskItem, updated: ServiceTaskItem) {
        previous.status = updated.status
        previous.statusType = updated.statusType
        previous.description = updated.description
        previous.name = updated.name
        previous.systemButtons = updated.systemButtons
        previous.moduleName = updated.moduleName
        previous.taskCode = updated.taskCode
        previous.remarks = updated.remarks
        previous.params = updated.params
    }

    /**
     * The shimmer holder is inflated from the item layout, not from getShimmerLayout; the cast to
     * U is unchecked and relies on callers requesting FcBaseListVH<ServiceTaskItem>.
     */
    override fun <U : FcBaseListVH<ServiceTaskItem>> getShimmerVH(parent: ViewGroup): U = ServiceTaskItemVH(parent.inflate(getItemLayout()), serviceTaskListener, systemActionListener) as U
    /**
     * Placeholders get no task listener, so only system actions are wired on them.
     */
    override fun <U : FcBaseListVH<ServiceTaskItem>> getPlaceHolder(parent: ViewGroup): U = ServiceTaskItemVH(parent.inflate(getItemLayout()), null, systemActionListener) as U
    override fun <U : FcBaseListVH<ServiceTaskItem>> getFooterVH(parent: ViewGroup): U = ServiceTaskItemVH(parent.inflate(getItemLayout()), serviceTaskListener, systemActionListener) as U
    override fun <U : FcBaseListVH<ServiceTaskItem>> getHeaderVH(parent: ViewGroup): U = ServiceTaskItemVH(parent.inflate(getItemLayout()), serviceTaskListener, systemActionListener) as U
    override fun <U : FcBaseListVH<ServiceTaskItem>> getViewHolder(parent: ViewGroup): U = ServiceTaskItemVH(parent.inflate(getItemLayout()), serviceTaskListener, systemActionListener) as U
}
