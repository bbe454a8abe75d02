/*
 * Base for list types that build their items from string bodies keyed by Long, with an optional
 * bundle, meta models and system buttons, and that supply click intents for both online and
 * offline display. Subclasses decide, per query params, which meta models are needed, whether
 * primary meta is needed and what bundle is passed to parsing. Each instance holds one optional
 * listener for system button actions.
 */
package com.cyvalix.mobile.fc_module_list.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.fc_base.R
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

abstract class FcModuleListType<T : FcBaseListItem> : FcBaseListType<T> {

    /**
     * Every subclass gets the shared shimmer placeholder layout from the base resources unless it
     * overrides this.
     */
    override fun getShimmerLayout() = R.layout.base_list_shimmer_layout

    var systemActionListener: SystemActionListener<T>? = null

    constructor(systemActionListener: SystemActionListener<T>? = null) : super() {
        this.systemActionListener = systemActionListener
    }

    /**
     * Only fills an empty slot. Once a listener is set, here or through the constructor, later
     * calls are ignored, so the first one wins.
     */
    fun setSystemButtonListener(systemActionListener: SystemActionListener<T>?) {
        if (this.systemActionListener == null) {
            this.systemActionListener = systemActionListener
        }
    }

    abstract fun getOnClickIntent(context: Context, item: T, position: Int): Intent?

    // Click intent used while the list is shown offline
    abstract fun getClickIntentOnOffline(context: Context, item: T, position: Int): Intent?

    // Below 2 are helper functions which will enable different data parsing based on input

    abstract fun getRequiredMetaModels(params: ModuleListQueryParams): List<String>

    abstract fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean

    abstract fun getBundle(params: ModuleListQueryParams): Bundle?

    // Data Getter

    abstract suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<T>

    abstract suspend fun parseItem(response: String, bundle: Bundle?, metaModels: List<MetaModel>?, systemButtons: List<SystemButton>?): T
}
