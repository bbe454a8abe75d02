/*
 * Binds a FilterKeyItem to a filter row: map writes the key into the name text and sets the icon
 * from its drawable resource id. The layout view is found once and exposed for callers, but map
 * does not touch it.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class FilterViewHolder(view: View): BaseViewHolder<FilterKeyItem>(view)
{
    val layout: View = view.findViewById(R.id.layout)
    val filterNameTxt: TextView = view.findViewById(R.id.filterName)
    val iconImg: ImageView = view.findViewById(R.id.icon)
    override fun map(item: FilterKeyItem) {
        filterNameTxt.setContent(item.filterKey)
        iconImg.setImageResource(item.filterIcon)
    }
}
