/*
 * Shows each GlobalSwitchData as a row with its name, a selection mark and a warning icon, and
 * tracks a single selected id. A tap stores that row's id in selectedId, rebinds every row so the
 * mark moves, and then calls onItemClick with the row's data. updateList swaps in a whole new list
 * and rebinds it.
 */
package com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.auth.GlobalSwitchData
import com.cyvalix.mobile.cyvalixPortal.R

import de.hdodenhof.circleimageview.CircleImageView

/**
 * selectedId starts at -1, so no row is marked unless a row's id equals -1. A null selectedId also
 * marks nothing.
 */
class GlobalSwitchAdapter(private var list: List<GlobalSwitchData>, var selectedId: Long? = -1, var onItemClick: ((GlobalSwitchData) -> Unit)? = null) : RecyclerView.Adapter<GlobalSwitchAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var moduleNameTv: TextView = view.findViewById(R.id.module_name)
        var moduleCheckedIv: ImageView = view.findViewById(R.id.module_checked_iv)
        var modulePlaceHolder: ImageView = view.findViewById(R.id.module_place_holder)
        var moduleAvatar: CircleImageView = view.findViewById(R.id.module_avatar)
        var warningIcon : ImageView = view.findViewById(R.id.warning_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_module_switch_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.moduleNameTv.text = data.name
        // Rows whose id differs from selectedId get an oval tinted with the unselected colour, and
        // a matching row gets a green check. Each branch sets both the image and the filter
        // because row holders are reused.
        if (selectedId == null || selectedId != data.id) {
            holder.moduleCheckedIv.setImageResource(R.drawable.ic_oval)
            val filter = PorterDuffColorFilter(
                holder.itemView.context.resources.getColor(R.color.unselected_color),
                PorterDuff.Mode.SRC_ATOP
            )
            holder.moduleCheckedIv.setColorFilter(filter)
        } else {
            holder.moduleCheckedIv.setImageResource(R.drawable.ic_checked)
            val filter = PorterDuffColorFilter(
                holder.itemView.context.resources.getColor(R.color.green_status),
                PorterDuff.Mode.SRC_ATOP
            )
            holder.moduleCheckedIv.setColorFilter(filter)
        }

        // Only an explicit true shows the warning, while null and false both hide it.
        if (data.isDecommissioning != null && data.isDecommissioning == true) {
            holder.warningIcon.visibility = View.VISIBLE
        } else {
            holder.warningIcon.visibility = View.GONE
        }

        // The avatar and placeholder are hidden on every row, whatever avatarUrl holds.
        holder.moduleAvatar.visibility = View.GONE
        holder.modulePlaceHolder.visibility = View.GONE

        // notifyDataSetChanged runs before the callback, so the moved mark is already queued when
        // the caller reacts.
        holder.itemView.setOnClickListener {
            selectedId = data.id
            notifyDataSetChanged()
            onItemClick?.invoke(data)

        }

        holder.itemView.tag = data
    }

    fun updateList(updatedList: List<GlobalSwitchData>) {
        this.list = updatedList
        notifyDataSetChanged()
    }
}
