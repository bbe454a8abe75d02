/*
 * Describes how the generic module list shows trips: which meta fields to load, how raw records
 * become TripListItem objects, how rows are drawn and diffed, and where a tap leads. parser turns
 * each body entry into an item and pairs it with the system buttons stored under the same key. The
 * comparator and updateItem handle refreshed data: the comparator decides whether a row changed,
 * and updateItem copies new values into the existing item. Every kind of view holder is a
 * TripListVH built on the trip item layout.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.list

import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.TripActivity
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.helper.SystemActionListener
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class TripList(
    systemListener: SystemActionListener<TripListItem>?
) : FcModuleListType<TripListItem>(systemListener) {

    /**
     * Only the tripDistance meta field is requested, whatever the query parameters.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams) = listOf("tripDistance")

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams) = false

    override fun getBundle(params: ModuleListQueryParams): Bundle? { return null }

    override fun getClickIntentOnOffline(context: Context, item: TripListItem, position: Int): Intent? { return null }

    /**
     * Opens TripActivity with a Navigator that carries the item's module name and id under the
     * NAVIGATOR key.
     */
    override fun getOnClickIntent(context: Context, item: TripListItem, position: Int): Intent {
        return Intent(
            context,
            TripActivity::class.java
        ).putExtra("NAVIGATOR", Navigator(item.moduleName, item.id, false))
    }

    /**
     * The cast to U is unchecked, so a caller that expects a holder type other than TripListVH
     * gets a ClassCastException where it uses the result.
     */
    override fun <U : FcBaseListVH<TripListItem>> getViewHolder(parent: ViewGroup): U = TripListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    /**
     * Header, footer, placeholder and shimmer holders are all the same TripListVH inflated from
     * getItemLayout, not from getShimmerLayout.
     */
    override fun <U : FcBaseListVH<TripListItem>> getHeaderVH(parent: ViewGroup): U = TripListVH(parent.inflate(getItemLayout()), systemActionListener) as U
    override fun <U : FcBaseListVH<TripListItem>> getFooterVH(parent: ViewGroup): U = TripListVH(parent.inflate(getItemLayout()), systemActionListener) as U
    override fun <U : FcBaseListVH<TripListItem>> getPlaceHolder(parent: ViewGroup): U = TripListVH(parent.inflate(getItemLayout()), systemActionListener) as U
    override fun <U : FcBaseListVH<TripListItem>> getShimmerVH(parent: ViewGroup): U = TripListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    /**
     * The getter builds a new callback object on each access.
     */
    override val comparator: DiffUtil.ItemCallback<TripListItem>
        get() = object : DiffUtil.ItemCallback<TripListItem>() {
            override fun areItemsTheSame(oldItem: TripListItem, newItem: TripListItem): Boolean { return oldItem.id == newItem.id }

            // Fields are checked one by one, and the first difference ends the comparison; for
            // example, two items that differ only in tripDistance return false at that check.
            // fieldAgentName and fieldAgentAvatarUrl have no check of their own and count only
            // through the final == comparison.
            override fun areContentsTheSame(oldItem: TripListItem, newItem: TripListItem): Boolean {
                return if (oldItem == newItem) true
                else if (oldItem.id != newItem.id) false
                else if (oldItem.code != newItem.code) false
                else if (oldItem.status != newItem.status) false
                else if (oldItem.statusType != newItem.statusType) false
                else if (oldItem.startTime != newItem.startTime) false
                else if (oldItem.endTime != newItem.endTime) false
                else if (oldItem.tripDistance != newItem.tripDistance) false
                else if (oldItem.tripDuration != newItem.tripDuration) false
                else if (oldItem.systemButtons != newItem.systemButtons) false
                else if(oldItem.moduleName != newItem.moduleName) false
                else oldItem == newItem
            }
        }

    override fun getItemLayout() = R.layout.list_trip_item

    override fun getShimmerLayout() = R.layout.layout_time_sheet_item_shimmer

    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<TripListItem> = ArrayList<TripListItem>(body.size).apply {
        // Iterating the LinkedHashMap keeps the body's insertion order in the result. A key with
        // no entry in systemButtons passes null to parseItem, and items are parsed one after
        // another.
        body.forEach {
            add(parseItem(it.value, bundle, meta, systemButtons[it.key]))
        }
    }

    /**
     * Each item is a new TripListItem filled in by its own parse method.
     */
    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): TripListItem = TripListItem().parse(body, bundle, meta, systemButtons)

    /**
     * Copies each refreshed field onto the existing item in place but leaves id unchanged, so
     * areItemsTheSame still matches the same row.
     */
    override fun updateItem(previous: TripListItem, updated: TripListItem) {
        previous.code = updated.code
        previous.status = updated.status
        previous.statusType = updated.statusType
        previous.startTime = updated.startTime
        previous.endTime = updated.endTime
        previous.fieldAgentName = updated.fieldAgentName
        previous.fieldAgentAvatarUrl = updated.fieldAgentAvatarUrl
        previous.tripDuration = updated.tripDuration
        previous.tripDistance = updated.tripDistance
        previous.systemButtons = updated.systemButtons
        previous.moduleName = updated.moduleName
    }

}
