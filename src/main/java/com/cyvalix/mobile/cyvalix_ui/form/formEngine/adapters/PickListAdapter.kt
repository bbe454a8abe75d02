/*
 * Shows a fixed list of PickList entries as rows with a label, a "#value" id and a checkbox, in
 * either single-selection or multi-selection mode. Selection is held in each item's isSelected
 * flag and in selectedId, and multi mode also reads selectedIdList, compared by value. Tapping a
 * row only toggles its checkbox. That fires the checked-change listener set in onBindViewHolder,
 * which updates the selection, calls onItemClick and rebinds every row so each checkbox shows the
 * new state.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.fc_module_android.data.interfaces.ItemListener

/**
 * selectedId of -1 means nothing is selected. singleSelection decides which checkbox view each row
 * uses and how checked state is worked out during binding.
 */
class PickListAdapter(
    private val list: List<PickList>,
    var selectedId: Long = -1,
    var singleSelection: Boolean = true,
) :
    RecyclerView.Adapter<PickListAdapter.ViewHolder>() {

    private var mListener: ItemListener<Any>? = null
    /**
     * Used only in multi-selection mode. An item shows as checked when any entry here has the same
     * value, and null counts as an empty selection.
     */
    var selectedIdList: ArrayList<PickList>? = null
    /**
     * Called with the item whenever its checkbox changes. It is also called during binding for
     * each row that binds as checked, so it can run again when a selected row scrolls back into
     * view.
     */
    var onItemClick: ((PickList) -> Unit)? = null

    inner class ViewHolder(itemView: View, listener: ItemListener<Any>?) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var txtTitle: TextView? = null
        var txtId: TextView? = null
        var checkBox: CheckBox? = null

        init {
            txtTitle = itemView.findViewById(R.id.pickList_name)
            txtId = itemView.findViewById(R.id.pickList_id)
            // Single and multi modes use different checkbox views in the same layout. Only the
            // chosen one is made visible here.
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
         * Toggling isChecked fires the listener attached in onBindViewHolder, which does the real
         * selection work. If the view or the checkbox is missing, the tap does nothing.
         */
        override fun onClick(view: View?) {
            val checkBox = if (singleSelection) {
                view?.findViewById<CheckBox>(R.id.cbLabel_single)
            } else {
                view?.findViewById<CheckBox>(R.id.cbLabel)
            }
            if (view != null && checkBox != null) {
                checkBox.isChecked = !checkBox.isChecked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val adapterGroup = inflater.inflate(R.layout.lookup_list_item, parent, false)
        return ViewHolder(adapterGroup, mListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val activity = list[position]
        holder.txtTitle?.text = activity.label
        holder.txtId?.text = "#${activity.value}"
        // The listener is cleared first so the checked state set below on a recycled holder does
        // not fire the listener of the item that holder showed before.
        holder.checkBox?.setOnCheckedChangeListener(null)

        // Single mode example: with selectedId 42, the row whose value is 42 binds checked, and
        // every other row binds unchecked with isSelected false.
        if (singleSelection) {
            holder.checkBox?.isChecked = activity.value == selectedId
            activity.isSelected = holder.checkBox?.isChecked

            if (holder.checkBox?.isChecked == true) {
                activity.isSelected = true
                // The `!!` throws if a checked item has a null value.
                selectedId = activity.value!!
                onItemClick?.invoke(activity)
            }

        } else {

            // Multi mode takes checked state from selectedIdList rather than from selectedId.
            if (selectListContains(activity)) {
                holder.checkBox?.isChecked = true
                activity.isSelected = holder.checkBox?.isChecked

                if (holder.checkBox?.isChecked == true) {
                    activity.isSelected = true
                    selectedId = activity.value!!
                    onItemClick?.invoke(activity)
                }
            } else {
                holder.checkBox?.isChecked = false
                activity.isSelected = holder.checkBox?.isChecked
            }
        }

        // On check, selectedId becomes this item's value; on uncheck it goes back to -1.
        // notifyDataSetChanged then rebinds all rows. For example, in single mode with 42
        // selected, checking row 7 sets selectedId to 7, and the rebind unchecks row 42.
        holder.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                activity.isSelected = true
                selectedId = activity.value!!
                onItemClick?.invoke(activity)
            } else {
                activity.isSelected = false
                selectedId = -1
                onItemClick?.invoke(activity)
            }

            notifyDataSetChanged()
        }
    }

    /**
     * Linear scan that returns true on the first matching value. A null selectedIdList gives
     * false.
     */
    private fun selectListContains(pick: PickList): Boolean {

            selectedIdList?.forEach {
                if (it.value == pick.value) return true
            }

        return false
    }

}
