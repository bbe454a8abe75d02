/*
 * Shows the summary screen for one neighbourhood record: a header card, a map and an attachment
 * list, all filled from the summary data the shared view model publishes. When a successful
 * summary arrives, an observer fills the header card from the response JSON and then loads
 * attachments. A second observer, added once the map is ready, drops a marker on the record's
 * location. Picking a file checks the camera permission first, then uploads the file as multipart
 * form data and reloads the list. newInstance must run before the view is created, because
 * onViewCreated reads the module name from the Navigator it stores in the companion.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.neighbourhood

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.DealsandOffers
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryNeighboursView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentsAttachmentListener
import com.cyvalix.mobile.cyvalixPortal.databinding.NeighbourSummaryLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * Acts as the map's ready callback and as the attachment view's listener, so the attachment view
 * can ask this fragment to open the file chooser.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
class NeighbourOverviewFragment : Hilt_NeighbourOverviewFragment(), OnMapReadyCallback,
    CyvalixCommentsAttachmentListener {
    /**
     * Found by id in onViewCreated rather than through the binding, and every lifecycle callback
     * below forwards to it, so it must be assigned before onStart runs.
     */
    private lateinit var mapView: MapView
    private lateinit var neighbourSummaryLayoutBinding: NeighbourSummaryLayoutBinding
    lateinit var fsnView: CyvalixSummaryNeighboursView
    lateinit var fnaView: CyvalixAttachmentView
    lateinit var fncView: CyvalixCommentView
    /**
     * Assigned only inside the map observer, from the same summary response the header observer
     * parses separately.
     */
    private lateinit var responseObject: JsonElement
    /**
     * Kept as a field because the chooser is opened in one call and its result comes back later in
     * onActivityResult, which must use a builder to read that result.
     */
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder

    var currentPhotoPath: String = ""

    /**
     * The record id as the JSON element's text, not the parsed Long; it is sent as recordId both
     * when listing attachments and when uploading.
     */
    var idText = ""

    val layout: Int
        get() = R.layout.neighbour_summary_layout

    /**
     * Asks the view model to fetch the summary again; the new result reaches both summaryData
     * observers, so the header, attachments and map marker are all redone.
     */
    override fun refresh() {
        summaryViewModel.getSummary()
    }

    /**
     * Starts at -1 and is overwritten with the record id each time a successful summary arrives.
     */
    override var id: Long = -1

    override var parentModuleName: String = ""

    override var siteId: Long = -1

    override fun getApprovalView(): CyvalixApprovalCardView? {
        return null
    }

    override fun getStateflowView(): LinearLayout? {
        return null
    }

    var notesName: String = "neighbourhoodnotes"
    /**
     * Module name sent both when fetching and when uploading attachments, so the two calls work on
     * the same list.
     */
    val attachmentName = "neighbourhoodattachments"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        neighbourSummaryLayoutBinding =
            DataBindingUtil.inflate(inflater, layout, container, false)
        fsnView = neighbourSummaryLayoutBinding.fsnv
        fnaView = neighbourSummaryLayoutBinding.fnav
        fncView = neighbourSummaryLayoutBinding.fncv
        return neighbourSummaryLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Reads the Navigator that newInstance stored in the companion; without that call first,
        // there is no module name to read here.
        parentModuleName = data.moduleName
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            // Restores the map state that onSaveInstanceState wrote under the same key; on a first
            // launch the bundle stays null.
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
        }
        mapView = view.findViewById(R.id.mapView)
        mapView.onCreate(mapViewBundle)
        // onMapReady is called later, once the map is ready, and only then adds its own summary
        // observer.
        mapView.getMapAsync(this)
        attachObservers()
    }

    private fun attachObservers() {
        // The title view is looked up in the host activity, not in this fragment's layout, so the
        // activity must contain a view with that id.
        val title = requireActivity().findViewById<TextView>(R.id.fsnvTitle)
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        summaryViewModel.summaryData
            .observe(viewLifecycleOwner, Observer { responseWrapper ->

                if (responseWrapper is ResponseWrapper.Success) {
                    val responseObj: JsonElement = JsonParser.parseString(
                        (responseWrapper.body as BaseModule)?.response
                    )

                    id = responseObj.get("id").asLong

                    idText = responseObj.get("id").toString()

                    fsnView?.setId("#" + responseObj.get("id"))

                    // take(8) keeps the first eight characters, so a latitude of 12.9715987 is
                    // shown as 12.97159.
                    val latitude =  responseObj.getSubModuleValue("location","lat","---------").take(8)
                    val longitude = responseObj.getSubModuleValue("location","lng","---------").take(8)

                    fsnView?.setLocation(latitude +",\n"+ longitude)

                    // sysCreatedTime is formatted as epoch milliseconds in the organisation's time
                    // zone; when no zone is stored, the empty id makes TimeZone fall back to GMT.
                    val checkInTime: Long = responseObj.getLong("sysCreatedTime")
                    val format = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                    val timeZone =
                        CyvalixUtil.getInstance().preference.orgTimeZone
                    format.timeZone = TimeZone.getTimeZone(timeZone ?: "")
                    val checkInValue = format.format(checkInTime)
                    fsnView?.setTime(checkInValue)
                    fsnView?.setNameIcon(responseObj.getSubModuleValue("sysCreatedBy","name"))
                    // The name tag is copied from whatever the icon setter stored, so setNameIcon
                    // must run first.
                    fsnView?.setNameTag(fsnView.getNameIcon())

                    // primary field
                    lifecycleScope.launch {
                        val primaryMeta = summaryViewModel.getPrimaryMeta()
                        // CyvalixListUtil returns the value with its JSON quotes, so every double
                        // quote is stripped before it becomes the title.
                        title.text =
                            CyvalixListUtil.getValue(primaryMeta, responseObj).replace("\"", "")

                        // Keeps at most one meta field named category (any case) that the record
                        // actually has, and shows its label from the enum map. The key is the
                        // category element's JSON text, so a category of 3 looks up "3".
                        summaryViewModel.getMeta()?.filter { i ->
                            i.name.equals("category", ignoreCase = true) && responseObj.contains(i.name)
                        }?.take(1)?.map { meta ->
                            fsnView.setPlaceType(
                                JSONObject(meta.enumMap!!).get(responseObj.get("category").toString()) as String,
                            )
                        }
                    }


                    // primary field
                    fsnView?.setPrimaryField(responseObj.getString("title"))

                    fsnView?.setPrimaryDescField(responseObj.getString("description"))

                    if (responseObj.get("dealsandoffers") != JsonObject()) {
                        var listDeals : ArrayList<DealsandOffers> = ArrayList<DealsandOffers>();

                        fsnView?.setDealsList(listDeals)

                    }

                    // Comments are hidden and adding attachments is turned off here; the listener
                    // is still set so the attachment view can call showFileChooser.
                    fncView?.visibility = View.GONE
                    fnaView?.showAddAttachment = false
                    fnaView.setListener(this)
                    // Runs on every successful summary, so a refresh also reloads the attachment
                    // list.
                    getAttachments()
                    fsnView?.hideLoading()
                    getCustomButtons()

                }
            })
    }

    override fun showFileChooser()  {
        // The chooser opens at once only when checkAndRequestPermission returns true; otherwise it
        // opens from onRequestPermissionsResult.
        if(checkAndRequestPermission(Manifest.permission.CAMERA))
            showFileChooserAfterCheck()
    }
    fun showFileChooserAfterCheck(){
        attachmentPickerUtil = AttachmentPickerUtil.with(this)
        attachmentPickerUtil.showAttachmentChooser()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (handlePermissionResult(requestCode, permissions, grantResults)) {
            // Looks at every permission in the request and opens the chooser when the camera
            // permission is among them.
            permissions.forEach { permission ->
                when (permission) {
                    Manifest.permission.CAMERA -> {
                        showFileChooserAfterCheck()
                    }
                }
            }
        }
    }

    private fun getAttachments() {
        lifecycleScope.launch {
            fnaView?.showProgress()
            // The list is fetched with the same module name, record id and parent module name that
            // the upload sends, so a reload after an upload shows the new file.
            when (val response =
                summaryViewModel.getAttachments(attachmentName, idText, parentModuleName)) {
                is ResponseWrapper.Success -> {
                    val attachmentsJsonObj = JsonParser.parseString(
                        response.body.string()
                    ).asJsonObject
                    Log.i(TAG, "getAttachments: $attachmentsJsonObj")
                    val jsonAttachments = attachmentsJsonObj.getAsJsonArray("attachments")
                    // The progress spinner is hidden on both branches, whether or not the body
                    // holds an attachments array.
                    if (jsonAttachments.isJsonArray)
                       fnaView.updateAttachments(jsonAttachments)
                    fnaView?.hideProgress()
                }
                else -> {
                    fnaView?.hideProgress()
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // attachmentPickerUtil is assigned in showFileChooserAfterCheck, and here if the fragment
        // was recreated while the chooser was open.
        if (requestCode == 2404) {
            // Builds a new picker from this fragment when the field was never set, so
            // getAttachmentResult always has a builder to call.
            if (!::attachmentPickerUtil.isInitialized) attachmentPickerUtil = AttachmentPickerUtil.with(this)
            val attachmentResult = attachmentPickerUtil.getAttachmentResult(data)
            attachmentResult?.let {
                lifecycleScope.launch {
                    fnaView?.showProgress()
                    val mediaType = it.contentType.toMediaTypeOrNull()

                    // The form has four parts: the attachments module name, the record id, the
                    // parent module name and the file itself, sent with its original name and a
                    // content type parsed from the picker result.
                    val multipartbody = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("module", attachmentName)
                        .addFormDataPart("recordId", idText)
                        .addFormDataPart("parentModuleName", parentModuleName)
                        .addFormDataPart(
                            "attachment",
                            it.fileName,
                            RequestBody.create(mediaType, it.attachmentFile)
                        )
                        .build()
                    // On success the list is fetched again, and that fetch hides the progress
                    // spinner; Loading and Error show a short toast instead.
                    when (summaryViewModel.postAttachments(multipartbody)) {
                        is ResponseWrapper.Success -> {
                            getAttachments()
                        }
                        is ResponseWrapper.Loading -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.loading),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        is ResponseWrapper.Error -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.file_upload_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses the bundle already stored under the map key, or stores a new one, and the MapView
        // then writes its state into that bundle, which onViewCreated passes back to
        // mapView.onCreate.
        var mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        }
        mapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Observes with the fragment as owner, not the view lifecycle, and each successful
        // emission adds another marker.
        summaryViewModel.summaryData
            .observe(this, Observer { responseWrapper ->
                if (responseWrapper is ResponseWrapper.Success) {
                    responseObject =
                        JsonParser.parseString(responseWrapper.body.response)

                    // The marker and camera move happen only when the response has a location; the
                    // default strings passed for a missing lat or lng are turned into doubles as
                    // well.
                    if (responseObject.contains("location")) {

                        val latlong = ArrayList<Double>()
                        latlong.add(
                            responseObject.getSubModuleValue(
                                "location",
                                "lat",
                                "0000000"
                            ).toDouble())
                        latlong.add(
                            responseObject.getSubModuleValue(
                                "location",
                                "lng",
                                "0000000"
                            ).toDouble())
                        // location
                        googleMap.addMarker(
                            MarkerOptions()
                                .position(LatLng(latlong[0], latlong[1]))
                                .title("Marker")
                        )
                        // Animates to the marker at zoom level 12.
                        googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(latlong[0], latlong[1]),
                                12f
                            )
                        )
                    }
                }
            })
    }

    public override fun onStart() {
        super.onStart()
        // MapView needs each host lifecycle callback passed on to it; this and the overrides below
        // do that.
        mapView!!.onStart()
    }

    public override fun onStop() {
        super.onStop()
        mapView!!.onStop()
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    override fun onPause() {
        // On pause and destroy the MapView is torn down before super. On start, resume, stop and
        // low memory it is forwarded after super.
        mapView!!.onPause()
        super.onPause()
    }

    public override fun onDestroy() {
        mapView!!.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView!!.onLowMemory()
    }

    override fun updateAnalyticsTracker() {
        // Sends a fixed screen name, so every neighbourhood summary is reported under one name.
        trackerUtil.postScreenName("neighbourhood.Summary")
    }


    companion object {
        const val KEY_NAVIGATOR = "NAVIGATOR"
        /**
         * Shared by every instance, since it lives in the companion; each newInstance call
         * replaces it.
         */
        private var data: Navigator? = null
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"
        private const val TAG = "SummaryActivity"


        /**
         * Stores the Navigator in the companion instead of in fragment arguments, then returns a
         * fragment with no arguments.
         */
        fun newInstance(data: Navigator): NeighbourOverviewFragment {
            Companion.data = data
            return NeighbourOverviewFragment()
        }
    }
}
