/*
 * Configures DefaultList for special-availability records by naming the row layout, turning each
 * BaseModule into a SpecialAvailabilityItem and creating SpecialAvailabilityItemVH rows from that
 * layout.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.facility

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SpecialAvailabilityList : DefaultList() {

    override val itemLayout: Int get() = R.layout.layout_special_availability_item

    /**
     * A blank item serves only as the parser, and each module yields its own new item in order; an
     * empty body gives an empty list. The cast is unchecked, so T must be SpecialAvailabilityItem
     * or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> parser(body: List<BaseModule>, primaryMeta: MetaModel, metaModels: List<MetaModel>, bundle: Bundle): MutableList<T> {
        return body.map { SpecialAvailabilityItem().parse(it, primaryMeta, metaModels, bundle) }.toMutableList() as MutableList<T>
    }

    /**
     * Builds the holder from a view inflated from itemLayout, which must hold the ids the holder
     * looks up; the unchecked cast requires U to accept SpecialAvailabilityItemVH.
     */
    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        return SpecialAvailabilityItemVH(parent.inflate(itemLayout)) as U
    }
}
