/*
 * Shows the overview tab of a facility record, driven by the record navigator and summary data
 * held in the activity-scoped SummaryViewModel. When a successful summary arrives, the JSON is
 * parsed and pushed into FacilitySummaryView: header fields, the form-based details card, special
 * availabilities and amenities. It then asks for custom buttons and photos, whose results come
 * back through flows collected on the view's lifecycle. A related list of special availability
 * records is set up with a facility filter, and its state toggles the card, count label and "view
 * more" link. Custom button actions, from the bottom sheet's patch flow or an activity result, go
 * through patchStateTransition, which reloads the summary unless the server returns responseCode
 * 1.
 */
package com.cyvalix.mobile.cyvalixPortal.webtab

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.CustomButton
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.FacilityAmenityItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.TableRowItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.viewmodel.FacilityViewmodel
import com.cyvalix.mobile.cyvalixPortal.customViews.facility.FacilitySummaryView
import com.cyvalix.mobile.cyvalixPortal.custombutton.CustomButtonBottomSheet
import com.cyvalix.mobile.cyvalixPortal.custombutton.CustomButtonViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.FacilityOverviewFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.facility.SpecialAvailabilityList
import com.cyvalix.mobile.cyvalixPortal.summary.facility.activity.SpecialAvailabilityListActivity
import com.cyvalix.mobile.cyvalixPortal.summary.summaryFields.SummaryDetailsUtil
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.SummaryAttachmentWidget
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces.IntentListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.json.JSONObject

@AndroidEntryPoint(PermissionBaseFragment::class)
class FacilitySummaryOverviewFragment : Hilt_FacilitySummaryOverviewFragment(), IntentListener {

    companion object {

        @JvmStatic
        fun newInstance() = FacilitySummaryOverviewFragment()

        /**
         * These keys are used as intent extras when opening SpecialAvailabilityListActivity from
         * the "view more" link.
         */
        const val ARG_RECORD_ID = "recordId"
        const val ARG_FIELD_NAME = "fieldName"
        const val ARG_PARENT_MODULE_NAME = "parentModuleName"
    }

    /**
     * Starts at 0, is set from the navigator in onViewCreated, and is overwritten by the "id" of
     * every successful summary response.
     */
    private var recordId: Long = 0
    /**
     * Shared with the host activity, so the navigator and summary data are the same ones other
     * parts of that activity see.
     */
    private val summaryViewModel: SummaryViewModel by activityViewModels()
    lateinit var facilitySummaryV: FacilitySummaryView
    lateinit var attachmentLayout: LinearLayout
    lateinit var facilitySummaryViewBinding: FacilityOverviewFragmentBinding
    /**
     * Becomes true after the first custom button emission; with the OFFLINE_SUPPORT permission,
     * this alone makes the menu item visible even when the list is empty.
     */
    var isCustomButtonChecked: Boolean = false

    /**
     * Scoped to this fragment rather than the activity, so its button list and patch updates
     * belong to this tab only.
     */
    private val customButtonViewModel by lazy {
        ViewModelProvider(this)[CustomButtonViewModel::class.java]
    }

    val facilityViewmodel: FacilityViewmodel by lazy {
        ViewModelProvider(this)[FacilityViewmodel::class.java]
    }
    private val TAG = "FacilitySummary"
    /**
     * Falls back to an empty module name and id 0 when no navigator is set, so
     * setCurrentStateOfFacility then shows the default status.
     */
    private fun getData(): Navigator {
        return summaryViewModel.navigator ?: Navigator("", 0L)
    }

    private fun currentModuleName(): String {
        return getData().moduleName
    }
    private var moduleName: String = ""
    /**
     * The placeholder is shown when a response has no "location" key; because this is a field, a
     * later response without the key keeps the last name read.
     */
    private var locationName: String = "---"
    /**
     * Read from "siteId" on each successful summary and force-unwrapped when the custom button
     * sheet is opened.
     */
    private var siteId: Long? = -1
    /**
     * When greater than 0, this id is shown in the header instead of the server record id.
     */
    private var localId: Long = -1
    /**
     * Handed to the custom button bottom sheet; it is replaced only by non-empty emissions.
     */
    var customButtonList: ArrayList<CustomButton> = arrayListOf()


