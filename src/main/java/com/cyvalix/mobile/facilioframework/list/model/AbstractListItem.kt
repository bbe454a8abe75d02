/*
 * Root of the list item models; every item exposes a Long id.
 */
package com.cyvalix.mobile.facilioframework.list.model

abstract class AbstractListItem {
    abstract val id: Long
}
