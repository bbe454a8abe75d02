/*
 * Shows the tools that can be added to a work order in a RecyclerView, using one of two row
 * layouts depending on whether the tool type is rotating. Rotating rows show either an add label
 * or the count of entries stored for that tool in rotatingInventoryMap. Other rows show either an
 * add button or a quantity stepper filled from inventoryQuantityMap. Clicks and typed quantities
 * go to the Listener with the row position and Tool, and the adapter never edits the maps itself.
 * The caller changes its state and passes the new map back through the update methods, which
 * rebind one row, or replaces the whole list with updateInventoryList.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.Tool
import com.cyvalix.mobile.cyvalixPortal.R

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AddWorkOrderToolAdapter(
    var context: Context,
    var inventoryList: MutableList<Tool>,
    var inventoryQuantityMap: HashMap<Long, Double>,
    var rotatingInventoryMap: HashMap<Long, ArrayList<Long>>,
    var mListener: Listener,
    var currency: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType: TYPE1 is for rotating tool types and TYPE2 is
     * for all others.
     */
    private val TYPE1 = 1
    private val TYPE2 = 2

    /**
     * Any view type other than TYPE2 falls through to the rotating layout and Type1ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.wo_inventory_tool_type2, parent, false)
                Type2ViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.wo_inventory_tool_type1, parent, false)
                Type1ViewHolder(view)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = inventoryList[position]
        // Every bound Tool must have a non-null id, because it keys both maps. A null id throws
        // here before any view is set.
        val id = item.id!!
        // Both the view type and the holder class must match. If they disagree, the row is left
        // with whatever a recycled holder last showed.
        if (getItemViewType(position) == TYPE1 && holder is Type1ViewHolder) {
            holder.toolName.text = item.toolType?.name
            holder.id.text = item.id?.toString()
            holder.descriptionTv.text = item.toolType?.description
            holder.qty.text = context.resources.getString(R.string.inventory_available, item.currentQuantity.toString())
            // "View more" appears only when the description is longer than 80 characters. For
            // example, 81 characters shows it, while exactly 80 characters or a null description
            // hides it.
            if (item.toolType?.description?.length != null &&
                item.toolType?.description?.length!! > 80
            ) {
                holder.viewMore.visibility = View.VISIBLE
            } else {
                holder.viewMore.visibility = View.GONE
            }

            // Both branches reset the text, background and caps, so a recycled holder carries
            // nothing over from its previous row. A tool mapped to a list of 3 ids shows addedQty
            // with "3" as plain text and no border.
            if (rotatingInventoryMap.containsKey(id)) {
                val size = rotatingInventoryMap[id]!!.size
                holder.add_tv.text = context.resources.getString(R.string.addedQty, size.toString())
                holder.add_tv.background = null
                holder.add_tv.isAllCaps = false
            } else {
                holder.add_tv.text = context.resources.getString(R.string.add)
                holder.add_tv.background = ResourcesCompat.getDrawable(context.resources, R.drawable.add_tv_greeny_blue_border, null)
                holder.add_tv.isAllCaps = true
            }
        } else if (getItemViewType(position) == TYPE2 && holder is Type2ViewHolder) {
            holder.toolName.text = item.toolType?.name
            holder.descriptionTv.text = item.toolType?.description
            holder.qty.text = context.resources.getString(R.string.inventory_available, item.currentQuantity.toString())

            if (item.toolType?.description?.length != null &&
                item.toolType?.description?.length!! > 80
            ) {
                holder.viewMore.visibility = View.VISIBLE
            } else {
                holder.viewMore.visibility = View.GONE
            }

            // Only a stored quantity above zero shows the stepper. An absent key, 0, or a negative
            // value shows the add button instead.
            if (inventoryQuantityMap.containsKey(id) && inventoryQuantityMap[id]!! > 0) {
                val d = inventoryQuantityMap[id]!!
                // The "###.#" pattern with US symbols prints at most one fractional digit and
                // always uses a dot. For example, 3.0 shows as "3" and 2.5 shows as "2.5".
                val decimalFormat = DecimalFormat("###.#", DecimalFormatSymbols(Locale.US))
                holder.addBtn2Layout.visibility = View.VISIBLE
                holder.selQty.setText(decimalFormat.format(d))
                holder.addBtn1Layout.visibility = View.GONE
            } else {
                holder.addBtn1Layout.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the stepper's space reserved while the add
                // button is shown.
                holder.addBtn2Layout.visibility = View.INVISIBLE
            }
        }
    }

    override fun getItemCount(): Int = inventoryList.size

    /**
     * An isRotating value of null or false both count as non-rotating and give TYPE2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (inventoryList[position].toolType?.isRotating == true) {
            TYPE1
        } else {
            TYPE2
        }
    }

    /**
     * Holder for rotating tools. Its clicks look up the Tool at the row's current binding position
     * and forward it to the listener.
     */
    inner class Type1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var toolName = itemView.findViewById<TextView>(R.id.toolName_tv)
        var id = itemView.findViewById<TextView>(R.id.id_tv)
        var add_tv = itemView.findViewById<TextView>(R.id.add_tv)
        var descriptionTv = itemView.findViewById<TextView>(R.id.description_tv)
        var viewMore = itemView.findViewById<LinearLayout>(R.id.view_more_btn)
        var qty = itemView.findViewById<TextView>(R.id.quantity_tv)

        init {
            add_tv.setOnClickListener(this)
            viewMore.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val id = v.id
            val item = inventoryList[bindingAdapterPosition]
            when (id) {
                R.id.add_tv -> {
                    // Passes only the Tool, with no position, so the caller must locate the row
                    // itself before calling updateRotatingInventoryQtyMap.
                    mListener.onAddRotatingInventoryClicked(item)
                }

                R.id.view_more_btn -> {
                    mListener.onDescViewMore(bindingAdapterPosition, item)
                }
            }
        }
    }

    /**
     * Holder for quantity-based tools. It holds both the add button layout and the stepper layout,
     * and onBindViewHolder toggles which one is visible.
     */
    inner class Type2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var toolName = itemView.findViewById<TextView>(R.id.toolName_tv)
        var descriptionTv = itemView.findViewById<TextView>(R.id.description_tv)
        var viewMore = itemView.findViewById<LinearLayout>(R.id.view_more_btn)
        var qty = itemView.findViewById<TextView>(R.id.quantity_tv)
        var addQ_tv = itemView.findViewById<TextView>(R.id.addQ_tv)

        var minus = itemView.findViewById<ImageView>(R.id.minus)
        var plus = itemView.findViewById<ImageView>(R.id.plus)

        var selQty = itemView.findViewById<EditText>(R.id.number_tv)

        var addBtn1Layout = itemView.findViewById<View>(R.id.addBtn1LL)
        var addBtn2Layout = itemView.findViewById<View>(R.id.addBtn2LL)

        init {
            viewMore.setOnClickListener(this)
            addQ_tv.setOnClickListener(this)
            minus.setOnClickListener(this)
            plus.setOnClickListener(this)
            // On the Done action, this clears focus, hides the keyboard and forwards the parsed
            // number. Text that is not a valid Double, such as an empty field, is dropped without
            // a callback, yet the action still returns true as handled. Any other action returns
            // false, so the system handles it normally.
            selQty.setOnEditorActionListener { v, actionId, _ ->
                val item = inventoryList[bindingAdapterPosition]
                val editText = (v as EditText)
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        editText.clearFocus()
                        val imm: InputMethodManager =
                            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                        selQty.text.toString().toDoubleOrNull()?.let {
                            mListener.onQtyEntered(it, bindingAdapterPosition, item)
                        }
                        true
                    }
                    else -> false
                }
            }
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val id = v.id
            val item = inventoryList[bindingAdapterPosition]
            when (id) {
                R.id.minus -> {
                    mListener.onInventoryQtyReduced(bindingAdapterPosition, item)
                }

                R.id.plus -> {
                    mListener.onInventoryQtyIncreased(bindingAdapterPosition, item)
                }

                R.id.addQ_tv -> {
                    // The initial add button fires the same increase callback as plus, so the
                    // listener decides the first quantity.
                    mListener.onInventoryQtyIncreased(bindingAdapterPosition, item)
                }

                R.id.view_more_btn -> {
                    mListener.onDescViewMore(bindingAdapterPosition, item)
                }
            }
        }
    }

    /**
     * Returns a new list holding the current items. Later calls to updateInventoryList that clear
     * the backing list do not empty this copy, although the Tool objects inside it are shared.
     */
    fun getInventoryList1(): List<Tool> {
        val newList: MutableList<Tool> = ArrayList()
        newList.addAll(inventoryList)
        return newList
    }

    /**
     * Callbacks that report user actions. The adapter relies on the receiver to update the maps
     * and push them back.
     */
    interface Listener {
        fun onDescViewMore(position: Int, inventory: Tool)
        fun onInventoryQtyIncreased(position: Int, inventory: Tool)
        fun onInventoryQtyReduced(position: Int, inventory: Tool)
        fun onQtyEntered(selQuantity: Double, position: Int, inventory: Tool)
        fun onAddRotatingInventoryClicked(inventory: Tool)
    }

    /**
     * Replaces the map reference and rebinds only listPosition. Other rows keep their old display
     * until they are bound again.
     */
    fun updateRotatingInventoryQtyMap(listPosition: Int, rotatingInventoryMap: HashMap<Long, ArrayList<Long>>) {
        this.rotatingInventoryMap = rotatingInventoryMap
        notifyItemChanged(listPosition)
    }

    /**
     * Works like the rotating update but for quantities. Any other row whose value changed in the
     * new map stays stale until it is rebound.
     */
    fun updateInventoryQtyMap(listPosition: Int, inventoryQtyMap: HashMap<Long, Double>) {
        this.inventoryQuantityMap = inventoryQtyMap
        notifyItemChanged(listPosition)
    }

    /**
     * Clears the backing list in place, and a null argument leaves it empty. The full refresh then
     * rebinds every visible row.
     */
    fun updateInventoryList(list: List<Tool>?) {
        inventoryList.clear()
        if (list != null) {
            inventoryList.addAll(list)
        }
        notifyDataSetChanged()
    }
}
