/*
 * Base model for list rows, each with an id, a mutable row kind and string parameters; ListItem
 * defaults to LIST_ITEM and empty parameters.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.data

abstract class FcBaseListItem {

    abstract val id: Long
    abstract var fcItemType: FcItemType
    open var params: HashMap<String, String> = hashMapOf()

    open class ListItem<T: FcBaseListItem> (
        override val id: Long, override var params: HashMap<String, String> = hashMapOf()
        ,override var fcItemType: FcItemType = FcItemType.LIST_ITEM
    ) : FcBaseListItem()
}
