/*
 * Fills a RecyclerView with action-sheet rows, each showing one ActionSheetData's title and icon.
 * A tap on a row reports that item's title through the UrlActionClick passed in at construction.
 * The adapter keeps the given list itself, not a copy, so the row count follows actionList's
 * current size.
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

class UrlActionAdapter(context: Context,
                       array: ArrayList<ActionSheetData>,
                       private val urlActionClick: UrlActionClick) :
    RecyclerView.Adapter<UrlActionAdapter.ViewHolder>() {
    var context: Context? = context
    var actionList: ArrayList<ActionSheetData> = array

    interface UrlActionClick {
        /**
         * Receives the tapped row's title rather than its position or icon, so callers tell
         * actions apart by their label text.
         */
        fun onUrlActionClick(item: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_action_sheet, parent, false);
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataItem = actionList[position]
        holder.actionNameTv.text = dataItem.title
        holder.imgIv.setImageResource(dataItem.icon)
        // The listener captures this row's dataItem, so a tap reports the title that was bound at
        // this position.
        holder.itemView.setOnClickListener {
            urlActionClick?.onUrlActionClick(dataItem.title)
        }

    }

    override fun getItemCount(): Int {
        return actionList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var actionNameTv: TextView = view.findViewById(R.id.tvActionName)
        var imgIv: ImageView = view.findViewById(R.id.ivImg)
    }
}
