/*
 * Extends the base list type with suspend parsers that turn raw string bodies into items, either a
 * whole list or a single item.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType

abstract class BaseWPCheckListType<T : FcBaseListItem> : FcBaseListType<T>() {

    abstract suspend fun parser(body: List<String>): List<T>
    abstract suspend fun parseItem(body: String): T
}
