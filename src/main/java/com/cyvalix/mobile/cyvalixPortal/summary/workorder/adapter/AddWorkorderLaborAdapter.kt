/*
 * Shows labor entries in a RecyclerView as selectable rows with a name, a phone number and a
 * selection icon. Which rows count as selected is held in selectedLaborIds, and every bind reads
 * it to choose the check icon or the tinted circle. A tap on the icon flips the holder's own flag
 * and reports the labor and row position to the Listener without touching selectedLaborIds. Those
 * ids change only through addToSelectedLaborList and removeSelectedLaborFromList, and each of them
 * rebinds the row at the position it is given.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.Labor
import com.cyvalix.mobile.cyvalixPortal.R

class AddWorkorderLaborAdapter(
    var context: Context,
    var laborList: MutableList<Labor>,
    var mListener: Listener,
    var currency: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Selection is kept by labor id rather than by position, and updateLaborList leaves it alone,
     * so selected ids carry over when the list is replaced.
     */
    var selectedLaborIds = mutableListOf<Long>()
    var circleIcon: Drawable
    var selectedIcon: Drawable

    init {
        selectedIcon = context.resources.getDrawable(R.drawable.ic_checked)
        // SRC_ATOP repaints the opaque pixels of the oval with the not-selected color while
        // leaving its shape intact.
        val colorFilter =
            PorterDuffColorFilter(
                context.resources.getColor(R.color.LaborNotSelectedIconColor),
                PorterDuff.Mode.SRC_ATOP
            )
        circleIcon = context.resources.getDrawable(R.drawable.ic_oval)
        circleIcon.colorFilter = colorFilter
    }

    interface Listener {
        fun onLaborSelected(selected: Boolean, labor: Labor, listPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.wo_labor_list_item, parent, false)
        return LaborViewHolder(v, mListener)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val labor = laborList[position]

        if (holder is LaborViewHolder) {
            // Throws if the labor has no name.
            holder.lbrName.text = labor.name!!

            holder.phone.visibility = View.VISIBLE
            // A number whose string form is empty or exactly "0" shows "---" instead; for example,
            // a phone number of 0 is shown as "---".
            if (!TextUtils.isEmpty( labor.phoneNumber.toString()) &&  labor.phoneNumber.toString() != "0") {
                val phoneString = labor.phoneNumber.toString()
                holder.phone.text = phoneString
            } else {
                holder.phone.text = "---"
            }

            // Both the flag and the icon are set from the ids on every bind because holders are
            // recycled; otherwise a reused holder would keep the previous row's state.
            if (selectedLaborIds.contains(labor.id!!)) {
                holder.selected = true
                holder.selBtn.setImageDrawable(selectedIcon)
            } else {
                holder.selected = false
                holder.selBtn.setImageDrawable(circleIcon)
            }
        }
    }

    override fun getItemCount(): Int {
        return laborList.size
    }

    /**
     * Refills the same list object the adapter was built with; null leaves it empty.
     */
    fun updateLaborList(list: List<Labor>?) {
        laborList.clear()
        list?.let {
            laborList.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun addToSelectedLaborList(
        l: Long,
        listPos: Int
    ) {
        // The guard keeps each id at most once, so a single remove is enough to clear it.
        if (!selectedLaborIds.contains(l)) {
            selectedLaborIds.add(l)
        }
        notifyItemChanged(listPos)
    }

    fun removeSelectedLaborFromList(
        l: Long,
        listPos: Int
    ) {
        selectedLaborIds.remove(l)
        notifyItemChanged(listPos)
    }

    inner class LaborViewHolder(itemView: View, listener: Listener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
         var lbrName: TextView = itemView.findViewById(R.id.lbrName_tv)
         var phone: TextView = itemView.findViewById(R.id.phone_tv)
         var selBtn: ImageView = itemView.findViewById(R.id.lbrSelBtn)
         var selected = false

        init {
            selBtn.setOnClickListener(this)
        }

        /**
         * The flip changes only this holder's flag; the next bind resets it from selectedLaborIds.
         */
        override fun onClick(v: View) {
            val id = v.id
            val labor = laborList[adapterPosition]
            if (id == R.id.lbrSelBtn) {
                selected = !selected
                mListener.onLaborSelected(selected, labor, adapterPosition)
            }
        }
    }
}
