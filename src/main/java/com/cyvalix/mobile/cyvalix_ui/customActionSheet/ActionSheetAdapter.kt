/*
 * Renders each ActionSheetData as a row showing its title and icon, and reports the tapped row's
 * title through ActionClick. The list is read directly on every bind and count, so rows reflect
 * the caller's current contents.
 */
package com.cyvalix.mobile.cyvalix_ui.customActionSheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalix_ui.R

class ActionSheetAdapter(context: Context, array: ArrayList<ActionSheetData>, actionClick: ActionClick) : RecyclerView.Adapter<ActionSheetAdapter.ActionSheetViewHolder>() {

    interface ActionClick {
        fun onActionClick(item:String)
    }

    inner class ActionSheetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var actionNameTv : TextView = view.findViewById(R.id.tvActionName)
        var imgIv : ImageView = view.findViewById(R.id.ivImg)
    }

    var context: Context? = null
    var actionList = ArrayList<ActionSheetData>()
    private var actionClick: ActionClick? = null

    init {
        this.context = context
        // Keeps the caller's list by reference rather than a copy.
        actionList = array
        this.actionClick = actionClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionSheetAdapter.ActionSheetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_action_sheet, parent, false)
        return  ActionSheetViewHolder(view)
        }

    override fun onBindViewHolder(holder: ActionSheetViewHolder, position: Int) {
        val data = actionList[position]
        holder.actionNameTv.text = data.title
        holder.imgIv.setImageResource(data.icon)
        // The title, not the position, is sent back; the sheet matches it against FileDownloadType
        // strings to choose the action.
        holder.itemView.setOnClickListener {
            actionClick?.onActionClick(data.title)
        }
    }

    override fun getItemCount(): Int {
        return actionList.size
    }
}
