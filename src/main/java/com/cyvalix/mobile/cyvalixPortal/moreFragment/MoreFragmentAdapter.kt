/*
 * Backs an expandable list of grouped web tab entries: titleList fixes the order and count of
 * groups, and dataList maps each group to its ordered children. Group rows show an icon chosen
 * from the group's route and an arrow that follows the expanded state, while child rows show the
 * item name. Clicks go to the listener with group and child positions rather than being handled
 * here. Every group in titleList needs an entry in dataList, since every lookup uses !!.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabGroupItem
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.moreFragment.interfaces.MoreFragmentListener
import com.cyvalix.mobile.cyvalixPortal.util.getIconDrawable

class MoreFragmentAdapter(
    val context: Context,
    val dataList: HashMap<WebTabGroupItem, List<WebTabItem>>,
    val titleList: List<WebTabGroupItem>,
    val listener: MoreFragmentListener
) : BaseExpandableListAdapter() {

    private val TAG = "MoreFragmentAdapter"


    override fun getChild(listPosition: Int, expandedListPosition: Int): Any? {
        // Finds the group by position in titleList, then indexes its child list; throws if the
        // group has no map entry or the index is out of range.
        return this.dataList[this.titleList[listPosition]]!![expandedListPosition]
    }

    fun getChildName(listPosition: Int, expandedListPosition: Int): String? {
        return dataList[titleList[listPosition]]!![expandedListPosition].name
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val cat = getChild(listPosition, expandedListPosition) as WebTabItem
        // Shadows the parameter so a new row can be inflated when no recycled view is given.
        var convertView : View ?= convertView
        if (convertView == null) {
            val inflater = this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.list_item, null)
        }
        val listview = convertView!!.findViewById<TextView>(R.id.listView)
        listview.text = cat.name
        val lineView = convertView.findViewById<View>(R.id.line_view)
        // Only the last child draws the divider; with 3 children, position 2 shows it and
        // positions 0 and 1 hide it.
        if (getChildrenCount(listPosition)-1 == expandedListPosition){
            lineView.visibility = View.VISIBLE
        } else {
            lineView.visibility = View.GONE
        }
        // The WebTabItem is stored as the tag so the listener can recover the clicked item from
        // the view.
        convertView.tag = getChild(listPosition, expandedListPosition)
        convertView.setOnClickListener{
            // The child position is passed before the group position.
            listener.onChildClick(it, expandedListPosition, listPosition)
        }
        return convertView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return this.dataList[this.titleList[listPosition]]!!.size
    }

    override fun getGroup(listPosition: Int): Any? {
        return this.titleList[listPosition].name
    }

    override fun getGroupCount(): Int {
        return this.titleList.size
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Child ids restart at 0 in each group, so they are not unique across the whole list.
        return expandedListPosition.toLong()
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val group_name = getGroup(listPosition) as String
        val inflater = this.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowView: View = inflater.inflate(R.layout.web_group_list_item, null)
        val listview = rowView.findViewById<TextView>(R.id.listView)
        val expand_item = rowView.findViewById<ImageView>(R.id.expanded_icon)
        val groupItemIcon = rowView.findViewById<ImageView>(R.id.group_icon)
        val lineView = rowView.findViewById<View>(R.id.line_view)


        Log.i(TAG, "getGroupView: ${titleList[listPosition].route}")

        // The icon is picked from the group's route, not its displayed name.
        groupItemIcon.setImageResource(getIconDrawable(titleList[listPosition].route))
        listview.text = group_name

        // A group with a single child is shown as that child and opens it directly
        if (getChildrenCount(listPosition) == 1) {
            listview.text = getChildName(listPosition, 0)
            expand_item.visibility = View.GONE
            rowView.setOnClickListener {
                // Passing rowView as convertView makes getChildView write the child's name, tag
                // and divider onto this row and replace its click listener with the child-click
                // one.
                val childView = getChildView(listPosition, 0, true, rowView, parent)
                listener.onChildClick(childView, 0, listPosition)
            }
        } else {
            rowView.setOnClickListener{
                // This cast requires the adapter to be attached to an ExpandableListView.
                listener.onGroupClick(parent as ExpandableListView, it, listPosition)
            }
        }

        // An expanded group hides its divider so the line appears under its last child instead.
        if (isExpanded) {
            expand_item.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            lineView.visibility = View.GONE
        } else {
            expand_item.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
            lineView.visibility = View.VISIBLE
        }

        return rowView
    }

    override fun hasStableIds(): Boolean {
        // Returning false tells the list not to rely on the position-based ids above to track rows
        // across data changes.
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

}
