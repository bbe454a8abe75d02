/*
 * Shows a form field for booking facility time slots. The user picks a date, and the slots for
 * that date arrive later as an Intent extra, drawn as checkable chips. Three paths start a slot
 * fetch: picking a date, restoring saved content in mapData, or a facility change seen by the
 * getObservers observer. Each writes the facility id, a fetch flag and the date into the shared
 * data object, then posts a TimeSlotsEvent and notifies observers. setIntentData then fills
 * timeSlotItems and rebuilds the chips, which add to or remove from selectedSlots. getSubmitData
 * and getFormData turn selectedSlots back into JSON slot ids under the bookingslot key, together
 * with the booking date.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.FacilityTimeSlot
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.TimeSlotsEvent
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * Both constructor arguments are force-unwrapped, so passing null for either throws before the
 * base class is set up.
 */
class FormTimeSlotsVH(uniqueID: Long?, data: JSONObject?) : FormViewHolder(uniqueID!!, data!!) {

    var label: TextView? = null
    var emptyLabel: TextView? = null
    var chipGroups: ChipGroup? = null
    protected var input: TextView? = null

    var rvTimeSlots: RecyclerView? = null

    /**
     * getSubmitData and getFormData each add every selected slot's pricePerSlot to this sum
     * whenever they run.
     */
    var totalPrice = 0.0

    /**
     * The slots offered for the current date. setIntentData replaces this list and
     * initRecyclerView turns each entry into one chip.
     */
    var timeSlotItems: ArrayList<FacilityTimeSlot> = arrayListOf()
    /**
     * The slots whose chips are checked. Chip clicks keep this list in step, capped at
     * maxBookingAllowed entries.
     */
    var selectedSlots: ArrayList<FacilityTimeSlot> = arrayListOf()
    /**
     * Slot ids read from saved content in mapData and cleared by updateValue; initRecyclerView
     * pre-checks the chips whose slot id is listed here.
     */
    var selectedSlotIds: ArrayList<Long> = arrayListOf()

    /**
     * Upper limit on selectedSlots, enforced in the chip click listener. The default of 1 is
     * replaced by the MAX_BOOKING_ALLOWED intent extra.
     */
    var maxBookingAllowed = 1
    /**
     * -1 until a facility id comes from an intent extra or from the facility observer.
     */
    private var facilityId: Long = -1

    override var additionalObservers: FormEngineObserver<*>? = null
    /**
     * The JSON key under which the slot array is both read from content and written on submit.
     */
    val key = "bookingslot"
    /**
     * Both patterns format the slot start and end times shown on each chip.
     */
    val format1 = "HH.mm"
    val format2 = "HH.mm"
    /**
     * Holds the last chosen or restored date and sets the day the date picker opens on.
     */
    var now = Calendar.getInstance()
    /**
     * Stays -1 until a date is chosen or restored. Only values above 0 allow a fetch event from
     * the facility observer.
     */
    var bookedDate: Long = -1

    override fun mapData() {
        // The formatter is shared by all instances, so this sets its time zone to the org zone
        // used when the calendars are built.
        dateFormat.timeZone = DateFilterUtil.getOrgTimeZone()
        label = itemView!!.findViewById(R.id.label)
        emptyLabel = itemView!!.findViewById(R.id.emptyLabel)
        label?.text = labelName
        emptyLabel?.visibility = View.VISIBLE
        input = itemView!!.findViewById(R.id.chooser)
        chipGroups = itemView!!.findViewById(R.id.chip_group)

        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }

        // Content is expected as a JSON object such as {"bookingDate":...,
        // "bookingslot":[{"slot":{"id":7}}]}; both empty content and "[]" skip restoring.
        val content = contentValue
        if (!content.isNullOrEmpty() && content != "[]") {
            val contentObject = JSONObject(content)
            // getLong throws when bookingDate is absent. This local hides the field and is copied
            // into it further down.
            val bookedDate = contentObject.getLong("bookingDate")
            if (contentObject.has(key)) {
                val jsonArray = contentObject.getJSONArray(key)
                if (jsonArray != null) {
                    val size = jsonArray.length()
                    // Only ids are collected here; the matching chips are checked later in
                    // initRecyclerView, once the slot list arrives.
                    for (i in 0 until size) {
                        val `object` = jsonArray.get(i) as JSONObject
                        if (`object`.has("slot")) {
                            val obj = `object`.get("slot") as JSONObject
                            if (obj.has("id")) {
                                val id = obj.getLong("id")
                                selectedSlotIds.add(id)
                            }
                        }
                    }
                }
            }

            // A restored date runs the same fetch sequence as picking a date, so the slots reload
            // for the saved day.
            if (bookedDate > 0) {
                data.put(SELECTED_FACILITY, facilityId)
                data.put(FETCH_TIME_SLOTS, true)
                data.put(SELECTED_DATE, bookedDate)
                this.bookedDate = bookedDate
                now.timeInMillis = bookedDate
                val date = dateFormat.format(now.time)
                input?.text = date
                val event = TimeSlotsEvent(itemViewId, this)
                EventBus.getDefault().post(event)
                this.notifyObserver(this)
            }
        }

