/*
 * Shows a work order's service rows in a RecyclerView, lets the user change quantities or times
 * and mark rows for removal, and sends those changes to the server. The adapter is also the
 * ViewListener handed to every ServiceRowViewHolder, so clicks and editor actions on a row call
 * back into the adapter, which edits that row's WOService in place. Each edit is compared with a
 * snapshot in originalIdMap to keep modifiedListMap current, while selection toggles fill
 * removeListMap. confirmAndRemove and getAddUpdateParams turn those maps into JSON and run the
 * request in a coroutine. The companion's currentSelectedPosition carries the row index from a
 * time-view click to the later setTime call.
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
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.WOService
import com.cyvalix.mobile.cyvalixCore.util.AlertUtil
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.EditableInventoryRow
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener.AdapterListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener.ViewListener
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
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
 * Binds WOService rows into ServiceRowViewHolder and holds the removal, modified and baseline maps
 * that the row callbacks update. After a successful request whose responseCode is not 1, it asks
 * the AdapterListener to refresh.
 */
class WOServicesListAdapter(
    var context: Context,
    var serviceList: List<WOService>,
    var currency: String?,
    var listener: AdapterListener<WOService>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ViewListener<WOService> {

    /**
     * HYPHEN is shown for a missing start or end time; format and dateFormat are the patterns
     * passed to CyvalixListUtil.DateFormatter for the time and date text.
     */
    var HYPHEN = "-"
    var format = "hh:mm a"
    var dateFormat = "dd-MM-yyyy"
    /**
     * The two icons are shared by every row and stay null until initSelectCircleIcon runs, which
     * onCreateViewHolder uses as its "already set up" check.
     */
    private var noSelImg: Drawable? = null
    /**
     * Selection mode flag, changed only through setRowsSelectable; while it is false, unselected
     * rows hide their selection button.
     */
    private var rowSelectable = false
    private var selectedImg: Drawable? = null
    private val alertUtil = AlertUtil
    /**
     * Rows marked for removal, keyed by service id; the keys become workorderServiceIds in the
     * remove request, and the map is emptied whenever selection mode is turned off.
     */
    var removeListMap = HashMap<Long, WOService>()
    /**
     * Rows whose current values differ from the baseline, keyed by id; the values are the live
     * list elements, so the add/update request reads their latest fields.
     */
    var modifiedListMap = HashMap<Long, WOService>()
    /**
     * Baseline per id, rebuilt from the current list by initSelectCircleIcon and used by
     * isInventoryChanged.
     */
    var originalIdMap = HashMap<Long, WOService>()

    /**
     * Tints both selection icons with removeItemColor using SRC_ATOP so only their drawn pixels
     * take the colour, then rebuilds the baseline. Every row must have a non-null id, or the loop
     * throws; if two rows share an id, the later row's snapshot wins.
     */
    override fun initSelectCircleIcon() {
        val color = CyvalixUtil.getInstance().appContext.resources.getColor(R.color.removeItemColor)
        val mode: PorterDuff.Mode = PorterDuff.Mode.SRC_ATOP
        val porterDuff = PorterDuffColorFilter(color, mode)
        selectedImg =
            CyvalixUtil.getInstance().appContext.resources.getDrawable(R.drawable.ic_checked)
        selectedImg?.colorFilter = porterDuff
        noSelImg =
            CyvalixUtil.getInstance().appContext.resources.getDrawable(R.drawable.ic_oval)
        noSelImg?.colorFilter = porterDuff
        originalIdMap.clear()
        for (i in serviceList) {
            // A new WOService is built from the row's fields, so later in-place edits to quantity,
            // cost or times on the list element leave the baseline unchanged; the nested service
            // reference itself is shared.
            val workOrderItem = WOService(
                i.id, i.endTime, i.startTime, i.cost, i.duration,
                i.service, i.quantity
            )
            originalIdMap[i.id!!] = workOrderItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The icons and the baseline snapshot are set up when the first holder is created.
        if (selectedImg == null) initSelectCircleIcon()
        // The row layout has two top sections; this adapter always shows part1A and hides part1B.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.wo_summary_tool_type1, parent, false
        )
        val part1A: View = view.findViewById(R.id.part1A)
        part1A.visibility = View.VISIBLE
        val part1B: View = view.findViewById(R.id.part1B)
        part1B.visibility = View.GONE
        // The holder indexes this list by adapterPosition on every click and editor action, and
        // binding points it at the current list.
        return ServiceRowViewHolder(view, serviceList as MutableList<WOService>, this, listener)
    }

    /**
     * Needs a non-null service name, id, start and end times, quantity and paymentType, and a
     * non-null cost for payment types 1 and 2 with times set; any null throws. paymentType 1 shows
     * the quantity and cost section with plus and minus buttons, 2 shows the time and duration
     * section, and any other value leaves those sections as the recycled view last had them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = serviceList[position]
        val name: String = row.service?.name!!
        // Selection is re-derived from removeListMap on every bind, so a recycled holder never
        // carries another row's selected state; the holder's flag is synced to match.
        val isRemove = removeListMap.containsKey(row.id!!)
        val rowHolder = holder as ServiceRowViewHolder
        rowHolder.serviceList = serviceList as MutableList<WOService>
        rowHolder.selectedToRemove = isRemove
        rowHolder.itemName.text = name
        rowHolder.id.text = "${row.id!!}"
        rowHolder.qty_tv.visibility = View.GONE
        rowHolder.cancel1.visibility = View.GONE
        rowHolder.cancel2.visibility = View.GONE
        // Order matters: the selection-mode state first sets the empty-circle icon, then the
        // removed state overrides it with the checked icon for rows marked for removal.
        setUpRowSelectionState(rowHolder.selBtn)
        setUpRemovedState(isRemove, rowHolder.selBtn, rowHolder.fg, rowHolder.plusMinusLayout)
        val startTime = row.startTime!!
        val endTime = row.endTime!!
        rowHolder.selQty.setText("${row.quantity!!}")
        val paymentType: Int = row.service?.paymentType!!
        if (paymentType == 1) {
            rowHolder.costLayout.visibility = View.VISIBLE
            rowHolder.durationLayout.visibility = View.GONE
            rowHolder.rate.text = context.getString(
                R.string.cost_per_hr,
                currency, CyvalixListUtil.twoDecimalPrecision(row.service?.buyingPrice ?: 0.0)
            )
            // In this branch the total is the formatted cost with two decimals and no currency
            // text.
            rowHolder.totalCost.text =
                "${CyvalixListUtil.getFormatedDoubleDecimals(row.cost!!, 2)}"
            rowHolder.plusMinusLayout.visibility = View.VISIBLE
        } else if (paymentType == 2) {
            rowHolder.plusMinusLayout.visibility = View.GONE
            rowHolder.durationLayout.visibility = View.VISIBLE
            // Time details appear as soon as either time is positive; when both are 0 or negative
            // only the add-time prompt shows.
            if (startTime > 0 || endTime > 0) {
                rowHolder.part2Top.visibility = View.VISIBLE
                rowHolder.addTimeLL.visibility = View.GONE
                val startTimeFormat: String
                val startDateFormat: String
                val endTimeFormat: String
                val endDateFormat: String
                // Each side is formatted on its own, so a row with only a start time shows its
                // start time and date and hyphens for the end.
                if (startTime > 0) {
                    startTimeFormat = CyvalixListUtil.DateFormatter(startTime, format)
                    startDateFormat = CyvalixListUtil.DateFormatter(startTime, dateFormat)
                } else {
                    startTimeFormat = HYPHEN
                    startDateFormat = HYPHEN
                }
                if (endTime > 0) {
                    endTimeFormat = CyvalixListUtil.DateFormatter(endTime, format)
                    endDateFormat = CyvalixListUtil.DateFormatter(endTime, dateFormat)
                } else {
                    endTimeFormat = HYPHEN
                    endDateFormat = HYPHEN
                }
                rowHolder.startTime.text = "${startTimeFormat}"
                rowHolder.startDate.text = "${startDateFormat}"
                rowHolder.endTime.text = "${endTimeFormat}"
                rowHolder.endDate.text = "${endDateFormat}"
                // The duration is the raw difference of the stored times, e.g. start 1000000 and
                // end 4600000 give 3600000, which getDurationInDecimalFormat turns into the
                // displayed text.
                val duration = endTime - startTime
                val durationTime = CyvalixListUtil.getDurationInDecimalFormat(duration.toDouble())
                rowHolder.duration.text = "${durationTime}"
                rowHolder.rate.text = context.getString(
                    R.string.cost_per_hr,
                    currency, CyvalixListUtil.twoDecimalPrecision(row.service?.buyingPrice ?: 0.0)
                )
                val totalCost = CyvalixListUtil.getFormatedDoubleDecimals(row.cost!!, 2)
                rowHolder.totalCost.text =
                    context.getString(R.string.cost_value, currency, CyvalixListUtil.twoDecimalPrecision(totalCost))
            } else {
                rowHolder.addTimeLL.visibility = View.VISIBLE
                rowHolder.part2Top.visibility = View.GONE
            }
        }

        // The quantity field is made focusable again on each bind, since onEditorAction clears its
        // focus after the user confirms an edit.
        rowHolder.selQty.isFocusable = true
    }

    /**
     * In selection mode every row shows the empty circle; outside it the button is hidden, and
     * setUpRemovedState may then override either state.
     */
    private fun setUpRowSelectionState(selBtn: ImageView) {
        if (rowSelectable) {
            selBtn.visibility = View.VISIBLE
            selBtn.setImageDrawable(noSelImg)
        } else {
            selBtn.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return serviceList.size
    }

    /**
     * A null list keeps the current rows and baseline but still triggers a full rebind. A new list
     * replaces the rows and rebuilds the baseline from it; holders pick up the new list on their
     * next bind.
     */
    fun updateList(serviceList: List<WOService>?) {
        serviceList?.let {
            this.serviceList = it
            initSelectCircleIcon()
        }
        notifyDataSetChanged()
    }

    /**
     * Updates removeListMap and the button right away, then rebinds everything. The rebind settles
     * the final icon from the map: an unselected row in selection mode shows the empty circle
     * again, even though this method hid it.
     */
    override fun updateSelectStatus(selBtn: ImageView, item: WOService, selected: Boolean) {
        var imgToAdd = selBtn.drawable
        if (selected) {
            imgToAdd = selectedImg
            addToRemoveList(item)
        } else {
            selBtn.visibility = View.GONE
            removeFromRemoveList(item)
        }
        selBtn.setImageDrawable(imgToAdd)
        notifyDataSetChanged()
    }

    /**
     * Removing an id that was never marked is a no-op.
     */
    private fun removeFromRemoveList(item: WOService) {
        if (removeListMap.containsKey(item.id!!)) {
            removeListMap.remove(item.id!!)
        }
    }

    /**
     * Marking the same id twice keeps one entry, so the remove request lists each id once.
     */
    private fun addToRemoveList(item: WOService) {
        removeListMap[item.id!!] = item
    }

    /**
     * Used by the plus and minus buttons. It reads the field, adds updateCount, and writes the new
     * quantity and cost = quantity × buyingPrice into the row, then refreshes both texts and the
     * modified map. For example, field "3", minus and buyingPrice 12.5 give quantity 2 and cost
     * 25.0. The service's buyingPrice must be non-null.
     */
    override fun updateUIQuantity(
        updateCount: Int,
        selQty: EditText,
        inventory: WOService,
        costTV: TextView,
        allowEdit: Boolean,
        type: String
    ) {
        // When editing is disabled the row, its texts and the maps stay unchanged, although the
        // holder still reports the click to its listener.
        if (!allowEdit) {
            return
        }

        // Empty or non-numeric text in the field is read as 0.
        var tempUnit = selQty.text.toString().toIntOrNull() ?: 0

        // Stops the minus button at 0: a field reading 0 ignores a decrement but still accepts an
        // increment.
        if (tempUnit == 0 && updateCount == -1) {
            return
        }

        var dum = WOService()
        Log.i("TAG", "updateUIQuantity: $tempUnit $updateCount")
        val quantity: Int = (tempUnit + updateCount).toInt()

        inventory.quantity = quantity
        // The holder always passes "item", which writes the plain integer; the other branch
        // formats the same integer through "###.#", e.g. 5 becomes "5".
        if (type == "item") {
            selQty.setText("$quantity")
        } else {
            val formatter = DecimalFormat("###.#")
            selQty.setText("${formatter.format(quantity)}")
        }
        val cost: Double = quantity * (inventory.service?.buyingPrice!!)
        inventory.cost = cost
        costTV.text = context.getString(
            R.string.cost_value,
            currency,
            CyvalixListUtil.twoDecimalPrecision(cost)
        )
        Log.i("TAG", "updateUIQuantity: ${inventory.cost} ${inventory.cost}")
        // The row must have a non-null id for the modified-map lookup.
        updateInventoryQuantityMap(inventory.id!!, inventory)
    }

    override fun updateUIQuantity(
        updateCount: Double,
        selQty: EditText,
        inventory: WOService,
        costTV: TextView,
        allowEdit: Boolean,
        type: String
    ) {

    }

    /**
     * Adds the row when it differs from its baseline and drops it when it no longer does, so
     * stepping a quantity up and back down removes the entry if WOService equality then finds it
     * equal to the snapshot.
     */
    private fun updateInventoryQuantityMap(l: Long, itemQuant: WOService) {
        if (isInventoryChanged(itemQuant)) {
            modifiedListMap[l] = itemQuant
        } else if (modifiedListMap.containsKey(l)) {
            modifiedListMap.remove(l)
        }
        Log.i("TAG", "updateInventoryQuantityMap: $modifiedListMap")
    }

    /**
     * Compares with the WOService equality against the snapshot for the same id; a row with no
     * snapshot compares against null and therefore counts as changed.
     */
    private fun isInventoryChanged(inventory: WOService): Boolean {
        val orig = originalIdMap.get(inventory.id!!)
        Log.i("TAG", "isInventoryChanged: $orig $inventory")
        Log.i("TAG", "isInventoryChanged: ${inventory == orig}")

        return inventory != orig
    }

    /**
     * Called after the user confirms typed text. For example, if the field reads "4" and
     * buyingPrice is 10.0, the row gets cost 40.0, the field is rewritten as "4" and the cost text
     * shows 40.00 with the currency. The row needs non-null quantity, buyingPrice and id.
     */
    override fun updateUIEtQuantity(
        selQty: EditText,
        inventory: WOService,
        costTV: TextView,
        allowEdit: Boolean,
        type: String
    ) {
        if (!allowEdit) {
            return
        }

        // The caller has already written the parsed quantity into inventory. This method only
        // recomputes the cost and the modified state from it, and field text that does not parse
        // counts as 0.
        if ((selQty.text.toString().toIntOrNull() ?: 0) == 0 && inventory.quantity!! == -1)
            return

        val quantity: Int = inventory.quantity!!
        var dum = WOService()
        inventory.quantity = quantity
        if (type == "item") {
            selQty.setText("$quantity")
        } else {
            val formatter = DecimalFormat("###.#")
            selQty.setText("${formatter.format(quantity)}")
        }
        val cost: Double = quantity * (inventory.service?.buyingPrice!!)
        inventory.cost = cost
        costTV.text = context.getString(
            R.string.cost_value,
            currency,
            CyvalixListUtil.twoDecimalPrecision(cost)
        )
        updateInventoryQuantityMap(inventory.id!!, inventory)
    }

    /**
     * A row marked for removal always shows the checked icon. An unmarked row is hidden only
     * outside selection mode; in selection mode its icon is left as setUpRowSelectionState set it.
     */
    override fun setUpRemovedState(
        isToBeRemovedItem: Boolean,
        selBtn: ImageView,
        fg: View,
        plusMinusLayout: View?
    ) {
        if (isToBeRemovedItem) {
            selBtn.visibility = View.VISIBLE
            selBtn.setImageDrawable(selectedImg)
        } else if (!isRowsSelectable()) {
            selBtn.visibility = View.GONE
        }
    }

    /**
     * Leaving selection mode discards every pending removal; either way all rows rebind to show or
     * hide their buttons.
     */
    override fun setRowsSelectable(selectable: Boolean) {
        rowSelectable = selectable
        if (!selectable) {
            removeListMap.clear()
        }
        notifyDataSetChanged()
    }

    override fun isRowsSelectable(): Boolean {
        return rowSelectable
    }

    /**
     * The removal request is built only when "yes" is pressed, from removeListMap as it stands at
     * that moment; "no" just closes the dialog.
     */
    override fun confirmAndRemove(woId: Long) {
        val alertDialog = AlertDialog.Builder(context, R.style.customAlertTheme)
        alertDialog.setMessage(context.resources.getString(R.string.remove_services_alert))
        alertDialog.setPositiveButton(context.resources.getText(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            createRemoveObj(woId)
        }
        alertDialog.setNegativeButton(context.resources.getText(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }
        alertDialog.create().show()
    }

    //Create Json Object for selected items to delete
    private fun createRemoveObj(woId: Long) {
        val arr = JSONArray()
        for ((key, _) in removeListMap) {
            arr.put(key)
        }
        val fullobj = JSONObject()
        fullobj.put("parentId", woId)
        fullobj.put("workorderServiceIds", arr)
        executeRemoveItems(fullobj)
    }

    /**
     * The context must be an Activity for the progress dialog cast. The request is made inside a
     * coroutine on the main dispatcher. A success body with responseCode 1 shows the server's
     * message; any other code triggers listener.onRefresh. An Error shows its message, and the
     * progress dialog is hidden on each branch.
     */
    private fun executeRemoveItems(requestPayload: JSONObject) {
        CoroutineScope(Dispatchers.Main).launch {
            alertUtil.showProgressDialog(
                context as Activity, null, context.getString(
                    R.string.remove_data
                )
            )
            val response = V2ViewList.removeInventory(requestPayload, "workorderService")
            when (response) {
                is ResponseWrapper.Success -> {
                    val responseBody: ResponseBody = response.body as ResponseBody
                    // An OkHttp response body can be read only once, so its text is kept in body
                    // and parsed from there.
                    val body = responseBody.string()
                    if (JsonParser.parseString(body)
                            .getInt("responseCode") == 1
                    ) {
                        val message = JsonParser.parseString(body)
                            .getString("message", "")
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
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
     * This count is passed to the AdapterListener on every row event so the host can react to how
     * many rows are marked.
     */
    override fun getRemoveListSize(): Int {
        return removeListMap.size
    }

    override fun getModifiedListSize(): Int {
        return modifiedListMap.size
    }

    /**
     * Sends every modified row as {"workorderServiceList": [...]}; each entry carries the row id,
     * parentId, the nested service id, quantity, startTime, endTime and a fixed duration of -1.
     * With no modified rows only a "no change" toast appears. A JSONException on one entry is
     * logged, and the partly filled entry is still appended.
     */
    fun getAddUpdateParams(woId: Long) {
        val workOrderInvObj = JSONObject()
        val addUpdateArray = JSONArray()
        val map = getModifiedInventoryIdMap()
        if (map.size == 0) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.inventory_nochange_msg),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            for ((key, value) in map) {
                val service = value as WOService
                key as Long
                val addUpdateObj = JSONObject()
                val itemCopy = JSONObject()
                try {
                    // The nested service must have a non-null id; a null throws here rather than
                    // being caught as a JSONException.
                    itemCopy.put("id", service.service?.id!!)
                    addUpdateObj.put("id", service.id!!)
                    addUpdateObj.put("parentId", woId)
                    addUpdateObj.put("service", itemCopy)
                    addUpdateObj.put("quantity", service.quantity)
                    addUpdateObj.put("duration", -1)
                    addUpdateObj.put("startTime", service.startTime)
                    addUpdateObj.put("endTime", service.endTime)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                addUpdateArray.put(addUpdateObj)
            }
            try {
                workOrderInvObj.put("workorderServiceList", addUpdateArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            executeAddUpdateWOServices(workOrderInvObj)
        }
    }

    /**
     * Same request and result handling as executeRemoveItems, but it posts the add/update payload
     * through addUpdateInventory.
     */
    private fun executeAddUpdateWOServices(reqObj: JSONObject) {
        CoroutineScope(Dispatchers.Main).launch {
            alertUtil.showProgressDialog(
                context as Activity, null, context.getString(
                    R.string.update_data
                )
            )
            val response = V2ViewList.addUpdateInventory(reqObj, "workorderService")
            when (response) {
                is ResponseWrapper.Success -> {
                    val responseBody: ResponseBody = response.body as ResponseBody
                    val body = responseBody.string()
                    if (JsonParser.parseString(body)
                            .getInt("responseCode") == 1
                    ) {
                        val message = JsonParser.parseString(body)
                            .getString("message", "")
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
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
     * Returns the live modified map itself, so the request reflects its contents at the moment of
     * the call.
     */
    private fun getModifiedInventoryIdMap(): HashMap<*, *> {
        return modifiedListMap
    }

    companion object {
        /**
         * Shared by every adapter instance; -1 means no row has opened the time editor. A holder
         * sets it just before invokeAddTimeActivity, and setTime reads it.
         */
        var currentSelectedPosition = -1
    }


    /**
     * Applies the result of the time editor to the row at currentSelectedPosition. If the start,
     * end or duration differs from the row's values, the row is updated and rebound, the modified
     * map is refreshed, and all modified rows are sent at once. If all three match, nothing
     * happens. The row's startTime, endTime and duration must be non-null.
     */
    fun setTime(issueTime: Long, returnTime: Long, duration: Double, woId: Long) {
        if (currentSelectedPosition != -1) {
            val service: WOService = serviceList[currentSelectedPosition]
            if ((service.startTime!! != issueTime || service.endTime!! != returnTime || service.duration!! != duration)) {
                service.startTime = issueTime
                service.endTime = returnTime
                service.duration = duration
                notifyItemChanged(currentSelectedPosition)
                updateInventoryQuantityMap(service.id!!, service)
                getAddUpdateParams(woId)
            }
        }
    }


    /**
     * Holds one row's views and forwards its clicks, long presses and editor actions to the
     * adapter through viewListener and to the host through itemListener. It reads its WOService
     * from serviceList by adapterPosition at event time.
     */
    class ServiceRowViewHolder(
        itemView: View,
        var serviceList: MutableList<WOService>,
        var viewListener: ViewListener<WOService>,
        var itemListener: AdapterListener<WOService>
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener,
        EditableInventoryRow, TextView.OnEditorActionListener {

        /**
         * Toggled on each select or long press and reset from removeListMap on every bind.
         */
        var selectedToRemove = false

        var itemName: TextView = itemView.findViewById(R.id.itemName_tvA)
        var selBtn: ImageView = itemView.findViewById(R.id.selBtnA)
        var id: TextView = itemView.findViewById(R.id.id_tv)

        var qty_tv: TextView = itemView.findViewById(R.id.qty_tv)
        var rate: TextView = itemView.findViewById(R.id.rateTV)
        var totalCost: TextView = itemView.findViewById(R.id.totalCostTV)
        var selQty: EditText = itemView.findViewById(R.id.number_tv)
        var qtyAvailableTxt: TextView = itemView.findViewById(R.id.qtyAvailable_tv)
        var fg: CardView = itemView.findViewById(R.id.view_foreground)
        var addTimeLL: RelativeLayout = itemView.findViewById(R.id.addTimeLL)
        var part2Top: RelativeLayout = itemView.findViewById(R.id.part2Top)
        var startTime: TextView = itemView.findViewById(R.id.startTime)
        var startDate: TextView = itemView.findViewById(R.id.startDate)
        var endTime: TextView = itemView.findViewById(R.id.endTime)
        var endDate: TextView = itemView.findViewById(R.id.endDate)
        var duration: TextView = itemView.findViewById(R.id.duration)
        var startTimeLL: LinearLayout = itemView.findViewById(R.id.startTimeLL)
        var endTimeLL: LinearLayout = itemView.findViewById(R.id.endTimeLL)
        var durationLL: LinearLayout = itemView.findViewById(R.id.durationLL)
        var hrs: TextView = itemView.findViewById(R.id.hrsLbl)
        var durationLayout: LinearLayout = itemView.findViewById(R.id.part2)
        var costLayout: LinearLayout = itemView.findViewById(R.id.part3)
        var minus: ImageView = itemView.findViewById(R.id.minus)
        var plus: ImageView = itemView.findViewById(R.id.plus)
        var cancel1: ImageView = itemView.findViewById(R.id.canceltime1)
        var cancel2: ImageView = itemView.findViewById(R.id.canceltime2)
        var plusMinusLayout: LinearLayout = itemView.findViewById(R.id.plusMinusLayout)

        /**
         * Both default to true and are changed only through the EditableInventoryRow setters;
         * allowEdit is passed on to the quantity methods, and allowDelete gates the long press.
         */
        var allowEdit = true
        var allowDelete = true

        /**
         * Listeners are attached once per holder, and each event handler looks up its row afresh.
         * inputType 0 keeps the duration view from taking keyboard input, so tapping it only opens
         * the time editor.
         */
        init {
            qty_tv.visibility = View.GONE
            addTimeLL.setOnClickListener(this)
            startTimeLL.setOnClickListener(this)
            endTimeLL.setOnClickListener(this)
            durationLL.setOnClickListener(this)
            cancel1.setOnClickListener(this)
            cancel2.setOnClickListener(this)
            selBtn.setOnClickListener(this)
            duration.setOnClickListener(this)
            duration.inputType = 0
            durationLL.setOnClickListener(this)
            itemView.isLongClickable = true
            itemView.setOnLongClickListener(this)
            minus.setOnClickListener(this)
            plus.setOnClickListener(this)
            selQty.setOnEditorActionListener(this)
        }


        /**
         * Dispatches on the clicked view's id. Time and duration views record the position and
         * open the time editor. The selection button toggles removal. Plus and minus adjust the
         * quantity by one and then report the row. Any other id is reported to the listener with
         * its own view id.
         */
        override fun onClick(v: View) {
            val i = v.id
            val service = serviceList[adapterPosition]

            if (i == R.id.durationLL || i == R.id.duration) {
                // Stored in the companion so setTime, called later with the editor's result, knows
                // which row to update.
                currentSelectedPosition = adapterPosition
                itemListener.invokeAddTimeActivity(
                    service.startTime!!, service.endTime!!, service.duration!!,
                    service?.service?.name, "${service.id!!}", adapterPosition
                )
                return
            } else if (R.id.selBtnB == v.id) {
                selectedToRemove = !selectedToRemove
                viewListener.updateSelectStatus(selBtn, service, selectedToRemove)
                updateListener(service, AdapterListener.LONGPRESS_ITEM)
                return
            } else if (R.id.selBtnA == v.id) {
                // Toggling removal rebinds the whole list through updateSelectStatus, and the
                // listener is then told with the LONGPRESS_ITEM code, the same as for a long
                // press.
                selectedToRemove = !selectedToRemove
                viewListener.updateSelectStatus(selBtn, service, selectedToRemove)
                updateListener(service, AdapterListener.LONGPRESS_ITEM)
                return
            } else if (i == R.id.addTimeLL || i == R.id.startTime || i == R.id.startDate || i == R.id.startTimeLL || i == R.id.endTime || i == R.id.endDate || i == R.id.endTimeLL) {
                currentSelectedPosition = adapterPosition
                itemListener.invokeAddTimeActivity(
                    service.startTime!!, service.endTime!!, service.duration!!,
                    service?.service?.name, "${service.id!!}", adapterPosition
                )
                return
            } else if (i == R.id.minus) {
                viewListener.updateUIQuantity(
                    -1,
                    selQty,
                    service,
                    totalCost,
                    allowEdit,
                    type = "item"
                )
                itemListener.onItemSelected(
                    service, adapterPosition, v.id,
                    viewListener.getRemoveListSize(),
                    viewListener
                )
                return
            } else if (i == R.id.plus) {
                viewListener.updateUIQuantity(
                    1,
                    selQty,
                    service,
                    totalCost,
                    allowEdit,
                    type = "item"
                )
                itemListener.onItemSelected(
                    service, adapterPosition, v.id,
                    viewListener.getRemoveListSize(),
                    viewListener
                )
                return
            }
            updateListener(service, v.id)
        }

        /**
         * Passes the current removal count and the adapter along, so the host can call back into
         * the adapter's ViewListener methods.
         */
        private fun updateListener(inventory: WOService, viewId: Int) {
            itemListener.onItemSelected(
                inventory,
                adapterPosition,
                viewId,
                viewListener.getRemoveListSize(),
                viewListener
            )
        }

        /**
         * Always consumes the long press, even when deletion is disallowed; in that case nothing
         * toggles. Otherwise it toggles removal, lets the adapter update the map and rebind, and
         * applies the removed state to this holder directly.
         */
        override fun onLongClick(v: View): Boolean {
            val service = serviceList[adapterPosition]
            if (!allowDelete) {
                return true
            }
            selectedToRemove = !selectedToRemove
            viewListener.updateSelectStatus(selBtn, service, selectedToRemove)
            viewListener.setUpRemovedState(selectedToRemove, selBtn, fg, plusMinusLayout)
            updateListener(service, AdapterListener.LONGPRESS_ITEM)
            return true
        }

        override fun setIsEditable(editable: Boolean) {
            allowEdit = editable
        }

        override fun setIsDeleteAllowed(deleteAllowed: Boolean) {
            allowDelete = deleteAllowed
        }

        /**
         * Acts only on the DONE action; other actions return false so the field's default handling
         * still runs. On DONE it hides the keyboard, writes the typed number into the row (empty
         * text becomes 0, and text that is not an integer makes toInt throw), recomputes cost
         * through updateUIEtQuantity, and then reports the row to the listener.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            val i = v!!.id
            val position = adapterPosition
            val service = serviceList[position]
            val et = v as EditText
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                et!!.clearFocus()
                // The input method service is taken from the application context rather than from
                // the view's context.
                val imm =
                    CyvalixUtil.getInstance().appContext.getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(et!!.windowToken, 0)
                if (!TextUtils.isEmpty(selQty.text.toString())) {
                    service.quantity = selQty.text.toString().toInt()
                } else {
                    service.quantity = 0
                }
                viewListener.updateUIEtQuantity(selQty, service, totalCost, allowEdit, "item")
                itemListener.onItemSelected(
                    service,
                    adapterPosition,
                    et!!.id,
                    viewListener.getRemoveListSize(),
                    viewListener
                )
                return true
            }
            return false
        }
    }
}
