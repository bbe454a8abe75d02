/*
 * Shows a list of DashboardLookupItem rows, each with a checkbox, and lets the user pick one item
 * (singleSelection) or several. Binding sets each checkbox from the selection state, which is
 * selectedItem matched by label in single mode or selectedIdList matched by value in multi mode.
 * It writes the result back into item.isSelected and reports checked rows through onItemClick.
 * Tapping a row toggles its checkbox. The checkbox listener then updates selectedItem, calls
 * onItemClick and rebinds every row. The items in list are mutated in place.
 */
package com.cyvalix.mobile.fc_dashboard.userFilter.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_module_android.data.interfaces.ItemListener

/**
 * singleSelection decides both which checkbox view each holder uses and which selection source
 * binding compares against.
 */
class DashboardLookupListAdapter(private val list: List<DashboardLookupItem>,
                                 var selectedItem: DashboardLookupItem? = null, var singleSelection: Boolean = true)
    : RecyclerView.Adapter<DashboardLookupListAdapter.ViewHolder>() {

    var onItemClick: ((DashboardLookupItem) -> Unit)? = null
    /**
     * Read only in multi-selection mode; null makes every row bind unchecked.
     */
    var selectedIdList: ArrayList<DashboardLookupItem>? = null

    private var mListener: ItemListener<Any>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dashboard_lookup_item, parent, false)
        return ViewHolder(view, mListener)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = list[position]
        holder.txtTitle?.text = item.label
        holder.txtId?.text = "#${item.value}"

        // Dropping the old listener first keeps the isChecked assignments below from firing a
        // recycled row's listener, which would change the selection and call notifyDataSetChanged
        // during binding.
        holder.checkBox?.setOnCheckedChangeListener(null) //removing the check listener

        if (singleSelection) {
            // A null selectedItem gives a null label here, so only items whose label is also null
            // come out checked.
            holder.checkBox?.isChecked = (item.label == selectedItem?.label)
            item.isSelected = holder.checkBox?.isChecked
            if (holder.checkBox?.isChecked == true) {
                item.isSelected = true
                selectedItem = item
                // This fires on every bind of a checked row, not only on taps, so onItemClick can
                // be called again as rows scroll back into view.
                onItemClick?.invoke(item)
            }
        } else {
            when {
                (selectListContains(item)) -> {
                    holder.checkBox?.isChecked = true
                    item.isSelected = holder.checkBox?.isChecked
                    if (holder.checkBox?.isChecked == true) {
                        item.isSelected = true
                        selectedItem = item
                        onItemClick?.invoke(item)
                    }
                }
                else -> {
                    holder.checkBox?.isChecked = false
                    item.isSelected = holder.checkBox?.isChecked
                }
            }
        }

        holder.checkBox?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                item.isSelected = true
                selectedItem = item
                onItemClick?.invoke(item)
            } else {
                item.isSelected = false
                // Unchecking clears selectedItem in both modes, even if other rows are still
                // checked in multi mode.
                selectedItem = null
                onItemClick?.invoke(item)
            }
            // Rebinding all rows makes single mode uncheck the previously picked row. In multi
            // mode the rows' checked state after rebinding comes from selectedIdList, which only
            // the onItemClick handler can change.
            notifyDataSetChanged()
        }

    }

    /**
     * Linear scan that stops at the first value match; two null values count as equal.
     */
    private fun selectListContains(pick: DashboardLookupItem): Boolean {
        selectedIdList?.forEach { item ->
            if (item.value == pick.value) {
                return true
            }
        }
        return false
    }

    inner class ViewHolder(itemView: View, listener: ItemListener<Any>?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var txtTitle: TextView? = null
        var txtId: TextView? = null
        var checkBox: CheckBox? = null

        init {
            txtTitle = itemView.findViewById(R.id.pickList_name)
            txtId = itemView.findViewById(R.id.pickList_id)

            // The layout has two checkboxes and the mode at creation picks one, so changing
            // singleSelection later does not affect holders that already exist.
            checkBox = if (singleSelection) {
                itemView.findViewById(R.id.cbLabel_single)
            } else {
                itemView.findViewById(R.id.cbLabel)
            }

            checkBox?.visibility = View.VISIBLE
            mListener = listener
            itemView.setOnClickListener(this)
        }

        /**
         * Flipping the checkbox fires the listener set in onBindViewHolder, so tapping the row and
         * tapping the box take the same path.
         */
        override fun onClick(view: View?) {
            val checkBox: CheckBox? = if (singleSelection) {
                view?.findViewById(R.id.cbLabel_single)
            } else {
                view?.findViewById(R.id.cbLabel)
            }

            if ((view != null) && (checkBox != null)) {
                checkBox.isChecked = !checkBox.isChecked
            }
        }
    }
}
