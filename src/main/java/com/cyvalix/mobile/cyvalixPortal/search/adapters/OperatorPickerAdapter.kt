/*
 * Presents operators as a single-choice radio list and checks the row whose operatorId matches
 * selectedOpId. Tapping a row's button stores that id as the new selection, reports the operator
 * and its position to itemListener, and then redraws all rows so the earlier choice is unchecked.
 * The list is fixed at construction, while selectedOpId is public and takes effect on the next
 * bind.
 */
package com.cyvalix.mobile.cyvalixPortal.search.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.Operator
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener

class OperatorPickerAdapter(
    private val list: List<Operator>,
    var itemListener: ItemClickListener<Operator>,
    var selectedOpId: Int
) : RecyclerView.Adapter<OperatorPickerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.operator_item,parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.subject.text = data.displayName
        // Set on every bind because views are recycled; without it a reused button could keep a
        // stale check.
        holder.checkBox.isChecked = selectedOpId == data.operatorId
        holder.checkBox.setOnClickListener {
            // A tapped operator must have a non-null operatorId, since a null id throws here. The
            // id is stored before the redraw so that the redraw shows the new choice.
            selectedOpId = data.operatorId!!
            itemListener.onClick(data,position)
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val subject = itemView.findViewById<View>(R.id.operator_name) as TextView
        val checkBox = itemView.findViewById<RadioButton>(R.id.operator_check)
    }

}
