/*
 * Shows a searchable list of CC email recipients in a RecyclerView, each row with the address, the
 * name and a coloured initials avatar. addItems hands the adapter a list that becomes both the
 * full list and the shown list, then redraws. The Filter searches the full list for addresses
 * containing the typed text, ignoring case, and publishResults makes the matches the shown list.
 * Binding, counting and clicks all work on the shown list, and a tap passes the row position and
 * entry to the host's OnClickListener.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class EmailCcAdapter(var onClickListener: OnClickListener) :
    RecyclerView.Adapter<EmailCcAdapter.ViewHolder>(), Filterable {

    /**
     * Full set of recipients that the filter searches.
     */
    var emailList = ArrayList<CCEmail>()
    /**
     * Shown list: rows are bound from it and getItemCount reports its size.
     */
    var filterEmailList = ArrayList<CCEmail>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var emailIdCcTv: TextView = view.findViewById(R.id.tvEmailIdCc)
        var nameTv: TextView = view.findViewById(R.id.tvName)
        var avatarTv: TextView = view.findViewById(R.id.imgAvatar)
    }

    interface OnClickListener {
        fun onItemClick(position: Int, name: CCEmail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailCcAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_email_cc, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmailCcAdapter.ViewHolder, position: Int) {
        // Position indexes the filtered list, so it is relative to what is currently shown, not to
        // emailList.
        holder.emailIdCcTv.text = filterEmailList[position].email
        holder.nameTv.text = filterEmailList[position].name
        holder.itemView.setOnClickListener {
            onClickListener.onItemClick(position, filterEmailList[position])
        }
        // The avatar is built from the name, not the email address.
        setAssignedTo(filterEmailList[position].name, holder.avatarTv)
    }

    override fun getItemCount(): Int {
        return filterEmailList.size
    }

    fun addItems(emailList: ArrayList<CCEmail>) {
        this.emailList.clear()
        // After this both fields point to the same list object until a filter result replaces
        // filterEmailList.
        this.emailList = emailList
        this.filterEmailList = emailList
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val string = constraint.toString()
                val resultList: ArrayList<CCEmail>
                // Empty text returns emailList itself rather than a copy, so every entry is shown
                // again.
                if (string.isEmpty()) {
                    resultList = emailList
                } else {
                    val emailFilterList = ArrayList(emailList.filter {
                        it.email?.lowercase()?.contains(string.lowercase()) == true
                    })
                    resultList = emailFilterList
                }
                val filterResults = FilterResults().apply {
                    values = resultList
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
               // Replaces the shown list with the filter's result and redraws every row.
               filterEmailList = results?.values  as ArrayList<CCEmail>
                notifyDataSetChanged()
            }

        }
    }

    /**
     * The avatar view's background must be a GradientDrawable, or the cast throws
     * ClassCastException.
     */
    private fun setAssignedTo(techName: String?, imgAvatar: TextView) {
        // A null or empty name gets the accent colour and the initials of "Unknown". Any other
        // name gets the colour string CyvalixListUtil.getRandomBgColor returns for it, parsed by
        // Color.parseColor.
        if (techName.isNullOrEmpty()) {
            (imgAvatar.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    imgAvatar.context,
                    R.color.colorAccent
                )
            )
            imgAvatar.setContent(
                CyvalixListUtil.getTrimmedUserName("Unknown")
            )
        } else {
            (imgAvatar.background as GradientDrawable).setColor(
                Color.parseColor(
                    CyvalixListUtil.getRandomBgColor(
                        techName
                    )
                )
            )
            imgAvatar.setContent(
                CyvalixListUtil.getTrimmedUserName(techName)
            )
        }
    }
}
