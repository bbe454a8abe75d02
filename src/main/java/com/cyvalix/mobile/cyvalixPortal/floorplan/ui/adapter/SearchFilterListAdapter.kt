/*
 * Shows a list of filter entries where only one can be picked, and tints each row's icon circle to
 * mark the picked one. The choice is kept in two places: selectedPosition and each FilterKeyItem's
 * selected flag. onBindViewHolder reads both and brings them into line. A tap on any part of a row
 * runs onClick, which moves the flag, redraws every row and only then tells mListener. Colors are
 * resource ids resolved through context, so with a null context the rows keep their layout
 * defaults and icons are not restyled.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractAdjustableRowListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate

class SearchFilterListAdapter(
    var mListener: ItemClickListener<FilterKeyItem>? = null,
    val context: Context?,
    var selectedItemColor: Int = R.color.colorAccent,
    var iconColor: Int = R.color.avatar_grey,
    var layoutColor: Int = R.color.white,
    var textColor: Int = R.color.overviewSubjectColor
) : AbstractAdjustableRowListAdapter<FilterKeyItem, FilterViewHolder>() {

    /**
     * Index of the picked row, or -1 while nothing is picked. onClick reads it to clear the
     * previously picked item's flag.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val holder = FilterViewHolder(parent.inflate(R.layout.floorplan_search_filter_item))
        // Background and text colors are set once for each new holder, not on every bind.
        context?.resources?.getColor(layoutColor)?.let { holder.layout.setBackgroundColor(it) }
        context?.resources?.getColor(textColor)?.let { holder.filterNameTxt.setTextColor(it) }
        return holder
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = currentList[position] as FilterKeyItem
        // An item that already has its flag set also takes over selectedPosition. For example, if
        // selectedPosition is -1 and item 2 has selected true, binding row 2 sets selectedPosition
        // to 2. Every other row has its flag forced to false.
        if (position == selectedPosition || item.selected) {
            selectedPosition = position
            item.selected = true
            context?.resources?.getColor(selectedItemColor)?.let { setIconSelected(it, holder, true, item) }
        } else {
            item.selected = false
            context?.resources?.getColor(R.color.white)?.let { setIconSelected(it, holder, false, item) }
        }

        // Each listener captures the position from this bind, so a tap reports the row's position
        // as of its last bind.
        holder.layout.setOnClickListener {
            onClick(position)
        }
        holder.iconImg.setOnClickListener {
            onClick(position)
        }
        holder.filterNameTxt.setOnClickListener {
            onClick(position)
        }
        holder.filterNameTxt.setOnClickListener {
            onClick(position)
        }

    }

    private fun setIconSelected(i: Int, holder: FilterViewHolder, selected: Boolean, item: FilterKeyItem) {
        context?.let {
            // The circle is filled and stroked in the same color. A picked row gets the accent
            // circle with a white icon; an unpicked row gets a white circle with an iconColor
            // icon.
            val bgShape = ContextCompat.getDrawable(it, R.drawable.circle_with_border) as GradientDrawable
            bgShape.setColor(i)
            bgShape.setStroke(10, i)
            holder.iconImg.background = bgShape
            if (selected) {
                holder.iconImg.setColorFilter(ContextCompat.getColor(it, R.color.white), PorterDuff.Mode.SRC_IN)
            } else {
                holder.iconImg.setColorFilter(ContextCompat.getColor(it, iconColor), PorterDuff.Mode.SRC_IN)
            }
            // For the parking and locker outline icons, the SRC_IN tint set just above is replaced
            // by the same color in ADD mode.
            if (item.filterIcon == R.drawable.ic_parking_outline || item.filterIcon == R.drawable.ic_locker_outline) {
                if (selected) {
                    holder.iconImg.setColorFilter(ContextCompat.getColor(it, R.color.white), PorterDuff.Mode.ADD)
                } else {
                    holder.iconImg.setColorFilter(ContextCompat.getColor(it, iconColor), PorterDuff.Mode.ADD)
                }
            }
        }
    }




    private fun onClick(position: Int) {
        // The old item is cleared before the new one is marked. For example, with row 1 picked,
        // tapping row 3 sets item 1 to false, selectedPosition to 3 and item 3 to true.
        // notifyDataSetChanged then rebinds every row so row 1 loses its highlight.
        if (selectedPosition > -1) {
            val perviousPosition = selectedPosition
            val previousItem = currentList[perviousPosition] as FilterKeyItem
            previousItem.selected = false
        }
        selectedPosition = position
        val item = currentList[position] as FilterKeyItem
        item.selected = true
        notifyDataSetChanged()
        mListener?.onClick(item, position)
    }

}
