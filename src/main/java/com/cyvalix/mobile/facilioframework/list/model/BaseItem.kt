/*
 * Lets a list item build a new item from a module record, its primary field metadata, other
 * metadata and arguments.
 */
package com.cyvalix.mobile.facilioframework.list.model

import android.os.Bundle
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

abstract class BaseItem : AbstractListItem() {
    abstract fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem
}
