/*
 * Shows one floor's indoor plan on a Mapbox map and starts bookings from it. onViewCreated sets a
 * default 09:00–17:00 slot for today and loads the floor of the employee's desk. loadFloor
 * observes the view model's plan for a floor. showFloorPlan saves the plan for search, sets up the
 * map style and hands drawing to drawFloorPlan. drawFloorPlan turns markers and zones into GeoJSON
 * features, looks up lockers and parking, then publishes the features. startTime and endTime are
 * shared by the pickers, the facility lookup on a tap and the booking form. Every MapView
 * lifecycle call is forwarded by the overrides at the end.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.FacilityTimeSlot
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentFloorPlanBinding
import com.cyvalix.mobile.cyvalixPortal.floorplan.data.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.CustomMarkerDetails
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.DESKTYPE
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.Floor
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.IndoorFloorPlan
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.Locker
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.Parking
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.SearchFilterUtil.MODULE_NAMES
import com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel.FloorPlanViewModel
import com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel.SharedViewModel
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.CreateFormActivity
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * The floor plan tab (type 14, or 8 with config type floormap): the employee's floor on a map, its desks (markers)
 * and zones (spaces, lockers, parking) coloured by state. The bread crumb picks another floor, the search icon
 * searches, the date/time picker sets the slot; a desk or space tapped on the map opens its booking sheet.
 * Written from its callers (AppUtil, the FloorPlanFragment extensions beside it, BookingBottomSheetDialog).
 */
class FloorPlanFragment : BaseFragment(), BookingBottomSheetDialog.BookingListener {

    private lateinit var binding: FragmentFloorPlanBinding
    private lateinit var viewModel: FloorPlanViewModel
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Read only in onCreateView, so setNavigation must be called before the view is created for
     * the back arrow to appear.
     */
    private var isBackPressedAvail = false

    /**
     * Null until the first floor loads. loadFloor uses it to decide whether an older observer must
     * be removed, and the bread crumb does nothing while it is null.
     */
    var currentFloor: Floor? = null
    var floorPlan: IndoorFloorPlan? = null
    /**
     * Keyed by record id as text, from the module lookups in drawFloorPlan. Entries are added or
     * overwritten when a floor is drawn, not cleared.
     */
    val lockersIdMap = HashMap<String, Locker>()
    val parkingIdMap = HashMap<String, Parking>()
    /**
     * The last map given by getMapAsync. It is compared by identity so the click listener is added
     * once per map instance, and showFound uses it to move the camera.
     */
    private var mapboxMap: MapboxMap? = null
    /**
     * Slot window in epoch milliseconds. The pickers, the facility lookup, the booking sheet and
     * the booking form all read these two values.
     */
    private var startTime = 0L
    private var endTime = 0L

