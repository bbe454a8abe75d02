/*
 * Shows one facility booking: it inflates the booking layout, reads the module and record id from
 * the inherited data, then fills the view each time the summary view model publishes a response. A
 * successful response is parsed once, and each piece goes to a different part of the view: header
 * fields, approval card, toolbar title, slot cost table, attendee tables, current state and
 * attachments. The state and the attachments each come from a separate request made after that
 * parse. Cancelling sends a state-transition patch, and after the confirmation dialog is accepted
 * it requests the summary again, which runs the same observer path. The lateinit views are bound
 * in onCreateView and must exist before attachObservers runs in onViewCreated.
 */
package com.cyvalix.mobile.cyvalixPortal.webtab

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.FacilityAttachmentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.TableRowItem
import com.cyvalix.mobile.cyvalixPortal.customViews.booking.BookingSummaryView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.databinding.BookingSummaryFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getStringOrDefault
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hilt generates Hilt_BookingSummaryFragment on top of BaseSummaryFragment. Members used here but
 * not declared, such as summaryViewModel, data and siteId, come from that chain.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
open class BookingSummaryFragment : Hilt_BookingSummaryFragment() {


    companion object {
        /**
         * Takes no arguments, so the record to show is read from the inherited data in
         * onViewCreated, not from a bundle.
         */
        @JvmStatic
        fun newInstance(): BookingSummaryFragment {
           return BookingSummaryFragment()
        }
    }


    /**
     * Found in the host activity, not in this fragment's layout, so the host's toolbar must
     * contain toolbarTitleTxt.
     */
    lateinit var title: TextView
    /**
     * Returned to the inherited code through getStateflowView, where state-flow buttons are
     * placed.
     */
    private lateinit var stateflowView: LinearLayout
    lateinit var bookingSummaryViewBinding: BookingSummaryFragmentBinding
    /**
     * Approval card; the fragment sets itself as the card's listener on every successful load.
     */
    lateinit var facV: CyvalixApprovalCardView
    lateinit var bookingSummaryV: BookingSummaryView
    val TAG = "BookingSummary"
    /**
     * Starts at -1, is set from data.id in onViewCreated, then is overwritten by the "id" of every
     * parsed summary.
     */
    override var id: Long = -1
    /**
     * Stays empty until onViewCreated reads the org currency; it is appended after every cost
     * string.
     */
    private var currency: String = ""
    private val attachmentModuleName: String = "facilitybookingattachments"
    override var parentModuleName: String = ""
    override var stateTransitionId: Long = 0
    lateinit var extraBtnLayout: LinearLayout
    /**
     * After each successful load it holds exactly one entry, the current record id.
     */
    override var idArray = ArrayList<Long>()
    /**
     * Read through to data on each access, so the cancel and state payloads use data's current
     * module name.
     */
    private val moduleName: String
        get() = data.moduleName
    /**
     * Stays 0 until a summary is parsed; setCurrentStateOfBooking treats any value of 0 or less as
     * no booking.
     */
    private var bookingId: Long = 0

    override fun getStateflowView(): LinearLayout {
        return stateflowView
    }

    override fun getApprovalView(): CyvalixApprovalCardView {
        return facV
    }

