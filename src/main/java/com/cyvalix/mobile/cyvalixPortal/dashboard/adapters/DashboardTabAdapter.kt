/*
 * Binds a flat list of dashboard tabs into RecyclerView rows, shows an indicator on the row whose
 * tabId equals the selected id fixed at construction, and reports row taps through onItemClick.
 * updateList swaps only the list; the selected id cannot change afterwards.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.DashboardTab
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

class DashboardTabAdapter(
        private var dashboardTabList: List<DashboardTab>?, private val selectedTabId: Long,
        private val onItemClick: (item: DashboardTab) -> Unit
) : RecyclerView.Adapter<DashboardTabAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.dashboard_sub_tab_list_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = dashboardTabList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tabData: DashboardTab? = dashboardTabList?.get(position)
        // Hides the divider under the last row only; with 3 tabs, position 2 has none.
        if (position == itemCount.minus(1)) {
            hide(holder.divider)
        } else {
            show(holder.divider)
        }
        setContent(holder.titleTv, tabData?.name)

        // A null tab gives a null tabId, which never equals the Long, so its indicator is gone.
        if (tabData?.tabId == selectedTabId) {
            holder.indicatorIv.visibility = View.VISIBLE
        } else {
            holder.indicatorIv.visibility = View.GONE
        }

        // The listener is replaced on each bind, so a reused row reports its current tab; a null
        // entry ignores taps.
        holder.itemView.setOnClickListener {
            tabData?.let { onItemClick(it) }
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val titleTv: TextView = itemView.findViewById(R.id.title)
        val indicatorIv: ImageView = itemView.findViewById(R.id.indicator_icon)
        val divider: View = itemView.findViewById(R.id.line)
    }

    fun updateList(list: List<DashboardTab>) {
        dashboardTabList = list
        notifyDataSetChanged()
    }
}
