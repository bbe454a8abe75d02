/*
 * Displays portal apps as rows with a name and a check mark and tracks which are selected.
 * addItems supplies the apps and setPrivacyStatus the selected ids; each replaces its stored list
 * and rebinds all rows. A row is checked when any selected entry's appId equals its id. Tapping
 * toggles the check and reports it to the listener given at construction, and setClickEnable
 * switches rows between tappable and greyed read-only.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing

class PortalAppsAdapter(private var selectPortalAppsListener: SelectPortalAppsListener) : RecyclerView.Adapter<PortalAppsAdapter.ViewHolder>() {

    interface SelectPortalAppsListener {
        fun selectPortalApps(item: CommentSharing, isAdd: Boolean)
    }

    private var appsList = ArrayList<PortalApps>()
    private var appIdList = ArrayList<CommentSharing>()
    private var isClickEnabled = true

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById(R.id.tvPortalAppName)
        var imgCheck: ImageView = view.findViewById(R.id.imgCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_portal_apps, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = appsList[position]
        holder.tvName.text = item.name

        // Rows start unchecked and are checked on a match: with entries for ids 3 and 7, row 3
        // shows a blue check and row 5 stays grey.
        if (appIdList.size > 0) {
            holder.itemView.isClickable = true
            holder.itemView.isEnabled = true
            disableView(holder)
            appIdList.forEach {
                if (it.appId == item.id) {
                    enableView(holder)
                }
            }
        } else {
            disableView(holder)
            holder.itemView.isClickable = false
            holder.itemView.isEnabled = false
        }

        // This branch runs after the selection branch, so a tappable adapter makes the row
        // clickable again even when no apps are selected.
        if (isClickEnabled) {
            holder.tvName.isEnabled = true
            holder.itemView.isClickable = true
            // The toggle reports CommentSharing(item.id) with true for add and false for remove
            // but leaves appIdList unchanged, so a later rebind shows only what setPrivacyStatus
            // last supplied.
            holder.itemView.setOnClickListener {
                // The check mark's visibility reflects whether the app is currently selected
                if (holder.imgCheck.visibility == View.VISIBLE) {
                    disableView(holder)
                    selectPortalAppsListener.selectPortalApps(CommentSharing(item.id), false)
                } else {
                    enableView(holder)
                    selectPortalAppsListener.selectPortalApps(CommentSharing(item.id), true)
                }
            }
        } else {
            holder.tvName.isEnabled = false
            holder.itemView.isClickable = false
            holder.tvName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.desc_gray))
            DrawableCompat.setTint(holder.imgCheck.drawable, ContextCompat.getColor(holder.itemView.context, R.color.desc_gray))
        }
    }

    private fun enableView(holder: ViewHolder) {
        holder.imgCheck.visibility = View.VISIBLE
        holder.tvName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.blue))
    }

    private fun disableView(holder: ViewHolder) {
        holder.imgCheck.visibility = View.GONE
        holder.tvName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.desc_gray))
    }

    override fun getItemCount(): Int {
        return appsList.size
    }

    fun addItems(list: List<PortalApps>) {
        // A different incoming list empties the previously held list object before replacing it;
        // passing the same object keeps its contents.
        if (appsList !== list) appsList.clear()
        appsList = list as ArrayList<PortalApps>
        notifyDataSetChanged()
    }

    fun setPrivacyStatus(appIdList: ArrayList<CommentSharing>) {
        if (this.appIdList !== appIdList) this.appIdList.clear()
        this.appIdList = appIdList
        notifyDataSetChanged()
    }

    /**
     * No rebind is triggered, so the change appears only when rows are next bound.
     */
    fun setClickEnable(enableClick: Boolean) {
        this.isClickEnabled = enableClick
    }

}
