/*
 * Base for list types that turn string bodies into items, one at a time through parseItem or a
 * whole list at once through parser.
 */
package com.cyvalix.mobile.fc_module_list.helper

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType

abstract class FcAttachmentListType<T : FcBaseListItem> : FcBaseListType<T>() {

    // Data Getter
    abstract suspend fun parseItem(body: String): T

    abstract suspend fun parser(body: List<String>): List<T>
}