    /**
     * Its observeState flow reports load results for related lists; only the
     * "facilitySpecialAvailability" module is acted on here.
     */
    @Inject
    lateinit var specialAvailabilityListVM: ModuleListViewModel

    /**
     * Registered with this fragment's lifecycle and given this fragment as parent listener; it
     * also receives permission results and is passed to the attachment widget.
     */
    @Inject
    lateinit var observer: LifeCycleResultObserver

    lateinit var specialAvailabilityLv: CyvalixBaseListView
    lateinit var viewMore: LinearLayout
    lateinit var spclAvailRecordCount: TextView
    lateinit var spclAvailCardView:CardView

    fun getLayout(): Int {
      return R.layout.facility_overview_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?
    ): View {
        // The generic inflate result is cast, so the layout returned by getLayout must produce a
        // FacilityOverviewFragmentBinding.
        facilitySummaryViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, getLayout(), container, false
        ) as FacilityOverviewFragmentBinding
        facilitySummaryV = facilitySummaryViewBinding.facilitySummaryView
        attachmentLayout = facilitySummaryViewBinding.facilityAttachmentView
        specialAvailabilityLv = facilitySummaryViewBinding.specialAvailabilityListView
        viewMore = facilitySummaryViewBinding.viewmore
        spclAvailRecordCount = facilitySummaryViewBinding.recordcount
        spclAvailCardView = facilitySummaryViewBinding.specialCardView

