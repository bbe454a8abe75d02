/*
 * Fills an expandable list of search results grouped by module key, with one header per group and
 * one row per ResultItem. mapGroupView shows the group's display name and an arrow that points up
 * or down depending on whether the group is expanded. mapChildView uses the item's type and group
 * name to choose between two layouts: an avatar with location and department lines, or a tinted
 * module icon with a single info line. Extra details are read by parsing the item's data string
 * with JSONObject, which throws if the text is not a JSON object.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.SearchFilterUtil
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.SearchFilterUtil.FILTER_TYPE
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

import org.json.JSONObject

class SearchResultAdapter(
    mListener: ItemClickListener<ResultItem>? = null, context: Context?,
    groupList: ArrayList<String>,
    groupChildMap: ArrayMap<String, List<ResultItem>>
) : AbstractExpandableListViewAdapter(mListener, context, groupList, groupChildMap
) {

    override fun getLayout(): Int = R.layout.search_result_list_item

    override fun mapChildView(view: View, childPosition: Int, groupPosition: Int) {
        // With no groups there is nothing to look up, so the row is left untouched.
        if (groupList.isEmpty()) return
        val item = getChild(groupPosition, childPosition)
        val group = getGroup(groupPosition)

        val nameTxt = view.findViewById<TextView>(R.id.name)
        val imgView = view.findViewById<ImageView>(R.id.img)
        val userAvatar = view.findViewById<TextView>(R.id.user_avatar)
        val info1 = view.findViewById<TextView>(R.id.info1)
        val info2 = view.findViewById<TextView>(R.id.info2)
        val infoLayout = view.findViewById<View>(R.id.infoLayout)
        // Rows are recycled, so the info area, its icons and its texts are reset first; otherwise
        // values from the previously bound item would stay visible.
        infoLayout.visibility = View.GONE
        info1.setCompoundDrawablesWithIntrinsicBounds( null, null,null, null)
        info2.setCompoundDrawablesWithIntrinsicBounds( null, null,null, null)
        info1.text = ""
        info2.text = ""
        item?.apply {
            nameTxt.setContent(key)
            // Types 8, 9 and 10 are shown with the assignee avatar
            if (type == FILTER_TYPE.EMPLOYEE_SEATED || type == FILTER_TYPE.EMPLOYEE_UNSEATED || type == FILTER_TYPE.EMPLOYEE_ALL) {
                imgView.hide()
                userAvatar.show()
                setAssignedTo(userAvatar, this, info1, info2, infoLayout)
            } else {
                var imgRes = R.drawable.ic_desk_outline
                // When the type is ALL, the icon follows the group name. An "employee" group
                // switches to the avatar layout and returns before any icon tinting.
                if (type == FILTER_TYPE.ALL) {
                    imgRes = getGroupImage(group)
                    if (group == "employee") {
                        imgView.hide()
                        userAvatar.show()
                        setAssignedTo(userAvatar, this, info1, info2, infoLayout)
                        return
                    }
                } else {
                    // For other types the group name picks the icon, and unknown groups keep the
                    // desk outline default.
                    when (group) {
                        "parkingstall" -> imgRes = R.drawable.ic_parking_outline
                        "desks" -> imgRes = R.drawable.ic_desk_outline
                        "space" -> imgRes = R.drawable.ic_room
                        "lockers" -> imgRes = R.drawable.ic_locker_outline
                        else -> {}
                    }
                }
                context?.let {
                    // mutate gives this row its own drawable state, so the tint does not carry
                    // over to other users of the same resource.
                    val bgShape = ContextCompat.getDrawable(it, imgRes)!!.mutate()
                    bgShape.setColorFilter(it.resources.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
                    // Parking and locker icons get an extra ADD tint, as the filter list does for
                    // those two icons.
                    if (group == "parkingstall" || group == "lockers") {
                        bgShape.setColorFilter(it.resources.getColor(R.color.colorPrimary), PorterDuff.Mode.ADD)
                    }
                    imgView.setImageDrawable(bgShape)

                }
                info1.setCompoundDrawablesWithIntrinsicBounds( null, null,null, null)
                info2.setCompoundDrawablesWithIntrinsicBounds( null, null,null, null)
                // A desk row with a non-empty description shows it and stops there. "Assigned" is
                // shown as "Assignable", and that new text is written back into the item's
                // description. An empty or null description falls through to the checks below,
                // which add nothing for desks.
                if (group == "desks") {
                    description?.let {
                        if (it.isNotEmpty()) {
                            if (it == "Assigned") {
                                description = "Assignable"
                            }
                            info1.text = description
                            info1.visibility = View.VISIBLE
                            infoLayout.visibility = View.VISIBLE
                            return@mapChildView
                        }
                    }
                }
                if (group == "space") {
                    val obj = JSONObject(data)
                    if (obj.has("maxOccupancy")) {
                        val capacity = obj.get("maxOccupancy")
                        // A maxOccupancy read as the integer -1 is shown as 0. For example,
                        // {"maxOccupancy":-1} gives "maxOccupancy 0", while 12 gives "maxOccupancy
                        // 12".
                        info1.text = "maxOccupancy ${if (capacity == -1) 0 else capacity}"
                        info1.visibility = View.VISIBLE
                        infoLayout.visibility = View.VISIBLE
                    }
                } else if (group == "lockers") {
                    val obj = JSONObject(data)
                    if (obj.has("employee")) {
                        val empValue = obj.get("employee")
                        // The cast requires employee to be a JSON string here.
                        info1.text = empValue as String
                        info1.visibility = View.VISIBLE
                        infoLayout.visibility = View.VISIBLE
                    }
                }

            }
        }


    }

    /**
     * Fills the avatar circle with the color CyvalixListUtil.getRandomBgColor returns for the key,
     * parsed by Color.parseColor, and shows the trimmed name. An empty key falls back to
     * avatar_grey and "Unknown". Next, it parses the item's data as JSON and puts spaceName with a
     * desk icon into info1 and department with a department icon into info2. Double quotes are
     * stripped from both values, and a missing field leaves its line empty.
     */
    private fun setAssignedTo(userAvatar: TextView, item: ResultItem, info1: TextView, info2: TextView, infoLayout: View) {
        val avatar = (userAvatar.background as GradientDrawable)
        if (item.key.isNotEmpty()) {
            avatar.setColor(Color.parseColor(CyvalixListUtil.getRandomBgColor(item.key)))
            userAvatar.setContent(CyvalixListUtil.getTrimmedUserName(item.key))
        } else {
            (userAvatar.background as GradientDrawable).setColor(ContextCompat.getColor(this.context!!, R.color.avatar_grey))
            userAvatar.setContent(CyvalixListUtil.getTrimmedUserName("Unknown"))
        }
        val obj = JSONObject(item.data)
        info1.text = "${if (obj.has("spaceName")) obj.get("spaceName").toString()
            .replace("\"", "") else ""}"
        // Without spaceName the whole info area is hidden, even though info2 is still filled
        // below.
        if (obj.has("spaceName")) {
            infoLayout.visibility = View.VISIBLE
        } else {
            infoLayout.visibility = View.GONE
            info1.text = ""
        }
        info1.visibility = View.VISIBLE

        context?.resources?.let {
            val drawable = ResourcesCompat.getDrawable(it, R.drawable.ic_desk, context.theme)
            info1.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
        info1.compoundDrawablePadding = 10
        info2.text = "${if (obj.has("department")) obj.get("department").toString()
            .replace("\"", "") else ""}"
        info2.visibility = View.VISIBLE
        context?.resources?.let {
            val drawable = ResourcesCompat.getDrawable(it, R.drawable.ic_department, context.theme)
            info2.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
        info2.compoundDrawablePadding = 10
    }

    /**
     * Only asks for a redraw; the group list and child map stay as they are.
     */
    fun clear() {
        notifyDataSetChanged()
    }

    override fun mapGroupView(groupPosition: Int, convertView: View, isExpanded: Boolean) {
        if (groupList.isEmpty()) return
        // headerTitle is the raw group key, and MODULE_NAMES turns it into the label shown.
        val headerTitle = groupList[groupPosition]
        val lblListHeader = convertView.findViewById<TextView>(R.id.grpName)
        lblListHeader.text = SearchFilterUtil.MODULE_NAMES.getDisplayName(headerTitle)
        context?.resources?.let {
            lblListHeader.setTextColor(it.getColor(R.color.greenyblue))
        }
        // Up arrow when expanded, down arrow when collapsed. Without a context both are null and
        // no arrow is shown.
        val drawableUp =
            context?.let { ResourcesCompat.getDrawable(it.resources, R.drawable.ic_arrow_point_up_listview, context.theme) }
        val drawableDown =
            context?.let { ResourcesCompat.getDrawable(it.resources, R.drawable.ic_bottom_arrow_list, context.theme) }
        lblListHeader.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            if (isExpanded) drawableUp else drawableDown,
            null
        )
    }
    /**
     * Maps a group key to its outline icon. "employee" and any unknown key fall back to the
     * parking outline.
     */
    private fun getGroupImage(groupName: String): Int {
        return when (groupName) {
            "parkingstall" -> R.drawable.ic_parking_outline
            "desks" -> R.drawable.ic_desk_outline
            "space" -> R.drawable.ic_room
            "lockers" -> R.drawable.ic_locker_outline
            "employee" -> R.drawable.ic_parking_outline
            else -> R.drawable.ic_parking_outline
        }
    }
}
