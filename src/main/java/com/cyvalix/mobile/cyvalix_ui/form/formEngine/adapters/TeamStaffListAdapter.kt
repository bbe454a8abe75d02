/*
 * Shows a list of PickList entries in a RecyclerView and tracks one selected entry, matched by
 * value rather than by object. Binding marks the row whose value equals selectedPick with a
 * visible check image and a border background, and clears both on every other row. A tap toggles
 * the selection, passes the new pick to onItemClick and rebinds every row. updateList swaps the
 * data and changes the selection only when it is given a non-null pick.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.R

class TeamStaffListAdapter(
        var pickList: List<PickList>,
        var selectedPick: PickList = PickList(-1L, "--")
) :
        RecyclerView.Adapter<TeamStaffListAdapter.TeamStaffViewHolder>() {
     /**
      * Receives the new selection after each tap; when the tapped row was already selected, it
      * receives the -1 placeholder instead of the row.
      */
     var onItemClick: ((PickList) -> Unit)? = null

    inner class TeamStaffViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.group_name)!!
        var imageView: ImageView = itemView.findViewById(R.id.select)!!
        var linearLayout: LinearLayout = itemView.findViewById(R.id.group_layout)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamStaffViewHolder {
        return TeamStaffViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.dialog_frag_list_2,
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: TeamStaffViewHolder,
                                  position: Int) {
        val item = pickList[position]
        // The label is force-unwrapped, so an entry with a null label throws while binding.
        item.label!!.also { holder.textView.text = it }
        holder.itemView.tag = item

       // Only values are compared, so every row that shares the selected value is marked.
       if(item.value == selectedPick.value) {
            holder.imageView.visibility = View.VISIBLE
            holder.linearLayout.setBackgroundResource(R.drawable.item_select_border)
        } else {
            holder.imageView.visibility = View.GONE
            holder.linearLayout.setBackgroundResource(0)
        }

        // Clicking the selected entry again clears the selection
        holder.itemView.setOnClickListener {
           val pick = if (selectedPick.value == item.value) PickList(-1L, "--") else item
            selectedPick = pick
            onItemClick?.invoke(pick)
            // Every row is rebound so that the row selected before loses its highlight.
            notifyDataSetChanged()
        }

    }

    override fun getItemCount() = pickList.size

    fun updateList(
            pickList: List<PickList>,
            selPick: PickList?
    ) {
        this.pickList =pickList
        // A null pick keeps the current selection, even if no entry in the new list has its value.
        selPick?.let {
            this.selectedPick = selPick
        }
        notifyDataSetChanged()
    }
}
