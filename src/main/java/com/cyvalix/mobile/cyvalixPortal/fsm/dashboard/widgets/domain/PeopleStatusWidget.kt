/*
 * Runs a dashboard attendance widget that shows the signed-in person's check-in state and lets
 * them check in or out. Initial state comes from the "people" JSON in the widget details. Taps
 * post a transaction through PeopleStatusVM, and the result flow collected here is parsed and
 * applied to PeopleStatusView. Check-in and check-out also enqueue location session events, gated
 * on fine location permission. Location-sharing status is recomputed from the session count
 * LiveData and from LocationPermissionManager callbacks; observers are set up in initialize and
 * torn down in clearData.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.domain

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.People
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.ui.PeopleStatusView
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.viewModels.PeopleStatusVM
import com.cyvalix.mobile.cyvalix_location.LocationPermissionManager
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_base.fcWidget.permission.PermissionUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Acts as its own click listener for the view's check-in and check-out controls, dispatching by
 * view id in onClick.
 */
class PeopleStatusWidget(
	private val contextFA: FragmentActivity, intent: Intent,
	private val observer: BaseLifecycleObserver, actionHandler: ActionHandler,
	cacheDataHandler: CacheDataHandler
) : FcWidget<BaseWidgetData>(
	contextFA,
	intent,
	observer,
	actionHandler,
	cacheDataHandler
),
	View.OnClickListener {

	private val cyvalixUtil = CyvalixUtil.getInstance()
	private val viewModel: PeopleStatusVM
	override val view = PeopleStatusView(contextFA).apply {
		setListener(this@PeopleStatusWidget)
	}
	/**
	 * Latest value from sessionCountLiveData, read by the permission callback to decide whether
	 * sharing is shown as active.
	 */
	private var sessionCount = 0L
	private var people: People? = null
	/**
	 * Jobs are kept so clearData can cancel them.
	 */
	private var sessionCountObserver: Job? = null
	private val locationPermissionManager = LocationPermissionManager(contextFA)
	private var attendanceTransactionObserver: Job? = null
	/**
	 * Used to send a "refresh" broadcast after each successful attendance transaction.
	 */
	internal val localBroadcastManager = LocalBroadcastManager.getInstance(contextFA)

	init {
		// Keyed on the viewModelStore inherited from FcWidget and built by PeopleStatusVMFactory
		// with the activity.
		viewModel = ViewModelProvider(
			viewModelStore,
			PeopleStatusVM.PeopleStatusVMFactory(contextFA)
		)[PeopleStatusVM::class.java]
	}

	@Composable
	override fun getComposeView() = ComposeView(contextFA).apply {
		AndroidView({
			// Detach from a previous parent so the same view can be hosted again
			(view.parent as? ViewGroup)?.removeView(view)
			view
		})
	}

	override fun initialize(widgetModifier: WidgetModifier) {
		super.initialize(widgetModifier)
		setObservers()
		locationPermissionManager.initialize()
		// Only a JSON object under "people" is deserialized; a missing, empty or non-object value,
		// or a null Gson result, leaves the widget without initial person details.
		widgetModifier.widgetDetail?.apply {
			if (isNotEmptyOrNull("people") && this["people"].isJsonObject) {
				Gson().fromJson(get("people"), People::class.java)?.also {
					people = it
					setPeopleDetails(it)
				}
			}
		}
	}

	private fun setObservers() {
		attendanceTransactionObserver = contextFA.lifecycleScope.launch {
			attendanceTransactionObserver()
		}
		sessionCountObserver = contextFA.lifecycleScope.launch {
			sessionCountObserver()
		}
		// Keyed by this class's simple name. Loss of app permission shows both flags false, no
		// device location shows sharing off with the current permission, and any other action
		// shows sharing only when sessionCount is above zero.
		locationPermissionManager.registerCallback(javaClass.simpleName) {
			when (it.action) {
				"No App Permission Intent" -> view.setLocationSharingStatus(false, false)
				"No Device Location Intent" -> view.setLocationSharingStatus(false, locationPermissionStatus)
				else -> view.setLocationSharingStatus(sessionCount > 0L, locationPermissionStatus)
			}
		}
	}

	private suspend fun attendanceTransactionObserver() {
		// Collection runs only while the activity is at least STARTED and restarts each time it
		// returns there.
		contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
			viewModel.transactionStatus.collect {
				when (it) {
					is ResponseWrapper.Success -> {
						// Sent before parsing, so receivers of "refresh" are notified even if the
						// body holds no transaction.
						localBroadcastManager.sendBroadcast(Intent("refresh"))
						parseAttendanceTransaction(it.body)
					}

					is ResponseWrapper.Error ->
						showError(it.error.message)

					else -> Unit
				}
				// Progress is hidden after every emission, including ones that are neither Success
				// nor Error.
				view.hideProgress()
			}
		}
	}

	/**
	 * Registers a LiveData observer and returns at once, so the launched Job completes
	 * immediately; the observer is removed in clearData through removeObservers.
	 */
	private fun sessionCountObserver() {
		viewModel.sessionCountLiveData.observe(contextFA) {
			this.sessionCount = it
			val locationPermissionStatus = locationPermissionStatus
			// For example, a count of 3 with permission granted shows (true, true), while a count
			// of 0 shows sharing off with the current permission flag.
			if (it > 0L && locationPermissionStatus) {
				view.setLocationSharingStatus(true, true)
			} else {
				view.setLocationSharingStatus(false, locationPermissionStatus)
			}
		}
	}

	/**
	 * Expects data.attendanceTransaction as an object; any other shape, or a type other than
	 * CHECK_IN or CHECK_OUT, changes nothing. body.string() consumes the OkHttp body, so it can be
	 * read only once.
	 */
	internal fun parseAttendanceTransaction(body: ResponseBody) {
		val jsonObject = JsonParser.parseString(body.string())
		if (jsonObject.isNotEmptyOrNull("data") &&
			jsonObject["data"].isNotEmptyOrNull("attendanceTransaction") &&
			jsonObject["data"]["attendanceTransaction"].isJsonObject
		) {
			val attendanceTransactionJson = jsonObject["data"]["attendanceTransaction"]
			val transactionTime = attendanceTransactionJson.getLong("transactionTime")
			when (attendanceTransactionJson.getString("transactionType")) {
				"CHECK_IN" -> processCheckedIn(transactionTime)
				"CHECK_OUT" -> {
					processCheckedOut(transactionTime)
					// After the view switches to checked-out, a CHECK_OUT session event is
					// enqueued if location permission is granted.
					stopLocationService()
				}
			}
		}
	}

	private fun setPeopleDetails(people: People) {
		people.name?.also {
			view.setWelcomeMsg(it)
		}

		// checkedIn is nullable; only an explicit true takes the checked-in branch, and null falls
		// through to checked-out.
		if (people.checkedIn == true) {
			view.apply {
				startTimer(people.lastCheckedInTime)
				showCheckout()
				val lastCheckedInTime = people.lastCheckedInTime
				// A non-positive time hides the last-status line instead of formatting it.
				if (lastCheckedInTime > 0L) {
					val formattedTime = DateFilterUtil.getOrgFormattedDateTime(lastCheckedInTime)
					setCheckedInTime(formattedTime)
				} else {
					hideLastStatus()
				}
			}
		} else {
			processCheckedOut(people.lastCheckedOutTime)
		}
		view.hideProgress()
	}

	private fun processCheckedOut(lastCheckedOutTime: Long) {
		view.apply {
			showCheckIn()
			if (lastCheckedOutTime > 0L) {
				val formattedTime = DateFilterUtil.getOrgFormattedDateTime(lastCheckedOutTime)
				setCheckedOutTime(formattedTime)
			} else {
				hideLastStatus()
			}
		}
	}

	/**
	 * Enqueues a CHECK_OUT SessionNotification for the stored peopleId, only after location
	 * permission is confirmed.
	 */
	private fun stopLocationService() {
		requestLocationPermission {
			if (it) {
				val sessionNotification = SessionNotification(
					peopleId = cyvalixUtil.preference.peopleId,
					eventType = "CHECK_OUT"
				)
				viewModel.enqueueSessionEvent(sessionNotification)
			}
		}
	}

	private fun processCheckedIn(lastCheckedInTime: Long) {
		view.apply {
			showCheckout()
			if (lastCheckedInTime > 0L) {
				startTimer(lastCheckedInTime)
				val formattedTime = DateFilterUtil.getOrgFormattedDateTime(lastCheckedInTime)
				setCheckedInTime(formattedTime)
			} else {
				hideLastStatus()
			}
		}
		// Location sessions start only when the preference enables geo tracking and fine location
		// is already granted at this moment.
		if (cyvalixUtil.preference.trackGeoLocation && locationPermissionStatus) {
			startLocationService()
		}
	}

	private fun startLocationService() {
		requestLocationPermission {
			if (it) {
				val sessionNotification = SessionNotification(
					peopleId = cyvalixUtil.preference.peopleId,
					eventType = "CHECK_IN",
					sessionInterval = TimeUnit.MINUTES.toMillis(5)
				)
				viewModel.enqueueSessionEvent(sessionNotification)
				view.setLocationSharingStatus(true)
			}
		}
	}

	override fun onClick(view: View?) {
		when (view?.id) {
			// Check-in asks for location permission only when geo tracking is on; check-out always
			// asks for it first.
			R.id.check_in_tv -> initAttendanceTransaction()
			R.id.checkout_tv ->
				requestLocationPermission {
					if (it)
						postAttendanceTransaction("CHECK_OUT")
				}
		}
	}

	private fun initAttendanceTransaction() {
		if (cyvalixUtil.preference.trackGeoLocation) {
			requestLocationPermission {
				if (it)
					postAttendanceTransaction("CHECK_IN")
			}
		} else {
			postAttendanceTransaction("CHECK_IN")
		}
	}

	/**
	 * Wraps the observer's ACCESS_FINE_LOCATION request; callers act only when the callback
	 * reports true.
	 */
	private fun requestLocationPermission(callback: (Boolean) -> Unit) =
		observer.checkAndRequestPermissions(
			arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
		) {
			callback(it)
		}

	private fun postAttendanceTransaction(transactionType: String) {
		// Progress stays visible until the transaction flow emits a result.
		view.showProgress()
		// The timestamp is the device clock at tap time, sent with source "MOBILE" and the stored
		// peopleId.
		viewModel.postAttendanceTransaction(
			"attendanceTransaction",
			"MOBILE",
			System.currentTimeMillis(),
			transactionType,
			cyvalixUtil.preference.peopleId
		)
	}

	/**
	 * Evaluated fresh on each read, so a permission changed in system settings is picked up.
	 */
	private val locationPermissionStatus: Boolean
		get() =
			PermissionUtil.hasPermission(contextFA, Manifest.permission.ACCESS_FINE_LOCATION)

	/**
	 * No-op: state changes arrive through the transaction flow and the session count LiveData.
	 */
	override fun refresh() {}

	override fun clearData() {
		super.clearData()
		locationPermissionManager.onDestroy()
		attendanceTransactionObserver?.cancel()
		sessionCountObserver?.cancel()
		// Needed because the LiveData observer is bound to the activity, not to the cancelled Job.
		viewModel.sessionCountLiveData.removeObservers(contextFA)
	}
}
