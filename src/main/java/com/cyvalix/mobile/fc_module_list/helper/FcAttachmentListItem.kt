/*
 * Base for list items that build themselves from a single string through a suspending parse.
 */
package com.cyvalix.mobile.fc_module_list.helper

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem

abstract class FcAttachmentListItem<T : FcBaseListItem>(id: Long) : FcBaseListItem.ListItem<T>(id) {
    abstract suspend fun parse(baseModule: String): T
}
