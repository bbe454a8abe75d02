/*
 * Adapts a list of group names and a map from each name to its ResultItem children for an Android
 * ExpandableListView, inflating or reusing row views and handing binding to mapGroupView and
 * mapChildView. Subclasses change a child row's look by overriding getLayout and mapChildView. A
 * tap on a child clears the previously selected item's flag, marks the tapped one, stores its
 * group name, and rebinds the list before calling the listener. The two update methods replace the
 * data in place, so groupList must match the map's keys before the list draws again.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.core.content.res.ResourcesCompat

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.SearchFilterUtil
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener

open class AbstractExpandableListViewAdapter(
    var mListener: ItemClickListener<ResultItem>? = null,
    val context: Context?,
    var groupList: ArrayList<String>,
    var groupChildMap: ArrayMap<String, List<ResultItem>>
): BaseExpandableListAdapter()
{
    /**
     * Holds the child chosen last so the next tap can clear its selected flag first; subclasses
     * may also set it while binding.
     */
    var selectedChildItem: ResultItem? = null
    /**
     * Name of the group holding the current selection; it is set to null as soon as a new tap
     * replaces the previous selection.
     */
    var selectedGroupName: String? = null
    var prevItem: ResultItem? = null
    override fun getChild(groupPosition: Int, childPosition: Int): ResultItem? {
        // A group position past the end of groupList gives null; within range, the children are
        // looked up by that group's name.
        return if (groupList.size > groupPosition) {
            groupChildMap[groupList[groupPosition]]?.get(childPosition)!!
        } else null
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are only positions within a group, which is why hasStableIds returns false.
        return childPosition + 0L
    }

    override fun getChildView(parentPos: Int, childPos: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var v = convertView
        if (v == null) {
            v = LayoutInflater.from(context).inflate(getLayout(), null, false)
        }
        v?.let {
            mapChildView(it, childPos, parentPos)
            // The listener is set again on every bind so that it captures this row's current
            // positions, even when the view is reused.
            it.setOnClickListener {
                selectedChildItem?.let { previous ->
                    previous.selected = false
                    selectedGroupName = null
                }
                val item = getChild(parentPos, childPos)
                if (item != null) {
                    selectedChildItem = item
                    selectedGroupName = getGroup(parentPos)
                    selectedChildItem?.selected = true
                    // Rebinding all visible rows removes the old highlight and shows the new one
                    // before the listener hears of the tap.
                    notifyDataSetChanged()
                    mListener?.onClick(item, childPos)
                }
            }
        }
        return v!!
    }

    open fun getLayout(): Int {
        return R.layout.floor_result_list_item
    }

    open fun mapChildView(childViewParam: View, childPos: Int, parentPos: Int) {
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group name with no entry in the map counts as having zero children.
        return if (groupChildMap[groupList[groupPosition]] != null) {
            groupChildMap[groupList[groupPosition]]?.size!!
        } else 0
    }

    override fun getGroup(groupPosition: Int): String {
        return groupList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun getGroupView(parentPos: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var v = convertView
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.search_result_grp_view, null, false)
        }
        v?.let {
            mapGroupView(parentPos, it, isExpanded)
        }
        return v!!
    }

    open fun mapGroupView(parentPos: Int, groupViewParam: View, isExpanded: Boolean) {
        val grpName = groupList[parentPos]
        // Inside run, "context" would resolve to the TextView's own context
        val adapterContext = context
        groupViewParam.findViewById<TextView>(R.id.grpName).run {
            text = SearchFilterUtil.MODULE_NAMES.getDisplayName(grpName)
            val arrowUpDrawable =
                adapterContext?.resources?.let { ResourcesCompat.getDrawable(it,
                    R.drawable.ic_arrow_point_up_listview, adapterContext!!.theme) }

            val arrowDownDrawable =
                adapterContext?.resources?.let { ResourcesCompat.getDrawable(it,
                    R.drawable.ic_bottom_arrow_list, adapterContext!!.theme) }

            // The right-hand arrow points up for an expanded group and down for a collapsed one.
            var drawableRight = if (isExpanded) arrowUpDrawable else arrowDownDrawable
            val resId = getGroupImage(grpName)
            val drawableLeft =
                adapterContext?.resources?.let { ResourcesCompat.getDrawable(it, resId, adapterContext!!.theme) }
            setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null)
        }
    }

    private fun getGroupImage(groupNameParam: String): Int {
        return R.drawable.ic_image_icon
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition + 0L
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun onGroupCollapsed(groupPosition: Int) {

    }

    /**
     * Copies into the existing groupList rather than replacing it, so the list passed to the
     * constructor changes too.
     */
    fun updateGroupList(groupListNew: ArrayList<String>) {
        groupList.clear()
        groupListNew.forEach {
            groupList.add(it)
        }
    }

    fun updateGroupChildMap(groupChildMapNew: ArrayMap<String, List<ResultItem>>) {
        groupChildMap.clear()
        // Groups are rebuilt from the map's keys in ArrayMap order; an empty map leaves groupList
        // empty, so the list shows no groups.
        groupList.clear()
        for (key in groupChildMapNew.keys) {
            groupChildMap[key] = groupChildMapNew[key]
        }
        if (groupChildMapNew.isNotEmpty()) {
            val groupNames = arrayListOf<String>()
            groupNames.addAll(groupChildMapNew.keys)
            updateGroupList(groupNames)
        }
        notifyDataSetChanged()
    }
}
