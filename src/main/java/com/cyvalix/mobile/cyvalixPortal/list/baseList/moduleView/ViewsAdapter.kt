/*
 * Drives an expandable list of views grouped under header rows, with the selected view marked by a
 * check icon and a text filter over display names. addItems stores the context, list and selected
 * name, keeps a full copy, then rebuilds the groups; filter refills the working list from that
 * copy and rebuilds again. The list callbacks read only groupList and groupViewMap, so both must
 * be rebuilt after any change to the working list. addItems must run before any row is drawn,
 * since the view methods use its context and inflater.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList.moduleView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixPortal.R

import java.util.Locale

const val TAG = "ShowModuleViewAdapter"
class ViewsAdapter : BaseExpandableListAdapter() {

    var context: Context? = null
    /**
     * Working list shown by the adapter; it is the same list object passed to addItems, so filter
     * clears and refills the caller's list.
     */
    var viewList: ArrayList<ViewWithViewGroup>? = null
    var origViewList: ArrayList<ViewWithViewGroup> = arrayListOf()
    var groupList: ArrayList<String> = arrayListOf()
    var layoutInflater: LayoutInflater? = null
    /**
     * Maps each group display name to its views, in the order they appear in the working list.
     */
    var groupViewMap: HashMap<String, ArrayList<ViewWithViewGroup>> = HashMap()
    var selectedViewName: String = ""
    var selectedGroupName: String? = ""
    var selGrpId: Int = -1
    /**
     * Each call replaces the saved copy and the groups instead of appending to them.
     */
    fun addItems(
        context: Context,
        viewList: List<ViewWithViewGroup>,
        viewName: String,
    ) {

        this.context = context
        this.viewList = viewList as ArrayList<ViewWithViewGroup>
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        layoutInflater = LayoutInflater.from(context)
        selectedViewName = viewName
        origViewList.clear()
        origViewList.addAll(viewList)
        createGroupViewMap()
        notifyDataSetChanged()
    }

    // Groups the current views by their group display name
    private fun createGroupViewMap() {

        // Both collections are rebuilt from scratch, so group order follows first appearance:
        // views A in g1, B in g2, C in g1 give groups [g1, g2] with g1 holding [A, C].
        groupList.clear()
        groupViewMap.clear()

        viewList?.let {
            viewList!!.forEach {
                val grpName = it?.groupDisplayName.toString()

                if (!groupViewMap.containsKey(grpName)) {
                    groupViewMap[grpName] = ArrayList()
                    groupList.add(grpName)
                }

                // Records the group of the view matching selectedViewName; with no match the
                // previous values stay.
                if (it?.viewName.equals(selectedViewName)) {
                    selectedGroupName = it?.groupName
                    selGrpId = groupList.indexOf(selectedGroupName)
                }
                groupViewMap[it.groupDisplayName]!!.add(it)
            }
        }
    }

    override fun getGroupCount() = groupList.size

    override fun getChildrenCount(groupPosition: Int): Int {
        val keyName = groupList[groupPosition]
        return groupViewMap[keyName]?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val displayName = groupList[groupPosition]
        return groupViewMap[displayName]!![childPosition]
    }

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * Child ids are positions within their group, so they repeat across groups; hasStableIds
     * reports false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View? {

        val groupHeaderName = getGroup(groupPosition) as String
        var convertView = convertView

        if (convertView == null) {

            convertView = layoutInflater?.inflate(R.layout.layout_module_view, null)
        }

        val textView = convertView!!.findViewById<TextView>(R.id.tv_grpName)
        textView.text = groupHeaderName

        // The arrow is set on every bind, because a recycled header may still show the other
        // state.
        if (isExpanded) {
            val icon = context!!.resources.getDrawable(
                R.drawable.ic_bottom_arrow_list
            )
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        } else {
            val icon = context!!.resources.getDrawable(
                R.drawable.ic_arrow_point_up_listview
            )
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }

        return convertView
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View? {

        val groupChild = getChild(groupPosition, childPosition) as ViewWithViewGroup
        val viewName: String = groupChild.viewDisplayName.toString()
        var convertView = convertView

        if (convertView == null) {
            val inflater =

                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            convertView = inflater!!.inflate(R.layout.list_grpview_item, null)
        }

        val cnaTextView = convertView?.findViewById(R.id.tv_viewName) as TextView
        // Double quote characters are stripped from the display name before it is shown.
        cnaTextView.text = viewName.replace("\"", "")

        // Rows that are not selected clear their drawables, so a recycled row that showed the
        // check icon does not keep it.
        if (selectedViewName != groupChild.viewName) {
            cnaTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            val icon =
                context!!.resources.getDrawable(
                    R.drawable.ic_checked_icon_listview
                )
            cnaTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }

        return convertView!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    fun filter(filterKey: String?) {
        filterKey?.let {
            viewList?.let { cList ->
                cList.clear()
                // A null key leaves the list untouched, and an empty key restores every view from
                // the saved copy.
                if (it.isEmpty()) {
                    cList.addAll(origViewList)
                } else {
                    // Otherwise a view is kept when its lower-cased display name contains the
                    // lower-cased key, so "open" matches "My Open Tasks"; views without a display
                    // name are dropped.
                    val key = it.lowercase()
                    origViewList.forEach { grp ->
                        grp.viewDisplayName?.lowercase(Locale.ROOT)?.contains(key)?.let { res ->
                            if (res) {
                                cList.add(grp)
                            }
                        }
                    }
                }
                createGroupViewMap()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Empties the working list and groups but keeps the saved copy, so a later filter with an
     * empty key shows every view again.
     */
    fun updateAdapter() {
        viewList?.clear()
        groupList.clear()
        groupViewMap.clear()
        notifyDataSetChanged()
    }
}
