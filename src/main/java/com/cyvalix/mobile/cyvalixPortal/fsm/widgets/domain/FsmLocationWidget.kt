/*
 * Shows one location as a marker on an embedded map and opens an external map app when the map or
 * its link text is tapped. Construction reads a Navigator and a summary type from the intent, and
 * initialize wires the view, creates the MapView and requests the map asynchronously. Once the map
 * is ready, onMapReady subscribes to cached summary data, and each successful payload is parsed by
 * module name into a lat/lng that setLocation draws. executeAction offers a second path from a
 * Bundle, and both paths write currentLocation, which the click handler reads. The lifecycle
 * overrides forward their callbacks to the MapView, which needs them to render.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.widgets.domain

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixCore.model.Location
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.ui.FsmLocationView
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class FsmLocationWidget (
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA,intent,observer,actionHandler,cacheDataHandler),
    OnMapReadyCallback, View.OnClickListener {

    /**
     * Stays null until setLocation or executeAction succeeds, so taps before then do nothing.
     */
    private var currentLocation: Location? = null

    /**
     * Null until onMapReady runs; every map call below uses a safe call, so drawing before then is
     * skipped without error.
     */
    private var map: GoogleMap? = null

    private var data = Navigator()
    /**
     * Only "FRAGMENT_SUMMARY" shows the card view; it is also the value used when the extra is
     * absent.
     */
    private var summaryType: String = ""

    init {
        // This init block runs before the view property below is initialized, in declaration
        // order, so getIntent must not touch view.
        getIntent(intent)
    }

    override val view = FsmLocationView(context = contextFA)

    private fun getIntent(intent: Intent) {
        data = intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
        summaryType = intent.getStringExtra("SUMMARY_TYPE") ?: "FRAGMENT_SUMMARY"
    }

    override fun refresh() {

    }

    private fun getMapView() = view.mapView

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(
            factory = {
                // Detach from any previous parent before reusing the same view
                (view.parent as? ViewGroup)?.removeView(view)
                view
            }
        )
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.showCardView(summaryType == "FRAGMENT_SUMMARY")
        view.setListener(this)
        // A null bundle means no saved map state is restored; onCreate has to come before
        // getMapAsync and onStart on a MapView.
        getMapView().onCreate(null)
        getMapView().getMapAsync(this)
        // Starts the MapView right away instead of waiting for the host's next start callback.
        onStart()
    }

    private fun setSummaryObserver() {
        intent.extras?.let {
            // With no intent extras, no observer is registered and the widget never receives a
            // location from summary data.
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", it) { flow ->
                contextFA.lifecycleScope.launch {
                    // Collection runs only while the activity is at least STARTED and restarts
                    // when it returns there; collectLatest drops work on an older payload once a
                    // newer one arrives, and Error payloads leave the view as it is.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collectLatest {
                            when (it) {
                                is CacheDataWrapper.Success -> {
                                    getLocationFromSummary(it.body)
                                }

                                is CacheDataWrapper.Error -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun getLocationFromSummary(response: String) {
        val jsonObject = JsonParser.parseString(response)
        // Module names other than these two leave the view unchanged.
        when (data.moduleName) {
            "serviceAppointment" -> {
                jsonObject!!.apply {
                    // The location object is passed on as JSON text, which setLocation parses
                    // again.
                    if (isNotEmptyOrNull(this, "location"))
                        setLocation(get(this, "location").toString())
                    else
                        view.hideParent()
                }

            }
            "trip" -> {
                // A trip is shown only while it has no end time or an end time of 0, and has
                // people; for example endTime 5 hides the view, while endTime 0 goes on to read
                // people.currentLocation. If people has no currentLocation, the view is left as it
                // was.
                if (jsonObject != null &&
                    (!isNotEmptyOrNull(jsonObject, "endTime") || getLong(jsonObject, "endTime") == 0L) &&
                    isNotEmptyOrNull(jsonObject, "people")
                ) {
                    val people = getObject(jsonObject, "people") as JsonElement
                    if (isNotEmptyOrNull(people, "currentLocation")) {
                        setLocation(getString(people, "currentLocation"))
                    }
                } else {
                    view.hideParent()
                }
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        // The summary observer starts only here, so parsed locations find a map to draw on.
        setSummaryObserver()
    }

    fun setLocation(json: String) {
        // A null or empty string hides the whole widget.
        if (json.isNotNullOrEmpty()) {
            val jsonObject = JsonParser.parseString(json)
            jsonObject!!.apply {
                if (isNotEmptyOrNull(this, "lat") && isNotEmptyOrNull(this, "lng")) {
                    this@FsmLocationWidget.currentLocation =
                        Location(getDouble(this, "lat"), getDouble(this, "lng"))
                    view.showParent()
                    // Clearing first keeps a single marker on screen; the camera then zooms to
                    // level 12 on the new point.
                    map?.clear()
                    map?.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                getDouble(this, "lat"),
                                getDouble(this, "lng")
                            )
                        ).title("CurrentLocation")
                    )
                    map?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                getDouble(this, "lat"),
                                getDouble(this, "lng")
                            ), 12f
                        )
                    )
                    // The name is optional; without it the name label is hidden.
                    if (isNotEmptyOrNull(this, "name"))
                        view.setName(getString(this, "name"))
                    else
                        view.hideName()
                } else
                    view.hideParent()
            }
        } else
            view.hideParent()
    }

    override fun executeAction(params: Bundle) {
        super.executeAction(params)
        // Both lat and lng are needed. When "name" is missing, the previously shown name stays,
        // unlike setLocation, which hides it.
        if (params.containsKey("lat") && params.containsKey("lng")) {
            currentLocation = Location(params.getDouble("lat"), params.getDouble("lng"))
            view.showParent()
            currentLocation?.apply {
                map?.clear()
                map?.addMarker(MarkerOptions().position(LatLng(lat, lng)).title("CurrentLocation"))
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 12f))
            }
            if (params.containsKey("name")) {
                val title = params.getString("name")
                title?.let {
                    view.setName(title)
                }
            }

        } else
            view.hideParent()
    }

    override fun onClick(view: View?) {
        if (view == this.view.mapView || view == this.view.mapIntentTv) {
            // Builds "lat,lng" text, so lat 12.5 and lng 77.1 give "12.5,77.1", which UrlBuilder
            // turns into the map URL opened with ACTION_VIEW.
            val location = currentLocation ?: return
            val uri =
                Uri.parse(UrlBuilder.redirectToMapUrl("${location.lat},${location.lng}"))
            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
            ContextCompat.startActivity(contextFA, mapIntent, null)
        }
    }

    override fun onStart() {
        super.onStart()
        // Each of these overrides runs the base handling first and then forwards the same event to
        // the MapView.
        getMapView().onStart()
    }

    override fun onStop() {
        super.onStop()
        getMapView().onStop()
    }

    override fun onPause() {
        super.onPause()
        getMapView().onPause()
    }

    override fun onResume() {
        super.onResume()
        getMapView().onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        getMapView().onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        getMapView().onLowMemory()
    }

    override fun hide() {
        super.hide()
        // Hiding also collapses the widget's parent view.
        view.hideParent()
    }
}