    /**
     * Open so subclasses can inflate another layout, but its generated binding must still be
     * BookingSummaryFragmentBinding, since the result is assigned to that type.
     */
    open val layout: Int
        get() = R.layout.booking_summary_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        bookingSummaryViewBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        bookingSummaryV = bookingSummaryViewBinding.bookingSummaryView
        facV = bookingSummaryViewBinding.facv
        stateflowView = bookingSummaryViewBinding.bookingStateflowView
        // Stops buttons added to or removed from these containers from animating the layout around
        // them.
        stateflowView.layoutTransition.setAnimateParentHierarchy(false)
        extraBtnLayout = bookingSummaryViewBinding.extraBtnLayout
        extraBtnLayout.layoutTransition.setAnimateParentHierarchy(false)
        return bookingSummaryViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // parentModuleName must be set before attachObservers, because a successful load passes it
        // to the attachments request.
        parentModuleName = data.moduleName
        id = data.id
        title = requireActivity().findViewById(R.id.toolbarTitleTxt)
        currency = CyvalixUtil.getInstance().orgCurrency
        attachObservers()

    }

    /**
     * Returns nothing itself; the new summary arrives through the observer registered in
     * attachObservers.
     */
    override fun refresh() {
        summaryViewModel.getSummary()
    }

    private fun attachObservers() {

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view registers again.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {

            when (it) {
                is ResponseWrapper.Success -> {

                    run {
                        val body = it.body.response

                        // The raw body is sent to the shared flow before parsing, so listeners on
                        // that flow get the same text this method parses.
                        getFcSummaryVM().emitInFlow(CacheDataWrapper.Success(body))

                        // Inside apply, this@apply names the parsed element explicitly, because
                        // fragment members such as id are also in scope.
                        JsonParser.parseString(body).apply {
                            id = this@apply.getLong("id")

                            val localId = this@apply.getLong("localId")
                            // A positive localId wins. For example, localId 0 with id 57 shows
                            // "57", while localId 12 shows "12".
                            if (localId > 0) {
                                bookingSummaryV.setRecordId(localId.toString())
                            } else {
                                bookingSummaryV.setRecordId(id.toString())
                            }

                            if (idArray.isNotEmpty() && idArray.size > 0) {
                                idArray.clear()
                            }
                            // Clearing before adding keeps repeated loads from piling up ids.
                            idArray.add(id)
                            // An approvalFlowId of -1 means the record has no approval flow.
                            isApprovalStatusAvailable = this@apply.getLong("approvalFlowId") != -1L

                           facV.listener = this@BookingSummaryFragment
                            val listener=facV.listener

                            if (listener != null) {
                                executeApprovalCard(isApprovalStatusAvailable,listener)
                            } else {
                                Log.i(TAG, "Approval listener is null...")
                            }
                            siteId = this@apply.getLong("siteId")

                           // The title is filled in a lifecycleScope coroutine, so it can finish
                           // after the rest of this block and is dropped if the fragment's
                           // lifecycle ends first.
                           lifecycleScope.launch {

                               title.text=CyvalixListUtil.getValue(summaryViewModel.getPrimaryMeta(),this@apply)
                           }

                            // bookingId keeps the record id for the cancel payload and the
                            // current-state request below.
                            bookingId = this@apply["id"].asLong

                            val facilityObj = this@apply["facility"]
                            // If facility is not an object, the name from the previous load or the
                            // layout stays as it was.
                            if (facilityObj.isJsonObject) {
                                bookingSummaryV.facilityName = facilityObj.getString(
                                        "name",
                                        "---"
                                    )
                            }
                            if (this@apply.contains("sysCreatedTime")) {
                                // Formatted as day, short month name and four-digit year, with
                                // "---" when the time cannot be formatted.
                                bookingSummaryV.bookedOnDate = DateFilterUtil.getFormattedDateTimeText(
                                        "dd MMM yyyy",
                                        this@apply["sysCreatedTime"].asLong,
                                        "---"
                                    ).toString()
                            }
                            bookingSummaryV.bookedByName = this@apply.getSubModuleValue("reservedFor", "primaryValue")

                            if (this@apply.contains("bookingDate")) {
                                val date =
                                    this@apply["bookingDate"].asLong
                                val bookedForTime: String =
                                    DateFilterUtil.getFormattedDateTimeText(
                                        "dd MMM yyyy",
                                        date,
                                        "---"
                                    ).toString()
                                bookingSummaryV.bookedForDate = bookedForTime
                            }
                            if (this@apply.contains("noOfAttendees")) {
                                val noOfAttendees =
                                    this@apply["noOfAttendees"].asString
                                bookingSummaryV.noOfAttendees = noOfAttendees
                            }
                            // For a chargeable facility, the cost is written only when
                            // bookingAmount is present, non-null and non-empty; otherwise the
                            // earlier value stays. A facility that is not chargeable always clears
                            // the cost.
                            if (facilityObj.contains("isChargeable") && facilityObj.getBoolean(
                                    "isChargeable"
                                )
                            ) {
                               if (this@apply.contains("bookingAmount") && !this@apply["bookingAmount"].isJsonNull && !TextUtils.isEmpty(
                                        this@apply.getString("bookingAmount")
                                    )
                                ) {
                                    // At least two fraction digits and locale grouping. For
                                    // example, 1234.5 becomes "1,234.50" in a US-style locale, and
                                    // then a space and the currency follow.
                                    val df = DecimalFormat()
                                    df.setMinimumFractionDigits(2)
                                    val bookingCost = df.format(
                                        this@apply["bookingAmount"].asFloat
                                    )
                                    bookingSummaryV.bookingCost = "$bookingCost $currency"

                                }
                            } else {
                                bookingSummaryV.bookingCost = ""
                            }
                            // If canShowCancel is missing or empty, the cancel button keeps its
                            // current visibility.
                            if (this@apply.contains("canShowCancel") && this@apply.isNotEmptyOrNull(
                                    "canShowCancel"
                                )
                            ) {
                                val canShowCancel =
                                    this@apply["canShowCancel"].asBoolean
                                setUpCancelBooking(canShowCancel)
                            }
                            setUpSlotCost(this@apply)
                            // Must run after bookingId is assigned above, because it decides from
                            // bookingId whether to ask for the state.
                            setCurrentStateOfBooking()
                            // Both attendee tables use two columns, name and email, built by
                            // getSummaryItemList.
                            bookingSummaryV.internalAttendeesList = getSummaryItemList(
                                    this@apply, "internalAttendees", 2f
                                )
                            bookingSummaryV.rvExternalAttendeesList = getSummaryItemList(
                                    this@apply,
                                    "facilityBookingExternalAttendee",
                                    2f
                                )

                            // Loading is hidden before the attachments arrive; setAttachments
                            // fills them in later from its own coroutine.
                            bookingSummaryV.hideLoading()
                            getCustomButtons()
                            if (!BuildConfigUtil.isShowAttachmentsEnabled("Booking_summary")) {
                                bookingSummaryV.showAttachments = false
                            } else {
                                setAttachments(attachmentModuleName, id, parentModuleName)
                            }
                        }
                    }
                }

                is ResponseWrapper.Error -> {
                    // Only the error message is forwarded; all view fields keep their values from
                    // the last successful load.
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Error(it.error.message))

                    bookingSummaryV.hideLoading()
                }

                is ResponseWrapper.Loading -> {
                    bookingSummaryV.showProgress = true
                }
            }
        }
    }

    /**
     * The click listener is set again on every load that shows the button, which replaces the
     * previous one.
     */
    private fun setUpCancelBooking(canShowCancel: Boolean) {
        if (!canShowCancel) {
            hide(bookingSummaryV.cancelBookingBtLL)
        } else {
            show(bookingSummaryV.cancelBookingBtLL)
            bookingSummaryV.cancelBookingBtnV.setOnClickListener { cancelBooking() }
        }
    }

    /**
     * Builds a payload such as
     * {"data":{"id":42},"id":42,"moduleName":m,"params":{"cancelBooking":true}} for booking 42 and
     * sends it as a "default" state transition.
     */
    private fun cancelBooking() {
        val cancelledText = resources.getString(R.string.booking_cancelled)
        val onSuccessObj = JSONObject().apply {
            put("id", bookingId)
        }
        val paramsObj = JSONObject().apply {
            put("cancelBooking", true)
        }

        val jsonObject = JSONObject().apply {
            put("data", onSuccessObj)
            put("id", bookingId)
            put("moduleName", moduleName)
            put("params", paramsObj)
        }
        patchStateTransition(jsonObject, cancelledText, "default")
    }

    /**
     * Builds one cost row per slot entry whose "slot" is an object and skips all other entries.
     * The text weight is 3 for a chargeable facility and 2 otherwise.
     */
    private fun setUpSlotCost(responseObject: JsonElement) {
        var textAlignWeight = 2f
        val tableRowList = ArrayList<TableRowItem>()

        val isChargeable = responseObject["facility"].getBoolean("isChargeable")
        bookingSummaryV.isChargeable = isChargeable
        if (isChargeable) {
            textAlignWeight = 3f
        }
        run {
            val slotLists = responseObject["slotList"]
            if (slotLists.isJsonArray) {
                val jsonArray = slotLists.asJsonArray
                for (i in jsonArray) {
                    if (i is JsonObject) {
                        val slot = i.get("slot")
                        if (slot.isJsonObject) {
                            // One row per slot: start time, end time and cost
                            val startDate = DateFilterUtil.getFormattedDateTimeText(
                                "HH.mm ", slot.getLong("slotStartTime"), "---"
                            )

                            val endDate = DateFilterUtil.getFormattedDateTimeText(
                                "HH.mm ", slot.getLong("slotEndTime"), "---"
                            )
                            // The cost falls back to "0.00" when slotCostString is missing, and
                            // the currency is always appended.
                            val cost = "${slot.getString("slotCostString", "0.00")} $currency"
                            // The row id is the slot-list entry's id, not the nested slot's.
                            val bId = i.getLong("id")
                            tableRowList.add(TableRowItem(startDate, endDate, cost, bId, textAlignWeight))
                        }
                    }
                }
            }
        }
        // Assigned even when empty, so an empty slotList clears the rows from an earlier load.
        bookingSummaryV.costList = tableRowList
    }

    /**
     * Returns an empty list when the key is null or is not an array. Each object becomes a row of
     * name and email, with no third value, and entries that are not objects are skipped.
     */
    private fun getSummaryItemList(responseObject: JsonElement, listKey: String, colCount: Float): List<TableRowItem> {
        var item: TableRowItem
        val tableRowList = ArrayList<TableRowItem>()
        val items = responseObject[listKey]
        if (!items.isJsonNull) {
            if (items.isJsonArray) {
                val jsonArray = items.asJsonArray
                for (i in jsonArray) {
                    if (i is JsonObject) {
                        item = TableRowItem(
                            i.getStringOrDefault("name"),
                            i.getStringOrDefault("email"),
                            null,
                            i.getLong("id"),
                            colCount
                        )
                        tableRowList.add(item)
                    }
                }
            }
        }
        return tableRowList
    }

    /**
     * Runs in lifecycleScope; a response that is not Success leaves the current attachment list
     * unchanged.
     */
    private fun setAttachments(moduleName: String, id: Long, parentModuleName: String) {
        lifecycleScope.launch {
            val attachmentsResponse = summaryViewModel.getAttachments(moduleName ,id.toString(), parentModuleName)
            if(attachmentsResponse is ResponseWrapper.Success){
                // The response body is read once here into a string and then parsed.
                val attachmentsData = JsonParser.parseString(attachmentsResponse.body.string()).asJsonObject
                Log.i(TAG, "getAttachments: $attachmentsData")
                val resArray = attachmentsData.getAsJsonArray("attachments")
                val facilityAttachmentItemList = ArrayList<FacilityAttachmentItem>()
                if (resArray.isJsonArray) {
                    resArray.asJsonArray.map {
                        if (it is JsonObject) {
                            val jsonObject = it
                            val filename: String = jsonObject.getString("fileName")
                            val contentType = jsonObject.getString("contentType")

                            // The match is exact: only "image/jpeg" gets the image icon and only
                            // "pdf" gets the PDF icon, while types such as "image/png" get the
                            // generic file icon.
                            var drawable = if (contentType == "image/jpeg") {
                                R.drawable.ic_baseline_image_24
                            } else if (contentType == "pdf") {
                                com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_pdf
                            } else {
                                R.drawable.ic_file
                            }
                            val facilityAttachmentItem = FacilityAttachmentItem(
                                filename,
                                drawable,
                                jsonObject.getString("contentType"),
                                jsonObject.getString("downloadUrl"),
                                jsonObject.getString("previewUrl"),
                                jsonObject.getString("fileId")
                            )
                            facilityAttachmentItemList.add(facilityAttachmentItem)
                        }

                    }
                }
                bookingSummaryV.attachmentsList = facilityAttachmentItemList
            }
        }
    }


    /**
     * Open so subclasses can override it. On success it passes the parsed response to
     * checkRelatedTabRefresh and shows msg; on error it shows the error message in a toast.
     */
    open fun patchStateTransition(requestPayLoad: JSONObject, msg: String = "Booking updated", actionType: String) {

        lifecycleScope.launch {
            val edit = FormList()
            val patchResponse= edit.patchStateTransition(requestPayLoad, actionType)
            if (patchResponse is ResponseWrapper.Success) {
                val remote =
                    patchResponse.body.string()
                val jsonObject = JsonParser().parse(remote).asJsonObject
                checkRelatedTabRefresh(jsonObject)
                Log.i(TAG, "onActivityResult: $jsonObject")
                showAlertMessage(msg)

            } else if (patchResponse is ResponseWrapper.Error) {
               Toast.makeText(context, patchResponse.error.message, Toast.LENGTH_SHORT).show()
            }

        }

    }

    /**
     * Only the positive button reloads the summary, so a dialog dismissed in any other way leaves
     * the screen showing the data from before the transition.
     */
    internal fun showAlertMessage(msg: String) {
        val builder = AlertDialog.Builder(activity, R.style.customAlertTheme)
        builder.setMessage(msg)

        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            reInit()
        }
        builder.create().show()
    }

   private fun reInit() {
        summaryViewModel.getSummary()

    }

    /**
     * The status falls back to "Active" in three cases: no booking id, a failed state request, or
     * a state without a displayName.
     */
    private fun setCurrentStateOfBooking() {
        if (bookingId > 0) {
            lifecycleScope.launch {

                val payload = JSONObject().apply {
                    put("moduleName", moduleName)
                    put("id", bookingId)
                }

                // The request is keyed by the module name and the numeric booking id.
                val stateFlowResponseWrapper =summaryViewModel.getCurrentState(payload)

                if (stateFlowResponseWrapper is ResponseWrapper.Success) {
                    val currentStateResponse=stateFlowResponseWrapper.body
                    Log.i(TAG, "onCreateView: getCurrentState $currentStateResponse")

                    if (currentStateResponse.displayName != null) {
                        bookingSummaryV.status = currentStateResponse.displayName!!

                    }else{
                        setDefaultStatus()
                    }
                }else{
                    setDefaultStatus()
                }
            }

        }else{
            setDefaultStatus()
        }
    }

    private fun setDefaultStatus() {
        bookingSummaryV.status = "Active"
    }
}
