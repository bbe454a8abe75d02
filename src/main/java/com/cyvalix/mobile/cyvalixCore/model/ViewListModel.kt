/*
 * Wraps a list of View objects in one value.
 */
package com.cyvalix.mobile.cyvalixCore.model

data class ViewListModel(
    val views: List<View>
)
