/*
 * Base for list items that build themselves from a string along with an optional bundle, meta
 * models and system buttons, any of which may be null.
 */
package com.cyvalix.mobile.fc_module_list.helper

import android.os.Bundle
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton

abstract class FcModuleListItem<T : FcBaseListItem>(id: Long) : FcBaseListItem.ListItem<T>(id) {
    abstract suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): T
}
