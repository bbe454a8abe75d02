/*
 * Shows dashboard groups as cards. Each card is titled with its tabs' names joined by commas, plus
 * a "+N" count for the names that did not fit on the first line. onBindViewHolder gets the group's
 * tabs from DashboardUtil and highlights the card whose tabs include selectedTabId. It then hands
 * the tabs to ViewHolder.map, which fits the title after layout. updateList replaces both the
 * groups and the selected id before redrawing every row.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.DashboardGroup
import com.cyvalix.mobile.cyvalixCore.model.DashboardTab
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.util.DashboardUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class DashboardTabGroupAdapter(
        private var dashboardGrpList: List<DashboardGroup>, private var selectedTabId: Long,
        private val onItemClick: (item: DashboardGroup) -> Unit
) : RecyclerView.Adapter<DashboardTabGroupAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.dashboard_tab_group_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = dashboardGrpList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val grpTabList: DashboardGroup = dashboardGrpList[position]
        val tabList = DashboardUtil.getTabList(grpTabList)
        // Resets to the unselected look first because holders are reused. The loop then switches
        // to the selected look and stops at the first tab whose id matches; an empty tab list
        // keeps the reset.
        holder.cardView.setBackground(ResourcesCompat.getDrawable(holder.itemView.resources,
                R.drawable.unselected_dashboard_grp, null))
        holder.indicatorIv.visibility = View.GONE
        for (tab in tabList) {
            if (tab.tabId == selectedTabId) {
                holder.cardView.setBackground(ResourcesCompat.getDrawable(holder.itemView.resources,
                        R.drawable.selected_dashboard_grp, null))
                holder.indicatorIv.visibility = View.VISIBLE
                break
            } else {
                holder.cardView.setBackground(ResourcesCompat.getDrawable(holder.itemView.resources,
                        R.drawable.unselected_dashboard_grp, null))
                holder.indicatorIv.visibility = View.GONE
            }
        }
        holder.map(tabList.toMutableList())
        holder.itemView.setOnClickListener {
            onItemClick(grpTabList)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleTv: TextView =      itemView.findViewById(R.id.dashboard_group_title)
        val countTv: TextView =      itemView.findViewById(R.id.tabCount)
        val cardView: CardView =     itemView.findViewById(R.id.group_card_view)
        val shadowLayer1: CardView = itemView.findViewById(R.id.shadow_layer_1)
        val shadowLayer2: CardView = itemView.findViewById(R.id.shadow_layer_2)
        val indicatorIv: ImageView = itemView.findViewById(R.id.indicator_icon)

        /**
         * Stacks shadow layers behind cards with more than one tab, and builds the title by adding
         * one name at a time until the text ellipsizes.
         */
        fun map(list: MutableList<DashboardTab>) {
            if (list.isNotEmpty()) {
                if (list.size == 1) {
                    removeLayers()
                } else {
                    showLayers()
                }
                countTv.visibility = View.VISIBLE
                var lastDisplayIndex = list.size - 1
                var tabDisplayString = ""
                // Runs after the TextView is laid out, because before that its layout is null and
                // ellipsis counts are unknown. The count badge is set only inside this posted
                // block.
                titleTv.post {

                    for(tabData in list){
                        tabDisplayString = if(tabDisplayString.isEmpty())
                            tabData.name
                        else
                            tabDisplayString + ", " + tabData.name

                        setContent(titleTv, tabDisplayString)
                        val layout = titleTv.layout
                        if (layout != null) {
                            if(layout.getEllipsisCount(0) > 0){
                                // If the cut is at least as long as the name just added, that
                                // whole name is hidden and the previous index is the last one
                                // shown; otherwise the name counts as partly shown. indexOf gives
                                // the first equal element, which is this one unless an earlier tab
                                // equals it.
                                lastDisplayIndex = if(layout.getEllipsisCount(0) >= tabData.name.length){
                                    list.indexOf(tabData) - 1
                                } else {
                                    list.indexOf(tabData)
                                }
                                break
                            }
                        }
                    }
                    // When nothing was cut off, lastDisplayIndex stays at the last index and the
                    // count is hidden, the same as when every tab fits.
                    if(lastDisplayIndex == list.size-1) {
                        countTv.visibility = View.GONE
                    } else {
                        // Counts the hidden names after lastDisplayIndex. With 4 tabs and the
                        // third fully cut, lastDisplayIndex is 1 and the badge shows "+2"; with
                        // the third only partly cut, it is 2 and shows "+1".
                        setContent(countTv, "+"+(list.size -1 -lastDisplayIndex))
                        countTv.visibility = View.VISIBLE
                    }
                }
            } else {
                removeLayers()
                setContent(titleTv, "")
                countTv.visibility = View.GONE
            }
        }

        private fun removeLayers() {
            val p = cardView.layoutParams as ViewGroup.MarginLayoutParams
            // Margins are in pixels; the zero bottom margin leaves no room under the card while
            // the shadow layers are hidden.
            p.setMargins(24, 60, 24, 0)
            cardView.layoutParams = p
            shadowLayer1.visibility = View.GONE
            shadowLayer2.visibility = View.GONE
        }

        private fun showLayers() {
            val p = cardView.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(24, 60, 24, 50)
            cardView.layoutParams = p
            shadowLayer1.visibility = View.VISIBLE
            shadowLayer2.visibility = View.VISIBLE
        }
    }

    fun updateList(list: List<DashboardGroup>, selectedTabId: Long) {
        this.dashboardGrpList = list
        this.selectedTabId = selectedTabId
        notifyDataSetChanged()
    }
}
