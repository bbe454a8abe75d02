/*
 * Shows a RecyclerView of ResAssets in which at most one row is checked at a time. The selection
 * is the id in selectedId, and -1 means none. Each bind sets the checkbox from that id, and each
 * checkbox change updates the id and the items' isSelected flags. It also calls onItemClick and
 * rebinds every row so the other checkboxes follow.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.ResAssets
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.fc_module_android.data.interfaces.ItemListener
import com.cyvalix.mobile.cyvalix_ui.util.getStringSubData

/**
 * When selectedId is passed in, that row is checked and reported through onItemClick the first
 * time it is bound.
 */
class AssetsListAdapter(
    private val list: List<ResAssets>,
    var activity: Activity,
    var selectedId: Long = -1L
) : RecyclerView.Adapter<AssetsListAdapter.ViewHolder>() {

    var mListener: ItemListener<Any>? = null
    private val TAG = "AssetsListAdapter"

    var onItemClick: ((ResAssets) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.asset_list_item, parent, false).run {
            ViewHolder(this, mListener)
        }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.txtType?.text = model.category.id?.getStringSubData("category", "primaryValue")
        holder.txtTitle?.text = model.name
        holder.txtId?.text = "#" + model.id

        // The old listener is removed first. Otherwise setting isChecked on a recycled holder
        // would fire the listener of the row it showed before and change the selection.
        holder.checkBox?.setOnCheckedChangeListener(null)

        holder.checkBox?.isChecked = model.id == selectedId
        // This runs on every bind of the selected row, including rebinds after
        // notifyDataSetChanged, so onItemClick can fire more than once for the same choice.
        if (holder.checkBox?.isChecked == true) {
            model.isSelected = true
            selectedId = model.id!!
            onItemClick?.invoke(model)
        }

        // For example, with selectedId 7, checking the row with id 9 sets selectedId to 9. The
        // rebind then unchecks row 7 with its listener detached, so the selection is not reset to
        // -1. A row with a null id fails on the !! when it is checked.
        holder.checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                list.forEach { it.isSelected = false }
                model.isSelected = true
                selectedId = model.id!!
                onItemClick?.invoke(model)
            } else {
                model.isSelected = false
                selectedId = -1
                onItemClick?.invoke(model)
            }
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(itemView: View, listener: ItemListener<Any>?): RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var txtTitle: TextView? = null
        var txtId: TextView? = null
        var checkBox: CheckBox? = null
        var txtType: TextView? = null

        init {
            mListener = listener
            txtTitle = itemView.findViewById(R.id.resource_name)
            txtId = itemView.findViewById(R.id.resource_id)
            txtType = itemView.findViewById(R.id.resource_category)
            checkBox = itemView.findViewById(R.id.cbLabel)

            itemView.setOnClickListener(this)
        }

        /**
         * A tap anywhere on the row flips its checkbox, which then goes through the checked-change
         * listener set in onBindViewHolder.
         */
        override fun onClick(v: View?) {
            val checkBox1 = v?.findViewById<CheckBox>(R.id.cbLabel)
            if (v != null && checkBox1 != null) {
                checkBox1.isChecked = !checkBox1.isChecked
            }
        }
    }

}
