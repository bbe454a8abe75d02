/*
 * Shows the summary of one inventory request: it reads the record id from its arguments, inflates
 * a data-bound layout and keeps references to its views, then renders each response that the base
 * summary view model delivers. A successful response is passed to the cache flow, parsed as JSON,
 * written into the text views, and used to set the site id, the id list, the approval and lock
 * flags and the approval card. A re-fetch starts from refresh(), from an activity result with
 * request code 6, or from each emission of the activity-scoped request view model's refresh flow.
 * initControls runs in onCreateView, before onViewCreated registers the observers that use those
 * lateinit views.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.fragments

import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentInventoryRequestSummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.viewmodel.InventoryRequestViewmodel
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Hilt generates the superclass from BaseSummaryFragment, and this fragment extends it while also
 * taking approval-card callbacks.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
class InventoryRequestSummaryFragment : Hilt_InventoryRequestSummaryFragment(),CyvalixApprovalCardListener {

    override var parentModuleName: String = "inventoryrequest"
    lateinit var inventoryRequestSummaryBinding: FragmentInventoryRequestSummaryBinding
    lateinit var irStateflowView: LinearLayout
    /**
     * Holds exactly one entry, this record's id, after each successful load.
     */
    override var idArray = ArrayList<Long>()
    /**
     * Stays -1 until a successful response supplies siteId.
     */
    override var siteId: Long = -1

    /**
     * Returned by getApprovalView, and its listener is set to this fragment on each successful
     * load.
     */
    lateinit var facV: CyvalixApprovalCardView

    lateinit var tvIrID : TextView
    lateinit var tvIrStatus : TextView
    lateinit var tvIrSubject : TextView
    lateinit var tvIrDescription : TextView
    lateinit var tvIrRequestDate : TextView
    lateinit var tvIrRequestTime : TextView
    lateinit var tvIrRequiredDate : TextView
    lateinit var tvIrRequiredTime : TextView
    private lateinit var requiredDateLineView : View
    private lateinit var requestedDateLineView : View
    lateinit var tvIrRequestBy : TextView
    lateinit var tvIrTransactionType : TextView
    lateinit var tvIrStoreRoom : TextView
    lateinit var tvIrWorkorder : TextView
    lateinit var tvIrWorkorderTitle : TextView
    lateinit var pbIrSummary : ProgressBar
    override var stateTransitionId : Long = 0L
    override fun getStateflowView(): LinearLayout = irStateflowView

    override fun getApprovalView(): CyvalixApprovalCardView = facV

    /**
     * Stays -1 until onCreate reads the "irId" argument.
     */
    override var id: Long = -1


    companion object {
        @JvmStatic
        fun newInstance(data: Navigator): InventoryRequestSummaryFragment {
            val fragment = InventoryRequestSummaryFragment()
            val bundle = Bundle()
            bundle.putLong("irId", data.id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so any fragment of that activity that uses this view model
     * shares this instance with its restriction flag and refresh flow.
     */
    private val inventoryReqVm: InventoryRequestViewmodel by activityViewModels()

    override fun refresh() {
        // Starts a new fetch, and the result comes back through the summaryData observer rather
        // than through this method.
        summaryViewModel.getSummary()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, id keeps its initial -1.
        arguments?.let {
            id = arguments?.getLong("irId") ?: 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment returns the root and does not add
        // it to the container itself.
        inventoryRequestSummaryBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_inventory_request_summary, container, false)
        // Must run here so the lateinit views exist before onViewCreated starts observing.
        initControls()
        return inventoryRequestSummaryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        observeIrSummaryDetail()
        attachSummaryRefreshObserver()
    }



    private fun initControls() {
        with(inventoryRequestSummaryBinding){
            irStateflowView = fsfv
            // Stops layout-change animations in the state flow view from also animating its parent
            // views.
            irStateflowView.layoutTransition.setAnimateParentHierarchy(false)
            facV = facv
            pbIrSummary = pbIr
            tvIrID = tvId
            tvIrStatus = tvStatus
            tvIrSubject = tvSubject
            tvIrDescription = tvDescription
            tvIrRequestDate = tvRequestedDate
            tvIrRequestTime = tvRequestedTime
            tvIrRequiredDate = tvRequiredDate
            tvIrRequiredTime = tvRequiredTime
            requiredDateLineView = viewRequiredDate
            requestedDateLineView = viewRequestedDate
            tvIrRequestBy = tvRequestedBy
            tvIrTransactionType =tvTransactionType
            tvIrStoreRoom = tvStoreroom
            tvIrWorkorder = tvWorkorder
            tvIrWorkorderTitle = tvWorkorderTitle
        }
    }


    private fun observeIrSummaryDetail() {
        // Shown once before observing, and every branch of the observer hides it again.
        pbIrSummary.show()
        // Tied to the view lifecycle, so updates stop when the view is destroyed and the latest
        // value is delivered again to a re-created view.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseWrapper.Success -> {
                    val summaryJson = response.body.response
                    // The raw JSON string goes to the cache flow before it is parsed.
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Success(summaryJson))
                    val jsonObject: JsonElement = JsonParser.parseString(summaryJson)
                    // Fills the views before the site id, ids and flags below are set.
                    jsonObject?.let { result -> populateData(result) }
                    siteId = jsonObject.getLong("siteId")
                    // Clearing before adding keeps repeated loads from growing the list: after two
                    // loads it holds [id], not [id, id].
                    if (idArray.size > 0)
                        idArray.clear()
                    idArray.add(id)
                    // Any approvalFlowId other than -1 counts as having an approval flow.
                    isApprovalStatusAvailable =
                        jsonObject.getLong("approvalFlowId") != -1L
                    // recordLocked is read only when both moduleState and its recordLocked key are
                    // present, and otherwise defaults to false.
                    val isRecordLocked =
                        if (jsonObject.contains("moduleState") &&
                            jsonObject["moduleState"].contains("recordLocked")
                        ) jsonObject["moduleState"].getBoolean(
                            "recordLocked"
                        ) else false
                    // Either condition restricts modification, so a record with an approval flow
                    // is restricted even when recordLocked is false.
                    inventoryReqVm.setIsModifyRestricted(isApprovalStatusAvailable || isRecordLocked)
                    // The listener is set before executeApprovalCard runs, so card callbacks from
                    // that call reach this fragment.
                    facV.listener = this
                    executeApprovalCard(isApprovalStatusAvailable, this)
                    pbIrSummary.hide()
                    // Custom buttons are requested only after a successful load.
                    getCustomButtons()
                }
                is ResponseWrapper.Error -> {
                    pbIrSummary.hide()
                    // The error message goes to the cache flow as well as to the toast.
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Error(response.error.message))
                    Toast.makeText(requireActivity(), response.error.message, Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {
                    // For any other response type, only the progress bar and a generic toast are
                    // handled, and the cache flow gets nothing.
                    pbIrSummary.hide()
                    Toast.makeText(
                        requireActivity(), "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun populateData(jsonObject: JsonElement) {

        // The id is shown with a "#" prefix, and "#0" when the id check fails.
        if (jsonObject.isNotEmptyOrNull("id"))
            tvIrID.text = "#${jsonObject.getInt("id")}"
        else tvIrID.text = "#0"

        tvIrStatus.text = jsonObject.get("moduleState")
            .getString("displayName")
        tvIrSubject.text = jsonObject.getString("name")
        tvIrDescription.text = jsonObject.getString("description")

        // The date and the time both come from the same requestedTime value through two patterns,
        // and -1 counts as no time, which shows "---" and hides the time and its separator line.
        if (jsonObject.isNotEmptyOrNull("requestedTime")
            && jsonObject.getLong("requestedTime") != -1L) {
            tvIrRequestDate.text = DateFilterUtil.getFormattedDateTimeText(
                "dd MMM yyyy",
                jsonObject.getLong("requestedTime"),
                "---"
            )
            tvIrRequestTime.text = DateFilterUtil.getFormattedDateTimeText(
                "hh:mm aa",
                jsonObject.getLong("requestedTime"),
                "---"
            )
            tvIrRequestTime.show()
            requestedDateLineView.show()
        } else {
            tvIrRequestDate.text = "---"
            tvIrRequestTime.hide()
            requestedDateLineView.hide()
        }
        // Same rule as for requestedTime, applied to requiredTime and its own separator line.
        if (jsonObject.isNotEmptyOrNull("requiredTime")
            && jsonObject.getLong("requiredTime") != -1L) {
            tvIrRequiredDate.text = DateFilterUtil.getFormattedDateTimeText(
                "dd MMM yyyy",
                jsonObject.getLong("requiredTime"),
                "---"
            )
            tvIrRequiredTime.text = DateFilterUtil.getFormattedDateTimeText(
                "hh:mm aa",
                jsonObject.getLong("requiredTime"),
                "---"
            )
            tvIrRequiredTime.show()
            requiredDateLineView.show()
        } else {
            tvIrRequiredDate.text = "---"
            tvIrRequiredTime.hide()
            requiredDateLineView.hide()
        }

        // An empty requester name shows as "---", otherwise the name is looked up again and shown.
        if (jsonObject.getSubModuleValue("requestedBy", "name").isEmpty())
            tvIrRequestBy.text = "---"
        else
            tvIrRequestBy.text = jsonObject.getSubModuleValue("requestedBy", "name")

        tvIrStoreRoom.text = jsonObject.get("storeRoom").getString("name")

        // The workorder value and its title are hidden or shown together, so a later load with a
        // subject makes them visible again.
        if (jsonObject.get("workorder").getString("subject").isNullOrEmpty()) {
            tvIrWorkorder.hide()
            tvIrWorkorderTitle.hide()
        } else {
            tvIrWorkorder.text = jsonObject.get("workorder").getString("subject")
            tvIrWorkorder.show()
            tvIrWorkorderTitle.show()
        }
    }


    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("InventoryRequestSummaryFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 6 starts a re-fetch, and the result code and data are not read.
        if (requestCode == 6){
            refresh()
        }
    }

    /**
     * Called from onViewCreated, so each new view starts its own collector.
     */
    private fun attachSummaryRefreshObserver(){
        viewLifecycleOwner.lifecycleScope.launch {
             // Every emission triggers a full re-fetch of the summary; collection follows the
             // view's lifecycle, not the fragment's.
             inventoryReqVm.getRefreshSummaryTab().collect {
                 refresh()
            }
        }
    }

}
