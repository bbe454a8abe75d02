/*
 * Describes how the filtered-alarm module list is built and shown. parser and parseItem build one
 * FilteredAlarmData per record response, and FlaggedAlarmFilteredListVH binds each row. comparator
 * decides whether an incoming row is an old one and whether it changed. updateItem then patches
 * the old row in place. Both work on the same three fields, message, controller and occurredTime,
 * and should stay in step. A tap opens DrillDownActivity on the record's summary.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.listType

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.FilteredAlarmData
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.viewholder.FlaggedAlarmFilteredListVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

/**
 * The module list of filtered alarms: each row built by FilteredAlarmData from its record and shown by
 * FlaggedAlarmFilteredListVH; a tap opens the record's summary, as the related list's rows of this module do.
 */
class FilteredAlarmListType : FcModuleListType<FilteredAlarmData>() {

    override fun getItemLayout() = R.layout.filtered_alarm_list_item

    /**
     * Creates a new callback object on every access. Identity is the record id alone, so two rows
     * with equal ids but different text count as one changed row.
     */
    override val comparator: DiffUtil.ItemCallback<FilteredAlarmData>
        get() = object : DiffUtil.ItemCallback<FilteredAlarmData>() {
            override fun areItemsTheSame(oldItem: FilteredAlarmData, newItem: FilteredAlarmData) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: FilteredAlarmData, newItem: FilteredAlarmData) =
                oldItem.message == newItem.message && oldItem.controller == newItem.controller && oldItem.occurredTime == newItem.occurredTime
        }

    /**
     * Moves only the three compared fields onto the existing item; id and moduleName keep the
     * values they were first parsed with.
     */
    override fun updateItem(previous: FilteredAlarmData, updated: FilteredAlarmData) {
        previous.message = updated.message
        previous.controller = updated.controller
        previous.occurredTime = updated.occurredTime
    }

    /**
     * The four values are packed into an inner Bundle stored under the extra "Bundle". recordId is
     * the row's id, and moduleName comes from the row itself.
     */
    override fun getOnClickIntent(context: Context, item: FilteredAlarmData, position: Int) =
        Intent(context, DrillDownActivity::class.java).putExtra("Bundle", Bundle().apply {
            putString("moduleName", item.moduleName)
            putString("navigate", "summary")
            putString("viewName", "")
            putLong("recordId", item.id)
        })

    /**
     * Gives no intent for taps made while offline.
     */
    override fun getClickIntentOnOffline(context: Context, item: FilteredAlarmData, position: Int): Intent? = null

    /**
     * No meta models, no primary meta and no extra bundle are requested for this list's query.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams) = emptyList<String>()

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams) = false

    override fun getBundle(params: ModuleListQueryParams): Bundle? = null

    /**
     * Iterates the body in insertion order and looks up each record's buttons by the same key. A
     * record with no buttons entry is parsed with null buttons.
     */
    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ) = body.map { parseItem(it.value, bundle, meta, systemButtons[it.key]) }

    override suspend fun parseItem(response: String, bundle: Bundle?, metaModels: List<MetaModel>?, systemButtons: List<SystemButton>?) =
        FilteredAlarmData().parse(response, bundle, metaModels, systemButtons)

    /**
     * Inflates the shared item layout, with an unchecked cast to U. The header, footer,
     * placeholder and shimmer variants all delegate here and get the same holder type.
     */
    override fun <U : FcBaseListVH<FilteredAlarmData>> getViewHolder(parent: ViewGroup): U = FlaggedAlarmFilteredListVH(parent.inflate(getItemLayout())) as U

    override fun <U : FcBaseListVH<FilteredAlarmData>> getHeaderVH(parent: ViewGroup): U = getViewHolder(parent)

    override fun <U : FcBaseListVH<FilteredAlarmData>> getFooterVH(parent: ViewGroup): U = getViewHolder(parent)

    override fun <U : FcBaseListVH<FilteredAlarmData>> getPlaceHolder(parent: ViewGroup): U = getViewHolder(parent)

    override fun <U : FcBaseListVH<FilteredAlarmData>> getShimmerVH(parent: ViewGroup): U = getViewHolder(parent)
}