        // Disabling comes after mapping, so restored values stay visible but cannot be edited.
        if (isDisabled)
            disableItemView()
    }

    override fun onClick(v: View) {
        // Makes the picker's starting year, month and day come from the org time zone.
        now.timeZone = DateFilterUtil.getOrgTimeZone()
        when (v.id) {
            R.id.chooser -> {
                val datePickerDialog = DatePickerDialog(
                    context!!, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        val setCal = Calendar.getInstance()
                        setCal.timeZone = DateFilterUtil.getOrgTimeZone()
                        setCal.set(Calendar.YEAR, year)
                        setCal.set(Calendar.MONTH, monthOfYear)
                        setCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        setCal.set(Calendar.HOUR_OF_DAY, 0)
                        setCal.set(Calendar.MINUTE, 0)
                        setCal.set(Calendar.SECOND, 0)
                        setCal.set(Calendar.MILLISECOND, 0)
                        val date = dateFormat.format(setCal.time)

                        input?.text = date
                        bookedDate = setCal.timeInMillis
                        now.timeInMillis = setCal.timeInMillis
                        // These three keys tell the slot-loading listener which facility and day
                        // to use; facilityId may still be -1 if no facility has been chosen.
                        data.put(SELECTED_FACILITY, facilityId)
                        data.put(FETCH_TIME_SLOTS, true)
                        data.put(SELECTED_DATE, setCal.timeInMillis)
                        val event = TimeSlotsEvent(itemViewId, this)
                        EventBus.getDefault().post(event)
                        this.notifyObserver(this)
                    },
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
                )
                // Keeps days before today from being chosen.
                datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
                datePickerDialog.show()
                // onClickLogic has an empty body, so this runnable adds nothing beyond the
                // onInteraction call.
                onInteraction(object : ActivityRunnable() {
                    override fun run() {
                        onClickLogic(getAppCompatActivity())
                    }
                })
            }
            R.id.formSampleItem -> {
            }
        }
    }

    protected fun onClickLogic(activity: AppCompatActivity?) {

    }

    /**
     * Only stores the site id; siteDefaultHandling is not used.
     */
    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    override fun setIntentData(intentData: Intent?) {
        // A new slot list replaces the old one and clears the current selection. initRecyclerView
        // then checks again only the slots whose id is in selectedSlotIds.
        if (intentData != null && intentData.getSerializableExtra(TIME_SLOTS) != null) {
            timeSlotItems.clear()
            selectedSlots.clear()
            timeSlotItems = intentData.getSerializableExtra(TIME_SLOTS) as ArrayList<FacilityTimeSlot>
        }

        if (intentData != null)
            // Facility and booking limit are read from any non-null intent, even one without a
            // slot list; missing extras give -1 and 1.
            this.facilityId = intentData.getLongExtra(SELECTED_FACILITY, -1L)

        if (intentData != null)
            this.maxBookingAllowed = intentData.getIntExtra(MAX_BOOKING_ALLOWED, 1)

        // Runs even for a null intent, redrawing the chips from the current timeSlotItems.
        initRecyclerView()
    }

    override fun setActionData(actionData: String?, actionType: Int) {
        // Posts a GetRules request only when this field's keyId is listed in ruleFields.
        if (ruleFields.contains(keyId)) {
            val rule = GetRules(this.keyId)
            EventBus.getDefault().post(rule)
        }
    }

    override fun setisMandate(isMandate: Boolean) {
        this.isMandate = isMandate
        if (this.isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }
    }

    /**
     * Enabling and disabling change both the clickability of the date input and the colours of the
     * input and the label.
     */
    override fun enableItemView() {
        input?.setClickable(true)
        input?.isEnabled = true
        label!!.setTextColor(enableColor)
        input!!.setTextColor(enableColor)
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
    }

    override fun disableItemView() {
        input?.setClickable(false)
        input?.isEnabled = false
        label!!.setTextColor(disableColor)
        input!!.setTextColor(disableColor)
        input!!.setHintTextColor(disableColor)
    }

    /**
     * The error shows as a 5-pixel red stroke on emptyLabel's background. mutate() gives this view
     * its own copy of the drawable's state, so other views sharing it keep their stroke.
     */
    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        val background = emptyLabel?.background as GradientDrawable
        val drawable = background.mutate() as GradientDrawable
        drawable.setStroke(5, redColor)
    }

    /**
     * Puts back the 2-pixel stroke in the default colour.
     */
    override fun hideError() {
        super.hideError()
        val background = emptyLabel?.background as GradientDrawable
        val drawable = background.mutate() as GradientDrawable
        drawable.setStroke(2, defaultColor)
    }

    override fun setFilterRule(rule: String) {

    }

    override fun getLayoutID(): Int {
        return R.layout.form_view_chip_group
    }

    /**
     * Reacts only to a lookup field named "facility" whose selected id is above -1. It always
     * stores the facility in data, but posts a fetch only once a date has been chosen.
     */
    override fun getObservers(): FormEngineObserver<*>? {
        return (object : FormEngineObserver<Any>() {
            override fun update(data: Any?) {
                if (data is FormLookUpBaseVH) {
                    val viewHolder = data
                    if (viewHolder.fieldName.equals("facility", ignoreCase = true)) {
                        if (viewHolder.data.has(SELECTED_FACILITY) && viewHolder.data.optLong(SELECTED_FACILITY) > -1) {
                            facilityId = viewHolder.data.getLong(SELECTED_FACILITY)
                            this@FormTimeSlotsVH.data.put(SELECTED_FACILITY, facilityId)
                            this@FormTimeSlotsVH.data.put(FETCH_TIME_SLOTS, true)
                            this@FormTimeSlotsVH.data.put(SELECTED_DATE, bookedDate)
                            if (bookedDate > 0) {
                                val event =
                                    TimeSlotsEvent(itemViewId, this@FormTimeSlotsVH)
                                EventBus.getDefault().post(event)
                                notifyObserver(this@FormTimeSlotsVH)
                            }
                        }
                    }
                }
            }
        } as? FormEngineObserver<*>?)
    }

    /**
     * With slots selected, returns the object, or its "data" child when not default, holding the
     * bookingslot array. A mandatory field with no slots sets an error and returns null. An
     * optional field with no slots gets a JSON null under the key. bookingDate always goes on the
     * top-level object.
     */
    override fun getSubmitData(`object`: JSONObject?): JSONObject? {
        `object`?.put("bookingDate", bookedDate)
        if (selectedSlots.size > 0) {
            hideError()
            // Each entry wraps its id, so slots 7 and 9 become
            // [{"slot":{"id":7}},{"slot":{"id":9}}].
            var intArray: JSONArray? = null
            intArray = JSONArray()

            for (slot in selectedSlots) {
                totalPrice += slot.pricePerSlot
                val slotRecordId = JSONObject().put("id", slot.id)
                intArray.put(JSONObject().put("slot", slotRecordId))
            }
            return if (isDefault) {
                `object`?.putOpt(key, intArray)
            } else {
                // getJSONObject throws when the object has no "data" child.
                `object`?.getJSONObject("data")?.putOpt(key, intArray)
            }
        } else if (isMandate) {
            setError(
                CyvalixUtil.getInstance().getAppContext().getResources()
                    .getString(R.string.uploadForm, this.labelName)
            )
        } else {
            return (if (isDefault) `object` else `object`?.getJSONObject("data"))?.putOpt(key, JSONObject.NULL)
        }
        return null

    }

    /**
     * Builds the same slot array as getSubmitData but does no checking and shows no error. With no
     * slots, the object comes back with only bookingDate added.
     */
    override fun getFormData(`object`: JSONObject?): JSONObject? {
        `object`?.put("bookingDate", bookedDate)
        if (selectedSlots.size > 0) {
            var intArray: JSONArray? = null
            intArray = JSONArray()

            for (slot in selectedSlots) {
                totalPrice += slot.pricePerSlot
                val slotRecordId = JSONObject().put("id", slot.id)
                intArray.put(JSONObject().put("slot", slotRecordId))
            }
            return if (isDefault) {
                `object`?.putOpt(key, intArray)
            } else {
                `object`?.getJSONObject("data")?.putOpt(key, intArray)
            }
        }
        return `object`
    }

    /**
     * This method updates the existing view holder value.
     */
    override fun updateValue(value: JSONObject) {
        // Clearing the ids before mapData keeps ids from the earlier value out of the new state;
        // mapData adds them again from the new content.
        super.updateValue(value)
        selectedSlotIds.clear()
        mapData()
    }

    override fun setMargin(spacing: Spacing?) {
        // The cast requires the parent to use LinearLayout params. The four values from getDP go
        // in as left, top, right and bottom.
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val margins = getDP(spacing!!)
        params.setMargins(margins[0], margins[1], margins[2], margins[3])
        itemView!!.layoutParams = params
    }

    private fun initRecyclerView() {
        // The chips are rebuilt from scratch on each call.
        if (timeSlotItems.size > 0) {
            emptyLabel?.visibility = View.GONE
            chipGroups?.removeAllViews()
            for (slot in timeSlotItems) {
                val chip = LayoutInflater.from(context).inflate(
                    R.layout.chip_group_item,
                    chipGroups, false
                ) as Chip
                // A generated id lets the ChipGroup track each chip's checked state.
                chip.id = View.generateViewId()
                chip.text = getSlotValue(slot)
                chip.tag = slot

                // Pre-checks chips for saved slot ids. The contains check stops the same slot from
                // being added twice when the chips are rebuilt.
                if (selectedSlotIds.contains(slot.id)) {
                    chip.setChipStrokeColorResource(R.color.chip_selected_stroke_color)
                    chip.setChipBackgroundColorResource(R.color.chip_selected_bg_color)
                    chip.isChecked = true
                    if (!selectedSlots.contains(slot) && chip.isChecked) {
                        selectedSlots.add(slot)
                    }
                }

                // A Chip toggles its checked state before this listener runs, so isChecked is
                // already the new state. With maxBookingAllowed 2 and two slots selected, checking
                // a third finds size 2 not below 2, unchecks it and shows a toast.
                chip.setOnClickListener {
                    val slot = chip.tag as FacilityTimeSlot
                    if (chip.isChecked) {
                        if (selectedSlots.size < maxBookingAllowed) {
                            chip.setChipStrokeColorResource(R.color.chip_selected_stroke_color)
                            chip.setChipBackgroundColorResource(R.color.chip_selected_bg_color)
                            if (!selectedSlots.contains(slot) && chip.isChecked)
                                selectedSlots.add(slot)
                        } else {
                            chip.isChecked = false
                            Toast.makeText(
                                context, context!!.resources.getString(R.string.max_book_slots) + " " + maxBookingAllowed,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        // Unchecking resets the chip's colours and drops its slot from the
                        // selection.
                        chip.setChipStrokeColorResource(R.color.chip_stroke_color)
                        chip.setChipBackgroundColorResource(R.color.white)
                        if (!chip.isChecked) {
                            if (selectedSlots.contains(slot))
                                selectedSlots.remove(slot)
                        }
                    }
                }

                chipGroups!!.addView(chip)
            }
            chipGroups?.isSelectionRequired = true
            chipGroups?.visibility = View.VISIBLE
        } else {
            // With no slots, the chip group is hidden and emptyLabel is shown instead.
            chipGroups?.removeAllViews()
            chipGroups?.visibility = View.GONE
            emptyLabel?.visibility = View.VISIBLE
        }
    }

    /**
     * With the HH.mm pattern, a 09:00 to 10:30 slot reads "09.00 - 10.30".
     */
    private fun getSlotValue(timeSlot: FacilityTimeSlot): String {
        val startTime =
            DateFilterUtil.getFormattedDateTimeText(format1, timeSlot.slotStartTime, "---")
        val endTime = DateFilterUtil.getFormattedDateTimeText(format2, timeSlot.slotEndTime, "---")
        return "$startTime - $endTime"
    }

    companion object {
        /**
         * SELECTED_FACILITY serves both as an intent extra name and as a key in the data object.
         */
        const val TIME_SLOTS = "time_slots"
        const val SELECTED_FACILITY = "selectedId"
        const val MAX_BOOKING_ALLOWED = "maxBooking"
        const val MULTI_BOOKING_ALLOWED = "multiBooking"
        const val FETCH_TIME_SLOTS = "fetch_time_slots"
        const val SELECTED_DATE = "date"

        @SuppressLint("SimpleDateFormat")
        var dateFormat = SimpleDateFormat("dd-MM-yyyy")

        private const val TAG = "FormTimeSlotsVH"
    }
}
