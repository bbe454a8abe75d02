/*
 * Configures how a list of time-off entries is diffed, updated, laid out, opened and parsed for
 * the shared module list helper it extends. Raw JSON bodies arrive keyed by record id. parser
 * pairs each body with that id's system buttons and passes it to parseItem, which builds a
 * TimeOffItem. The comparator and updateItem then decide how an existing row is refreshed. A tap
 * turns the item's moduleName and id into a navigator for CustomModuleActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeOff.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.timeOff.list.model.TimeOffItem
import com.cyvalix.mobile.cyvalixPortal.fsm.timeOff.list.ui.TimeOffVH
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class TimeOffList : FcModuleListType<TimeOffItem>() {

    /**
     * Rows are matched by record id alone, so a changed id becomes a removal plus an insertion
     * rather than an in-place change.
     */
    override val comparator get() = object : DiffUtil.ItemCallback<TimeOffItem>() {
        override fun areItemsTheSame(oldItem: TimeOffItem, newItem: TimeOffItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TimeOffItem, newItem: TimeOffItem): Boolean {
            // When the two items are equal the result is true. Otherwise one of the field checks,
            // or the final inequality check, returns false at the first difference it finds.
            return when {
                oldItem == newItem -> true
                oldItem.id != newItem.id -> false
                oldItem.fieldAgent != newItem.fieldAgent -> false
                oldItem.avatarUrl != newItem.avatarUrl -> false
                oldItem.timeOffType != newItem.timeOffType -> false
                oldItem.startTime != newItem.startTime -> false
                oldItem.endTime != newItem.endTime -> false
                oldItem.moduleName != newItem.moduleName -> false
                oldItem != newItem -> false
                else -> true
            }
        }

    }

    /**
     * Copies the displayed fields onto the existing instance instead of replacing it, so anything
     * still holding previous sees the new values. Its id and params keep their old values.
     */
    override fun updateItem(previous: TimeOffItem, updated: TimeOffItem) {
        with(previous) {
            fieldAgent = updated.fieldAgent
            avatarUrl = updated.avatarUrl
            timeOffType = updated.timeOffType
            startTime = updated.startTime
            endTime = updated.endTime
            moduleName = updated.moduleName
        }
    }

    /**
     * No intent is offered for a tap while offline.
     */
    override fun getClickIntentOnOffline(context: Context, item: TimeOffItem, position: Int): Intent? {
        return null
    }

    override fun getItemLayout(): Int {
        return R.layout.list_time_off_item
    }

    override fun getShimmerLayout(): Int {
        return R.layout.layout_time_off_shimmer
    }

    /**
     * Every holder factory here, the shimmer one included, builds the same TimeOffVH from the item
     * layout. Because of the unchecked cast, a caller that expects another FcBaseListVH subtype
     * fails with ClassCastException where the result is used.
     */
    override fun <U : FcBaseListVH<TimeOffItem>> getHeaderVH(parent: ViewGroup): U {
        return TimeOffVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<TimeOffItem>> getFooterVH(parent: ViewGroup): U {
        return TimeOffVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<TimeOffItem>> getPlaceHolder(parent: ViewGroup): U {
        return TimeOffVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<TimeOffItem>> getViewHolder(parent: ViewGroup): U {
        return TimeOffVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<TimeOffItem>> getShimmerVH(parent: ViewGroup): U {
        return TimeOffVH(parent.inflate(getItemLayout())) as U
    }

    /**
     * The navigator carries the item's moduleName and id, so parsing must fill both before a tap.
     * The extra keys are plain strings and must match the names CustomModuleActivity reads.
     */
    override fun getOnClickIntent(context: Context, item: TimeOffItem, position: Int): Intent {
        return Intent(context, CustomModuleActivity::class.java).apply {
            putExtra("NAVIGATOR", Navigator(item.moduleName, item.id, false))
            putExtra("attachment-module-name", "timeOffNotes")
            putExtra("content-size", 3)
            putExtra("show-view-more", true)
            putExtra("ARG_DISABLE_NESTED_SCROLL", true)
        }
    }

    override suspend fun parseItem(body: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): TimeOffItem {
        return TimeOffItem().parse(body, bundle, meta, systemButtons)
    }

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<TimeOffItem> {
        // Entries are parsed one at a time in the map's insertion order. Each entry gets the
        // system buttons stored under its own id, and an id missing from systemButtons gets null.
        // For example, body {7: json} with buttons only for id 9 parses item 7 with null buttons.
        return body.map {
            val systemButtonBody = systemButtons[it.key]
            parseItem(it.value, bundle, meta, systemButtonBody)
        }
    }

    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> = emptyList()
    override fun getBundle(params: ModuleListQueryParams): Bundle? = null

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean = false

}
