/*
 * Abstract list item that a subclass builds from a module and its meta models. The optional-state
 * flag defaults to true, and parser may return null.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

abstract class BaseItem : AbstractItem() {
    
    abstract fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled : Boolean = true
    ): BaseItem?
    
    abstract val optionalList: List<String?>?
}
