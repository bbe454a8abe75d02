/*
 * Shows the precautions attached to one work order hazard and lets the user add precautions,
 * remove one, or delete the whole hazard. onViewCreated reads the hazard id, parent work order id,
 * plan name and card map from the arguments, starts the observers, and then sets up the shared
 * list view. To add, the user picks ids in BaseLookupActivity; onActivityResult turns them into a
 * JSON body for SafetyPlanBaseViewModel.bulkCreate, and observeCreateResponse refreshes the list.
 * To delete the hazard, the confirm dialog calls onClickOk, and observeDeleteHazardResponse
 * finishes the host activity with a result.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.fragment

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutPrecautionFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.SafetyPlanBaseViewModel
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.SafetyPlanBottomSheet
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.list.HazardPrecautionLookupList
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.model.HazardPrecautionItem
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.activity.BaseLookupActivity
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomDescriptionView
import com.cyvalix.mobile.facilioframework.list.Constants
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements CustomDialogListener so the delete-hazard confirm dialog created in showConfirmDialog
 * can call back into onClickOk and onClickCancel.
 */
@AndroidEntryPoint(BaseFragment::class)
class PrecautionFragment : Hilt_PrecautionFragment(), CustomDialogListener {

    /**
     * Set from the binding in onCreateView; every later access uses safe calls, so nothing happens
     * on it before the view exists.
     */
    var cyvalixBaseListView: CyvalixBaseListView? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this); showBottomSheet fills its fields,
     * and each emission of its result refreshes the list.
     */
    private val dmlBottomViewModel: DMLBottomViewModel by lazy {
        ViewModelProvider(this).get(
            DMLBottomViewModel::class.java
        )
    }

    /**
     * Updated from the list state; only the value 0 shows the empty card, and a null count hides
     * it like any other non-zero value.
     */
    private var precautionListCount: Int? = 0
    /**
     * Holds the id of the last long-pressed precaution; it stays -1 until onLongPress sees a
     * HazardPrecautionItem.
     */
    var precautionId: Long? = -1
    var progressBar: ProgressBar? = null
    private var tvMessage: TextView? = null
    private var addPrecautionFloatingBtn: ExtendedFloatingActionButton? = null
    private var precautionListRelativeLayout: RelativeLayout? = null
    private var titleTv: TextView? = null
    private var backImageView: ImageView? = null
    private var listTitle: TextView? = null
    private var noListView: ConstraintLayout? = null
    private var tvMsgPrecaution: TextView? = null
    private var addPrecautionBtn: Button? = null
    private var lineView: View? = null
    private var toolbar: Toolbar? = null
    private var customDescriptionView: CustomDescriptionView? = null
    private var TAG: String = "PrecautionFragment"
    /**
     * Default -1 is kept when the arguments lack HAZARD_ID, and that -1 is then passed on to the
     * list filters and request bodies as is.
     */
    private var hazardSummaryId: Long? = -1
    private var parentSummaryId: Long? = -1
    /**
     * Read by entry position in setCustomDescriptionView, so it needs at least three entries
     * whenever it is non-empty.
     */
    private var cardMapData: HashMap<String, String> = HashMap()
    private var safetyPlanName: String = ""
    /**
     * lateinit, assigned in onCreateView; touching it before the view is inflated throws.
     */
    private lateinit var layoutSafetyPlanFragBinding: LayoutPrecautionFragmentBinding

    private val safetyPlanBaseViewModel: SafetyPlanBaseViewModel by viewModels()

    @Inject
    lateinit var moduleListViewModel: ModuleListViewModel

    private fun getLayout(): Int = R.layout.layout_precaution_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        layoutSafetyPlanFragBinding = DataBindingUtil.inflate(
            inflater,
            getLayout(),
            container,
            false
        )
        // Copies the binding's views into nullable fields so the rest of the class works through
        // them instead of the binding.
        layoutSafetyPlanFragBinding.apply {
            customDescriptionView = customDescriptionViews
            progressBar = pbSafetyPlan
            tvMessage = tvMsg
            cyvalixBaseListView = cyvalixBaseListViews
            addPrecautionFloatingBtn = createFloat
            precautionListRelativeLayout = hazardList
            titleTv = spTitles
            toolbar = pickListToolbar
            backImageView = goBackBtn
            listTitle = headerTitle
            lineView = dataSeperator
            noListView = noListLayout
            tvMsgPrecaution = tvSubTitle1
            addPrecautionBtn = btnAdd
        }
        return layoutSafetyPlanFragBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listTitle?.text = getString(R.string.precautions)
        listTitle?.visibility = View.VISIBLE
        lineView?.visibility = View.VISIBLE
        setUpNoDataListView()

        backImageView?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Each value is read only when its key is present; missing keys leave the field defaults
        // (-1, empty name, empty map).
        if (arguments != null) {
            if (requireArguments().containsKey(SAFETY_PLAN_NAME)) {
                safetyPlanName = requireArguments().getString(SAFETY_PLAN_NAME, "")
                titleTv?.text = safetyPlanName
            } else {
                titleTv?.text = getString(R.string.safety_plan)
            }
            if (requireArguments().containsKey(HAZARD_ID)) {
                hazardSummaryId = requireArguments().getLong(HAZARD_ID)
            }
            if (requireArguments().containsKey(PARENT_ID)) {
                parentSummaryId = requireArguments().getLong(PARENT_ID)
            }
            if (requireArguments().containsKey(CARD_MAP)) {
                // Unchecked cast; a value stored under CARD_MAP that is not a HashMap throws
                // ClassCastException here.
                cardMapData =
                    requireArguments()[CARD_MAP] as java.util.HashMap<String, String>
            }
        }
        // The observers are started before the list is configured, so the first list state for
        // this module is caught.
        onLongPress()
        observeState()
        observeCreateResponse()
        observeDeleteHazardResponse()
        if (cardMapData.isNotEmpty()) {
            setCustomDescriptionView(cardMapData)
        }
        // The ids are declared nullable but are never set to null here, so this branch runs even
        // with the -1 defaults, for example setPrecautionList(-1, -1).
        if (parentSummaryId != null && hazardSummaryId != null) {
            setPrecautionList(parentSummaryId!!, hazardSummaryId!!)
        }
        addPrecautionFloatingBtn?.setOnClickListener {
            invokeAddPrecautionLookup()
        }
        addPrecautionBtn?.setOnClickListener {
            invokeAddPrecautionLookup()
        }

        // The delete icon on the description card deletes the hazard itself, not a single
        // precaution.
        customDescriptionView?.deleteIcon?.setOnClickListener {
            showConfirmDialog(
                resources.getString(R.string.delete_hazard),
                resources.getString(R.string.delete_hazard_alert)
            )
        }
    }


    /**
     * Both collectors run on the view lifecycle scope, so they are cancelled when the view is
     * destroyed and restarted on the next onViewCreated.
     */
    private fun observeState() {
        moduleListViewModel.observeState
            .onEach {
                // The shared ModuleListViewModel emits states for several modules; only the
                // precaution list's state drives the empty card and error toast.
                if (it.moduleName == "workorderHazardPrecaution") {
                    precautionListCount = it.totalRecordCount
                    if (precautionListCount == 0) {
                        showNoPrecautionCard()
                    } else {
                        hideNoPrecautionCard()
                    }

                    // isSuccess is compared with false so that a null value does not show a toast.
                    if (it.isSuccess == false) {
                        Toast.makeText(requireContext(), it.errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Any result from the bottom sheet flow, whatever its content, triggers a full list
        // refresh.
        dmlBottomViewModel.result
            .onEach {
                cyvalixBaseListView?.performRefresh()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeCreateResponse() {
        // The LiveData observer is bound to viewLifecycleOwner, so it is removed with the view
        // even though the launch uses the fragment scope.
        lifecycleScope.launch {
            safetyPlanBaseViewModel.bulkCreateResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseWrapper.Success -> {
                        progressBar?.hide()
                        cyvalixBaseListView?.performRefresh()
                    }

                    is ResponseWrapper.Loading -> {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.loading_alert),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is ResponseWrapper.Error -> {
                        // On error the list is still refreshed, because some records may have been
                        // created before the failure.
                        progressBar?.hide()
                        cyvalixBaseListView?.performRefresh()
                        Toast.makeText(requireContext(), it.error?.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun onLongPress() {
        // A long press on a precaution row stores its id and opens the bottom sheet titled with
        // its subject; rows of other types or modules are ignored.
        moduleListViewModel.onLongPress
            .onEach {
                if (it.moduleName == "workorderHazardPrecaution" && it.item != null) {
                    if (it.item is HazardPrecautionItem) {
                        val precaution = it.item as HazardPrecautionItem
                        precautionId = precaution.id
                        showBottomSheet(precaution.subject, precaution.id)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeDeleteHazardResponse() {
        // Any state other than Success or Error, such as Loading, is shown as a toast of its
        // toString.
        safetyPlanBaseViewModel.deleteResponse.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    progressBar?.visibility = View.GONE
                    val intent = Intent()
                    intent.putExtra(IS_HAZARD_DELETED, true)
                    // The result carries IS_HAZARD_DELETED=true so the caller can react after this
                    // activity finishes.
                    requireActivity().setResult(209, intent)
                    requireActivity().finish()
                }

                is ResponseWrapper.Error -> {
                    progressBar?.visibility = View.GONE
                    Toast.makeText(
                        requireActivity(),
                        it.error.toString(),
                        Toast.LENGTH_LONG
                    ).show()
                }

                else -> {
                    Toast.makeText(
                        requireActivity(),
                        it.toString(),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun setCustomDescriptionView(cardMapData: HashMap<String, String>) {
        customDescriptionView?.show()
        customDescriptionView?.showFirstTitleCard(true)
        customDescriptionView?.showSecondTitleCard(true)
        customDescriptionView?.showDescriptionCard(true)
        // Entries are read by position: the first fills the description, the second and third the title cards
        var description: String
        var hazardTypeValue: String
        var category: String
        // hazardType is reused for each key in turn, so after these steps it holds the third key,
        // which becomes title1, while title2 takes the second key.
        var hazardType = cardMapData.keys.elementAt(0)
        description = cardMapData.getValue(hazardType)
        hazardType = cardMapData.keys.elementAt(1)
        hazardTypeValue = cardMapData.getValue(hazardType)
        hazardType = cardMapData.keys.elementAt(2)
        category = cardMapData.getValue(hazardType)

        customDescriptionView?.title1 = hazardType
        customDescriptionView?.title2 = cardMapData.keys.elementAt(1)
        customDescriptionView?.descriptionTitle = cardMapData.keys.elementAt(0)
        // Empty values are shown as "---"; for example a map of description "", type "Fire",
        // category "" shows "---", "Fire" and "---".
        customDescriptionView?.titleName1 = if (category.isEmpty()) "---" else category
        customDescriptionView?.titleName2 = if (hazardTypeValue.isEmpty()) "---" else hazardTypeValue
        customDescriptionView?.description = if (description.isEmpty()) "---" else description
    }

    /**
     * MULTI_SELECT and the HazardPrecautionLookupList type are set before the filters and
     * setFragment, which loads the list under the module name "workorderHazardPrecaution".
     */
    private fun setPrecautionList(parentId: Long, hazardId: Long) {

        cyvalixBaseListView?.show()
        cyvalixBaseListView?.setSelectionMode(Constants.ListSelectionMode.MULTI_SELECT)
        cyvalixBaseListView?.setListType(HazardPrecautionLookupList())

        val filterFields: MetaFields =
            FilterFieldUtil.getFilter(parentId.toString(), "workorder", "WorkOrder", 9)
        // In the v3 path the list is a related list of the hazard with only the work order filter;
        // otherwise both work order and hazard are applied as pre-filters.
        if (com.cyvalix.mobile.cyvalixCore.Constants.localV3Check()) {
            cyvalixBaseListView?.setRelatedList("workorderHazard", hazardId, "workorderHazard")
            cyvalixBaseListView?.setPreFilters(listOf(filterFields))
        } else {

            val hazardField: MetaFields =
                FilterFieldUtil.getFilter(hazardId.toString(), "workorderHazard", "Hazard", 9)
            cyvalixBaseListView?.setPreFilters(listOf(filterFields, hazardField))
        }
        cyvalixBaseListView?.setFragment(
            childFragmentManager,
            "workorderHazardPrecaution"
        )
    }

    private fun invokeAddPrecautionLookup() {
        // An Intent is used only as a holder for extras; its extras bundle is what gets passed
        // under "bundle".
        val bundle = Intent()
        bundle.putExtra("title", getString(R.string.add_precaution))
        bundle.putExtra("moduleName", getString(R.string.precaution))
        bundle.putExtra("parentModuleName", "workorderHazard")
        bundle.putExtra("isSingleSelect", false)
        bundle.putExtra("show_filter_bar", false)
        val queryParamsMap: HashMap<String, String> = HashMap()
        // With hazard 42 and work order 7 the lookup gets "42" and "7", so it can leave out
        // precautions this hazard already has.
        queryParamsMap["excludeAvailableWorkOrderHazardPrecautions"] = hazardSummaryId.toString()
        queryParamsMap["workorder"] = parentSummaryId.toString()
        queryParamsMap["parentModuleName"] = "workorderHazard"
        queryParamsMap["viewName"] = "hidden-all"
        bundle.putExtra("query_params", queryParamsMap as Serializable)
        val intent = Intent(requireContext(), BaseLookupActivity::class.java)
        intent.putExtra("bundle", bundle.extras)
        startActivityForResult(intent, REQ_PRECAUTION_LOOKUP)
    }

    /**
     * Only the v3 path passes the module name separately; the request body is the same in both
     * paths.
     */
    private fun addPrecaution(precautionListArray: JSONArray) {
        val createEntry = getPrecautionRequestBody(precautionListArray)
        if (com.cyvalix.mobile.cyvalixCore.Constants.localV3Check()) {
            safetyPlanBaseViewModel.bulkCreate("workorderHazardPrecaution", createEntry)
        } else {
            safetyPlanBaseViewModel.bulkCreate(createEntry)
        }

    }

    /**
     * Builds one record per selected id; for hazard 42, work order 7 and ids [5, 9],
     * data.workorderHazardPrecaution holds two objects, each with workorderHazard {id:42},
     * workorder {id:7} and precaution {id:5} or {id:9}, plus moduleName and params.return=true.
     */
    private fun getPrecautionRequestBody(precautionListArray: JSONArray): JSONObject {
        val precautionRequestBody = JSONObject()
        val recordsObject = JSONObject()
        val precautionArray = JSONArray()
        for (i in 0 until precautionListArray.length()) {
            val precautionId = precautionListArray.get(i)
            val precautionObj = JSONObject()
            val hazard = JSONObject()
            hazard.put("id", hazardSummaryId)
            precautionObj.put("workorderHazard", hazard)

            val workOrderObject = JSONObject()
            workOrderObject.put("id", parentSummaryId)
            precautionObj.put("workorder", workOrderObject)

            val precautionObject = JSONObject()
            precautionObject.put("id", precautionId)
            precautionObj.put("precaution", precautionObject)

            precautionArray.put(precautionObj)
        }
        recordsObject.put("workorderHazardPrecaution", precautionArray)
        precautionRequestBody.put("data", recordsObject)
        precautionRequestBody.put("moduleName", "workorderHazardPrecaution")
        val params = JSONObject()
        params.put("return", true)
        precautionRequestBody.put("params", params)
        return precautionRequestBody

    }

    /**
     * Fills the title, dialog texts and a Navigator for the chosen precaution on the view model
     * before the sheet is shown.
     */
    fun showBottomSheet(subject: String, id: Long) {
        dmlBottomViewModel.title = subject
        dmlBottomViewModel.dialogTitle = getString(R.string.delete_precautions)
        dmlBottomViewModel.dialogCaption = getString(R.string.delete_precaution_alert)
        val navigator = Navigator(
            "workorderHazardPrecaution",
            id
        )
        dmlBottomViewModel.data = navigator

        SafetyPlanBottomSheet().show(childFragmentManager, "SafetyPlanFragment")
    }

    /**
     * Sets only the texts; whether the empty card is visible is decided by the list state and by
     * onActivityResult.
     */
    private fun setUpNoDataListView() {
        tvMsgPrecaution?.text = getString(R.string.no_precaution_added)
        addPrecautionBtn?.text = getString(R.string.add_precaution)
    }

    /**
     * The empty card and the list are mutually exclusive, and the add button is shown only while
     * the list is visible.
     */
    fun hideNoPrecautionCard() {
        noListView?.visibility = View.GONE
        addPrecautionFloatingBtn?.visibility = View.VISIBLE
        cyvalixBaseListView?.visibility = View.VISIBLE
    }

    fun showNoPrecautionCard() {
        noListView?.visibility = View.VISIBLE
        addPrecautionFloatingBtn?.visibility = View.GONE
        cyvalixBaseListView?.visibility = View.GONE
    }

    private fun showConfirmDialog(title: String, message: String) {
        val customDialogFragment = CustomDialogFragment.newInstance(
            title,
            message,
            this,
            getString(R.string.delete)
        )
        customDialogFragment.show(childFragmentManager, "ConfirmDialogView")
    }

    /**
     * Shows progress and deletes the hazard this screen belongs to; the result is handled in
     * observeDeleteHazardResponse.
     */
    override fun onClickOk() {
        progressBar?.visibility = View.VISIBLE
        hazardSummaryId?.let { safetyPlanBaseViewModel.deleteHazard(Navigator("workorderHazard", it)) }

    }

    override fun onClickCancel() {

    }

    /**
     * resultCode is not checked; any returned Intent for the lookup request code is processed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_PRECAUTION_LOOKUP -> {
                if (data != null) {
                    // The list shows a loading shimmer before the create call;
                    // observeCreateResponse later refreshes it on success or error.
                    hideNoPrecautionCard()
                    cyvalixBaseListView?.showErrorLayout(false)
                    cyvalixBaseListView?.showShimmer(true)
                    val selectedPrecautionIds: LongArray? = data.getLongArrayExtra("selectedLookUp")
                    var precautionList: List<Long>? = selectedPrecautionIds?.toList()

                    val precautionListArray = JSONArray()
                    // A missing or empty "selectedLookUp" array sends no create request.
                    if (precautionList != null && precautionList.isNotEmpty()) {
                        for (precaution in precautionList) {
                            precautionListArray.put(precaution)
                        }
                        addPrecaution(precautionListArray)


                    }
                }
            }
        }
    }

    /**
     * Reports this screen by TAG together with the precaution module name.
     */
    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(
            TAG,
            "workorderHazardPrecaution"
        )
    }

    companion object {
        const val SAFETY_PLAN_NAME = "safetyPlanName"
        const val HAZARD_ID = "hazardId"
        /**
         * Request code passed to startActivityForResult and matched in onActivityResult.
         */
        const val REQ_PRECAUTION_LOOKUP = 333
        const val PARENT_ID = "parentSummaryId"
        const val CARD_MAP = "cardMap"
        const val IS_HAZARD_DELETED = "isHazardDeleted"
        const val PRECAUTION = "workorderHazardPrecaution"
    }
}
