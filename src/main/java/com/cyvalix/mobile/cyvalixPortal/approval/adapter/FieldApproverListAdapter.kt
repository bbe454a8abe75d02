/*
 * Fills a ListView-style BaseAdapter with approver rows showing an avatar, a name and an email.
 * setItems swaps in a new list and refreshes, and getView reuses or inflates a row, marks the
 * current user's entry and hides the divider under the last row.
 */
package com.cyvalix.mobile.cyvalixPortal.approval.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.approval.model.ApprovalFieldType
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class FieldApproverListAdapter : BaseAdapter() {
    var arrayList: ArrayList<ApprovalFieldType> = ArrayList()

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(position: Int): Any {
        return arrayList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when given, so every field below is reset on each call.
        val row =
            convertView ?: LayoutInflater.from(parent?.context)
                .inflate(R.layout.layout_approver_list_items, parent, false)
        val type = getItem(position) as ApprovalFieldType
        val tvName = row.findViewById(R.id.tvApproverName) as TextView
        val tvEmail = row.findViewById(R.id.tvApproverTeam) as TextView
        val divider = row.findViewById(R.id.viewDivider) as View
        val txtAvatar = row.findViewById(R.id.tvAvatar) as TextView
        // Throws if parent is null, since its context is needed.
        setAvatarName(type.name, txtAvatar, parent!!.context)
        tvEmail.text = type.email
        // Matches the row id against the stored user ID; if both are 42, "Ann" shows as
        // "Ann(You)".
        if (type.id == CyvalixUtil.getInstance().getPreference().userID.toLong()) {
            tvName.text = type.name + "(You)"
        } else {
            tvName.text = type.name
        }
        // Only the final row drops its divider: with 3 items, position 2 hides it.
        if (position == arrayList.size - 1) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }
        return row
    }


    /**
     * The given list replaces the old one without copying.
     */
    fun setItems(fieldList: ArrayList<ApprovalFieldType>) {
        arrayList = fieldList
        notifyDataSetChanged()
    }

    fun setAvatarName(techName: String?, avatar: TextView, context: Context) {

        // A null or empty name falls back to "Unknown"; a blank name such as "  " is trimmed to an
        // empty string.
        if (!techName.isNullOrEmpty()) {
            avatar.setContent(
                CyvalixListUtil.getTrimmedUserName(techName.trim())
            )
        } else {
            avatar.setContent(
                CyvalixListUtil.getTrimmedUserName("Unknown")
            )
        }
    }
}
