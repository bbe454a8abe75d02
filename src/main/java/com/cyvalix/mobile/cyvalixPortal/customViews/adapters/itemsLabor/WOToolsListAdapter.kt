/*
 * Binds a list of WOTool records to RecyclerView rows that show each tool's name, its quantity or
 * serial number, issue and return times, duration, hourly rate and cost. The adapter is also the
 * ViewListener that its row holders call back into. Quantity and time edits change the WOTool
 * objects in place and are compared with copies taken in initSelectCircleIcon, so modifiedListMap
 * holds only the records that differ from those copies. Long presses and selection buttons fill
 * removeListMap. getAddUpdateParams and confirmAndRemove turn these maps into JSON payloads, send
 * them through V2ViewList on a Main-dispatcher coroutine, and call the AdapterListener's onRefresh
 * when the response's responseCode is not 1.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.itemsLabor

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.WOTool
import com.cyvalix.mobile.cyvalixCore.util.AlertUtil
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.EditableInventoryRow
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Adapter and ViewListener for work-order tool rows. toolsList is read by position in every bind,
 * and the same list is handed to each ToolRowViewHolder, which indexes it by adapterPosition when
 * a row is clicked.
 */
class WOToolsListAdapter(
    var context: Context,
    var toolsList: List<WOTool>,
    var currency: String?,
    var listener: CyvalixCostVHListener.AdapterListener<WOTool>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    CyvalixCostVHListener.ViewListener<WOTool> {

    /**
     * TYPE3 is used for non-rotating tool types and for rows whose isRotating is null; TYPE4 is
     * used only when isRotating is true. TYPE3 rows show the part1A section and pass true to the
     * holder, so it reads the "A" name and select views.
     */
    private val TYPE3: Int = 1
    private val TYPE4: Int = 2

    /**
     * HYPHEN is shown as the end time while no return time is set; format and dateFormat are the
     * patterns handed to CyvalixListUtil.DateFormatter.
     */
    var HYPHEN = "-"
    var format = "hh:mm a"
    var dateFormat = "dd-MM-yyyy"

    private val alertUtil = AlertUtil

    /**
     * All three maps are keyed by WOTool.id. removeListMap holds rows marked for removal,
     * modifiedListMap holds edited rows that no longer equal their snapshot, and originalIdMap
     * holds those snapshots.
     */
    var removeListMap: HashMap<Long, WOTool> = HashMap()
    var modifiedListMap: HashMap<Long, WOTool> = HashMap()
    var originalIdMap: HashMap<Long, WOTool> = HashMap()

    /**
     * While rowSelectable is true, every row shows its select circle; the two drawables are built
     * in initSelectCircleIcon.
     */
    private var rowSelectable = false
    private var selectedImg: Drawable? = null
    private var noSelImg: Drawable? = null

    companion object {
        /**
         * Kept in the companion object, so it is shared by all adapter instances. It records the
         * row whose time editor was opened so that setTime can find it later; -1 means no row is
         * waiting.
         */
        var currentSelectedPosition = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Runs for every holder created, so the drawables are rebuilt and originalIdMap is
        // refilled from the values toolsList holds at that moment.
        initSelectCircleIcon()

        val itemView: View
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE3) {
            itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wo_summary_tool_type1, parent, false).apply {
                        findViewById<View>(R.id.part1A).visibility = View.VISIBLE
                        findViewById<View>(R.id.part1B).visibility = View.GONE
                    }
            // The holder keeps this list reference; a later updateList swaps only the adapter's
            // own field.
            holder = ToolRowViewHolder(itemView, toolsList as MutableList<WOTool>, this, listener, true)
        } else {
            itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wo_summary_tool_type1, parent, false).apply {
                        findViewById<View>(R.id.part1A).visibility = View.GONE
                        findViewById<View>(R.id.part1B).visibility = View.VISIBLE
                    }
            holder = ToolRowViewHolder(itemView, toolsList as MutableList<WOTool>, this, listener, false)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // quantity, the tool type name, id, issueTime and returnTime are all unwrapped with !!, so
        // a null in any of them throws during binding.
        val currentItem = toolsList[position]
        val addedQty: Double = currentItem.quantity!!

        val name: String = currentItem.tool?.toolType?.name!!
        val workorderToolsItem = holder as ToolRowViewHolder

        workorderToolsItem.itemName.text = name
        // Removal marking comes from removeListMap rather than from the holder, so a recycled view
        // shows the correct state for the record it is now bound to.
        val isToBeRemovedItem = removeListMap.containsKey(currentItem.id!!)
        setUpRowSelectionState(workorderToolsItem.selBtn)
        setUpRemovedState(isToBeRemovedItem, workorderToolsItem.selBtn, workorderToolsItem.fg, workorderToolsItem.plusMinusLayout)
        setUpApprovalState(currentItem, workorderToolsItem, workorderToolsItem.itemName)

        // Shows at most one fractional digit, and Locale.US keeps '.' as the separator: 2.0 prints
        // as "2" and 1.5 as "1.5".
        val df = DecimalFormat("###.#", DecimalFormatSymbols(Locale.US))
        // Rotating tools show a serial number and a read-only quantity label. Other tools show the
        // quantity in the editable field; when editing is off, the "Quantity" word is appended and
        // the plus and minus buttons are hidden.
        if (currentItem.tool?.toolType?.isRotating == true) {
            workorderToolsItem.id.text = currentItem.purchasedTool?.serialNumber
            workorderToolsItem.qty_tv.text = "${df.format(addedQty)} ${context.resources.getString(R.string.quantity)}"
        } else {
            if (!workorderToolsItem.allowEdit) {
                workorderToolsItem.selQty.setText("${df.format(addedQty)} ${context.resources.getString(R.string.quantity)}")
                workorderToolsItem.minus.visibility = View.GONE
                workorderToolsItem.plus.visibility = View.GONE
                workorderToolsItem.plusMinusLayout.background = null
            } else {
                workorderToolsItem.selQty.setText("" + df.format(addedQty))
            }
        }

        val issueDate: Long = currentItem.issueTime!!
        val returnDate: Long = currentItem.returnTime!!

        var endTimeAMPM = HYPHEN;
        // Both cancel icons are hidden on every bind, whatever the times are.
        workorderToolsItem.cancel1.visibility = View.GONE
        workorderToolsItem.cancel2.visibility = View.GONE

        // An issue time above zero shows the time, duration and cost block; otherwise only the
        // add-time link is shown.
        if (issueDate > 0) {
            workorderToolsItem.part2Top.visibility = View.VISIBLE
            workorderToolsItem.addTimeLL.visibility = View.GONE

            var startTimeAMPM = CyvalixListUtil.DateFormatter(issueDate, format)
            val startDatePD = CyvalixListUtil.DateFormatter(issueDate, dateFormat)
            var endDatePD = ""

            if (returnDate > 0) {
                endTimeAMPM = CyvalixListUtil.DateFormatter(returnDate, format)
                endDatePD = CyvalixListUtil.DateFormatter(returnDate, dateFormat)
            }
            // The duration is returnTime minus issueTime in milliseconds, e.g. 4,600,000 −
            // 1,000,000 = 3,600,000, which is one hour.
            val durationInMills: Double = (currentItem.returnTime!! - currentItem.issueTime!!).toDouble()
            val durationPD = "${CyvalixListUtil.getDurationInDecimalFormat(durationInMills)}"

            workorderToolsItem.startTime.text = startTimeAMPM
            workorderToolsItem.startDate.text = startDatePD

            workorderToolsItem.endTime.text = endTimeAMPM
            workorderToolsItem.endDate.text = endDatePD

            workorderToolsItem.duration.text = durationPD
            // The rate comes from the tool's rate, while the total uses the stored cost, rounded
            // to two places and then formatted by twoDecimalPrecision.
            workorderToolsItem.rate.text =
                context.getString(
                    R.string.cost_per_hr,
                    currency,
                    CyvalixListUtil.twoDecimalPrecision(currentItem.tool?.rate!!)
                )
            workorderToolsItem.totalCost.text = context.getString(
                R.string.cost_value,
                currency,
                CyvalixListUtil.twoDecimalPrecision(CyvalixListUtil.getFormatedDoubleDecimals(currentItem.cost!!, 2))
            )

        } else {
            workorderToolsItem.part2Top.visibility = View.GONE
            workorderToolsItem.addTimeLL.visibility = View.VISIBLE
        }
    }

    // Converts a duration in milliseconds to hours with two decimals
    private fun getDurationInFormat(duration: Double): String {
        // Zero or negative durations show the hyphen; 5,400,000 ms is 1.5 hours before rounding.
        if (duration <= 0) return HYPHEN
        return "${CyvalixListUtil.getFormatedDoubleDecimals(duration / 3600000, 2)}"
    }

    override fun getItemCount(): Int {
        return toolsList.size
    }

    /**
     * A null list keeps the current one, but the adapter still refreshes. The removal, modified
     * and snapshot maps are left as they are.
     */
    fun updateList(newList: List<WOTool>?) {
        newList?.let { toolsList = it }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = toolsList[position]
        if (currentItem.tool?.toolType?.isRotating == false) {
            return TYPE3
        }
        if (currentItem.tool?.toolType?.isRotating == true) {
            return TYPE4
        }
        return TYPE3
    }

    /**
     * Resets the circle to the unselected image on every bind; setUpRemovedState runs next and
     * switches it to the checked image for marked rows.
     */
    private fun setUpRowSelectionState(selBtn: ImageView) {
        if (rowSelectable) {
            selBtn.visibility = View.VISIBLE
            selBtn.setImageDrawable(noSelImg)
        } else {
            selBtn.visibility = View.GONE
        }

    }

    /**
     * State 4 and state 3 make the row read-only while still allowing deletion, and state 4 also
     * adds the block icon; state 2 adds only the lock icon. The holder flags are not reset for
     * other states.
     */
    private fun setUpApprovalState(
        inventory: WOTool,
        holder1: EditableInventoryRow,
        itemName: TextView,
    ) {
        if (inventory.approvedState == 4) {
            holder1.setIsEditable(false)
            holder1.setIsDeleteAllowed(true)
            itemName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_block, 0);
        }
        if (inventory.approvedState == 3) {
            holder1.setIsEditable(false)
            holder1.setIsDeleteAllowed(true)
        }
        if (inventory.approvedState == 2) {
            itemName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0);
        }
        itemName.compoundDrawablePadding = 10
    }

    /**
     * Called after the time editor returns. If the times and duration are unchanged it does
     * nothing. Otherwise it writes them into the row's record, rebinds that row, re-evaluates the
     * modified map, and sends every modified record to the server at once.
     */
    fun setTime(issueTime: Long, returnTime: Long, duration: Double, woId: Long) {
        if (currentSelectedPosition != -1) {
            val inventory = toolsList[currentSelectedPosition]
            if (inventory.issueTime != null && inventory.issueTime!! == issueTime
                && inventory.returnTime != null && inventory.returnTime!! == returnTime
                && inventory.duration == duration
            ) return
            inventory.issueTime = issueTime
            inventory.returnTime = returnTime
            inventory.duration = duration
            notifyItemChanged(currentSelectedPosition)
            updateInventoryQuantityMap(inventory.id!!, inventory)
            getAddUpdateParams(woId)
        }
    }

    /**
     * Adds the record when it differs from its snapshot and drops it when an edit brings it back
     * to its original values. For example, a quantity changed from 2 to 3 and back to 2 leaves no
     * entry.
     */
    private fun updateInventoryQuantityMap(l: Long, inventory: WOTool) {

        if (isInventoryChanged(inventory)) {
            modifiedListMap[l] = inventory
        } else {
            if (modifiedListMap.containsKey(l)) {
                modifiedListMap.remove(l)
            }
        }
        Log.i(
            "TAG",
            "updateInventoryQuantityMap: $modifiedListMap",
        )

    }

    /**
     * Compares with WOTool's equals. When no snapshot exists for the id, oldObj is null and the
     * record counts as changed.
     */
    private fun isInventoryChanged(inventory: WOTool): Boolean {
        val oldObj: WOTool? = originalIdMap[inventory.id!!]
        Log.i(
            "TAG",
            "isInventoryChanged: $oldObj $inventory",
        )
        Log.i(
            "TAG",
            "isInventoryChanged: ${inventory == oldObj}",
        )
        return inventory != oldObj
    }

    override fun initSelectCircleIcon() {

        // The circle drawables use the application context's resources and share one SRC_ATOP
        // tint, so both icons are drawn in removeItemColor.
        val icon_color = CyvalixUtil.getInstance().appContext.resources!!.getColor(R.color.removeItemColor)

        val filter: ColorFilter = PorterDuffColorFilter(icon_color, PorterDuff.Mode.SRC_ATOP)
        selectedImg = CyvalixUtil.getInstance().appContext.resources!!.getDrawable(R.drawable.ic_checked)
        selectedImg?.colorFilter = filter

        noSelImg = CyvalixUtil.getInstance().appContext.resources!!.getDrawable(R.drawable.ic_oval)
        noSelImg?.colorFilter = filter
        // Copies each record field by field so that later in-place edits to toolsList items do not
        // change the snapshot. tool, purchasedTool and asset are copied as references.
        originalIdMap.clear()
        for (inventory in toolsList) {
            val workorderTools = WOTool(
                approvedState = inventory.approvedState,
                approvedStateEnum = inventory.approvedStateEnum,
                id = inventory.id,
                duration = inventory.duration,
                issueTime = inventory.issueTime,
                returnTime = inventory.returnTime,
                quantity = inventory.quantity,
                cost = inventory.cost,
                tool = inventory.tool,
                purchasedTool = inventory.purchasedTool,
                asset = inventory.asset
            )
            originalIdMap[inventory.id!!] = workorderTools
        }

    }

    /**
     * Marking shows the checked image and adds the item to removeListMap; unmarking hides the
     * button and removes it. The full refresh then rebinds every row from removeListMap.
     */
    override fun updateSelectStatus(selBtn: ImageView, item: WOTool, selected: Boolean) {
        var img: Drawable? = selBtn.drawable
        if (selected) {
            img = selectedImg
            addToRemoveList(item)
        } else {
            selBtn.visibility = View.GONE
            removeFromRemoveList(item)
        }
        selBtn.setImageDrawable(img)
        notifyDataSetChanged()
    }

    private fun removeFromRemoveList(item: WOTool) {
        if (removeListMap.containsKey(item.id!!)) {
            removeListMap.remove(item.id!!)
        }
    }

    private fun addToRemoveList(item: WOTool) {
        removeListMap[item.id!!] = item
    }

    /**
     * Handles the plus and minus buttons by adding updateCount to the number parsed from the field
     * and recomputing cost as quantity × tool rate. For example, a field reading 2 with +1 and a
     * rate of 50 gives 3 and a cost of 150. The parse throws if the field holds non-numeric text.
     */
    override fun updateUIQuantity(
        updateCount: Double,
        selQty: EditText,
        inventory: WOTool,
        costTV: TextView,
        allowEdit: Boolean,
        type: String,
    ) {
        if (!allowEdit) return
        val currentQty = selQty.text.toString().toDouble()
        // Stops a decrement only when the field reads exactly 0.
        if (currentQty == 0.0 && updateCount == -1.0) return

        var item = WOTool()

        Log.i("TAG", "updateUIQuantity: $currentQty $updateCount")
        val qty: Double = (currentQty + updateCount)
        inventory.quantity = qty
        // "item" writes the raw Double (3.0 prints as "3.0"); any other type uses the one-decimal
        // format ("3").
        if (type == "item") {
            selQty.setText("" + qty)
        } else {
            val df = DecimalFormat("###.#", DecimalFormatSymbols(Locale.US))
            selQty.setText(df.format(qty))
        }

        inventory.cost = qty * inventory.tool?.rate!!

        costTV.text = context.getString(
            R.string.cost_value,
            currency,
            CyvalixListUtil.twoDecimalPrecision(qty * inventory.tool?.rate!!)
        )
        Log.i("TAG", "updateUIQuantity: ${inventory.cost} ${inventory.cost}")
        updateInventoryQuantityMap(inventory.id!!, inventory)
    }

    /**
     * Unlike updateUIQuantity, the quantity comes from inventory.quantity rather than from the
     * field. The field is rewritten from it and the cost is recomputed the same way.
     */
    override fun updateUIEtQuantity(
        selQty: EditText,
        inventory: WOTool,
        costTV: TextView,
        allowEdit: Boolean,
        type: String,
    ) {
        if (!allowEdit) return
        val currentQty = selQty.text.toString().toDouble()
        if (currentQty == 0.0 && inventory.quantity == -1.0) return
        var item = WOTool()
        val qty: Double = inventory.quantity!!
        inventory.quantity = qty
        if (type == "item") {
            selQty.setText("" + qty)
        } else {
            val df = DecimalFormat("###.#", DecimalFormatSymbols(Locale.US))
            selQty.setText(df.format(qty))
        }

        inventory.cost = qty * inventory.tool?.rate!!

        costTV.text = context.getString(
            R.string.cost_value,
            currency,
            CyvalixListUtil.twoDecimalPrecision(qty * inventory.tool?.rate!!)
        )
        updateInventoryQuantityMap(inventory.id!!, inventory)
    }

    /**
     * Rows that are not marked keep a visible, empty circle only while selection mode is on. fg
     * and plusMinusLayout are not changed here.
     */
    override fun setUpRemovedState(
        isToBeRemovedItem: Boolean,
        selBtn: ImageView,
        fg: View,
        plusMinusLayout: View?,
    ) {
        if (isToBeRemovedItem) {
            selBtn.visibility = View.VISIBLE
            selBtn.setImageDrawable(selectedImg)

        } else {
            if (!rowSelectable) {
                selBtn.visibility = View.GONE
            }
        }
    }

    override fun isRowsSelectable(): Boolean {
        return rowSelectable

    }

    /**
     * Turning selection mode off also clears every pending removal.
     */
    override fun setRowsSelectable(selectable: Boolean) {

        rowSelectable = selectable
        if (!rowSelectable) {
            removeListMap.clear()
        }
        notifyDataSetChanged()
    }

    override fun getRemoveListSize(): Int {
        return removeListMap.size
    }

    override fun getModifiedListSize(): Int {
        return modifiedListMap.size
    }

    /**
     * Nothing is sent unless the user confirms; "no" just cancels the dialog.
     */
    override fun confirmAndRemove(woId: Long) {

        val builder = AlertDialog.Builder(context, R.style.customAlertTheme)
        val msg = context.resources.getString(R.string.remove_tools_alert)
        builder.setMessage(msg)

        builder.setPositiveButton(
            context.resources.getText(R.string.yes)
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            createRemoveObj(woId)
        }
        builder.setNegativeButton(
            context.resources.getText(R.string.no)
        ) { dialog: DialogInterface, which: Int ->
            dialog.cancel()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The payload holds the work order id and the ids of every row in removeListMap, in the map's
     * iteration order.
     */
    private fun createRemoveObj(woId: Long) {

        val nestedArray = JSONArray()
        for (entry in removeListMap) {
            nestedArray.put(entry.key)
        }

        val requestPayload = JSONObject().apply {
            put("parentId", woId)
            put("workorderToolsIds", nestedArray)
        }

        executeRemoveItems(requestPayload)
    }

    private fun executeRemoveItems(requestPayload: JSONObject) {
        CoroutineScope(Dispatchers.Main).launch {

            // The cast requires the adapter's context to be an Activity.
            alertUtil.showProgressDialog(context as Activity, null, context.getString(R.string.remove_data))

            when (val response =
                V2ViewList.removeInventory(
                    requestPayload,
                    "workorderTools"
                )) {
                is ResponseWrapper.Success -> {

                    val json =
                        JsonParser.parseString(response.body.string())
                    // A responseCode of 1 shows the server's message; any other code asks the
                    // listener to refresh the list. The progress dialog is hidden on every
                    // outcome.
                    if (json.getInt("responseCode") == 1) {
                        val msg = json.getString("message", "")
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    } else {
                        listener.onRefresh()
                    }

                    alertUtil.hideProgressDialog()
                }

                is ResponseWrapper.Error -> {

                    Toast.makeText(context, response.error.message, Toast.LENGTH_SHORT).show()

                    alertUtil.hideProgressDialog()
                }
                else -> {

                    alertUtil.hideProgressDialog()

                }
            }
        }

    }

    /**
     * Builds one JSON object for each record in modifiedListMap, with its id, parent work order,
     * tool id, quantity and times, and sends them all in one request. When nothing has changed, a
     * toast is shown instead.
     */
    fun getAddUpdateParams(woId: Long) {

        val reqObj = JSONObject()
        val nestedArray = JSONArray()

        val modifiedInventoryIdMap = getModifiedInventoryIdMap()



        if (modifiedInventoryIdMap.size == 0) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.inventory_nochange_msg),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            for (entry in modifiedInventoryIdMap) {

                val item = entry.value as WOTool
                val l = entry.key as Long


                val nestedObj = JSONObject()
                val itemObj = JSONObject()

                try {
                    itemObj.put("id", item.tool?.id!!)
                    nestedObj.put("id", item.id!!)
                    nestedObj.put("parentId", woId)
                    nestedObj.put("tool", itemObj)
                    nestedObj.put("quantity", item.quantity)
                    // A null issue or return time throws here; JSONException is caught per entry,
                    // so the entry is still appended with whatever was put before the failure.
                    nestedObj.put("issueTime", item.issueTime!!)
                    nestedObj.put("returnTime", item.returnTime!!)
                    // The duration is always sent as -1, whatever the record holds.
                    nestedObj.put("duration", -1)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                nestedArray.put(nestedObj)
            }
            try {
                reqObj.put("workorderToolsList", nestedArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }


            executeAddUpdateWOTools(reqObj)

        }
    }

    private fun executeAddUpdateWOTools(reqObj: JSONObject) {
        // Mirrors executeRemoveItems: progress dialog, the addUpdateInventory call, then the same
        // responseCode handling.
        CoroutineScope(Dispatchers.Main).launch {

            alertUtil.showProgressDialog(context as Activity, null, context.resources.getString(R.string.update_data))

            when (val response =
                V2ViewList.addUpdateInventory(
                    reqObj,
                    "workorderTools"
                )) {
                is ResponseWrapper.Success -> {

                    val json =
                        JsonParser.parseString(response.body.string())
                    if (json.getInt("responseCode") == 1) {
                        val msg = json.getString("message", "")
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    } else {
                        listener.onRefresh()
                    }

                    alertUtil.hideProgressDialog()
                }

                is ResponseWrapper.Error -> {

                    Toast.makeText(context, response.error.message, Toast.LENGTH_SHORT).show()

                    alertUtil.hideProgressDialog()
                }
                else -> {

                    alertUtil.hideProgressDialog()

                }
            }
        }

    }

    private fun getModifiedInventoryIdMap(): HashMap<*, *> {
        return modifiedListMap
    }

    /**
     * Has an empty body; the rows bound here call the Double overload.
     */
    override fun updateUIQuantity(
        updateCount: Int,
        selQty: EditText,
        inventory: WOTool,
        costTV: TextView,
        allowEdit: Boolean,
        type: String,
    ) {
    }

    /**
     * Holds one row's views and sends clicks and long presses to the adapter (viewListener) and to
     * the screen-level AdapterListener.
     */
    class ToolRowViewHolder(
        itemView: View,
        var toolsList: List<WOTool>,
        var viewListener: CyvalixCostVHListener.ViewListener<WOTool>,
        var itemListener: CyvalixCostVHListener.AdapterListener<WOTool>,
        individualTrackingEnabled: Boolean,
    )
        : RecyclerView.ViewHolder(itemView), View.OnClickListener,
        View.OnLongClickListener, EditableInventoryRow {
        /**
         * Assigned in init from either the "A" or "B" views, depending on
         * individualTrackingEnabled.
         */
        lateinit var itemName: TextView
        lateinit var selBtn: ImageView
        /**
         * Removal toggle kept per holder; it flips on each select tap or long press.
         */
        var selectedToRemove = false
        var id = itemView.findViewById<TextView>(R.id.id_tv)
        var qty_tv = itemView.findViewById<TextView>(R.id.qty_tv)
        var rate = itemView.findViewById<TextView>(R.id.rateTV)
        var totalCost = itemView.findViewById<TextView>(R.id.totalCostTV)
        var selQty = itemView.findViewById<EditText>(R.id.number_tv)
        var qtyAvailableTxt = itemView.findViewById<TextView>(R.id.qtyAvailable_tv)
        var fg = itemView.findViewById<CardView>(R.id.view_foreground)
        var addTimeLL = itemView.findViewById<RelativeLayout>(R.id.addTimeLL)
        var part2Top = itemView.findViewById<RelativeLayout>(R.id.part2Top)
        var startTime = itemView.findViewById<TextView>(R.id.startTime)
        var startDate = itemView.findViewById<TextView>(R.id.startDate)
        var endTime = itemView.findViewById<TextView>(R.id.endTime)
        var endDate = itemView.findViewById<TextView>(R.id.endDate)
        var duration = itemView.findViewById<TextView>(R.id.duration)
        var startTimeLL = itemView.findViewById<LinearLayout>(R.id.startTimeLL)
        var endTimeLL = itemView.findViewById<LinearLayout>(R.id.endTimeLL)
        var durationLL = itemView.findViewById<LinearLayout>(R.id.durationLL)
        var hrs = itemView.findViewById<TextView>(R.id.hrsLbl)
        var minus = itemView.findViewById<ImageView>(R.id.minus)
        var plus = itemView.findViewById<ImageView>(R.id.plus)
        var cancel1 = itemView.findViewById<ImageView>(R.id.canceltime1)
        var cancel2 = itemView.findViewById<ImageView>(R.id.canceltime2)
        var plusMinusLayout = itemView.findViewById<LinearLayout>(R.id.plusMinusLayout)
        /**
         * Changed through the EditableInventoryRow setters from the adapter's approval handling.
         */
        var allowEdit: Boolean = true
        var allowDelete: Boolean = true

        init {
            if (individualTrackingEnabled) {
                itemName = itemView.findViewById(R.id.itemName_tvA)
                selBtn = itemView.findViewById(R.id.selBtnA)

            } else {
                itemName = itemView.findViewById(R.id.itemName_tvB)
                selBtn = itemView.findViewById(R.id.selBtnB)
            }

            addTimeLL.setOnClickListener(this)
            minus.setOnClickListener(this)
            plus.setOnClickListener(this)
            selBtn.setOnClickListener(this)

            // TYPE_NULL stops the keyboard from editing the duration field; taps on it still open
            // the time editor.
            duration.inputType = InputType.TYPE_NULL
            startTimeLL.setOnClickListener(this)
            endTimeLL.setOnClickListener(this)
            durationLL.setOnClickListener(this)

            itemView.isLongClickable = true
            itemView.setOnLongClickListener(this)
        }

        /**
         * The record is taken from the holder's list at the current adapterPosition.
         */
        override fun onClick(v: View?) {
            val viewId = v!!.id
            val inventory = toolsList[adapterPosition]
            when (viewId) {

                R.id.minus -> viewListener.updateUIQuantity(-1.0, selQty!!, inventory, totalCost!!, allowEdit, "tool")
                R.id.plus -> viewListener.updateUIQuantity(1.0, selQty!!, inventory, totalCost!!, allowEdit, "tool")
                // Any tap in the time area records this row in currentSelectedPosition and opens
                // the time editor with the current values, which must all be non-null. The result
                // later reaches setTime.
                R.id.durationLL, R.id.duration, R.id.addTimeLL, R.id.startTime, R.id.startDate, R.id.startTimeLL, R.id.endTime, R.id.endDate, R.id.endTimeLL -> {
                    currentSelectedPosition = adapterPosition
                    val startTime = inventory.issueTime!!
                    val endTime = inventory.returnTime!!
                    val duration = inventory.duration!!
                    val title = inventory.tool?.toolType?.name!!
                    val toolId = inventory.id!!
                    itemListener.invokeAddTimeActivity(startTime, endTime, duration, title, toolId.toString(), adapterPosition)
                    return
                }
                // The select button toggles removal and reports the change as a long press, so
                // both gestures reach the listener the same way.
                R.id.selBtnA, R.id.selBtnB -> {
                    selectedToRemove = !selectedToRemove
                    viewListener.updateSelectStatus(selBtn, inventory, selectedToRemove)

                    updateListener(inventory, CyvalixCostVHListener.AdapterListener.LONGPRESS_ITEM)
                    return
                }
            }
            // Other clicked views are reported with their own view id.
            updateListener(inventory, v.id)
        }

        /**
         * Passes the current removal count so the listener can update its selection UI.
         */
        private fun updateListener(inventory: WOTool, viewId: Int) {
            itemListener.onItemSelected(
                inventory,
                adapterPosition,
                viewId,
                viewListener.getRemoveListSize(),
                viewListener
            )
        }

        /**
         * The long press is always consumed; when deletion is not allowed it changes nothing.
         */
        override fun onLongClick(view: View?): Boolean {
            val inventory = toolsList[adapterPosition]
            if (!allowDelete) return true
            selectedToRemove = !selectedToRemove
            viewListener.updateSelectStatus(selBtn, inventory, selectedToRemove)
            viewListener.setUpRemovedState(selectedToRemove, selBtn, fg!!, plusMinusLayout)
            updateListener(inventory, CyvalixCostVHListener.AdapterListener.LONGPRESS_ITEM)
            return true
        }

        override fun setIsEditable(editable: Boolean) {
            allowEdit = editable
        }

        override fun setIsDeleteAllowed(deleteAllowed: Boolean) {
            allowDelete = deleteAllowed

        }

    }

}
