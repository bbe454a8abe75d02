/*
 * Feeds an ExpandableListView from an insertion-ordered map whose keys are the group QuickActions
 * and whose values are each group's children. Group and child positions are resolved by walking
 * the map's key or value views to the nth entry, so display order follows insertion order. A row
 * is highlighted from either of two sources: positions stored through setSelectedPositions, or the
 * constructor's selectedItem when its label matches and its selected flag is true. Icons are read
 * each time a row is bound, so icons set later only show once rows are drawn again.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.fc_dashboard.R

import java.util.LinkedHashMap

class QuickActionExpandableListAdapter(
    val contextFA: FragmentActivity,
    private val data: LinkedHashMap<QuickAction, List<QuickAction>>,
    private val selectedItem: QuickAction? = null
) : BaseExpandableListAdapter() {
    private var groupIcon: Int? = null
    private var childIcon: Int? = null
    /**
     * -1 means nothing is selected, because the list never asks for a negative group or child
     * position.
     */
    private var selectedGroupPosition = -1
    private var selectedChildPosition = -1

    /**
     * To set the icon on the left of group view
     */
    fun setGroupIcon(icon: Int) {
        this.groupIcon = icon
    }

    /**
     * To set the icon for child view item
     */
    fun setChildIcon(icon: Int) {
        this.childIcon = icon
    }

    /**
     * To set the selected item in the list view
     */
    fun setSelectedPositions(groupPosition: Int, childPosition: Int) {
        selectedGroupPosition = groupPosition
        selectedChildPosition = childPosition
        // Rebinds the visible rows, so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged()
    }



    override fun getGroupCount() = data.size

    /**
     * elementAt walks the values in insertion order, so each lookup takes time linear in
     * groupPosition, and a position past the end throws IndexOutOfBoundsException.
     */
    override fun getChildrenCount(groupPosition: Int) =
        data.values.elementAt(groupPosition).size

    override fun getGroup(groupPosition: Int): Any =
        data.keys.elementAt(groupPosition)

    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        data.values.elementAt(groupPosition)[childPosition]

    /**
     * Child ids are just the child positions, so they are unique only within one group.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun hasStableIds() = true


    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val quickAction = getChild(groupPosition, childPosition) as QuickAction
        // A recycled row is reused as it is; otherwise a new row is inflated with no parent, so
        // the layout params on its root are not applied.
        val view: View = convertView ?: run {
            val inflater =
                contextFA.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.quick_action_item, null)
        }
        val textViewItem = view.findViewById<TextView>(R.id.child_tv)
        val icon = view.findViewById<ImageView>(R.id.childIcon)
        textViewItem.text =quickAction.label
        if (childIcon != null) {
            icon.setImageResource(childIcon!!)
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.GONE
        }
        // A child is highlighted by stored position or, by label alone, by a selected
        // selectedItem. For example, a selectedItem labelled "7 days" with selected=true
        // highlights every child labelled "7 days" in every group.
        if ((groupPosition == selectedGroupPosition && childPosition == selectedChildPosition) ||
            (quickAction.label == selectedItem?.label && selectedItem?.selected == true)) {
            view.setBackgroundResource(R.drawable.selection_border)
        }
        else {
            // The background has to be reset because a recycled row may still carry the highlight
            // from another position.
            view.setBackgroundResource(android.R.color.transparent)
        }
        return view
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val quickAction = getGroup(groupPosition) as QuickAction
        val inflater =contextFA.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Unlike child rows, group rows ignore convertView and inflate a fresh layout on every
        // call.
        val cv=  inflater.inflate(R.layout.list_group, null)
        val textView = cv.findViewById<TextView>(R.id.listGroup)
        textView.text = quickAction.label
        val leftImageView = cv.findViewById<ImageView>(R.id.leftGroupIcon)
        if (groupIcon != null) {
            leftImageView.setImageResource(groupIcon!!)
            leftImageView.visibility = View.VISIBLE
        } else {
            leftImageView.visibility = View.GONE
        }

        val parentLayout = cv.findViewById<LinearLayout>(R.id.parent_layout)
        // This local shadows the groupIcon field, so from here on the name means the expand arrow
        // and not the left icon.
        val groupIcon = cv.findViewById<ImageView>(R.id.groupIcon)
        // Only groups with children get the arrow, and it follows isExpanded. Such groups never
        // get a selection background; their highlight shows only on the matching child.
        if (getChildrenCount(groupPosition)>0) {
            groupIcon.visibility = View.VISIBLE
            if (isExpanded) {
                groupIcon.setImageResource(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_arrow_up_black)
            } else {
                groupIcon.setImageResource(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_arrow_drop_down_black)
            }
        }
        else {
            // For a childless group only groupPosition is compared, so any stored child position,
            // including -1, highlights it.
            groupIcon.visibility = View.GONE
            // a group without children shows the selection on its own layout
            if (groupPosition== selectedGroupPosition || (quickAction.label == selectedItem?.label
                        && selectedItem?.selected == true)
            ) {
                parentLayout.setBackgroundResource(R.drawable.selection_border)
            }
            else {
                parentLayout.setBackgroundResource(android.R.color.transparent)
            }
        }
        return cv
    }

    /**
     * Every child accepts clicks, including one that is already highlighted.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true


}
