/*
 * Fills one table row holding up to three text cells from a TableRowItem. It sets every cell's
 * text, then shows the cells according to the item's colCount.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class TableItemVH(view: View) : BaseViewHolder<TableRowItem>(view) {
    val part1: TextView = view.findViewById(R.id.part1)
    val part2: TextView = view.findViewById(R.id.part2)
    val part3: TextView = view.findViewById(R.id.part3)
    /**
     * All three cells get their text even when some of them end up hidden.
     */
    override fun map(item: TableRowItem) {
        part1.setContent(item.part1)
        part2.setContent(item.part2)
        part3.setContent(item.part3)

        // colCount 1, 2 or 3 shows that many leading cells and marks the rest GONE. Any other
        // value, such as 2.5f, matches no branch, so the cells keep the visibility left from the
        // previous item bound to this reused holder.
        item.colCount.let {
            when (it) {
                1f -> {
                    part1.visibility = View.VISIBLE
                    part2.visibility = View.GONE
                    part3.visibility = View.GONE
                }
                2f -> {
                    part1.visibility = View.VISIBLE
                    part2.visibility = View.VISIBLE
                    part3.visibility = View.GONE
                }
                3f -> {
                    part1.visibility = View.VISIBLE
                    part2.visibility = View.VISIBLE
                    part3.visibility = View.VISIBLE
                }
            }
        }
    }
}
