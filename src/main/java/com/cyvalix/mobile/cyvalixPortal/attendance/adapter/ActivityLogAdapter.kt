/*
 * Renders attendance transactions as RecyclerView rows, each with an action label, a clock time,
 * an optional note and an icon over a tinted background. The owner replaces the whole list through
 * loadItems, which rebinds every row, and onBindViewHolder then reads one ActivityLogDetails per
 * position. The icon pair is chosen on two axes: a phone or laptop glyph by whether the source
 * type is MOBILE, and yellow break art or green art by whether the transaction is a break. The
 * time is formatted from epoch milliseconds with the device's time zone.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.attendance.AttendanceConstants
import com.cyvalix.mobile.cyvalixPortal.attendance.model.ActivityLogDetails

class ActivityLogAdapter : RecyclerView.Adapter<ActivityLogAdapter.ViewHolder>() {

    private var activityList = ArrayList<ActivityLogDetails>()
    private val dateFormat = "h:mm a"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_activity_log_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = activityList[position]
        // Any notes value other than the empty string, including null, keeps the description
        // visible.
        if(item.notes != ""){
            holder.activityDesc.visibility = View.VISIBLE
            holder.activityDesc.text = item.notes
        }else{
            holder.activityDesc.visibility = View.GONE
        }
        // Type matching ignores case; a type that matches none of these four leaves the status
        // text untouched.
        if (item.transactionType.equals(AttendanceConstants.CHECK_OUT, true))
            holder.activityStatus.text = holder.activityStatus.resources.getText(R.string.check_out)
        else if (item.transactionType.equals(AttendanceConstants.CHECK_IN, true))
            holder.activityStatus.text = holder.activityStatus.resources.getText(R.string.check_in)
        else if (item.transactionType.equals(AttendanceConstants.RESUME_WORK, true))
            holder.activityStatus.text = holder.activityStatus.resources.getText(R.string.resume)
        else if (item.transactionType.equals(AttendanceConstants.BREAK_TRANSACTION, true))
            holder.activityStatus.text = holder.activityStatus.resources.getText(R.string.break_text)


        // With the pattern h:mm a, a transaction at 14:05 local time renders as 2:05 PM.
        holder.time.text =
            convertDate("${item.transactionTime}", dateFormat)

        // Any source other than MOBILE, compared ignoring case, gets the laptop icons.
        if (item.sourceType.equals(AttendanceConstants.SOURCE_TYPE, true)) {
            if (item.transactionType.equals(AttendanceConstants.BREAK_TRANSACTION, true)) {
                holder.logoBg.setImageResource(R.drawable.circle_break_background)
                holder.logoImg.setImageResource(R.drawable.phone_yellow)
            } else {
                holder.logoImg.setImageResource(R.drawable.phone_green)
                holder.logoBg.setImageResource(R.drawable.circle_shape_attendance)
            }
        } else {
            if (item.transactionType.equals(AttendanceConstants.BREAK_TRANSACTION, true)) {
                holder.logoBg.setImageResource(R.drawable.circle_break_background)
                holder.logoImg.setImageResource(R.drawable.laptop_yellow)
            } else {
                holder.logoImg.setImageResource(R.drawable.laptop_green)
                holder.logoBg.setImageResource(R.drawable.circle_shape_attendance)
            }
        }

    }

    override fun getItemCount(): Int {
        return activityList.size
    }

    /**
     * Copies the caller's items into the adapter's own list, so later edits to the caller's list
     * are not seen until the next call.
     */
    fun loadItems(list: ArrayList<ActivityLogDetails>) {
        activityList.clear()
        activityList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A string that is not a whole number, such as "null" from interpolating a null time, makes
     * toLong throw NumberFormatException.
     */
    private fun convertDate(dateInMilliseconds: String, dateFormat: String): String {
        return DateFormat.format(dateFormat, dateInMilliseconds.toLong()).toString()
    }

    /**
     * Finds the row's views once per inflated layout so binding does not search the view tree
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val activityStatus: TextView = itemView.findViewById(R.id.tvActivityTitle)
        val time: TextView = itemView.findViewById(R.id.tvActivityTime)
        val logoImg: ImageView = itemView.findViewById(R.id.ivActivityLogoImg)
        val logoBg: ImageView = itemView.findViewById(R.id.ivLogoBackground)
        val divider: View = itemView.findViewById(R.id.dividerId)
        val activityDesc: TextView = itemView.findViewById(R.id.tvActivityDesc)
    }
}
