/*
 * Feeds an ExpandableListView with dashboards grouped under string titles, and puts a check icon
 * on the dashboard whose link name matches a selected view name. All data arrives through
 * updateList, which replaces the map, the selected name and the titles together and then notifies
 * the view. Group lookups go through titleList, so group position n means the nth key of the last
 * map given.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.model.Dashboard
import com.cyvalix.mobile.cyvalixPortal.R

class DashboardListAdapter(private val context: Context) : BaseExpandableListAdapter() {

    /**
     * Group titles in the key iteration order of the map last passed to updateList; the positions
     * in every callback index into this list.
     */
    private var titleList = mutableListOf<String>()
    private var dataList = HashMap<String, List<Dashboard>>()
    private var selectedViewName: String = ""

    /**
     * dataList is still empty here, so the adapter reports zero groups until updateList is called.
     */
    init {
        titleList = dataList.keys.toMutableList()
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Dashboard {
        val childList = dataList[titleList[listPosition]]
        // Falls back to an empty Dashboard when the title has no entry in dataList; an index past
        // the end of the child list still throws from get.
        return childList?.get(expandedListPosition) ?: Dashboard()
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val expandedListData = getChild(listPosition, expandedListPosition)
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.list_grp_view_item, null)
        val txtListChild = view.findViewById<TextView>(R.id.tv_viewName)
        txtListChild.text = expandedListData.dashboardName
        // The match ignores case, so a selected name of "sales" ticks a dashboard whose linkName
        // is "Sales". Both branches set the drawables, so a reused row never keeps an old tick.
        if (!selectedViewName.equals(expandedListData.linkName, true)) {
            txtListChild.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            txtListChild.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    context.resources.getDrawable(R.drawable.ic_checked_icon_listview),
                    null)
        }
        return view
    }

    override fun getChildrenCount(listPosition: Int): Int {
        val childList = dataList[titleList[listPosition]]
        return childList?.size ?: 0
    }

    override fun getGroup(listPosition: Int): Any {
        return titleList[listPosition]
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val listTitle = getGroup(listPosition)
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.list_grp_view, null)
        val txtListTitle = view.findViewById<TextView>(R.id.tv_grpName)
        txtListTitle.setTypeface(null, Typeface.BOLD)
        txtListTitle.text = listTitle.toString()
        // The arrow points up while the group is open and down while it is closed. It is set on
        // every call because convertView may come from a group in the other state.
        if (isExpanded) {
            txtListTitle.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    context.resources.getDrawable(R.drawable.ic_arrow_point_up_listview),
                    null)
        } else {
            txtListTitle.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    context.resources.getDrawable(R.drawable.ic_bottom_arrow_list),
                    null)
        }
        return view
    }

    /**
     * Ids are just positions, so they are reported as unstable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    fun updateList(hashMap: HashMap<String, List<Dashboard>>, viewName: String) {
        dataList = hashMap
        selectedViewName = viewName
        titleList = hashMap.keys.toMutableList()
        notifyDataSetChanged()
    }
}
