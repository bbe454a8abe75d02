/*
 * Plugs the meter module into the generic module list engine. The engine hands parser the raw
 * record responses keyed by record id, together with each record's system buttons, and every
 * response becomes a MetersListItem. Taps open the meter's summary through a NAVIGATOR extra, and
 * taps while offline have no target. Every row role (shimmer, placeholder, header, footer, item)
 * is built from the same layout and holder. comparator decides which rows the adapter redraws
 * after a reload.
 */
package com.cyvalix.mobile.cyvalixPortal.meters.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.meters.MetersActivity
import com.cyvalix.mobile.cyvalixPortal.meters.list.model.MetersListItem
import com.cyvalix.mobile.cyvalixPortal.meters.list.ui.MetersListVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

/**
 * The "meter" module's list: rows of MetersListItem shown by MetersListVH; a row opens the meter's
 * summary (MetersActivity).
 */
class MetersModuleList : FcModuleListType<MetersListItem>() {

    /**
     * No intent is given for offline taps.
     */
    override fun getClickIntentOnOffline(context: Context, item: MetersListItem, position: Int) = null

    override fun getOnClickIntent(context: Context, item: MetersListItem, position: Int): Intent =
        Intent(context, MetersActivity::class.java).apply {
            // The summary screen gets the module name and record id inside the Navigator passed
            // under "NAVIGATOR".
            putExtra("NAVIGATOR", Navigator(item.moduleName, item.id, false))
        }

    /**
     * Only the meter type is copied onto the existing row. Every other field of previous keeps its
     * old value.
     */
    override fun updateItem(previous: MetersListItem, updated: MetersListItem) {
        previous.meterTypeEnum = updated.meterTypeEnum
    }

    /**
     * Each response is paired with the buttons stored under the same record id, and results keep
     * the map's insertion order. A record with no button entry gets null, which parseItem turns
     * into an empty list.
     */
    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ) = body.map { parseItem(it.value, bundle, meta, systemButtons[it.key]) }

    /**
     * A null bundle, meta list or button list is replaced with an empty one, so
     * MetersListItem.parse never receives null.
     */
    override suspend fun parseItem(
        response: String,
        bundle: Bundle?,
        metaModels: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ) = MetersListItem().parse(response, bundle ?: Bundle(), metaModels.orEmpty(), systemButtons.orEmpty())

    /**
     * This list asks the engine for no meta models, and isPrimaryMetaRequired below asks for no
     * primary meta either.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams) = listOf<String>()

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams) = false

    /**
     * The bundle holds only the module name, under the key "moduleName".
     */
    override fun getBundle(params: ModuleListQueryParams) = Bundle().apply {
        putString("moduleName", params.moduleName)
    }

    override fun getItemLayout() = R.layout.layout_meters_list_item

    /**
     * Two rows are the same meter when their ids match. Their contents match when MetersListItem's
     * equals says so, so a changed meter type after updateItem only shows if equals takes it into
     * account.
     */
    override val comparator: DiffUtil.ItemCallback<MetersListItem> = object : DiffUtil.ItemCallback<MetersListItem>() {
        override fun areItemsTheSame(oldItem: MetersListItem, newItem: MetersListItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MetersListItem, newItem: MetersListItem) = oldItem == newItem
    }

    /**
     * All five holder factories go through viewHolder, so every role renders as a full meter row.
     */
    override fun <U : FcBaseListVH<MetersListItem>> getShimmerVH(parent: ViewGroup): U = viewHolder(parent)
    override fun <U : FcBaseListVH<MetersListItem>> getPlaceHolder(parent: ViewGroup): U = viewHolder(parent)
    override fun <U : FcBaseListVH<MetersListItem>> getFooterVH(parent: ViewGroup): U = viewHolder(parent)
    override fun <U : FcBaseListVH<MetersListItem>> getHeaderVH(parent: ViewGroup): U = viewHolder(parent)
    override fun <U : FcBaseListVH<MetersListItem>> getViewHolder(parent: ViewGroup): U = viewHolder(parent)

    /**
     * The cast to U is unchecked, so U can only be MetersListVH or a supertype of it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <U : FcBaseListVH<MetersListItem>> viewHolder(parent: ViewGroup) =
        MetersListVH(parent.inflate(getItemLayout())) as U
}
