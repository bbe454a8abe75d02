/*
 * Shows a list of orgs as rows, each with its name and a check mark on the row whose orgId equals
 * selectedId. Tapping a row makes that org the selected one, redraws every row so only that row
 * stays checked, and then passes the org to the listener. updateList swaps in new data and a new
 * selection together and redraws all rows.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment.adapters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.Org
import com.cyvalix.mobile.cyvalixPortal.R

class OrgSwitchAdapter(
    onOrgClickListener: OnOrgClickListener
) : RecyclerView.Adapter<OrgSwitchAdapter.OrgSwitchViewHolder>() {

    private var list = ArrayList<Org>()
    private var selectedId: Long = -1L
    /**
     * Kept nullable, so the click handler reaches it through a safe call.
     */
    private var onOrgClickListener: OnOrgClickListener? = onOrgClickListener

    /**
     * Keeps a copy of orgsList, and the next call clears that copy before
     * replacing it. The initial selectedId of -1 checks no row unless an org has that id.
     */
    fun updateList(orgsList: ArrayList<Org>, selectedId: Long) {
        list.clear()
        list = ArrayList(orgsList)
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrgSwitchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_org_row, parent, false)
        return OrgSwitchViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrgSwitchViewHolder, position: Int) {
        val org = list[position]
        holder.tvOrgName.text = org.name

        // Each bind sets both the image and the tint in both branches. Holders are recycled, so a
        // branch that skipped either call would leave the previous row's check state on screen.
        if (selectedId == org.orgId) {
            holder.orgCheckedIv.setImageResource(R.drawable.ic_checked)
            holder.orgCheckedIv.setColorFilter(
                PorterDuffColorFilter(
                    holder.itemView.context.resources.getColor(R.color.green_status),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        } else {
            holder.orgCheckedIv.setImageResource(R.drawable.ic_oval)
            holder.orgCheckedIv.setColorFilter(
                PorterDuffColorFilter(
                    holder.itemView.context.resources.getColor(R.color.unselected_color),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        }

        // The handler captures the org bound at this moment. selectedId is updated before the
        // redraw, so the old row unchecks and the new one checks before the listener runs.
        holder.itemView.setOnClickListener {
            selectedId = org.orgId
            notifyDataSetChanged()
            onOrgClickListener?.onOrgItemClick(org)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Views are looked up once when the holder is created, not on every bind.
     */
    inner class OrgSwitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvOrgName: TextView = view.findViewById(R.id.org_name)
        val orgCheckedIv: ImageView = view.findViewById(R.id.org_checked_iv)
    }

    interface OnOrgClickListener {
        fun onOrgItemClick(org: Org)
    }
}
