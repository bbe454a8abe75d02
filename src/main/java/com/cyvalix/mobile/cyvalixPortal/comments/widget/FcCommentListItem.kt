/*
 * Base for id-keyed comment list rows; subclasses turn a string into their item through a
 * suspending parse.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem

abstract class FcCommentListItem<T : FcBaseListItem>(id: Long) : FcBaseListItem.ListItem<T>(id) {

    abstract suspend fun parse(baseModule : String) : T
}
