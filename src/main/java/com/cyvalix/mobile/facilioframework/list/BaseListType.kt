/*
 * Defines the contract each list type fulfils: parse module records into display items, create the
 * view holder that binds them, and name the row layout it inflates.
 */
package com.cyvalix.mobile.facilioframework.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

abstract class BaseListType {

    /**
     * Receives every record at once and returns items in the caller's chosen type.
     */
    abstract fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): List<T>

    abstract fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U

    @get:LayoutRes
    abstract val itemLayout: Int
}
