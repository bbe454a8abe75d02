/*
 * Comment list type whose subclasses must supply two suspending parsers: one turns a body string
 * into an item, and one turns a list of strings into a list of items.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType

abstract class FcCommentListType<T : FcBaseListItem> : FcBaseListType<T>(){

    abstract suspend fun parseItem(body : String) : T

    abstract suspend fun parser (body : List<String>) : List<T>
}
