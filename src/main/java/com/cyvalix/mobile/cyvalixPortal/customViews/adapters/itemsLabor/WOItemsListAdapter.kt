/*
 * Shows a work order's inventory rows in a RecyclerView, lets the user change quantities and mark
 * rows for removal, and sends the changes or removals to the server. The adapter picks one of two
 * row layouts per item from its itemType's isRotating flag. The view holders pass clicks, long
 * presses and keyboard Done back into the adapter through the ViewListener interface, then report
 * the action to the AdapterListener. The adapter and the holders share the WOItem objects in
 * itemsList and three maps keyed by item id: a baseline copy of each item, the rows that now
 * differ from that baseline, and the rows marked for removal. The baseline must be built
 * (initSelectCircleIcon or updateList) before any edit is compared, and getAddUpdateParams and
 * confirmAndRemove only read what the maps hold at the moment they are called.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.itemsLabor

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.WOItem
import com.cyvalix.mobile.cyvalixCore.util.AlertUtil
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.EditableInventoryRow
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import java.text.DecimalFormat
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ViewListener itself, so every holder calls back into this same instance. context is
 * cast to Activity when a progress dialog is shown, so it must be an Activity.
 */
class WOItemsListAdapter(
    var context: Context,
    var itemsList: MutableList<WOItem>,
    var currency: String?,
    var listener: CyvalixCostVHListener.AdapterListener<WOItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    CyvalixCostVHListener.ViewListener<WOItem> {
    /**
     * View-type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val TYPE1 = 1
    private val TYPE2 = 2
    /**
     * Both icons are built and tinted in initSelectCircleIcon; they stay null until it runs.
     */
    private var selectedImg: Drawable? = null
    private var noSelImg: Drawable? = null
    private var alertUtil = AlertUtil
    /**
     * True while the user is in multi-select mode; onBindViewHolder shows the empty oval on every
     * row only in this mode.
     */
    private var rowSelectable: Boolean = false
    /**
     * Rows marked for removal, keyed by WOItem id, so marking the same row twice keeps one entry.
     * It is cleared when selection mode is switched off and read by createRemoveObj.
     */
    var removeListMap = HashMap<Long, WOItem>()
    /**
     * Rows whose current values no longer equal their baseline copy. An entry is dropped again
     * when the row matches its baseline, and getAddUpdateParams sends only these rows.
     */
    var modifiedListMap = HashMap<Long, WOItem>()
    /**
     * Baseline copy of each row, keyed by id, used by isInventoryChanged.
     */
    var originalIdMap = HashMap<Long, WOItem>()

    //Creating a method to initialize the filters for the selection of the viewHolder.
    override fun initSelectCircleIcon() {
        // Tints both icons with removeItemColor using SRC_ATOP, so the shape keeps its outline but
        // takes that single colour.
        selectedImg = CyvalixUtil.getInstance().getAppContext().resources.
        getDrawable(R.drawable.ic_checked).apply {
            this?.colorFilter = PorterDuffColorFilter(
            CyvalixUtil.getInstance().getAppContext().resources.getColor(R.color.removeItemColor),
            PorterDuff.Mode.SRC_ATOP
            )
        }
        noSelImg = CyvalixUtil.getInstance().getAppContext().resources.
        getDrawable(R.drawable.ic_oval).apply {
            this?.colorFilter = PorterDuffColorFilter(
            CyvalixUtil.getInstance().getAppContext().resources.getColor(R.color.removeItemColor),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        // Rebuilds the baseline from the list as it is now. Because onCreateViewHolder calls this
        // method, the baseline is taken again from the current values each time a new holder is
        // created. Every item needs a non-null id, or the !! below throws.
        originalIdMap.clear()
        itemsList.forEach {
            // A separate WOItem is built field by field, so setting quantity or cost on the list's
            // item later does not reassign these fields on the copy.
            val duplicate = WOItem(
                approvedState = it.approvedState,
                approvedStateEnum = it.approvedStateEnum,
                id = it.id,
                duration = it.duration,
                issueTime = it.issueTime,
                returnTime = it.returnTime,
                quantity = it.quantity,
                cost = it.cost,
                item = it.item,
                purchasedItem = it.purchasedItem,
                asset = it.asset
            )
            originalIdMap[it.id!!] = duplicate
        }
    }

    /*
    * inflate the ViewHolder with specific layouts according to the viewType(each view pertains to different types of inventory items)
    * */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Runs before the holder exists, so the tinted icons and the baseline are ready before any
        // row is bound.
        initSelectCircleIcon()
        var holder: RecyclerView.ViewHolder
        // Any viewType other than TYPE1 gets the type-2 layout.
        if(viewType == TYPE1){
            val itemView1 = LayoutInflater.from(parent.context).inflate(
                R.layout.wo_summary_item_type1,
                parent,
                false
            )
            // The holder keeps a reference to the current itemsList and to this adapter. It
            // indexes that list with adapterPosition on every click.
            holder = Type1ViewHolder(itemView1, itemsList, listener, this@WOItemsListAdapter)
        }
        else  {
            val itemView2 = LayoutInflater.from(parent.context).inflate(
                R.layout.wo_summary_item_type2, parent, false
            )
            holder = Type2ViewHolder(itemView2, itemsList, listener, this@WOItemsListAdapter)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * A null argument leaves an empty list and an empty baseline. Otherwise the adapter holds the
     * caller's list object itself and snapshots a fresh baseline from it. notifyDataSetChanged
     * then rebinds every row.
     */
    fun updateList(itemsList: MutableList<WOItem>?) {
        this.itemsList = mutableListOf()
        itemsList?.let { this.itemsList = it }
        originalIdMap.clear()
        itemsList?.forEach {
            val duplicate = WOItem(
                approvedState = it.approvedState,
                approvedStateEnum = it.approvedStateEnum,
                id = it.id,
                duration = it.duration,
                issueTime = it.issueTime,
                returnTime = it.returnTime,
                quantity = it.quantity,
                cost = it.cost,
                item = it.item,
                purchasedItem = it.purchasedItem,
                asset = it.asset
            )
            originalIdMap[it.id!!] = duplicate
        }
        notifyDataSetChanged()
    }

    /**
     * The != calls WOItem's equals against the baseline, so what counts as a change depends on how
     * WOItem defines equality. An id with no baseline entry compares against null and counts as
     * changed.
     */
    private fun isInventoryChanged(inventory: WOItem): Boolean {
        val clone = originalIdMap[inventory.id!!]
        Log.i("TAG", "isInventoryChanged: $clone $inventory")
        val isChanged = inventory != clone
        Log.i("TAG", "isInventoryChanged: ${inventory == clone}")
        return isChanged
    }

    /**
     * Keeps modifiedListMap in step with the row. For example, quantity 2.0 raised to 3.0 adds the
     * entry under key l, and lowering it back to 2.0 removes it again when equals compares fields.
     */
    private fun updateInventoryQuantityMap(l: Long, inventory: WOItem) {
        if(isInventoryChanged(inventory)) {
            modifiedListMap[l] = inventory
            Log.i("TAG", "updateInventoryQuantityMap: modified")
        } else {
            if(modifiedListMap.containsKey(l))
                modifiedListMap.remove(l)
        }
        Log.i("TAG", "updateInventoryQuantityMap: $modifiedListMap")
    }

    override fun updateUIQuantity(
        updateCount: Int,
        selQty: EditText,
        inventory: WOItem,
        costTV: TextView,
        allowEdit: Boolean,
        type: String,
) {
    }

    //Creating a updateUIQuantity method which will update the values shown in the views based on the type of holder
    override fun updateUIQuantity(
        updateCount: Double,
        selQty: EditText,
        inventory: WOItem,
        costTV: TextView,
        allowEdit: Boolean,
        type: String,
) {
        // Rows locked by setUpApprovalState pass allowEdit false and ignore plus and minus.
        if (!allowEdit) return
        val quantity = selQty.text.toString().toDouble()
        // Keeps the minus button from taking a quantity of exactly 0.0 down to -1.0.
        if (quantity == 0.0 && updateCount == -1.0) {
            return
        }
        WOItem()
        Log.i("TAG", "updateUIQuantity: $quantity $updateCount")
        // Example: the field reads 2.0 and plus sends 1.0, so newValue is 3.0.
        val newValue = quantity + updateCount
        inventory.quantity = newValue
        // For "item" rows the raw Double is shown, e.g. "3.0". Other types go through "###.#",
        // which drops a zero fraction and keeps one decimal: 3.0 becomes "3" and 2.5 stays "2.5".
        if (type == "item")
            selQty.setText("$newValue")
        else {
            val decimalFormat = DecimalFormat("###.#")
            val df: String = decimalFormat.format(newValue)
            selQty.setText(df)
        }

        // Total cost is the unit's lastPurchasedPrice times the new quantity, e.g. 12.5 × 3.0 =
        // 37.5. The item, its itemType and the price must be non-null.
        inventory.cost = inventory.item?.itemType?.lastPurchasedPrice!!.times(newValue)
        costTV.text = context.getString(
            R.string.cost_value,
            currency,
            CyvalixListUtil.twoDecimalPrecision(inventory.cost!!)
        )
        Log.i("TAG", "updateUIQuantity: ${inventory.cost} ${inventory.cost}")
        // Runs after both quantity and cost are set, so the comparison with the baseline sees the
        // final values.
        updateInventoryQuantityMap(inventory.id!!, inventory)
    }

    //Re-applies the quantity already stored on the item and recalculates its total cost
    override fun updateUIEtQuantity(
        selQty: EditText,
        inventory: WOItem,
        costTV: TextView,
        allowEdit: Boolean,
        type: String,
    ) {
        // Locked rows are left as they are.
        if (!allowEdit) return
        // Returns early when the field reads zero (or text that is not a number) and the stored
        // quantity is -1.0.
        if ((selQty.text.toString().toDoubleOrNull() ?: 0.0) == 0.0 && inventory.quantity!! == -1.0) {
            return
        }
        WOItem()
        // The caller (onEditorAction) has already stored the typed quantity on the item. This
        // method only rewrites the field, reprices the row and rechecks it against the baseline.
        val quantity = inventory.quantity!!
        inventory.quantity = quantity
        if (type == "item")
            selQty.setText("$quantity")
        else {
            val decimalFormat = DecimalFormat("###.#")
            val df: String = decimalFormat.format(quantity)
            selQty.setText(df)
        }

        // Same pricing as the plus/minus path: lastPurchasedPrice × stored quantity.
        inventory.cost = inventory.item?.itemType?.lastPurchasedPrice!!.times(quantity)
        costTV.text = context.getString(
            R.string.cost_value,
            currency,
            CyvalixListUtil.twoDecimalPrecision(inventory.cost!!)
        )
        updateInventoryQuantityMap(inventory.id!!, inventory)
    }

    //set the layouts or icons in the views based on whether the rows are selectable(to show the tick icon) or not.
    override fun setRowsSelectable(selectable: Boolean) {
        // Leaving selection mode drops every pending removal. The full rebind then hides or shows
        // the select button on each row.
        rowSelectable = selectable
        if (!selectable) {
            removeListMap.clear()
        }
        notifyDataSetChanged()
    }

    override fun isRowsSelectable(): Boolean {
        return rowSelectable
    }

    override fun getRemoveListSize(): Int {
        return removeListMap.size
    }

    override fun getModifiedListSize(): Int {
        return modifiedListMap.size
    }

    /*
    * called by view holders to update the layout.
    * shows the tick icon for rows marked for removal.
    * */
    override fun setUpRemovedState(
        isToBeRemovedItem: Boolean,
        selBtn: ImageView,
        fg: View,
        plusMinusLayout: View?
    ) {
        // An unmarked row's button is hidden only outside selection mode; inside it the oval set
        // by setUpRowSelectionState stays. A marked row always shows the tinted check.
        if (!isToBeRemovedItem) { //row is not marked for removal
            if (!rowSelectable) {
                selBtn.visibility = View.GONE
            }
        } else {
            selBtn.visibility = View.VISIBLE
            selBtn.setImageDrawable(selectedImg)
        }
    }

    /**
     * Selecting adds the row to removeListMap and shows the check. Deselecting hides the button
     * and drops the row from the map.
     */
    override fun updateSelectStatus(selBtn: ImageView, item: WOItem, selected: Boolean) {
        var drawable = selBtn.drawable
        if (selected) {
            drawable = selectedImg
            addToRemoveList(item)
        } else {
            selBtn.visibility = View.GONE
            removeFromRemoveList(item)
        }
        selBtn.setImageDrawable(drawable)
        // The full rebind then decides each row's final icon in onBindViewHolder from
        // rowSelectable and removeListMap.
        notifyDataSetChanged()
    }

    private fun addToRemoveList(item: WOItem) {
        removeListMap[item.id!!] = item
    }

    private fun removeFromRemoveList(item: WOItem) {
        if (removeListMap.containsKey(item.id!!)) {
            removeListMap.remove(item.id!!)
        }
    }


    /**
     * The request is sent only after the user taps Yes. No just cancels the dialog and leaves
     * removeListMap untouched.
     */
    override fun confirmAndRemove(woId: Long) {
        val builder = AlertDialog.Builder(context, R.style.customAlertTheme)
        val msg = context.resources.getString(R.string.remove_alert)
        builder.setMessage(msg)
        builder.setPositiveButton(context.resources.getText(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            createRemoveObj(woId)
        }
        builder.setNegativeButton(
            context.resources.getText(R.string.no)
        ) { dialog, _ -> dialog.cancel() }
        val dialog = builder.create()
        dialog.show()
    }

    fun createRemoveObj(woId: Long) {
        // Payload example: woId 42 with ids 7 and 9 marked gives
        // {"parentId":42,"workorderItemsId":[7,9]}. An empty removal map sends an empty array.
        val inventoryIdArray = JSONArray()
        this.removeListMap.entries.iterator().forEach {
            inventoryIdArray.put(it.key)
        }
        val obj = JSONObject().apply {
            this.put("parentId", woId)
            this.put("workorderItemsId", inventoryIdArray)
        }
        executeRemoveItems(requestPayload = obj)
    }

    private fun executeRemoveItems(requestPayload: JSONObject) {
        // The coroutine starts on the main thread, so the dialogs and toasts below touch the UI
        // directly. The progress dialog needs context to be an Activity.
        CoroutineScope(Dispatchers.Main).launch {
            alertUtil.showProgressDialog(context as Activity, null, context.getString(R.string.remove_data))
            when (val resource =V2ViewList.removeInventory(requestPayload,"workorderItems")){
                is ResponseWrapper.Success ->{
                    val response = resource.body
                    // The success body is cast to OkHttp's ResponseBody, read once as a string and
                    // parsed with Gson.
                    val responseString = (response as ResponseBody).string()
                    val responseBody: JsonElement = JsonParser.parseString(responseString)
                    // A responseCode of 1 only shows the server's message, or an empty string when
                    // there is none. Any other code calls listener.onRefresh(). The progress
                    // dialog is hidden in every branch.
                    if (responseBody.getInt("responseCode") == 1){
                        val message = responseBody.getString("message", "")
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }else listener.onRefresh()
                    alertUtil.hideProgressDialog()

                }
                is ResponseWrapper.Error ->{
                    // Error results carry the core Error model; its message is shown as a toast.
                    val error = resource.error as com.cyvalix.mobile.cyvalixCore.model.Error
                    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                    alertUtil.hideProgressDialog()
                }
                else ->{
                    alertUtil.hideProgressDialog()
                }
            }

        }
    }

    /*
    *
    * Used to get the type of the view to be inflated (Inflated on different layouts.).
    * type1 will inflate Type1ViewHolder and similarly type2 will show Type2ViewHolder.
    * */
    override fun getItemViewType(position: Int): Int {
        // isRotating false gives TYPE1, true gives TYPE2, and a missing item, itemType or flag
        // (null) also gives TYPE1.
        val inventory = itemsList[position]
        return when {
            inventory.item?.itemType?.isRotating == false -> {
                TYPE1
            }
            inventory.item?.itemType?.isRotating == true -> {
                TYPE2
            }
            else -> {
                TYPE1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row needs a non-null quantity, itemType name and id; the !! calls throw otherwise.
        val inventory = itemsList[position]
        val number = inventory.quantity!!
        val itemName: String = inventory.item?.itemType?.name!!
        // Decided once per bind from removeListMap, so a recycled holder shows the removal state
        // of its new item and not the old one.
        val isToBeRemovedItem = removeListMap.containsKey(inventory.id!!)
        if (getItemViewType(position) == TYPE1 && holder is Type1ViewHolder) {
            holder.itemName.text = itemName
            // Shows the raw Double, e.g. "3.0", the same form updateUIQuantity writes for "item"
            // rows.
            holder.selQty.setText("$number")

            //setting the price for the single quantity of the respective item.
            holder.rate.text = context.
            getString(R.string.cost_value, currency,CyvalixListUtil
                .twoDecimalPrecision(inventory.item?.itemType?.lastPurchasedPrice ?: 0.0))

            //setting the total price for the quantity selected of the respective item.
            val cost = CyvalixListUtil.getFormatedDoubleDecimals(inventory.cost!!, 2)
            // The cost is rounded to two decimals and then formatted again with the currency, e.g.
            // 37.456 shows as 37.46 when the helpers round half up.
            holder.totalCost.text = context.getString(
                R.string.cost_value, currency,
                CyvalixListUtil.twoDecimalPrecision(cost)
            )
            // Order matters: the row first gets the oval or is hidden, then a marked row's check
            // replaces it.
            setUpRowSelectionState(holder.selBtn)
            setUpRemovedState(
                isToBeRemovedItem,
                holder.selBtn,
                holder.fg,
                holder.plusMinusLayout
            )
            // Must run before the allowEdit check below, because it may set this holder's
            // allowEdit to false.
            setUpApprovalState(inventory, holder, holder.itemName)
            if (!holder.allowEdit) {
                // Read-only rows show quantity and label together, e.g. "3.0 Qty", with the plus
                // and minus buttons and the box background removed.
                holder.selQty.setText("${number} ${context.resources.getString(R.string.quantity)}")
                holder.minus.visibility = View.GONE
                holder.plus.visibility = View.GONE
                holder.plusMinusLayout.background = null
            }
        } else if (getItemViewType(position) == TYPE2 && holder is Type2ViewHolder) {
            holder.itemName.text = itemName
            // Rotating items are shown by the serial number of the purchased unit instead of an
            // editable quantity.
            holder.id.text = inventory.purchasedItem?.serialNumber
            holder.qty_tv.text = "${number} ${context.resources.getString(R.string.quantity)}"
            if (inventory.purchasedItem?.unitCost != null) {
                //setting the price for the single quantity of the respective item.
                holder.rate.text = context.getString(
                    R.string.cost_value, currency,
                    CyvalixListUtil.twoDecimalPrecision(inventory.purchasedItem?.unitCost ?: 0.0)
                )
            } else holder.rate.text = "0.00"
            // A null cost leaves cost null, and the total below then shows 0.00.
            val cost = inventory.cost?.let {
                CyvalixListUtil.getFormatedDoubleDecimals(it.toDouble(), 2)
            }

            //setting the total price for the quantity selected of the respective item.
            holder.totalCost.text = context.getString(
                R.string.cost_value, currency,
                CyvalixListUtil.twoDecimalPrecision(cost ?: 0.0)
            )
            setUpRowSelectionState(holder.selBtn)
            setUpRemovedState(
                isToBeRemovedItem,
                holder.selBtn,
                holder.fg,
                null
            )
            setUpApprovalState(inventory, holder, holder.itemName)
        }
    }

    /**
     * Shows the empty oval on every row only in selection mode; outside it the button is hidden.
     */
    private fun setUpRowSelectionState(selBtn: ImageView) {
        if (rowSelectable) {
            selBtn.visibility = View.VISIBLE
            selBtn.setImageDrawable(noSelImg)
        } else {
            selBtn.visibility = View.GONE
        }
    }

    private fun setUpApprovalState(
        inventory: WOItem,
        holder1: EditableInventoryRow,
        itemName: TextView
    ) {
        // approvedState 4 makes the row read-only but still deletable and adds the block icon at
        // the end of the name.
        if (inventory.approvedState == 4) {
            holder1.setIsEditable(false)
            holder1.setIsDeleteAllowed(true)

            itemName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_block,
                0
            )
        }
        // approvedState 3 makes the row read-only and deletable, with no icon.
        if (inventory.approvedState == 3) {
            holder1.setIsEditable(false)
            holder1.setIsDeleteAllowed(true)
        }
        // approvedState 2 adds the lock icon and leaves editing as it is. Values other than 2, 3
        // and 4 change nothing here.
        if (inventory.approvedState == 2) {
            itemName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_lock,
                0
            )
        }
        // The 10 px gap between name and icon is applied whatever the state.
        itemName.compoundDrawablePadding = 10
    }

    //Creating Type1ViewHolder which will manage all the incoming input operations of type1(Quantity Input Type) into that specific screen.
    class Type1ViewHolder(
        itemView: View,
        var itemsList: List<WOItem>,
        listener: CyvalixCostVHListener.AdapterListener<WOItem>,
        var viewListener: CyvalixCostVHListener.ViewListener<WOItem>
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
        View.OnLongClickListener, TextView.OnEditorActionListener, EditableInventoryRow {
        /**
         * View references are looked up once in init and reused each time the holder is rebound.
         */
        var itemName: TextView
        var serialNo: TextView
        var rate: TextView
        var selQty: EditText
        var totalCost: TextView
        var minus: ImageView
        var plus: ImageView
        var selBtn: ImageView
        var fg: CardView
        var plusMinusLayout: LinearLayout
        var selectedImg: Drawable? = null
        var noSelImg: Drawable? = null
        /**
         * Toggled by each tap on selBtn and each long press. The adapter's removeListMap holds the
         * marked state that binding reads.
         */
        var selectedToRemove: Boolean = false
        /**
         * Set through EditableInventoryRow by the adapter's setUpApprovalState during binding.
         */
        var allowEdit = true
        var allowDelete = true
        var itemListener: CyvalixCostVHListener.AdapterListener<WOItem>

        override fun setIsEditable(editable: Boolean) {
            allowEdit = editable
        }

        override fun setIsDeleteAllowed(deleteAllowed: Boolean) {
            allowDelete = deleteAllowed
        }

        /**
         * Wires plus, minus, selBtn, the keyboard action of the quantity field and the long press
         * to this holder.
         */
        init {
            itemName = itemView.findViewById(R.id.itemName_tv)
            serialNo = itemView.findViewById(R.id.serialNo_tv)
            rate = itemView.findViewById(R.id.rateTV)
            selQty = itemView.findViewById(R.id.number_tv)
            totalCost = itemView.findViewById(R.id.totalCostTV)
            minus = itemView.findViewById(R.id.minus)
            plus = itemView.findViewById(R.id.plus)
            selBtn = itemView.findViewById(R.id.selBtn)
            fg = itemView.findViewById(R.id.view_foreground)
            plusMinusLayout = itemView.findViewById(R.id.plusMinusLayout)
            selectedImg = CyvalixUtil.getInstance().getAppContext().resources.
            getDrawable(R.drawable.ic_checked).apply {
                this?.colorFilter = PorterDuffColorFilter(
                CyvalixUtil.getInstance().getAppContext().resources.getColor(R.color.removeItemColor),
                PorterDuff.Mode.SRC_ATOP
                )
            }
            noSelImg = CyvalixUtil.getInstance().getAppContext().resources.
            getDrawable(R.drawable.ic_oval).apply {
                this?.colorFilter = PorterDuffColorFilter(
                    CyvalixUtil.getInstance().getAppContext().resources.getColor(R.color.removeItemColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            allowEdit = true
            allowDelete = true
            itemListener = listener
            this.viewListener = viewListener
            minus.setOnClickListener(this)
            plus.setOnClickListener(this)
            selBtn.setOnClickListener(this)
            selQty.setOnEditorActionListener(this)
            itemListener = listener
            itemView.isLongClickable = true
            itemView.setOnLongClickListener(this)
        }

        /**
         * Plus and minus step the quantity by ±1.0 through the adapter. Every click, whatever the
         * view, then reports to itemListener with the current removal count.
         */
        override fun onClick(v: View) {
            var viewId = v.id
            val inventory = itemsList[adapterPosition]
            when (viewId) {
                R.id.plus -> viewListener.updateUIQuantity(
                    1.0, selQty,
                    inventory, totalCost, allowEdit, "item"
                )
                R.id.minus -> viewListener.updateUIQuantity(
                    -1.0, selQty,
                    inventory, totalCost, allowEdit, "item"
                )
                R.id.selBtn -> {
                    selectedToRemove = !selectedToRemove
                    viewListener.updateSelectStatus(selBtn, inventory, selectedToRemove)
                    // A select-button tap is reported with the same LONGPRESS_ITEM code as a long
                    // press.
                    viewId = CyvalixCostVHListener.AdapterListener.LONGPRESS_ITEM
                }
                R.id.number_tv -> {
                    val et = v as EditText
                    et.post { et.requestFocus() }
                }
            }
            itemListener.onItemSelected(
                inventory,
                adapterPosition,
                viewId,
                viewListener.getRemoveListSize(),viewListener
            )
        }

        /**
         * Commits a typed quantity when the keyboard's Done key is pressed.
         */
        override fun onEditorAction(
            v: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            val viewId = v.id
            val adapterPosition = adapterPosition
            val inventory = itemsList[adapterPosition]
            val et = v as EditText
            // Only Done is handled; returning false for other actions lets the default editor
            // handling run.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                et.clearFocus()
                val imm = CyvalixUtil.getInstance().getAppContext().
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(et.windowToken, 0)
                // Empty or non-numeric text becomes 0.0, e.g. "4.5" becomes 4.5 and "abc" becomes
                // 0.0. The value is stored on the item before updateUIEtQuantity reprices it.
                if (TextUtils.isEmpty(selQty.text.toString())) inventory.quantity = 0.0 else
                    inventory.quantity = selQty.text.toString().toDoubleOrNull() ?: 0.0
                viewListener.updateUIEtQuantity(
                    selQty, inventory, totalCost,
                    allowEdit, "item"
                )
                itemListener.onItemSelected(
                    inventory, adapterPosition,
                    viewId, viewListener.getRemoveListSize(),viewListener
                )
                // Returning true consumes the Done action after the keyboard has been hidden.
                return true
            }
            return false
        }


        /**
         * Consumes the long press even when deletion is not allowed, so nothing else reacts to it.
         */
        override fun onLongClick(v: View): Boolean {
            val inventory = itemsList[adapterPosition]
            if (!allowDelete) return true
            selectedToRemove = !selectedToRemove
            viewListener.updateSelectStatus(selBtn, inventory, selectedToRemove)
            // Updates the icon right away with the new toggle state after the adapter has changed
            // its removal map.
            viewListener.setUpRemovedState(selectedToRemove, selBtn, fg, plusMinusLayout)
            itemListener.onItemSelected(
                inventory,
                adapterPosition,
                CyvalixCostVHListener.AdapterListener.LONGPRESS_ITEM,
                viewListener.getRemoveListSize(),viewListener
            )
            return true
        }
    }

    /**
     * Removes the row from the shared list and returns its id; itemPosition must be in range and
     * the id non-null. The maps are left as they are, and removeFromIDMap drops the id from
     * modifiedListMap.
     */
    fun removeRow(position: Int): Long {
        val inventory = itemsList.removeAt(position)
        notifyDataSetChanged()
        return inventory.id!!
    }

    fun removeFromIDMap(id: Long?) {
        // A null id matches no key, so nothing is removed.
        if(modifiedListMap.containsKey(id))
            modifiedListMap.remove(id)
    }

    /**
     * Forgets every pending change, then rebinds all rows.
     */
    fun clearModifiedMap() {
        modifiedListMap.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live map itself with star-projected types, so readers cast keys and values (as
     * getAddUpdateParams does).
     */
    fun getModifiedInventoryIdMap(): HashMap<*, *> {
        return modifiedListMap
    }

    /**
     * Holder for rotating items: no quantity controls, only selection for removal.
     */
    class Type2ViewHolder(

        itemView: View,
        var itemsList: List<WOItem>,
        listener: CyvalixCostVHListener.AdapterListener<WOItem>,
        var viewListener: CyvalixCostVHListener.ViewListener<WOItem>
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener, EditableInventoryRow {
        var itemName: TextView
        var id: TextView
        var qty_tv: TextView
        var rate: TextView
        var totalCost: TextView
        var selBtn: ImageView
        var fg: CardView
        /**
         * Flipped by selBtn taps and long presses, the same as in Type1ViewHolder.
         */
        var selectedToRemove: Boolean = false
        var allowEdit = true
        var allowDelete = true
        var itemListener: CyvalixCostVHListener.AdapterListener<WOItem>

        override fun setIsEditable(editable: Boolean) {
            allowEdit = editable
        }

        override fun setIsDeleteAllowed(deleteAllowed: Boolean) {
            allowDelete = deleteAllowed
        }

        init {
            itemName = itemView.findViewById(R.id.itemName_tv)
            id = itemView.findViewById(R.id.id_tv)
            qty_tv = itemView.findViewById(R.id.qty_tv)
            rate = itemView.findViewById(R.id.rateTV)
            totalCost = itemView.findViewById(R.id.totalCostTV)
            selBtn = itemView.findViewById(R.id.selBtn)
            fg = itemView.findViewById(R.id.view_foreground)
            allowEdit = true
            allowDelete = true
            itemListener = listener
            selBtn.setOnClickListener(this)
            itemListener = listener
            itemView.isLongClickable = true
            itemView.setOnLongClickListener(this)
        }

        /**
         * Only selBtn has this listener. Each click is reported as LONGPRESS_ITEM with the removal
         * count after the toggle.
         */
        override fun onClick(v: View) {
            val viewId = v.id
            val inventory = itemsList[adapterPosition]
            when (viewId) {
                R.id.selBtn -> {
                    selectedToRemove = !selectedToRemove
                    viewListener.updateSelectStatus(selBtn, inventory, selectedToRemove)
                }
            }
            itemListener.onItemSelected(
                inventory,
                adapterPosition,
                CyvalixCostVHListener.AdapterListener.LONGPRESS_ITEM,
                viewListener.getRemoveListSize(),viewListener
            )
        }

        /**
         * Same toggle-and-report flow as Type1ViewHolder.onLongClick, but with no quantity layout
         * to pass.
         */
        override fun onLongClick(v: View): Boolean {
            val inventory = itemsList[adapterPosition]
            if (!allowDelete) return true
            selectedToRemove = !selectedToRemove
            viewListener.updateSelectStatus(selBtn, inventory, selectedToRemove)
            viewListener.setUpRemovedState(selectedToRemove, selBtn, fg, null)
            itemListener.onItemSelected(
                inventory,
                adapterPosition,
                CyvalixCostVHListener.AdapterListener.LONGPRESS_ITEM,
                viewListener.getRemoveListSize(),viewListener
            )
            return true
        }
    }

    /**
     * With no modified rows it only shows a "no change" toast and sends nothing.
     */
    fun getAddUpdateParams(woId: Long) {
        val reqObj = JSONObject()
        val worOItemsArray = JSONArray()
        val itemMap = getModifiedInventoryIdMap()
        if (itemMap.size == 0) {
            Toast.makeText(context,context.resources.getString(R.string.inventory_nochange_msg),
                Toast.LENGTH_SHORT)
                .show()
        } else {
            // Keys and values come back star-projected from getModifiedInventoryIdMap, hence the
            // casts below.
            for ((key, inventory) in itemMap) {
                inventory as WOItem
                key as Long
                val obj = JSONObject()
                val item = JSONObject()
                try {
                    // Each entry becomes e.g.
                    // {"id":7,"parentId":42,"item":{"id":15},"quantity":3.0}. A null item id or
                    // row id throws at the !!, which the JSONException catch does not handle.
                    item.put("id", inventory.item?.id!!)
                    obj.put("id", inventory.id!!)
                    obj.put("parentId", woId)
                    obj.put("item", item)
                    obj.put("quantity", inventory.quantity)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                worOItemsArray.put(obj)
            }
            try {
                reqObj.put("workorderItems", worOItemsArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            executeAddUpdateWOItems(reqObj)
        }
    }

    private fun executeAddUpdateWOItems(reqObj: JSONObject) {
        // Same flow as executeRemoveItems: show progress, call addUpdateInventory, toast on
        // responseCode 1 or refresh otherwise, and hide the dialog in every branch.
        CoroutineScope(Dispatchers.Main).launch {
            alertUtil.showProgressDialog(context as Activity, null,context.getString(R.string.update_data))
            when (val resource = V2ViewList.addUpdateInventory(reqObj,"workorderItems")){
                is ResponseWrapper.Success -> {
                    val response = resource.body
                    val responseString = (response as ResponseBody).string()
                    val responseBody: JsonElement = JsonParser.parseString(responseString)
                    if (responseBody.getInt("responseCode") == 1){
                        val message = responseBody.getString("message", "")
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }else listener.onRefresh()
                    alertUtil.hideProgressDialog()
                }
                is ResponseWrapper.Error -> {
                    val error = resource.error as com.cyvalix.mobile.cyvalixCore.model.Error
                    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                    alertUtil.hideProgressDialog()
                }
                else ->{
                    alertUtil.hideProgressDialog()
                }
            }
        }
    }
}
