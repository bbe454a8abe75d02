/*
 * Shows a list of Attachments as rows, each with its file name and a remove icon. The adapter does
 * not delete rows itself: a tap on the icon passes the row's current position and the shared list
 * to the RemoveItemClick callback. The caller can then call removeItem to drop that entry and
 * refresh the rows. addItems keeps the caller's own list rather than a copy, so both sides change
 * the same ArrayList.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R

class AttachmentAdapter(var removeItemClick: RemoveItemClick) :
    RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {
    var attachmentList = ArrayList<Attachments>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var attachNameTv: TextView = view.findViewById(R.id.tvAttachmentName)
        var removeImg: ImageView = view.findViewById(R.id.imgRemove)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_email_attachment, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.attachNameTv.text = attachmentList[position].fileName
        holder.removeImg.setOnClickListener {
            // Reads the holder's position at tap time instead of capturing position, so the index
            // stays right after earlier rows are removed without this row being rebound.
            removeItemClick.removeItem(holder.absoluteAdapterPosition,attachmentList)
        }
    }

    override fun getItemCount(): Int {
        return attachmentList.size
    }

    interface RemoveItemClick{
        fun removeItem(position: Int,attachmentList:ArrayList<Attachments>)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(attachmentList:ArrayList<Attachments>){
        // Assigns the reference, so removals made later through removeItem also change the
        // caller's list.
        this.attachmentList=attachmentList
        notifyDataSetChanged()
    }

    fun removeItem(position: Int){
        // Throws IndexOutOfBoundsException if position is outside the list.
        this.attachmentList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from position onward so they show their shifted entries.
        notifyItemRangeChanged(position,this.attachmentList.size)

    }
}
