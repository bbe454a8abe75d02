/*
 * Plugs classification records into the list framework: each record in the body becomes a
 * ClassificationItem, and each row is bound by a ClassificationListVH that shares the listener
 * passed in here.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.list

import android.os.Bundle
import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.list.model.ClassificationItem
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.adapters.inflate
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class ClassificationList(val listener: ClassificationListener) : DefaultList() {
    override val itemLayout: Int = R.layout.classification_list_item

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> {
        // Makes a fresh ClassificationItem per record and lets it parse itself. The unchecked cast
        // assumes the caller asks for ClassificationItem as T.
        return body.map { ClassificationItem().parse(it, primaryMeta, metaModels, bundle) as T }.toMutableList()
    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        return ClassificationListVH(parent.inflate(itemLayout), listener) as U
    }
}
