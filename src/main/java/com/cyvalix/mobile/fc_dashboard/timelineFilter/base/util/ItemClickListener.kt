/*
 * Single-method callback that receives a clicked item's value as a string.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.base.util

interface ItemClickListener {
    fun onClickItem(value: String)
}
