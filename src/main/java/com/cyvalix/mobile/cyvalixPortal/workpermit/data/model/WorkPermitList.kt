/*
 * Defines the common base for work-permit list rows, built on the shared FcBaseListItem list type.
 * Rows come in two abstract variants, regular items and headers, and each fixes its FcItemType.
 * Each variant requires a suspending parse that turns a JSON string body into a concrete row, as
 * the checklist models do.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.data.model

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcItemType

import java.util.HashMap

abstract class WorkPermitList(
    id: Long,
    itemType: FcItemType,
) :
    FcBaseListItem.ListItem<WorkPermitList>(id, fcItemType = itemType) {

    override var params: HashMap<String, String> = hashMapOf()

    abstract override var id: Long

    /**
     * Rows of this kind are tagged FcItemType.LIST_ITEM. T is the concrete type that parse
     * returns.
     */
    abstract class ListItem<T : FcBaseListItem>(
        override var id: Long,
        override var params: HashMap<String, String> = hashMapOf(),
    ) : WorkPermitList(id, FcItemType.LIST_ITEM) {
        abstract suspend fun parse(body: String): T
    }


    /**
     * Rows of this kind are tagged FcItemType.HEADER, so the list can show them apart from regular
     * items.
     */
    abstract class HeaderItem<T : FcBaseListItem>(
        override var id: Long,
        override var params: HashMap<String, String> = hashMapOf(),
    ) : WorkPermitList(id, FcItemType.HEADER) {
        abstract suspend fun parse(body: String): T
    }


    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

}
