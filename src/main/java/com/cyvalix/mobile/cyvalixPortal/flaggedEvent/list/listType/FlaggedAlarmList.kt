/*
 * Supplies the hooks a generic module list needs to show flagged alarms. Every row kind (item,
 * shimmer, placeholder, footer and header) is built from the same view holder on one layout.
 * Parsing turns each raw body string, keyed by a Long, into a FlaggedAlarmItem along with the
 * system buttons stored under that key. The diff comparator and updateItem both work on the same
 * four fields: status, id, statusDisplayName and controllerName. A click opens
 * FlaggedAlarmActivity when online or OfflineSummaryActivity when offline, and both intents carry
 * a Navigator under "NAVIGATOR".
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.listType

import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.FlaggedAlarmActivity
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.FlaggedAlarmItem
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.viewholder.FlaggedAlarmItemVH
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineSummaryActivity
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class FlaggedAlarmList : FcModuleListType<FlaggedAlarmItem>() {

    override fun <U : FcBaseListVH<FlaggedAlarmItem>> getViewHolder(parent: ViewGroup): U {
        // The cast to U is unchecked, so this returns a FlaggedAlarmItemVH whatever subtype of U
        // the caller names.
        return FlaggedAlarmItemVH(parent.inflate(getItemLayout())) as U
    }


    override fun getBundle(params: ModuleListQueryParams): Bundle {
        return Bundle().apply {
            // Only the module name goes into the bundle; no other query parameter is carried.
            putString("moduleName", params.moduleName)
        }
    }


    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        // Asks for just one meta model by name, in addition to the primary meta that
        // isPrimaryMetaRequired requests.
        return arrayListOf(
            "resolutionDueStatus"
        )
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean = true

    /**
     * The shimmer, placeholder, footer and header holders all inflate the normal item layout, so
     * they look like ordinary rows.
     */
    override fun <U : FcBaseListVH<FlaggedAlarmItem>> getShimmerVH(parent: ViewGroup): U = FlaggedAlarmItemVH(parent.inflate(getItemLayout())) as U

    override fun <U : FcBaseListVH<FlaggedAlarmItem>> getPlaceHolder(parent: ViewGroup): U = FlaggedAlarmItemVH(parent.inflate(getItemLayout())) as U

    override fun <U : FcBaseListVH<FlaggedAlarmItem>> getFooterVH(parent: ViewGroup): U = FlaggedAlarmItemVH(parent.inflate(getItemLayout())) as U

    override fun <U : FcBaseListVH<FlaggedAlarmItem>> getHeaderVH(parent: ViewGroup): U = FlaggedAlarmItemVH(parent.inflate(getItemLayout())) as U

    override val comparator: DiffUtil.ItemCallback<FlaggedAlarmItem> get() {
        return object : DiffUtil.ItemCallback<FlaggedAlarmItem>() {
            override fun areItemsTheSame(
                p0: FlaggedAlarmItem,
                p1: FlaggedAlarmItem
            ): Boolean {
                // Rows are matched by id alone, so an item whose status changed is still treated
                // as the same row.
                return p0.id == p1.id
            }

            @SuppressLint("DiffUtilEquals")
            @Suppress("NON_EXHAUSTIVE_WHEN")
            override fun areContentsTheSame(
                p0: FlaggedAlarmItem,
                p1: FlaggedAlarmItem
            ): Boolean {
                // The four field checks return false early on the first difference. For example,
                // two items with equal ids but statuses that differ give false without reaching
                // the full equality test. If all four match, the result rests on
                // FlaggedAlarmItem's equals.
                when {
                    p0.status != p1.status -> return false
                    p0.id != p1.id -> return false
                    p0.statusDisplayName != p1.statusDisplayName -> return false
                    p0.controllerName != p1.controllerName -> return false
                    p0 == p1 -> return true

                }
                return p0 == p1
            }
        }
    }

    override fun updateItem(previous: FlaggedAlarmItem, updated: FlaggedAlarmItem) {
        // Mutates the existing item in place and copies only these four fields, so any other field
        // of previous keeps its old value.
        previous.run {
            status = updated.status
            statusDisplayName = updated.statusDisplayName
            id = updated.id
            controllerName = updated.controllerName
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.layout_flagged_event_list
    }

    override fun getOnClickIntent(
        context: Context,
        item: FlaggedAlarmItem,
        position: Int
    ): Intent {
        return Intent(context, FlaggedAlarmActivity::class.java).apply {
            // The online Navigator passes false as a third argument, while the offline one uses
            // the two-argument form.
            putExtra("NAVIGATOR", Navigator(item.moduleName, item.id, false))

        }
    }

    override fun getClickIntentOnOffline(
        context: Context,
        item: FlaggedAlarmItem,
        position: Int
    ): Intent {
        return Intent(
            context, OfflineSummaryActivity::class.java
        ).apply {
            putExtra("NAVIGATOR", Navigator(item.moduleName, item.id))
        }
    }

    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): FlaggedAlarmItem {
        return FlaggedAlarmItem().parse(body, bundle, meta, systemButtons)
    }

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<FlaggedAlarmItem> {
        // The results follow the LinkedHashMap's entry order. A key with no entry in systemButtons
        // gives that item null buttons, and each parseItem call completes before the next one
        // starts.
        return body.entries.map { entry ->
            parseItem(
                entry.value,
                bundle,
                meta,
                systemButtons[entry.key]
            )
        }
    }

}