    /**
     * Reloads only on an OK result with a floor whose id differs from the one shown. Picking the
     * same floor again changes nothing.
     */
    private val selectFloor = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val floor = result.data?.getParcelableExtra<Floor>("currentFloor")
        if (result.resultCode == Activity.RESULT_OK && floor != null && floor.id != currentFloor?.id) loadFloor(floor)
    }

    /**
     * A missing extra keeps the current value, so a result carrying only one time moves just that
     * end of the window.
     */
    private val selectTime = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        startTime = data.getLongExtra(TimeSlotSelectionActivity.START_TIME_KEY, startTime)
        endTime = data.getLongExtra(TimeSlotSelectionActivity.END_TIME_KEY, endTime)
        showTimeSlot()
    }

    /** A desk or space picked in the search: the map moves to it. */
    private val search = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val geometry = result.data?.getStringExtra("geometry")
        if (result.resultCode == Activity.RESULT_OK && geometry != null) showFound(geometry)
    }

    fun setNavigation(isBackPressedAvail: Boolean) {
        this.isBackPressedAvail = isBackPressedAvail
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("floorMap")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Initialised before inflating because the layout holds the MapView. No access token is
        // passed.
        Mapbox.getInstance(requireContext(), null)
        binding = FragmentFloorPlanBinding.inflate(inflater, container, false)
        if (isBackPressedAvail) {
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(
                requireContext(), com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white
            )
            binding.toolbar.setNavigationOnClickListener {
                (activity as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            }
        }
        // Scoped to this fragment, while sharedViewModel is scoped to the activity.
        viewModel = ViewModelProvider(this, FloorPlanViewModel.FloorModelVMFactory("indoorfloorplan"))
            .get(FloorPlanViewModel::class.java)
        binding.breadCrumb.setOnClickListener {
            currentFloor?.let {
                selectFloor.launch(Intent(requireContext(), FloorPlanSelectActivity::class.java).putExtra("currentFloor", it))
            }
        }
        binding.searchIcon.setOnClickListener {
            search.launch(Intent(requireContext(), GlobalSearchActivity::class.java))
        }
        // The window's start is also passed as the selected date.
        binding.dateTimeSlotPicker.setDurationListener {
            selectTime.launch(
                Intent(requireContext(), TimeSlotSelectionActivity::class.java)
                    .putExtra(TimeSlotSelectionActivity.START_TIME_KEY, startTime)
                    .putExtra(TimeSlotSelectionActivity.END_TIME_KEY, endTime)
                    .putExtra(TimeSlotSelectionActivity.SELECTED_DATE, startTime)
            )
        }
        // The picked day takes the plan's window, its hours kept.
        binding.dateTimeSlotPicker.setDateListener {
            // Read in the organisation's time zone, so the picker opens on the window's day as the
            // organisation counts it.
            val day = Calendar.getInstance(DateFilterUtil.getOrgTimeZone()).apply { timeInMillis = startTime }
            DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                day.set(year, month, dayOfMonth)
                // The shift is taken before startTime changes. Example: with 09:00–17:00 and a
                // pick two days later, day keeps 09:00, the difference is two days, and the end
                // also moves to 17:00 on the new day.
                endTime += day.timeInMillis - startTime
                startTime = day.timeInMillis
                showTimeSlot()
            }, day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH]).show()
        }
        // MapView needs its own onCreate with the saved state before use.
        binding.mapView.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateAnalyticsTracker()
        val today = DateFilterUtil.getStartOfDayInMillis(System.currentTimeMillis())
        // 9 × 60 × 60 × 1000 is 32,400,000 ms and 17 hours is 61,200,000 ms, so the default window
        // is 09:00–17:00 from today's start as DateFilterUtil counts it.
        startTime = today + 9 * 60 * 60 * 1000L
        endTime = today + 17 * 60 * 60 * 1000L
        showTimeSlot()
        binding.progressBar.show()
        viewLifecycleOwner.lifecycleScope.launch {
            // The floor of the employee's desk is shown first.
            val response = DataSourceRemote.getEmployeeDeskDetails()
            // Only a success whose data.floor is a JSON object yields a floor. An error, a missing
            // body or a non-object floor all lead to the no-data view.
            val floor = (response as? ResponseWrapper.Success)?.body?.let {
                JsonParser.parseString(it).asJsonObject.getAsJsonObject("data")?.get("floor")
            }?.takeIf { it.isJsonObject }?.let { Gson().fromJson(it, Floor::class.java) }
            if (floor != null) loadFloor(floor) else showNoData()
        }
    }

    private fun showTimeSlot() {
        binding.dateTimeSlotPicker.date = DateFilterUtil.getFormattedDateTimeText("dd MMM yyyy", startTime)
        binding.dateTimeSlotPicker.startTime = DateFilterUtil.getFormattedDateTimeText("hh:mm aa", startTime)
        binding.dateTimeSlotPicker.endTime = DateFilterUtil.getFormattedDateTimeText("hh:mm aa", endTime)
    }

    private fun showNoData() {
        binding.progressBar.hide()
        binding.noFloorPlanData.show()
    }

    private fun loadFloor(floor: Floor) {
        // Each floor gets its own live data, so the one of the floor shown before stops being observed.
        if (currentFloor != null) viewModel.floorPlanData.removeObservers(viewLifecycleOwner)
        currentFloor = floor
        binding.toolbar.title = listOfNotNull(floor.building?.name, floor.name).joinToString(" / ")
        binding.progressBar.show()
        // The plan id is set before observing, so the new observer gets this floor's result.
        // States other than success and error are ignored.
        viewModel.setFloorPlanId(floor.indoorFloorPlanId)
        viewModel.floorPlanData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResponseWrapper.Success -> showFloorPlan(result.body)
                is ResponseWrapper.Error -> showNoData()
                else -> Unit
            }
        }
    }

    private fun showFloorPlan(plan: IndoorFloorPlan) {
        floorPlan = plan
        // The search reads the plan and its desks from here.
        val desks = plan.markers.orEmpty().filter { it.desk != null }.associateTo(HashMap()) {
            it.id to CustomMarkerDetails(it.desk!!.id, it.desk.name, it.desk.deskTypeVal ?: DESKTYPE.NONE.name)
        }
        // Written asynchronously to the app-wide "mapPref" file, overwriting the previous floor's
        // two entries.
        requireContext().applicationContext.getSharedPreferences("mapPref", Context.MODE_PRIVATE).edit()
            .putString("MarkerMap", Gson().toJson(desks)).putString("IndoorFloorPlan", Gson().toJson(plan)).apply()
        binding.progressBar.hide()
        binding.noFloorPlanData.hide()
        // For each plan, zoom limits are reset (17 and 23 when the plan gives none) and a fresh
        // style is set, which replaces the old sources and layers.
        binding.mapView.getMapAsync { map ->
            val isNewMap = mapboxMap !== map
            mapboxMap = map
            map.setMinZoomPreference(plan.minZoom ?: 17.0)
            map.setMaxZoomPreference(plan.maxZoom ?: 23.0)
            // Drawing happens only in the style-loaded callback, once both sources exist.
            map.setStyle(
                Style.Builder()
                    .withSource(GeoJsonSource(ZONE_SOURCE))
                    .withSource(GeoJsonSource(MARKER_SOURCE))
                    .withLayer(FillLayer(ZONE_LAYER, ZONE_SOURCE).withProperties(PropertyFactory.fillColor(Expression.get("zoneColor"))))
                    .withLayer(SymbolLayer(MARKER_LAYER, MARKER_SOURCE).withProperties(PropertyFactory.textField(Expression.get("label"))))
            ) { style -> drawFloorPlan(plan, style) }
            // The tap is consumed only when a marker or zone lies under it; the first feature the
            // query returns is used.
            if (isNewMap) map.addOnMapClickListener { point ->
                val feature = map.queryRenderedFeatures(map.projection.toScreenLocation(point), MARKER_LAYER, ZONE_LAYER).firstOrNull()
                feature?.let { onFeatureClicked(it) }
                feature != null
            }
        }
    }

    private fun drawFloorPlan(plan: IndoorFloorPlan, style: Style) {
        // Markers without geometry are dropped. A marker's id is its own id, and it counts as a
        // reservable desk exactly when it has a desk.
        val markerFeatures = plan.markers.orEmpty().mapNotNull { marker ->
            feature(marker.geometry, marker.properties)?.apply {
                addStringProperty("id", marker.id.toString())
                addStringProperty("label", marker.desk?.name ?: marker.label ?: "")
                addBooleanProperty("desk", marker.desk != null)
                addBooleanProperty("reservable", marker.desk != null)
            }
        }
        val zoneFeatures = plan.markedZones.orEmpty().mapNotNull { zone ->
            feature(zone.geometry, zone.properties)?.apply {
                // Keeps an id already present in the zone's properties. Otherwise it uses the
                // space id, or else the zone id, so lookups and taps use the same value.
                if (!hasProperty("id")) addStringProperty("id", (zone.space?.id ?: zone.id).toString())
                addStringProperty("label", zone.space?.name ?: zone.label ?: "")
                addBooleanProperty("desk", false)
                addBooleanProperty("reservable", zone.isReservable == true)
            }
        }
        lifecycleScope.launch {
            // Only all-digit ids are looked up. The same ids are queried in the lockers and then
            // the parking module, and a non-success response is skipped.
            val ids = zoneFeatures.mapNotNull { it.getStringProperty("id") }.filter { TextUtils.isDigitsOnly(it) }
            if (ids.isNotEmpty()) {
                (viewModel.getModuleData(MODULE_NAMES.LOCKERS_MODULE, ids) as? ResponseWrapper.Success)?.body?.forEach {
                    it?.let { lockersIdMap[it.moduleDataID.toString()] = Gson().fromJson(it.response, Locker::class.java) }
                }
                (viewModel.getModuleData(MODULE_NAMES.PARKING_MODULE, ids) as? ResponseWrapper.Success)?.body?.forEach {
                    it?.let { parkingIdMap[it.moduleDataID.toString()] = Gson().fromJson(it.response, Parking::class.java) }
                }
            }
            // Publishing waits for both lookups, so the locker and parking maps are filled by
            // then.
            updateFloorPlanFeatures(style.getSourceAs(MARKER_SOURCE), markerFeatures)
            updateZoneColorFeatures(style.getSourceAs(ZONE_SOURCE), zoneFeatures)
        }
    }

    private fun showFound(geometry: String) {
        val box = TurfMeasurement.bbox(feature(geometry, null) ?: return)
        // bbox gives west, south, east, north. Example: a box of 10, 20, 12, 24 centres the camera
        // at latitude 22, longitude 11, with zoom unchanged. With no map yet, or no feature,
        // nothing moves.
        mapboxMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng((box[1] + box[3]) / 2, (box[0] + box[2]) / 2)))
    }

    private fun feature(geometry: String?, properties: String?): Feature? {
        // Null or empty geometry gives no feature, which is how shapeless markers and zones are
        // skipped. Empty properties become an empty object.
        if (geometry.isNullOrEmpty()) return null
        val json = JSONObject().put("type", "Feature").put("geometry", JSONObject(geometry))
            .put("properties", properties?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) } ?: JSONObject())
        return Feature.fromJson(json.toString())
    }

    /** A desk or space tapped on the map: its facility's slots for the chosen time, in the booking sheet. */
    private fun onFeatureClicked(feature: Feature) {
        // A missing or non-numeric id ends the tap silently.
        val id = feature.getStringProperty("id")?.toLongOrNull() ?: return
        val isDesk = feature.getBooleanProperty("desk") == true
        val details = CustomMarkerDetails(id, name = feature.getStringProperty("label"), isDesk = isDesk,
            isReservable = feature.getBooleanProperty("reservable") == true)
        lifecycleScope.launch {
            // Uses the current window, and only the first entry of data.facilities is read.
            val response = viewModel.getFacilityDetails(listOf(id), startTime, endTime)
            val facility = (response as? ResponseWrapper.Success)?.body?.string()
                ?.let { JSONObject(it).optJSONObject("data")?.optJSONArray("facilities")?.optJSONObject(0) }
            details.timeSlots = facility?.optJSONArray("slots")?.let { slots(it) }
            // allowBooking follows whether a facility came back. facilityId is overwritten on
            // every tap, with null when none came back.
            details.allowBooking = facility != null
            facilityId = facility?.optString("id")
            // Published before the sheet opens, so onBookNow and updateFeature see this item.
            sharedViewModel.selectedDesk(details)
            // The sheet's slot chip takes the plan's window, on the plan's day, once the sheet has set its default; the sheet shows that day.
            BookingBottomSheetDialog(this@FloorPlanFragment).apply {
                arguments = Bundle().apply {
                    putLong(BOOKING_DATE, startTime)
                    putBoolean(IS_TODAY, DateFilterUtil.getStartOfDayInMillis(startTime) == DateFilterUtil.getStartOfDayInMillis(System.currentTimeMillis()))
                }
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_CREATE) { slotStartTime = this@FloorPlanFragment.startTime; slotEndTime = this@FloorPlanFragment.endTime }
                })
            }.show(childFragmentManager, BookingBottomSheetDialog.TAG)
        }
    }

    private fun slots(array: JSONArray): List<FacilityTimeSlot> = (0 until array.length()).map {
        val slot = array.getJSONObject(it)
        FacilityTimeSlot().apply {
            // A missing id or time reads as -1, and slots keep the array's order.
            id = slot.optLong("id", -1)
            slotStartTime = slot.optLong("slotStartTime", -1)
            slotEndTime = slot.optLong("slotEndTime", -1)
        }
    }

    /**
     * Facility id from the last tap, read by onBookNow.
     */
    private var facilityId: String? = null

    override fun onBookNow() {
        // Nothing is booked without a selected item.
        val desk = sharedViewModel.selectedDesk.value ?: return
        lifecycleScope.launch { bookFormSlots(sharedViewModel.selectedTimeSlots.value, desk, facilityId) }
    }

    /** The booking form of the facility, with the chosen slots on the chosen day, as its slot field reads them. */
    fun invokeBookingForm(isDesk: Boolean, facilityId: String?, timeSlots: List<FacilityTimeSlot>) {
        // org.json drops a key put with null, so a null facilityId leaves facility as an empty
        // object. With slots, slotList holds bookingDate as startTime and one {slot:{id}} entry
        // per chosen slot.
        val defaults = JSONObject().put("facility", JSONObject().put("id", facilityId))
        if (timeSlots.isNotEmpty()) defaults.put("slotList", JSONObject().put("bookingDate", startTime)
            .put("bookingslot", JSONArray(timeSlots.map { JSONObject().put("slot", JSONObject().put("id", it.id)) })))
        // Opens the facilitybooking module, titled by isDesk, with noOfAttendees fixed at 1 in
        // mustHaveData.
        startActivity(
            Intent(requireContext(), CreateFormActivity::class.java)
                .putExtra("moduleName", "facilitybooking")
                .putExtra("moduleNameTxt", if (isDesk) "Desk Booking" else "Facility Booking")
                .putExtra("defaultResponse", defaults.toString())
                .putExtra("mustHaveData", JSONObject().put("noOfAttendees", 1).toString())
        )
    }

    /** Marks the desk that is open in the booking sheet. */
    fun updateFeature(feature: Feature) {
        // Matches on the id text that drawFloorPlan wrote and onFeatureClicked selected.
        feature.addBooleanProperty("selected", feature.getStringProperty("id") == sharedViewModel.selectedDesk.value?.id?.toString())
    }

    /**
     * Public entries over publishFeatures and publishZoneFeatures, which take the arguments in the
     * other order.
     */
    fun updateAllFeatures(source: GeoJsonSource, features: List<Feature>) = publishFeatures(features, source)

    fun updateAllZoneFeatures(source: GeoJsonSource, features: List<Feature>) = publishZoneFeatures(features, source)

    override fun onStart() {
        super.onStart()
        // Each MapView step is forwarded after super on the way up and before super on the way
        // down.
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The map is destroyed with the view, matching its onCreate in onCreateView.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    companion object {
        /**
         * These ids tie each layer to its source and name the layers that the tap query searches.
         */
        private const val MARKER_SOURCE = "floorplan-markers"
        private const val ZONE_SOURCE = "floorplan-zones"
        private const val MARKER_LAYER = "floorplan-markers-layer"
        private const val ZONE_LAYER = "floorplan-zones-layer"
    }
}
