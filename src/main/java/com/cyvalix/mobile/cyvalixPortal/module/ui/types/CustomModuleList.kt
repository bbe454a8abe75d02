/*
 * Configures a list of CustomModuleItem records for the shared FcModuleListType list machinery. It
 * names the row layout, parses raw record bodies into items, diffs items and patches them in
 * place, and builds the intents for taps. Parsing walks a map of record bodies keyed by Long and
 * pairs each body with the system buttons stored under the same key. Header, footer, placeholder
 * and shimmer rows use the same CustomModuleListVH over the row layout as ordinary items.
 */
package com.cyvalix.mobile.cyvalixPortal.module.ui.types

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.module.model.CustomModuleItem
import com.cyvalix.mobile.cyvalixPortal.module.ui.viewholders.CustomModuleListVH
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

open class CustomModuleList : FcModuleListType<CustomModuleItem>() {

    override fun getItemLayout() = R.layout.layout_custom_module_list

    /**
     * Returns an empty list, so no named meta models are listed here; the primary meta is
     * requested separately through isPrimaryMetaRequired.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> = listOf()

    override fun getOnClickIntent(context: Context, item: CustomModuleItem, position: Int): Intent {
        return Intent(context, CustomModuleActivity::class.java).apply {
            putExtra("NAVIGATOR", Navigator(item.moduleName, item.id))
        }
    }

    /**
     * Offline taps send the same Navigator under the same "NAVIGATOR" key as online taps; only the
     * target becomes OfflineSummaryActivity.
     */
    override fun getClickIntentOnOffline(context: Context, item: CustomModuleItem, position: Int): Intent {
        return Intent(
            context, OfflineSummaryActivity::class.java
        ).apply {
            putExtra("NAVIGATOR", Navigator(item.moduleName, item.id))
        }
    }

    override fun getBundle(params: ModuleListQueryParams): Bundle {
        return Bundle().apply {
            putString("moduleName", params.moduleName)
        }
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean {
        return true
    }

    /**
     * The getter builds a fresh callback object on every read.
     */
    override val comparator: DiffUtil.ItemCallback<CustomModuleItem>
        get() = object : DiffUtil.ItemCallback<CustomModuleItem>() {
            override fun areItemsTheSame(oldItem: CustomModuleItem, newItem: CustomModuleItem): Boolean {
                return (oldItem.id == newItem.id)
            }

            override fun areContentsTheSame(oldItem: CustomModuleItem, newItem: CustomModuleItem): Boolean {
                // Equal items return true at once. Otherwise each listed field is compared in
                // turn, and if none differs the closing inequality check returns false, so the
                // result always matches oldItem == newItem. For example, two items that agree on
                // every listed field but are unequal overall give false.
                return when {
                    oldItem == newItem -> true
                    oldItem.id != newItem.id -> false
                    oldItem.moduleName != newItem.moduleName -> false
                    oldItem.isStateflowEnabled != newItem.isStateflowEnabled -> false
                    oldItem.moduleState != newItem.moduleState -> false
                    oldItem.primaryValue != newItem.primaryValue -> false
                    oldItem.photoId != newItem.photoId -> false
                    oldItem.sysCreatedBy != newItem.sysCreatedBy -> false
                    oldItem.isRecordLocked != newItem.isRecordLocked -> false
                    oldItem != newItem -> false
                    else -> true
                }
            }
        }

    /**
     * Copies the six mutable display fields onto the existing instance in place; id and moduleName
     * are left untouched.
     */
    override fun updateItem(previous: CustomModuleItem, updated: CustomModuleItem) {
        previous.primaryValue = updated.primaryValue
        previous.isStateflowEnabled = updated.isStateflowEnabled
        previous.moduleState = updated.moduleState
        previous.isRecordLocked = updated.isRecordLocked
        previous.photoId = updated.photoId
        previous.sysCreatedBy = updated.sysCreatedBy
    }

    override suspend fun parseItem(body: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): CustomModuleItem {
        // A null bundle becomes an empty Bundle, and null meta or buttons become empty lists,
        // before parsing.
        return CustomModuleItem().parse(body, bundle ?: Bundle(), meta.orEmpty(), systemButtons.orEmpty())
    }

    override suspend fun parser(body: LinkedHashMap<Long, String>, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: LinkedHashMap<Long, List<SystemButton>>): List<CustomModuleItem> {
        // Entries are parsed one after another in the map's insertion order. A key with no entry
        // in systemButtons yields null, which parseItem turns into an empty list.
        return body.map {
            parseItem(it.value, bundle, meta, systemButtons[it.key])
        }
    }

    override fun <U : FcBaseListVH<CustomModuleItem>> getViewHolder(parent: ViewGroup): U {
        // The cast to U is unchecked, so the caller's type argument must accept
        // CustomModuleListVH.
        return CustomModuleListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<CustomModuleItem>> getHeaderVH(parent: ViewGroup): U {
        return CustomModuleListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<CustomModuleItem>> getFooterVH(parent: ViewGroup): U {
        return CustomModuleListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<CustomModuleItem>> getPlaceHolder(parent: ViewGroup): U {
        return CustomModuleListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<CustomModuleItem>> getShimmerVH(parent: ViewGroup): U {
        return CustomModuleListVH(parent.inflate(getItemLayout())) as U
    }
}
