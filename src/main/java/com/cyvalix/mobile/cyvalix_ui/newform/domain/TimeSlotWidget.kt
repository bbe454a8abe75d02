/*
 * Lets a form user pick a date and up to a maximum number of bookable time slots for a facility,
 * and stores the choice in the form field as a JSON array. A saved value is parsed on initialize.
 * A date or facility change clears the picks and asks the view model for slots. The LiveData
 * observer set up in init then re-keys the picks to the loaded list and redraws. Each redraw
 * through updateUI rewrites the field value, which getData and getFormRulesData emit along with
 * the booking date.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.FacilityTimeSlot
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.TimeSlotViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.TimeSlotListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.TimeSlotView
import com.cyvalix.mobile.facilioutil.utilities.JsonUtil
import com.cyvalix.mobile.facilioutil.utilities.getLongOrNull
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedList

class TimeSlotWidget(
    private var facilityId: Long,
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer), TimeSlotListener {

    /**
     * Built with this widget as its listener, so taps in the view come back through
     * updateSelectedSlots and updateSelectedDate.
     */
    private val _view = TimeSlotView(this, context)
    private var timeSlots: LinkedList<FacilityTimeSlot>
    /**
     * Stays 1 until a slot response sets it; updateSelectedSlots refuses new picks once the
     * selection size reaches it.
     */
    private var maxBookingAllowed: Int
    /**
     * Maps a slot's list index to its pick; LinkedHashMap keeps insertion order, which is the
     * order updateUI writes the ids in.
     */
    private val selectedSlots: LinkedHashMap<Int, TimeSlotView.SelectedSlot>
    /**
     * -1 means no date yet, so the first real date always differs and triggers a load.
     */
    private var selectedDate = -1L

    init {
        timeSlots = LinkedList()
        maxBookingAllowed = 1
        selectedSlots = LinkedHashMap()
        // Observing in init means the widget already listens before initialize can request slots
        // through updateSelectedDate.
        setObservers()
    }

    internal val view: TimeSlotView
        get() = _view
    override fun getView() = view

    override fun initialize() {
        setHardCodedValue()
        super.initialize()
    }

    private fun setObservers() {
        with(viewModel.facilitySlots) {
            observe(context) {
                // Responses for other widgets' ids are ignored.
                if (it.widgetId == widgetId) {
                    timeSlots = it.timeSlotData.slots
                    maxBookingAllowed = it.timeSlotData.maxBooking
                    // Selections are keyed by the slot's place in the loaded list, as the view keys them.
                    val picked = selectedSlots.values.map { slot -> slot.value }
                    selectedSlots.clear()
                    // For example, a saved pick of id 42 at position 0 becomes key 3 if 42 is
                    // fourth in the loaded list; ids absent from the list are dropped.
                    timeSlots.forEachIndexed { i, slot -> if (slot.id in picked) selectedSlots[i] = TimeSlotView.SelectedSlot(slot.id, i) }
                    updateUI()
                    view.hideProgress()
                }
            }
        }
    }

    /**
     * Restores a saved value shaped {"bookingDate": n, "bookingslot": [{"slot": {"id": n}}]},
     * where "[]" counts as empty. The field value is blanked first and is rebuilt only when
     * updateUI runs.
     */
    private fun setHardCodedValue() {
        val value = field.formField.value
        field.formField.value = ""
        if (!value.isNullOrEmpty() && value != "[]") {
            val jsonValue = JSONObject(value)
            // The date comes first: a new date clears the selected slots.
            if (jsonValue.has("bookingDate") && jsonValue.getLongOrNull("bookingDate") != null) {
                val timestamp = jsonValue.getLong("bookingDate")
                if (timestamp > 0) {
                    updateSelectedDate(timestamp)
                }
            }
            if (jsonValue.has("bookingslot") && JsonUtil.isJSONArray(jsonValue.get("bookingslot").toString())) {
                val slotArray = jsonValue.getJSONArray("bookingslot")
                if (slotArray.length() > 0) {
                    for (i in 0 until slotArray.length()) {
                        // Each array entry must be a JSON object; the cast throws otherwise.
                        val slotObj = slotArray.get(i) as JSONObject
                        if (slotObj.has("slot")) {
                            val slotValue = slotObj["slot"] as JSONObject
                            if (slotValue.has("id")) {
                                val id = slotValue.getLong("id")
                                // Keyed by position in the stored array until the slots load,
                                // when setObservers keys it by its place in the loaded list.
                                selectedSlots[i] = TimeSlotView.SelectedSlot(id, i)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun updateSelectedSlots(value: TimeSlotView.SelectedSlot) {
        // A pick already held acts as a toggle-off and is removed by its index.
        if (selectedSlots.values.contains(value)) {
            selectedSlots.remove(value.index)

        } else {
            // With the default max of 1, a second pick shows the limit toast and is not stored
            // until the first is removed.
            if (selectedSlots.size == maxBookingAllowed) {
                Toast.makeText(
                    context,
                    "${context.resources.getString(R.string.max_book_slots)} $maxBookingAllowed",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                selectedSlots[value.index] = value
            }
        }
        updateUI()
    }

    override fun updateSelectedDate(value: Long) {
        // Repeating the current date does nothing, so the picks survive.
        if (selectedDate != value) {
            clearSlots()
            selectedDate = value
            view.setDate(selectedDate)
            // Without a facility the date is shown, but no slots are requested until
            // updateFacility supplies one.
            if (facilityId > 0) {
                view.showProgress()
                viewModel.getFacilitySlots(
                    widgetId,
                    "facility",
                    selectedDate,
                    facilityId
                )
            }
        }
    }

    private fun updateFacility(value: Long?) {
        // A null or non-positive id only clears the picks and field value; facilityId and the
        // loaded slots are kept.
        if (value != null && value > 0) {
            if (facilityId != value) {
                clearSlots()
                facilityId = value
                view.showProgress()
                // Requests with the current selectedDate, which is still -1 if no date has been
                // picked.
                viewModel.getFacilitySlots(
                    widgetId,
                    "facility",
                    selectedDate,
                    facilityId
                )
            }
        } else {
            clearSlots()
        }
    }

    /**
     * Does not redraw; the view changes on the next updateUI.
     */
    private fun clearSlots() {
        selectedSlots.clear()
        field.formField.value = ""
    }

    private fun updateUI() {
        view.setUpSlots(timeSlots, selectedSlots, maxBookingAllowed)
        // Example: picks with ids 7 and 9 give [{"slot":{"id":7}},{"slot":{"id":9}}].
        val slotArray = JSONArray()
        selectedSlots.values.forEach {
            val jsonSlotObj = JSONObject().put("id", it.value)
            val jsonObj = JSONObject().put("slot", jsonSlotObj)
            slotArray.put(jsonObj)
        }
        if (slotArray.length() > 0) {
            field.formField.value = slotArray.toString()
            // Only a non-empty selection is passed on to updateValue; an empty one just blanks the
            // field.
            updateValue(field.formField.value)
        } else {
            field.formField.value = ""
        }
    }

    override fun setFormRules(rule: FormAction) {
        // A SetFacility rule is handled here; every other rule goes to the base class.
        if (rule.action?.actionName == Constants.FormRuleEvents.SetFacility.value) {
            updateFacility(rule.action?.value?.toLong())
        } else {
            super.setFormRules(rule)
        }
    }

    override fun getData(data: JSONObject): JSONObject {
        val fieldValue = fieldWidget.formField.value
        // Blank or non-array values count as no selection.
        if (fieldValue != null && JsonUtil.isJSONArray(fieldValue)) {
            data.putOpt(fieldWidget.formField.name, JSONArray(fieldValue))
            data.putOpt("bookingDate", selectedDate)
        } else {
            if (fieldWidget.formField.required == true) {
                view.showError()
                // A required field with no slots returns a new empty object rather than data.
                return JSONObject()
            } else {
                data.putOpt(fieldWidget.formField.name, JSONObject.NULL)
            }
        }
        return data
    }

    /**
     * Gives the same output as getData when slots are picked, but with nothing picked it adds
     * nothing and shows no error.
     */
    override fun getFormRulesData(data: JSONObject): JSONObject {
        val fieldValue = fieldWidget.formField.value
        if (fieldValue != null && JsonUtil.isJSONArray(fieldValue)) {
            data.putOpt(fieldWidget.formField.name, JSONArray(fieldValue))
            data.putOpt("bookingDate", selectedDate)
        }
        return data
    }

    /**
     * Looked up through the Hilt entry point on each access rather than held in a field.
     */
    private val viewModel: TimeSlotViewModel
        get() {
            val hiltEntryPoint =
                EntryPointAccessors.fromActivity(
                    context as Activity,
                    TimeSlotEntryPoint::class.java
                )
            return hiltEntryPoint.timeSlotVM()
        }

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface TimeSlotEntryPoint {
        fun timeSlotVM(): TimeSlotViewModel
    }

    /**
     * Site-id rule events leave this widget unchanged.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
    }
}
