/*
 * Shows a work order's labour entries in a RecyclerView, one row each with start and end time,
 * duration, hourly rate and total cost. Rows can be marked for removal and sent as a single remove
 * request, and time edits are sent as an add/update request. Three maps hold the state:
 * removeListMap (rows marked for removal), originalIdMap (copies of the rows when the list was
 * loaded) and modifiedListMap (rows that now differ from those copies). A row tap stores its
 * position in the shared currentSelectedPosition, and the caller's later setTime call writes the
 * chosen times to that row. After a server call the adapter either shows the returned message or
 * asks the listener to refresh.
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

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.WOLabor
import com.cyvalix.mobile.cyvalixCore.util.AlertUtil
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.EditableInventoryRow
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener.AdapterListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener.ViewListener
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as both the RecyclerView adapter and the ViewListener its row holders call back into, so
 * all selection and modification state lives here, not in the holders.
 */
class WOLaborListAdapter(
    var context: Context,
    var laborList: List<WOLabor>,
    var currency: String?,
    var listener: AdapterListener<WOLabor>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewListener<WOLabor> {

    /**
     * Both icons are loaded and tinted in initSelectCircleIcon, so they stay null until the first
     * view holder is created.
     */
    private var noSelImg: Drawable? = null
    /**
     * Toggled through setRowsSelectable. When true, every row shows a selection circle, not just
     * rows already marked for removal.
     */
    private var rowSelectable: Boolean = false
    private var selectedImg: Drawable? = null
    /**
     * Shown as the end time when a row's end time is not greater than zero.
     */
    var HYPHEN: String = "-"
    /**
     * Pattern passed to CyvalixListUtil.DateFormatter for the time part of each timestamp.
     * dateFormat below gives the date part.
     */
    var format: String = "hh:mm a"
    var dateFormat: String = "dd-MM-yyyy"

    companion object {
        /**
         * Lives in the companion object, so all adapter instances share it. -1 means no row has
         * been tapped, and setTime then does nothing.
         */
        var currentSelectedPosition: Int = -1
    }

    private var alertUtil: AlertUtil = AlertUtil

    /**
     * Calls initSelectCircleIcon on every holder creation, which reloads the icons and rebuilds
     * the originalIdMap snapshot from the current laborList.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        initSelectCircleIcon()
        val v = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.wo_summary_tool_type1,
                parent, false
            )
        // The inflated layout has two variants. Labour rows use part1B, whose B-suffixed views the
        // holder binds.
        v.findViewById<View>(R.id.part1A).visibility = View.GONE
        v.findViewById<View>(R.id.part1B).visibility = View.VISIBLE
        return LaborRowViewHolder(v, laborList as MutableList<WOLabor>, this, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val labor = laborList[position]
        val labourName = labor.labour?.name
        // True when this row's id is in removeListMap, which decides the checked icon below.
        val containsKey = removeListMap.containsKey(labor.id)
        val vh = holder as LaborRowViewHolder
        // Gives the holder the current list, because updateList may have replaced it and click
        // handlers index into the holder's copy.
        vh.laborList = laborList
        vh.selectedToRemove = containsKey

        vh.itemName.setText(labourName)
        vh.id.setText("${labor.id}")

        vh.qty_tv.visibility = View.GONE
        vh.cancel1.visibility = View.GONE
        vh.cancel2.visibility = View.GONE
        // Order matters: this first shows an empty circle or hides the button, then
        // setUpRemovedState switches to the checked icon for rows marked for removal.
        setUpRowSelectionState(vh.selBtn)
        setUpRemovedState(containsKey, vh.selBtn, vh.fg, vh.plusMinusLayout)

        val startTime = labor.startTime
        val endTime = labor.endTime
        var cost: Double?
        var startTimeStr: String?
        var endTimeStr: String? = HYPHEN
        var startDateStr: String?
        var endDateStr: String? = ""
        // A row with a null start or end time shows the add-time prompt, like an unset start time.
        if (startTime != null && endTime != null) {
            val totalCost: Double?
            if (startTime > 0) {
                vh.part2Top.visibility = View.VISIBLE;
                vh.addTimeLL.visibility = View.GONE;

                startTimeStr = CyvalixListUtil.DateFormatter(startTime, format)
                startDateStr = CyvalixListUtil.DateFormatter(startTime, dateFormat)
                if (endTime > 0) {
                    endTimeStr = CyvalixListUtil.DateFormatter(endTime, format)
                    endDateStr = CyvalixListUtil.DateFormatter(endTime, dateFormat)
                }
                vh.startTime.text = startTimeStr
                vh.startDate.setText(startDateStr)
                vh.endTime.setText(endTimeStr)
                vh.endDate.setText(endDateStr)

                cost = null;
                // Duration is computed from the timestamp difference, not from labor.duration. It
                // stays empty when there is no end time.
                val durationStr =
                    if (endTime > 0) "" + CyvalixListUtil.getDurationInDecimalFormat((endTime - startTime).toDouble()) else ""
                vh.duration.setText("$durationStr")
                // Rate comes from the labour's own cost and falls back to 0.0, formatted to two
                // decimals with the currency.
                vh.rate.setText(
                    context.getString(
                        R.string.cost_per_hr,
                        currency,
                        CyvalixListUtil.twoDecimalPrecision(labor.labour?.cost ?: 0.0)
                    )
                )
                // Total cost is the row's cost rounded to two decimals. A null cost is shown as
                // 0.00.
                val tcost = labor.cost
                if (tcost != null) {
                    totalCost = CyvalixListUtil.getFormatedDoubleDecimals(tcost, 2)
                    cost = totalCost
                }
                vh.totalCost.setText(
                    context.getString(
                        R.string.cost_value,
                        currency, CyvalixListUtil.twoDecimalPrecision(cost ?: 0.0)
                    )
                )
            } else {
                vh.addTimeLL.visibility = View.VISIBLE;
                vh.part2Top.visibility = View.GONE
            }
        } else {
            vh.addTimeLL.visibility = View.VISIBLE
            vh.part2Top.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return laborList.size
    }

    /**
     * A null argument keeps the current list but still triggers a full rebind.
     */
    fun updateList(laborList: List<WOLabor>?) {
        if (laborList != null) {
            this.laborList = laborList
        }
        notifyDataSetChanged()
    }


    /**
     * Applies times picked elsewhere to the row at currentSelectedPosition. It only acts if start,
     * end or duration actually changed, then immediately sends every modified row. Example: the
     * row's start moves from 1000 to 2000, so it differs from its snapshot, goes into
     * modifiedListMap, and is sent with woId. A row with a null id is never recorded, so
     * getAddUpdateParams may find nothing to send.
     */
    fun setTime(startTime: Long, endTime: Long, duration: Double, woId: Long) {
        if (currentSelectedPosition != -1) {
            val labor = laborList[currentSelectedPosition]
            if (labor.startTime != startTime || labor.endTime != endTime || labor.duration != duration) {
                labor.startTime = startTime
                labor.endTime = endTime
                labor.duration = duration
                labor.id?.let { updateInventoryQuantityMap(it, labor) }
                getAddUpdateParams(woId)
            }
        }
    }

    /**
     * Rows marked for removal, keyed by id. It is read by onBindViewHolder, createRemoveObj and
     * getRemoveListSize.
     */
    var removeListMap: HashMap<Long, WOLabor> = HashMap()
    /**
     * Rows whose values differ from their originalIdMap copy. Cleared when the response code is
     * anything other than 1.
     */
    var modifiedListMap: HashMap<Long, WOLabor> = HashMap()
    /**
     * Copies of each row taken in initSelectCircleIcon. The list items are changed in place, so
     * these copies are the baseline for change checks.
     */
    var originalIdMap: HashMap<Long, WOLabor> = HashMap()


    /**
     * Binds one labour row and routes its taps back to the adapter (viewListener) and to the
     * screen (itemListener).
     */
    class LaborRowViewHolder(
        v: View, var laborList: List<WOLabor>,
        var viewListener: ViewListener<WOLabor>,
        var itemListener: AdapterListener<WOLabor>
    ) :
        RecyclerView.ViewHolder(v), View.OnClickListener, View.OnLongClickListener,
        EditableInventoryRow {

        var itemName: TextView = v.findViewById(R.id.itemName_tvB)
        var selBtn: ImageView = v.findViewById(R.id.selBtnB)
        var id: TextView = v.findViewById(R.id.id_tv)
        var qty_tv: TextView = v.findViewById(R.id.qty_tv)
        var rate: TextView = v.findViewById(R.id.rateTV)
        var totalCost: TextView = v.findViewById(R.id.totalCostTV)
        var selQty: EditText = v.findViewById(R.id.number_tv)
        var qtyAvailableTxt: TextView = v.findViewById(R.id.qtyAvailable_tv)
        var fg: CardView = v.findViewById(R.id.view_foreground)
        var addTimeLL: RelativeLayout = v.findViewById(R.id.addTimeLL)
        var part2Top: RelativeLayout = v.findViewById(R.id.part2Top)
        var startTime: TextView = v.findViewById(R.id.startTime)
        var startDate: TextView = v.findViewById(R.id.startDate)
        var endTime: TextView = v.findViewById(R.id.endTime)
        var endDate: TextView = v.findViewById(R.id.endDate)
        var duration: TextView = v.findViewById(R.id.duration)
        var startTimeLL: LinearLayout = v.findViewById(R.id.startTimeLL)
        var endTimeLL: LinearLayout = v.findViewById(R.id.endTimeLL)
        var durationLL: LinearLayout = v.findViewById(R.id.durationLL)
        var hrs: TextView = v.findViewById(R.id.hrsLbl)
        var durationLayout: LinearLayout = v.findViewById(R.id.part2)
        var costLayout: LinearLayout = v.findViewById(R.id.part3)
        var minus: ImageView = v.findViewById(R.id.minus)
        var plus: ImageView = v.findViewById(R.id.plus)
        var cancel1: ImageView = v.findViewById(R.id.canceltime1)
        var cancel2: ImageView = v.findViewById(R.id.canceltime2)
        var selectedToRemove: Boolean = false
        var plusMinusLayout: LinearLayout = v.findViewById(R.id.plusMinusLayout)
        var allowEdit: Boolean
        var allowDelete: Boolean

        init {
            // Both flags start true. Only allowDelete is checked in the code shown, where it gates
            // long-press selection.
            allowDelete = true
            allowEdit = allowDelete
            qty_tv.visibility = View.GONE

            addTimeLL.setOnClickListener(this)
            startTimeLL.setOnClickListener(this)
            endTimeLL.setOnClickListener(this)
            durationLL.setOnClickListener(this)
            cancel1.setOnClickListener(this)
            cancel2.setOnClickListener(this)
            selBtn.setOnClickListener(this)
            duration.setOnClickListener(this)
            // TYPE_NULL keeps the duration field from opening a keyboard, so a tap on it acts only
            // as a click.
            duration.inputType = InputType.TYPE_NULL
            durationLL.setOnClickListener(this)
            v.isLongClickable = true
            v.setOnLongClickListener(this)
        }


        // Sends the row, its position, the tapped view id and the current removal count to the
        // screen listener.
        private fun updateListener(
            inventory: WOLabor,
            viewID: Int
        ) {
            itemListener.onItemSelected(
                inventory, adapterPosition, viewID,
                viewListener.getRemoveListSize(),
                viewListener
            )
        }

        override fun onClick(v: View?) {
            val inventory = laborList[absoluteAdapterPosition]
            when (v?.id) {
                // Any time or duration area records the row position first, so a later setTime
                // targets this row. The time editor only opens when start, end, duration and the
                // labour name are all non-null.
                R.id.durationLL, R.id.duration, R.id.addTimeLL, R.id.startTime, R.id.startDate, R.id.startTimeLL, R.id.endTime, R.id.endDate, R.id.endTimeLL -> {
                    currentSelectedPosition = absoluteAdapterPosition

                    if (inventory.startTime != null && inventory.endTime != null && inventory.duration != null) {
                        val labour = inventory.labour
                        if (labour?.name != null) {
                            itemListener.invokeAddTimeActivity(
                                inventory.startTime!!, inventory.endTime!!, inventory.duration!!,
                                labour.name!!, "${inventory.id}", absoluteAdapterPosition
                            )
                        }
                    }
                }
                // The select button toggles removal the same way a long press does and reports
                // LONGPRESS_ITEM to the listener.
                R.id.selBtnB -> {
                    selectedToRemove = !selectedToRemove
                    viewListener.updateSelectStatus(
                        selBtn,
                        inventory, selectedToRemove
                    )
                    updateListener(inventory, AdapterListener.LONGPRESS_ITEM)
                }
                else -> {
                    // Remaining views, such as the two cancel icons, are forwarded with their own
                    // view id.
                    if (v != null) updateListener(inventory, v.id)
                }
            }
        }

        // Returns true whether or not deletion is allowed, which consumes the long press so no
        // click follows it.
        override fun onLongClick(v: View?): Boolean {
            val inventory = laborList[adapterPosition]
            if (allowDelete) {
                selectedToRemove = !selectedToRemove
                viewListener.updateSelectStatus(selBtn, inventory, selectedToRemove)
                // Updates this row's icon at once. updateSelectStatus has already queued a full
                // rebind that recomputes it from removeListMap.
                viewListener.setUpRemovedState(selectedToRemove, selBtn, fg, plusMinusLayout)
                updateListener(inventory, AdapterListener.LONGPRESS_ITEM)
                return true
            }
            return true
        }

        override fun setIsEditable(editable: Boolean) {
            allowEdit = editable
        }

        override fun setIsDeleteAllowed(deleteAllowed: Boolean) {
            allowDelete = deleteAllowed
        }
    }

    /**
     * Tints both selection icons with the remove colour using SRC_ATOP. It then rebuilds
     * originalIdMap with fresh WOLabor copies so later in-place edits can be compared. Rows with a
     * null id get no snapshot.
     */
    override fun initSelectCircleIcon() {
        val color: ColorFilter =
            PorterDuffColorFilter(
                CyvalixUtil.instance.appContext.resources.getColor(
                    R.color.removeItemColor
                ),
                PorterDuff.Mode.SRC_ATOP
            )
        selectedImg = CyvalixUtil.instance.appContext.resources.getDrawable(R.drawable.ic_checked)
        selectedImg?.colorFilter = color
        noSelImg = CyvalixUtil.instance.appContext.resources.getDrawable(R.drawable.ic_oval)
        noSelImg?.colorFilter = color
        originalIdMap.clear()
        for (item in laborList) {
            val inventory = WOLabor(
                item.id, item.cost, item.labour,
                item.startTime, item.endTime, item.duration
            )
            item.id?.let { originalIdMap.put(it, inventory) }

        }
    }

    /**
     * When selected, shows the checked icon and adds the row to removeListMap. When unselected,
     * hides the button, removes the row, and keeps its current drawable. The full rebind that
     * follows makes every row redraw from the map.
     */
    override fun updateSelectStatus(
        selBtn: ImageView,
        item: WOLabor,
        selected: Boolean
    ) {
        var selection: Drawable? = selBtn.drawable
        if (selected) {
            selection = selectedImg
            addToRemoveList(item)
        } else {
            selBtn.visibility = View.GONE
            removeFromRemoveList(item)
        }
        selBtn.setImageDrawable(selection)
        notifyDataSetChanged()
    }

    private fun removeFromRemoveList(item: WOLabor) {
        if (removeListMap.containsKey(item.id)) {
            removeListMap.remove(item.id)
        }
    }

    private fun addToRemoveList(item: WOLabor) {
        // Rows without an id are never added, so they cannot be sent for removal.
        item.id?.let { removeListMap.put(it, item) }

    }

    override fun updateUIEtQuantity(
        selQty: EditText,
        inventory: WOLabor,
        costTV: TextView,
        allowEdit: Boolean,
        type: String
    ) {
    }

    override fun updateUIQuantity(
        updateCount: Int,
        selQty: EditText,
        inventory: WOLabor,
        costTV: TextView,
        allowEdit: Boolean,
        type: String
    ) {
    }

    override fun updateUIQuantity(
        updateCount: Double,
        selQty: EditText,
        inventory: WOLabor,
        costTV: TextView,
        allowEdit: Boolean,
        type: String
    ) {
    }

    /**
     * Runs on the main dispatcher with a progress dialog, which needs context to be an Activity or
     * the cast throws. Every branch hides the dialog. A response code of 1 shows the server
     * message. Any other code clears modifiedListMap, retakes the snapshot so the sent values
     * become the new baseline, and asks the screen to refresh.
     */
    private fun executeAddUpdateWOLabours(reqObj: JSONObject) {

        CoroutineScope(Dispatchers.Main).launch {
            this@WOLaborListAdapter.alertUtil.showProgressDialog(
                this@WOLaborListAdapter.context as Activity, null,
                this@WOLaborListAdapter.context.getString(R.string.update_data)
            )
            val responseWrapper = V2ViewList.addUpdateInventory(reqObj, "workorderLabour")
            if (responseWrapper is ResponseWrapper.Success) {
                val responseJson =
                    JsonParser.parseString((responseWrapper.body as ResponseBody).string())
                if (getInt(responseJson, "responseCode") == 1) {
                    val message = getString(responseJson, "message", "")
                    Toast.makeText(this@WOLaborListAdapter.context, message, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    modifiedListMap.clear()
                    initSelectCircleIcon()
                    // refresh UI
                    this@WOLaborListAdapter.listener.onRefresh()
                }
                this@WOLaborListAdapter.alertUtil.hideProgressDialog()
            } else if (responseWrapper is ResponseWrapper.Error) {
                Toast.makeText(
                    this@WOLaborListAdapter.context,
                    responseWrapper.error.message,
                    Toast.LENGTH_SHORT
                ).show()
                this@WOLaborListAdapter.alertUtil.hideProgressDialog()
            } else {
                this@WOLaborListAdapter.alertUtil.hideProgressDialog()
            }
        }
    }

    private fun getModifiedInventoryIdMap(): HashMap<Long, WOLabor> {
        return modifiedListMap
    }

    /**
     * Shows an empty circle on every row while selection mode is on, and hides it otherwise.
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
     * A marked row always shows the checked icon. An unmarked row is hidden only when selection
     * mode is off, so in selection mode it keeps the empty circle set earlier.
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

        } else if (!rowSelectable) {
            selBtn.visibility = View.GONE
        }
    }

    override fun setRowsSelectable(selectable: Boolean) {
        this.rowSelectable = selectable
        // Leaving selection mode drops every pending removal.
        if (!rowSelectable) {
            removeListMap.clear()
        }
        notifyDataSetChanged()
    }

    override fun isRowsSelectable(): Boolean {
        return rowSelectable
    }

    /**
     * Asks for confirmation, and only the positive button builds and sends the remove request for
     * the rows in removeListMap.
     */
    override fun confirmAndRemove(woId: Long) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.customAlertTheme)
        val dialogMessage: String =
            context.getResources().getString(R.string.remove_labour_alert)
        builder.setMessage(dialogMessage)
        builder.setPositiveButton(
            context.getResources().getText(R.string.yes),
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                createRemoveObj(woId)
            })
        builder.setNegativeButton(
            context.getResources().getText(R.string.no),
            DialogInterface.OnClickListener { dialog, which ->
                dialog.cancel()
            })

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Builds {"parentId": woId, "workorderLabourIds": [...]} from the map keys. For example, rows
     * 12 and 15 give [12, 15], in HashMap iteration order.
     */
    private fun createRemoveObj(woId: Long) {
        val removeIds: JSONArray = JSONArray()

        for (entry in removeListMap.entries) {
            removeIds.put(entry.key)
        }
        var requestJson = JSONObject()
        requestJson.put("parentId", woId)
        requestJson.put("workorderLabourIds", removeIds)
        executeRemoveItems(requestJson)
    }

    /**
     * Same flow as executeAddUpdateWOLabours, using the remove endpoint. A response code of 1
     * shows the message, and any other code triggers onRefresh.
     */
    private fun executeRemoveItems(requestPayload: JSONObject) {
        CoroutineScope(Dispatchers.Main).launch {
            this@WOLaborListAdapter.alertUtil.showProgressDialog(
                this@WOLaborListAdapter.context as Activity, null,
                this@WOLaborListAdapter.context.getString(R.string.remove_data)
            )
            val responseWrapper =
                V2ViewList.removeInventory(requestPayload, "workorderLabour")
            if (responseWrapper is ResponseWrapper.Success) {
                val responseJson =
                    JsonParser.parseString((responseWrapper.body as ResponseBody).string())
                if (getInt(responseJson, "responseCode") == 1) {
                    val message = getString(responseJson, "message", "")
                    Toast.makeText(this@WOLaborListAdapter.context, message, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // refresh UI
                    this@WOLaborListAdapter.listener.onRefresh()
                }
                this@WOLaborListAdapter.alertUtil.hideProgressDialog()
            } else if (responseWrapper is ResponseWrapper.Error) {
                Toast.makeText(
                    this@WOLaborListAdapter.context,
                    responseWrapper.error.message,
                    Toast.LENGTH_SHORT
                ).show()
                this@WOLaborListAdapter.alertUtil.hideProgressDialog()
            } else {
                this@WOLaborListAdapter.alertUtil.hideProgressDialog()
            }
        }
    }

    /**
     * Passed to the screen listener on every row tap so it can reflect how many rows are marked.
     */
    override fun getRemoveListSize(): Int {
        return removeListMap.size
    }

    override fun getModifiedListSize(): Int {
        return modifiedListMap.size
    }

    /**
     * Adds the row when it differs from its snapshot and drops it when it matches again. So
     * editing a time back to its loaded value leaves nothing to send.
     */
    private fun updateInventoryQuantityMap(l: Long, inventory: WOLabor) {
        if (isInventoryChanged(inventory)) {
            modifiedListMap.put(l, inventory)
        } else if (modifiedListMap.containsKey(l)) {
            modifiedListMap.remove(l)
        }
        Log.i("TAG", "updateInventoryQuantityMap: $modifiedListMap")
    }

    private fun isInventoryChanged(inventory: WOLabor): Boolean {

        // With no snapshot for this id (a null id, or a row added after the snapshot),
        // originalItem is null and the row always counts as changed.
        val originalItem: WOLabor? = originalIdMap.get(inventory.id)
        Log.i("TAG", "isInventoryChanged: " + originalItem + " " + inventory)
        // Uses WOLabor's equals to compare the edited item with its snapshot copy.
        val changed = inventory != originalItem
        Log.i("TAG", "isInventoryChanged: " + (inventory == originalItem))
        return changed
    }

    /**
     * Sends every row in modifiedListMap in one request, or shows a no-change toast and sends
     * nothing when the map is empty. Example: row 7 with labour 3, start 1000 and end 4600 becomes
     * {"id":7,"parentId":woId,"labour":{"id":3},"duration":-1,"startTime":1000,"endTime":4600}
     * inside workorderLabourList.
     */
    fun getAddUpdateParams(woId: Long) {
        val reqObj = JSONObject();
        val inventoryList = JSONArray();

        val inventoryIdMap: HashMap<Long, WOLabor> = getModifiedInventoryIdMap()
        if (inventoryIdMap.size == 0) {
            Toast.makeText(
                context,
                context.getResources().getString(R.string.inventory_nochange_msg),
                Toast.LENGTH_SHORT
            ).show()
        } else {

            for (entry: MutableMap.MutableEntry<Long, WOLabor>? in inventoryIdMap.entries) {
                val inventory = entry?.value
                var inventoryObj: JSONObject = JSONObject()
                var itemObj: JSONObject = JSONObject();
                try {
                    // org.json's put drops a key whose value is null, so null ids or times are
                    // left out of the request.
                    itemObj.put("id", inventory?.labour?.id)
                    inventoryObj.put("id", inventory?.id)
                    inventoryObj.put("parentId", woId)
                    inventoryObj.put("labour", itemObj)
                    // Always sends -1, whatever duration the row holds.
                    inventoryObj.put("duration", -1)
                    inventoryObj.put("startTime", inventory?.startTime)
                    inventoryObj.put("endTime", inventory?.endTime)
                } catch (e: JSONException) {
                    // On a JSON error the partly filled object is still added to the list.
                    e.printStackTrace()
                }
                inventoryList.put(inventoryObj);
            }
            try {
                reqObj.put("workorderLabourList", inventoryList)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            executeAddUpdateWOLabours(reqObj)
        }
    }


}
