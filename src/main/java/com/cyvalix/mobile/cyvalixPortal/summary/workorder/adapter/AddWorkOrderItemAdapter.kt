/*
 * Shows a work order's inventory items in a RecyclerView, one row per item, in one of two layouts.
 * Rotating items get a row with a single add control whose label shows how many units are already
 * picked; other items get a quantity stepper with an editable count. Row taps are passed to the
 * Listener, and the adapter never changes the selection maps itself. The owner records the change
 * and pushes the updated map back through the update methods, which redraws the affected row.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter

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

import com.cyvalix.mobile.cyvalixCore.model.Item
import com.cyvalix.mobile.cyvalixPortal.R

import java.text.DecimalFormat
import java.text.ParseException

/**
 * Both selection maps are keyed by item id: one holds the chosen quantity of a non-rotating item,
 * the other the list of unit ids chosen for a rotating item.
 */
class AddWorkOrderItemAdapter(var context: Context, itemsList: List<Item>, preSelectedInventory : HashMap<Long, Double>, preSelectedRotatingInventory : HashMap<Long, ArrayList<Long>>, listener: Listener, var currency: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.wo_inventory_item_type2, parent, false)
            return Type2ViewHolder(view)
        }
        return Type1ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.wo_inventory_item_type1, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val inventory = inventoryList[position]
        // Every bound item must have an id, because both selection maps are looked up by it.
        val id = inventory.id!!
        // The view type and the holder class are both checked, so a holder is only filled with the
        // fields its own layout has.
        if (getItemViewType(position) == TYPE1 && holder is Type1ViewHolder) {
            holder.itemName.text = inventory.itemType?.name
            holder.descriptionTv.text = inventory.itemType?.description
            holder.qty.text = context.resources.getString(R.string.inventory_available, inventory.quantity.toString())

            // "View more" is only offered for descriptions longer than 80 characters
            if (inventory.itemType?.description?.length ?: 0 >80) {
                holder.viewMore.visibility = View.VISIBLE
            } else {
                holder.viewMore.visibility = View.GONE
            }

            // For a rotating item the picked count is the size of its id list, so three chosen
            // units show as 3. An item that is not in the map keeps the bordered, all-caps Add
            // look.
            if (rotatingInventoryMap.containsKey(id)){
                val addedQty = rotatingInventoryMap[id]?.size
                holder.add_tv.text = context.resources.getString(R.string.addedQty, addedQty.toString())
                holder.add_tv.background = null
                holder.add_tv.isAllCaps = false


            } else {
                holder.add_tv.text = context.resources.getString(R.string.add)
                holder.add_tv.background = ResourcesCompat.getDrawable(context.resources, R.drawable.add_tv_greeny_blue_border, null)
                holder.add_tv.isAllCaps = true
            }
        } else if (getItemViewType(position) == TYPE2 && holder is Type2ViewHolder) {
            holder.itemName.text = inventory.itemType?.name
            holder.descriptionTv.text = inventory.itemType?.description
            holder.qty.text = context.resources.getString(R.string.inventory_available, inventory.quantity.toString())
            if (inventory.itemType?.description?.length ?: 0 >80) {
                holder.viewMore.visibility = View.VISIBLE
            } else {
                holder.viewMore.visibility = View.GONE
            }

            // A quantity only counts as selected when it is above zero, so an item whose entry is
            // 0.0 shows the plain Add button again.
            if (inventoryQuantityMap.containsKey(id) && inventoryQuantityMap[id]!! > 0.0) {
                val qty = inventoryQuantityMap[id]!!
                // The pattern drops a trailing zero and keeps at most one decimal, so 2.0 shows as
                // "2" and 1.5 as "1.5".
                val decimalFormat = DecimalFormat("###.#")
                holder.addBtn2Layout.visibility = View.VISIBLE
                holder.selQty.setText(decimalFormat.format(qty))
                holder.addBtn1Layout.visibility = View.GONE
            } else {
                holder.addBtn1Layout.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the stepper's space in the row while it is
                // hidden.
                holder.addBtn2Layout.visibility = View.INVISIBLE
            }
        }

    }

    override fun getItemCount(): Int {
        return inventoryList.size
    }

    // Rotating items use the type 1 layout, all others the type 2 layout
    override fun getItemViewType(position: Int): Int {
        return if (inventoryList[position].itemType?.isRotating == true) TYPE1 else TYPE2
    }
    inner class Type1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var itemName: TextView = itemView.findViewById(R.id.itemName_tv)
        var add_tv: TextView = itemView.findViewById(R.id.add_tv)
        var descriptionTv: TextView = itemView.findViewById(R.id.description_tv)
        var viewMore: LinearLayout = itemView.findViewById(R.id.view_more_btn)
        var qty: TextView = itemView.findViewById(R.id.quantity_tv)

        /**
         * The position is read when the tap happens, so the item passed on is the one the row
         * shows now, even if the row was rebound since.
         */
        override fun onClick(v: View) {
            val id = v.id
            val inventory = inventoryList[bindingAdapterPosition]
            if (id == R.id.add_tv){
                mListener.onAddRotatingInventoryClicked(inventory)
            } else if(id == R.id.view_more_btn){
                mListener.onDescViewMore(bindingAdapterPosition, inventory)
            }
        }

        init {
            add_tv.setOnClickListener(this)
            viewMore.setOnClickListener(this)
        }
    }

    inner class Type2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var itemName: TextView = itemView.findViewById(R.id.itemName_tv)
        var descriptionTv: TextView = itemView.findViewById(R.id.description_tv)
        var viewMore: LinearLayout = itemView.findViewById(R.id.view_more_btn)
        var qty: TextView = itemView.findViewById(R.id.quantity_tv)
        var addQ_tv: TextView = itemView.findViewById(R.id.addQ_tv)
        var minus: ImageView = itemView.findViewById(R.id.minus)
        var plus: ImageView = itemView.findViewById(R.id.plus)
        var selQty: EditText = itemView.findViewById(R.id.number_tv)
        var addBtn1Layout: View = itemView.findViewById(R.id.addBtn1LL)
        var addBtn2Layout: View = itemView.findViewById(R.id.addBtn2LL)

        override fun onClick(v: View) {
            val id = v.id
            val inventory = inventoryList[bindingAdapterPosition]
            val position = bindingAdapterPosition
            // Both the plus icon and the Add label raise the quantity. The new value is not stored
            // here; the listener must call updateInventoryQtyMap for the row to change.
            if (id == R.id.minus) {
                mListener.onInventoryQtyReduced(position, inventory)
            }else if (id == R.id.plus) {
                mListener.onInventoryQtyIncreased(position, inventory)
            }else if (id == R.id.addQ_tv){
                mListener.onInventoryQtyIncreased(position, inventory)
            } else if (id == R.id.view_more_btn) {
                mListener.onDescViewMore(position, inventory)
            }
        }

        init {
            viewMore.setOnClickListener(this)
            addQ_tv.setOnClickListener(this)
            minus.setOnClickListener(this)
            plus.setOnClickListener(this)
            // Typed quantities are only handled on the keyboard's Done action. Returning true then
            // consumes it, and any other action returns false so the default handling still
            // applies.
            selQty.setOnEditorActionListener { textView, actionId, keyEvent ->
                val position = bindingAdapterPosition
                val workOrderInventory = inventoryList[bindingAdapterPosition]
                val view = textView as EditText
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    view.clearFocus()
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(textView.windowToken, 0)
                    // The text is parsed with the same pattern used for display, so "3" gives 3.0.
                    // Text that does not parse, such as an empty field, gives null, and then no
                    // callback fires and the old value stays in the map.
                    val enteredQty = try {
                        DecimalFormat("###.#").parse(selQty.text.toString())?.toDouble()
                    } catch (e: ParseException) {
                        null
                    }
                    if (enteredQty != null) {
                        mListener.onQtyEntered(enteredQty, position, workOrderInventory)
                    }
                    return@setOnEditorActionListener true
                }
                false
            }
            itemView.setOnClickListener(this)
        }
    }

    /**
     * The adapter forwards every user action here and does no bookkeeping of its own. Each
     * callback gets the item and, except for the rotating add, its current row position.
     */
    interface Listener{
        fun onInventoryQtyIncreased(position: Int, inventory: Item)

        fun onInventoryQtyReduced(position: Int, inventory: Item)

        fun onQtyEntered(selQuantity: Double, position: Int, inventory: Item)

        fun onDescViewMore(position: Int, inventory: Item)

        fun onAddRotatingInventoryClicked(inventory: Item)
    }

    private val TYPE1 = 1
    private val TYPE2 = 2

    var inventoryList = itemsList
    var mListener: Listener = listener
    var rotatingInventoryMap = preSelectedRotatingInventory
    var inventoryQuantityMap = preSelectedInventory

    /**
     * Returns a new list, so the caller keeps its contents even after updateInventoryList clears
     * the adapter's own list.
     */
    fun getInventoryList1(): List<Item>{
        var inventoryList1 = mutableListOf<Item>()
        inventoryList1.addAll(inventoryList)
        return inventoryList1
    }

    /**
     * Replaces the whole map reference and redraws only the given row, so the position must be the
     * row of the item whose units changed.
     */
    fun updateRotatingInventoryQtyMap(listPosition: Int, rotatingInventoryMap: HashMap<Long, ArrayList<Long>>) {
        this.rotatingInventoryMap = rotatingInventoryMap
        this.notifyItemChanged(listPosition)
    }

    /**
     * Works like the rotating update: the map is swapped and only the listed row is rebound.
     */
    fun updateInventoryQtyMap(listPosition: Int, inventoryQtyMap: HashMap<Long, Double>) {
        inventoryQuantityMap = inventoryQtyMap
        this.notifyItemChanged(listPosition)
    }

    /**
     * The list held since construction is emptied and refilled in place instead of being replaced.
     * A null argument leaves the adapter empty, and every row is then redrawn.
     */
    fun updateInventoryList(list: List<Item>?) {
        (inventoryList as MutableList<Item>).clear()
        if (list != null) {
            (inventoryList as MutableList<Item>).addAll(list)
        }
        notifyDataSetChanged()
    }

}
