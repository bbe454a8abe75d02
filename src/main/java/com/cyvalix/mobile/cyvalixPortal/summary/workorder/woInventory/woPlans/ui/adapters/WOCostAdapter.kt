/*
 * Shows a work order's cost lines in a RecyclerView, one row per WOCost with a localized category
 * label and the cost formatted with the currency. Rows come only from updateList. It drops item
 * and tool lines when the INVENTORY permission check fails, then redraws. onBindViewHolder reads
 * that filtered list, and a long press hands the row's WOCost to onItemClick.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.WOCost
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil

class WOCostAdapter(
    var context: Context,
    var costList: List<WOCost>,
    var currency: String?,

    ) : RecyclerView.Adapter<WOCostAdapter.ViewHolder>() {

    /**
     * Backs every row and starts empty, so the adapter shows nothing until updateList fills it.
     */
    private var listOfCosts: ArrayList<WOCost> = ArrayList()
    /**
     * Set by the caller; it runs on a long press rather than a tap, and is skipped while null.
     */
    var onItemClick: ((WOCost) -> Unit)? = null
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var itemName: TextView = itemView.findViewById(R.id.cost_name_tv)
        var cost: TextView = itemView.findViewById(R.id.cost_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cost_item, parent, false)
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ob = listOfCosts[position]
        // Fixed category keys map to localized labels, and any other name is shown as it is. An
        // empty name falls back to the other_cost label, e.g. "Fuel" stays "Fuel" while "" becomes
        // the other_cost string.
        holder.itemName.text = when (ob.name) {
            "item" -> {
                context.resources.getString(R.string.items)
            }
            "tool" -> {
                context.resources.getString(R.string.tools)
            }
            "service" -> {
                context.resources.getString(R.string.services)
            }
            "labour" -> {
                context.resources.getString(R.string.labors)
            }
            "Misc Cost" -> {
                context.resources.getString(R.string.misc)
            }
            else -> {
                ob.name
                    .ifEmpty {
                        context.resources.getString(R.string.other_cost)
                    }
            }
        }

        holder.itemView.setOnLongClickListener {
            onItemClick?.invoke(ob)
            // Returning true consumes the long press, so no regular click follows it.
            return@setOnLongClickListener true
        }

        holder.cost.text = context.resources.getString(
            R.string.cost_value,
            currency,
            CyvalixListUtil.twoDecimalPrecision(ob.cost)
        )
    }

    override fun getItemCount(): Int {
        return listOfCosts.size
    }

    fun updateList(costList: List<WOCost>) {
        listOfCosts.clear()
        // Without the INVENTORY permission, rows named item or tool are left out; every other row
        // keeps its order.
        if (!CyvalixListUtil.checkPermission("INVENTORY")) {
            for (item in costList) {
                if ((item.name != "item") and (item.name != "tool")) {
                    listOfCosts.add(item)
                }
            }
        } else
            listOfCosts.addAll(costList)
        notifyDataSetChanged()
    }

}
