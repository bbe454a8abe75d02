/*
 * Shows a quote's from/to details as title/value rows in a RecyclerView. `loadItems` copies the
 * entries in and redraws. While binding, the title decides two extras: a divider above any row
 * whose title mentions "from", except the first, and a colored dot for a criticality row whose
 * color follows its value.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteFromTo
import java.util.Locale

class QuoteFromToAdapter : RecyclerView.Adapter<QuoteFromToAdapter.ViewHolder>() {

    var list: ArrayList<QuoteFromTo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_quote_fromto, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.tvDesc.text = model.value
        holder.tvTitle.text = model.title

        // The divider is shown only when the title contains "from" ignoring case and the row is
        // not first. For example, titles [From, To, From] show a divider only above index 2. A
        // null title hides it.
        if (model.title != null && model.title!!.contains(
                "from",
                true
            ) && position != 0
        ) holder.viewDivider.visibility = View.VISIBLE else holder.viewDivider.visibility =
            View.GONE

        // Only rows whose title contains "criticality", ignoring case, show the dot; all others
        // hide it in the else branch.
        if (model.title != null && model.title!!.contains("criticality", true)) {
            holder.ivDot.visibility = View.VISIBLE
            // The value is lowercased with `Locale.ROOT`, so "High" or "HIGH" matches "high"
            // whatever the device language. A value outside these three sets no color filter.
            when (model.value?.lowercase(Locale.ROOT)) {
                "high" -> {
                    holder.ivDot.setColorFilter(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.critical_high
                        )
                    )
                }

                "normal" -> {
                    holder.ivDot.setColorFilter(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.critical_normal
                        )
                    )
                }

                "low" -> {
                    holder.ivDot.setColorFilter(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.critical_low
                        )
                    )
                }
            }
        } else {
            holder.ivDot.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Copies elements instead of keeping the caller's list, then redraws every row.
     */
    fun loadItems(list: ArrayList<QuoteFromTo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDesc: TextView = view.findViewById(R.id.tvDesc)
        val viewDivider: View = view.findViewById(R.id.viewDivider)
        val ivDot: ImageView = view.findViewById(R.id.ivDot)
    }
}