        return facilitySummaryViewBinding.root
    }

    /**
     * attachObservers runs first, and recordId is read from the navigator before the state lookup,
     * the special availability list and the attachment widget use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, the fragment's menu callbacks below are never called.
        setHasOptionsMenu(true)

        attachObservers()
        recordId = getData().id
        // attachments are shown only when enabled for the facility summary
        if (!BuildConfigUtil.isShowAttachmentsEnabled("Facility_Summary")) {
            attachmentLayout.hide()
        } else {
           attachmentLayout.show()
        }

        setCurrentStateOfFacility()
        setupSpecialAvailableList()

        setupAttachmentView()

        // Passes the record id and the same relation names used in setupSpecialAvailableList, so
        // the activity lists the same records in full.
        viewMore.setOnClickListener {
            val listIntent = Intent(requireContext(), SpecialAvailabilityListActivity::class.java)
            listIntent.putExtra(ARG_RECORD_ID, recordId)
            listIntent.putExtra(ARG_FIELD_NAME,"facility")
            listIntent.putExtra(ARG_PARENT_MODULE_NAME,"facilitySpecialAvailability")

            startActivity(listIntent)
        }
    }

    /**
     * Removing old views first keeps repeated calls from stacking widgets; add-attachment is
     * turned off, so this tab shows existing attachments without an add control.
     */
    private fun setupAttachmentView() {
        attachmentLayout.removeAllViews()
        val context = requireActivity()
        val attachmentWidget = SummaryAttachmentWidget(
            context,
            WidgetNavigator(currentModuleName(), recordId),
            observer,
            false
        )
        attachmentWidget.initialize()
        attachmentWidget.getView().showAddAttachment = false
        attachmentLayout.addView(attachmentWidget.getView())
    }

    /**
     * The flows are collected in viewLifecycleOwner's scope and stop when the view is destroyed.
     * The toolbar title is looked up in the host activity, so that layout must contain
     * toolbarTitleTxt.
     */
    private fun attachObservers() {
        lifecycle.addObserver(observer)
        observer.setParentListener(this)
        val toolbarTitle = requireActivity().findViewById<TextView>(R.id.toolbarTitleTxt)
        summaryViewModel.summaryData.observe(viewLifecycleOwner) { result ->

            if (result is ResponseWrapper.Success) {
                // The raw response string is parsed with Gson; the update helpers below all read
                // from this same parsed element.
                val jsonString = result.body.response
                val responseObject = JsonParser.parseString(jsonString)
                siteId = responseObject.getLong("siteId")


                // Runs in the fragment's own scope because getPrimaryMeta suspends. All double
                // quotes are stripped from the value, so a returned "\"Hall A\"" becomes Hall A.
                lifecycleScope.launch {
                    val model = summaryViewModel.getPrimaryMeta()

                    val  primarymodel =
                        model
                    val primaryName:String =
                       CyvalixListUtil.getValue(primarymodel, responseObject)
                            .replace("\"","")
                    toolbarTitle.text =primaryName

                }
                // These run in this order: updatePrimaryFields sets recordId before anything else
                // reads it. Loading is hidden after the synchronous updates, while the details
                // card fills in later. Every successful reload, including one from refresh,
                // requests buttons and photos again.
                updatePrimaryFields(responseObject)
                updateFacilityDetailsCard(responseObject)
                updateSpecialAvailabilities(responseObject)
                updateFacilityImage(responseObject)
                updateAmenitiesList(responseObject)
                facilitySummaryV.hideLoading()
                getCustomButtons()
                getPhotosList()
            } else if (result is ResponseWrapper.Error) {
                facilitySummaryV.hideLoading()
            } else if (result is ResponseWrapper.Loading) {
                facilitySummaryV.setShowProgress(true)
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every photo list emission is handed to the summary view, so photos follow each
            // getPhotosList call.
            facilityViewmodel.facilityPhotoList.collect {
                facilitySummaryV.addPhotoView(it.photos)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null emissions are skipped; each non-null payload is sent as a "customButton" state
            // transition.
            customButtonViewModel.patchUpdate.collect {
                it?.run {
                    patchStateTransition(it, "customButton")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            customButtonViewModel.customBtnList.collect {
                if (it.isNotEmpty()) {
                    // An empty emission keeps the previous list, yet it still marks the check done
                    // and rebuilds the menu, so onPrepareOptionsMenu runs again.
                    customButtonList = it as ArrayList<CustomButton>

                }
                isCustomButtonChecked = true
                activity?.invalidateOptionsMenu()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // States for other module names are ignored. With 1 record the label reads "• 1
            // Record" and "view more" is hidden. With 5 records it reads "• 5 Records" and "view
            // more" is shown. A failed load or 0 records hides the whole card.
            specialAvailabilityListVM.observeState.onEach {
                it.let {
                    when(it.moduleName){
                        "facilitySpecialAvailability" ->{
                            if (it.isSuccess == true){

                                if(it.totalRecordCount >0){
                                    spclAvailCardView.show()
                                    val recordString = if(it.totalRecordCount>1) "Records" else "Record"
                                    spclAvailRecordCount.text = "\u2022 " +it.totalRecordCount.toString() + " "+recordString
                                    // the inline list shows a few records, the rest behind "view more"
                                    if(it.totalRecordCount>3){
                                        viewMore.show()
                                    }else{
                                        viewMore.hide()
                                    }
                                }else{
                                    spclAvailCardView.hide()
                                }
                            }else{
                                spclAvailCardView.hide()
                            }

                        }
                    }
                }
            }.collect()
        }

    }
    /**
     * Links the related list to this facility through its "facility" field and adds a matching
     * pre-filter on recordId. setList starts loading under the same module name that
     * attachObservers filters on, so recordId must be set before this runs.
     */
    private fun setupSpecialAvailableList() {

        specialAvailabilityLv.setListType(SpecialAvailabilityList())
        specialAvailabilityLv.setRelatedList("facilitySpecialAvailability", recordId, "facility")
        val filter = FilterFieldUtil.getFilter(
            recordId.toString(),
            "facility",
            "facility",
            36
        )
        specialAvailabilityLv.setPreFilters(listOf(filter))
        specialAvailabilityLv.setList("facilitySpecialAvailability")

    }

    /**
     * Visibility of the custom button item is decided in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu,inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_custom_button,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onPrepareOptionsMenu(menu: Menu) {
        // The item is only ever made visible here, never hidden, so once shown it stays shown for
        // this menu. The size check guards the lookup on an empty menu.
        if (menu.size() != 0) {
            if ((isCustomButtonChecked && CyvalixListUtil.checkPermission("OFFLINE_SUPPORT")) || customButtonList.isNotEmpty()
                ) {
                menu.findItem(R.id.itemCustomButton).isVisible = true
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * The bundle carries the current button list, site and record for the sheet. siteId must be
     * non-null by now, so a summary must have loaded with a "siteId". The call falls through to
     * super even when the item is handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.itemCustomButton){
            val bundle = Bundle().apply {
                putParcelableArrayList("custom_button_list",customButtonList)
                putBoolean("isSummaryResponse",true)
                putLong("stateTransitionId",-1)
                putLong("site_id",
                    siteId!!
                )
                putString("moduleName", currentModuleName())
                putString(
                    "moduleNameTxt",
                    "Facilities"
                )
                putLong("recordId", getData().id)
            }
            val modalBottomSheet = CustomButtonBottomSheet.newInstance()
            modalBottomSheet.arguments = bundle
            modalBottomSheet.show(childFragmentManager, "CUSTOM_BUTTON_BOTTOM_SHEET")
        }

        return super.onOptionsItemSelected(item)
    }
    /**
     * Asks for buttons at position type 1 for the current record; the result arrives through
     * customButtonViewModel.customBtnList, collected in attachObservers.
     */
    private fun getCustomButtons() {
        val jsonRequest = JSONObject().apply {
            put("moduleName", getData().moduleName)
            put("id", getData().id)
            put("positionType", 1)
        }
        customButtonViewModel.getAvailableBtn(jsonRequest)

    }

    private fun updateFacilityImage(responseObject: JsonElement) {

    }

    /**
     * Loads the form given by the response's "formId" and maps the response's values onto its
     * fields. An error clears the details; any other result leaves the card as it was.
     */
    private fun updateFacilityDetailsCard(responseObject: JsonElement) {
        lifecycleScope.launch {
            val response = FormList().getSummaryFields(
                currentModuleName(),
                recordId,
                responseObject.getLong("formId")
            )
            if (response is ResponseWrapper.Success) {
                val form = response.body
                val detailsList = SummaryDetailsUtil().getSummaryFields(responseObject, form)
                facilitySummaryV.setDetailsList(detailsList)
            } else if (response is ResponseWrapper.Error) {
                facilitySummaryV.setDetailsList(arrayListOf())
            }
        }


    }

    /**
     * Each object element becomes a row with its type, start and end dates as "dd MMM yyyy" or
     * "---", and its id; non-object elements are skipped. When the value is not an array, an empty
     * list is still set, which clears earlier rows.
     */
    private fun updateSpecialAvailabilities(responseObject: JsonElement) {
        val list: ArrayList<TableRowItem> = arrayListOf()

        val jsonArray = responseObject["facilitySpecialAvailabilities"]

        if (jsonArray.isJsonArray) {
            jsonArray as JsonArray
            for (jsonElement in jsonArray) {
                if (jsonElement is JsonObject) {
                    list.add(
                        TableRowItem(
                            jsonElement.getString("specialTypeEnum"),
                            DateFilterUtil.getFormattedDateTimeText(
                                "dd MMM yyyy",
                                jsonElement.getLong("startDate"),
                                "---"
                            ),
                            DateFilterUtil.getFormattedDateTimeText(
                                "dd MMM yyyy",
                                jsonElement.getLong("endDate"),
                                "---"
                            ),
                            jsonElement.getLong("id")
                        )
                    )
                }
            }
        }

        facilitySummaryV.setSplAvlList(list)
    }

    /**
     * Follows the same path as updateSpecialAvailabilities: one name/id item per object in
     * "amenities", and an empty list is set when the value is not an array.
     */
    private fun updateAmenitiesList(responseObject: JsonElement) {
        val list: ArrayList<FacilityAmenityItem> = arrayListOf()

        val jsonArray = responseObject["amenities"]

        if (jsonArray.isJsonArray) {
            jsonArray as JsonArray
            for (jsonElement in jsonArray) {
                if (jsonElement is JsonObject) {
                    list.add(
                        FacilityAmenityItem(
                            jsonElement.getString("name"),
                            jsonElement.getLong("id")
                        )
                    )
                }
            }
        }

        facilitySummaryV.setAmenitiesList(list)
    }

    /**
     * "id" and "name" are read with asLong/asString, so the response must contain both. With
     * localId 12 the header shows "#12"; with localId 0 or -1 and id 4051 it shows "#4051".
     */
    private fun updatePrimaryFields(responseObject: JsonElement) {
        recordId = responseObject["id"].asLong
        localId = responseObject.getLong("localId")

        if (localId > 0) {
            facilitySummaryV.setId("#${localId}")
        } else {
            facilitySummaryV.setId("#${recordId}")
        }

        if (responseObject.contains("location")) {
            locationName = responseObject.getSubModuleValue("location", "name")
        }

        facilitySummaryV.setLocation(locationName)

        val name = responseObject["name"].asString
        facilitySummaryV.setName(name)

        val description = if (responseObject.contains("description")) {
            responseObject["description"].asString
        } else {
            "---"
        }
        facilitySummaryV.setDescription(description)
    }

    /**
     * Runs from onViewCreated, so it uses the navigator's id. A failed lookup, a null displayName
     * or an id of 0 or less all fall back to "Active".
     */
    private fun setCurrentStateOfFacility() {
        if (recordId > 0) {
            lifecycleScope.launch {
                val currentObject = JSONObject().apply {
                    put("moduleName", currentModuleName())
                    put("id", recordId)
                }

                val state = summaryViewModel.getCurrentState(currentObject)
                if (state is ResponseWrapper.Success) {
                    val stage = state.body
                    Log.i(TAG, "onCreateView: getCurrentState $stage")
                    stage.displayName?.let {
                        facilitySummaryV.setStatus(stage.displayName!!)

                    } ?: setDefaultStatus()
                }
                else{
                    setDefaultStatus()
                }
            }

        } else {
            setDefaultStatus()
        }
    }

    private fun setDefaultStatus() {
        facilitySummaryV.setStatus("Active")
    }

    /**
     * Only request code 6 with data is handled. The "data" extra must be a JSON object string; it
     * is wrapped with the record id, the button id (0 if absent) and the module name, and sent as
     * a custom button transition.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6 && data != null) {

            val jsonObject = JSONObject(data.getStringExtra("data"))
            val customButtonId = data.getLongExtra("customButtonId", 0)

            val jsonPayload = JSONObject().apply {
                putOpt("data", jsonObject)
                put("id", recordId)
                put("customButtonId", customButtonId)
                put("moduleName", currentModuleName())
            }
            patchStateTransition(jsonPayload, "customButton")
        }
    }

    /**
     * Progress shows at once. A success with responseCode 1 toasts the server message and skips
     * reloading. Any other code reloads the summary. An error hides the loader and toasts its
     * message.
     */
    fun patchStateTransition(requestPayLoad: JSONObject, actionType: String) {
        facilitySummaryV.setShowProgress(true)
        lifecycleScope.launch {
            val response = FormList().patchStateTransition(requestPayLoad, actionType)
            if (response is ResponseWrapper.Success) {
                facilitySummaryV.hideLoading()

                val responseObj = JsonParser.parseString(response.body.string())
                val responseCode = responseObj.getInt("responseCode", 0)
                if (responseCode == 1) {
                    val message = responseObj.getString("message", "")
                    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()

                } else {
                    refresh()
                }

            } else if (response is ResponseWrapper.Error) {
                facilitySummaryV.hideLoading()
                val error = response.error
                Toast.makeText(requireActivity(), error.message, Toast.LENGTH_SHORT).show()

            } else {
                Log.i("ModuleFormActivity", "onClick: $response")
            }
        }

    }

    /**
     * The reloaded summary comes back through summaryData, which reruns every update in
     * attachObservers.
     */
    fun refresh() {
        summaryViewModel.getSummary()
    }

    override fun updateAnalyticsTracker() {}

    override fun invokeOnErrorOccur(message: String) {
        showAlertDialog(message)
    }

    /**
     * The request code is not used; the result depends only on the permission string.
     */
    override fun checkPermission(requestCode: Int, permission: String): Boolean {
        return checkAndRequestPermission(permission)
    }

    /**
     * Only a result that the base class handles is forwarded to the observer, and always as true.
     */
    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<String>,grantResults: IntArray) {
        if (handlePermissionResult(requestCode, permissions, grantResults)) {
            observer.setPermissionResult(true)
        }
    }

    /**
     * The photos module name is the current module name with "photos" appended: "facility" becomes
     * "facilityphotos". The list arrives through facilityPhotoList, collected in attachObservers.
     */
    private fun getPhotosList(){
        lifecycleScope.launch{
            facilityViewmodel.getPhotosList(currentModuleName()+"photos",recordId.toString())
        }
    }

}
