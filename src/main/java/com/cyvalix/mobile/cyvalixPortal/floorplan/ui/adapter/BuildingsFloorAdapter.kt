/*
 * Shows buildings as expandable groups and their floors as child rows, each with a floor-map icon
 * and highlighting for the selected one. While binding, it picks up items already flagged as
 * selected, so the selection survives a data reload. Group headers use a building icon, and their
 * text is highlighted when selectedGroupName names that group. Tap handling, view reuse and data
 * updates come from AbstractExpandableListViewAdapter.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.core.content.res.ResourcesCompat

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class BuildingsFloorAdapter(
    mListener: ItemClickListener<ResultItem>? = null,
    context: Context?,
    groupList: ArrayList<String>, groupChildMap: ArrayMap<String, List<ResultItem>>
): AbstractExpandableListViewAdapter(mListener, context, groupList, groupChildMap)
{
    override fun mapChildView(childViewParam: View, childPos: Int, parentPos: Int) {
        val item = getChild(parentPos, childPos)
        getGroup(parentPos)
        childViewParam.let {
            val namaTxt = it.findViewById<TextView>(R.id.name)
            val imgView = it.findViewById<ImageView>(R.id.img)
            val selectedImg = it.findViewById<ImageView>(R.id.selectedImg)
            imgView.visibility = View.VISIBLE
            val drawable =
                context?.resources?.let { ResourcesCompat.getDrawable(it,
                    R.drawable.ic_floormap_outline, context!!.theme) }
            imgView.setImageDrawable(drawable)
            val lp = imgView.layoutParams
            val mlP = lp as ViewGroup.MarginLayoutParams
            // The first bind stores the layout's own left margin in a view tag so reused rows
            // don't keep adding to it: a base of 16 becomes 26 on every bind, never 36.
            val baseLeftMargin = (imgView.getTag(R.id.img) as? Int)
                ?: mlP.leftMargin.also { margin -> imgView.setTag(R.id.img, margin) }
            mlP.setMargins(baseLeftMargin + 10, mlP.topMargin, mlP.rightMargin, mlP.bottomMargin)
            imgView.layoutParams = mlP
            item?.let { selectedItem ->
                namaTxt.setContent(selectedItem.key)
                // When a row is bound for an item that is already selected, selectedChildItem
                // points back to it, so the next tap can still clear it after a reload.
                if (selectedItem.selected) {
                    selectedChildItem = selectedItem
                    prevItem = selectedItem
                }

                // Selected floors show in the accent colour with the check image visible; all
                // others use the subject colour with the image removed from the layout.
                if (selectedItem.selected) {
                    context?.resources?.let { namaTxt.setTextColor(it.getColor(R.color.colorAccent)) }
                    selectedImg.visibility = View.VISIBLE
                } else {
                    context?.resources?.let { namaTxt.setTextColor(it.getColor(R.color.overviewSubjectColor)) }
                    selectedImg.visibility = View.GONE
                }
            }
        }
    }

     override fun mapGroupView(parentPos: Int, groupViewParam: View, isExpanded: Boolean) {
        val grpName = groupList[parentPos]
        // Any selected child marks its group as selectedGroupName, which decides the header colour
        // below.
        groupChildMap[grpName]?.forEach { item ->
            if (item.selected) {
                selectedGroupName = grpName
                return@forEach
            }
        }
        // Inside run, "context" would resolve to the TextView's own context
        val adapterContext = context
        val grpNameTxt = groupViewParam.findViewById<TextView>(R.id.grpName)
        grpNameTxt.run {
            text = grpName
            // Sets text size and case here, since reused header views would otherwise keep the
            // layout's styling.
            textSize = 13F
            isAllCaps = false
            if (grpName == selectedGroupName) {
                adapterContext?.resources?.let { setTextColor(it.getColor(R.color.colorAccent)) }
            } else {
                adapterContext?.resources?.let { setTextColor(it.getColor(R.color.overviewSubjectColor)) }
            }
            val arrowUpDrawable =
                adapterContext?.resources?.let { ResourcesCompat.getDrawable(it,
                    R.drawable.ic_arrow_point_up_listview, adapterContext!!.theme) }

            val arrowDownDrawable =
                adapterContext?.resources?.let { ResourcesCompat.getDrawable(it,
                    R.drawable.ic_bottom_arrow_list, adapterContext!!.theme) }

            var drawableRight = if (isExpanded) arrowUpDrawable else arrowDownDrawable
            // A fixed building icon goes on the left, in place of the base class's group image.
            val img =
                adapterContext?.resources?.let { ResourcesCompat.getDrawable(it,
                    R.drawable.ic_building_icon, adapterContext!!.theme) }
            setCompoundDrawablesWithIntrinsicBounds(img, null, drawableRight, null)
        }
    }
}
