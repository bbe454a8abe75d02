/*
 * Base holder whose map does nothing; the adapter's grid and list holders receive each item
 * through map.
 */
package com.cyvalix.mobile.cyvalixPortal.bottomList

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.BottomListItem

open class BaseBottomListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun map(item: BottomListItem) {
    }
}
