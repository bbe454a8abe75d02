/*
 * A form field that lets the user pick a date with a date dialog and then book a run of adjacent
 * time slots shown as chips. The view never records a choice itself: date picks and chip taps are
 * only passed to `widgetListener`, and what is shown comes from the data given to `setDate` and
 * `setUpSlots`. `calendar` is shared by `setDate`, which seeds it, and the dialog, which reads and
 * updates it. `chipMap` is rebuilt on each `setUpSlots` call and is what the enable and disable
 * helpers act on.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.get
import com.cyvalix.mobile.cyvalixCore.model.FacilityTimeSlot
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale

/**
 * When `widgetListener` is null, date picks and chip taps are silently dropped.
 */
class TimeSlotView(
    private val widgetListener: TimeSlotListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {

    /**
     * Builds the view with no listener.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    private lateinit var chipGrp: ChipGroup
    private lateinit var noSlotsTv: TextView
    private lateinit var labelTv: TextView
    private lateinit var dateTv: TextView
    private lateinit var dateLabelTv: TextView
    private lateinit var progressBar: ProgressBar

    /**
     * Keys are chip positions in `chipGrp`, which always match the slot's index in the list passed
     * to `setUpSlots`.
     */
    private val chipMap = linkedMapOf<Int, Chip>()

    private val calendar = Calendar.getInstance()
    var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    init {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {
            LayoutInflater.from(context).inflate(R.layout.layout_time_slot, this, true).apply {
                progressBar = findViewById(R.id.time_slot_pb)
                dateLabelTv = findViewById(R.id.time_slot_date_label)
                dateTv = findViewById(R.id.time_slot_date_chooser)
                labelTv = findViewById(R.id.time_slot_label)
                noSlotsTv = findViewById(R.id.time_slot_tv)
                chipGrp = findViewById(R.id.time_slot_chip_group)
                // These error fields are declared by `BaseFieldView` and are filled in here.
                errorLayout = findViewById(R.id.error_layout)
                errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
            }

            dateTv.setOnClickListener {
                val dialog = DatePickerDialog(context,
                    { _, year, month, dayOfMonth ->
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                        widgetListener?.updateSelectedDate(calendar.timeInMillis)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Days before today can't be picked, while today stays pickable.
                dialog.datePicker.minDate = System.currentTimeMillis() - 1000

                dialog.show()

            }
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Clears and rebuilds every chip. `selectedSlots` is keyed by slot index. When some slots are
     * selected and the limit isn't reached, every other chip is disabled except the neighbours on
     * each side of the range. For example, with max 3 and keys {4,5}, only chips 3, 4, 5 and 6
     * stay usable; with keys {3,4,5} only those three do.
     */
    fun setUpSlots(
        slots: LinkedList<FacilityTimeSlot>,
        selectedSlots: LinkedHashMap<Int, SelectedSlot>,
        maxBookingSlots: Int
    ) {
        chipMap.clear()
        if (slots.isNotEmpty()) {
            hide(noSlotsTv)
            chipGrp.removeAllViews()

            var chipIndex = 0

            for ((index, slot) in slots.withIndex()) {
                val chip =
                    LayoutInflater.from(context).inflate(R.layout.chip_group_item, chipGrp, false) as Chip
                chip.id = View.generateViewId()
                chip.text = getSlotValue(slot)
                chip.tag = slot.id

                // A chip starts checked only if the selected entry at the same index holds this
                // slot's id.
                if (selectedSlots[index]?.value == slot.id) {
                    chip.setChipStrokeColorResource(R.color.chip_selected_stroke_color)
                    chip.setChipBackgroundColorResource(R.color.chip_selected_bg_color)
                    chip.isChecked = true
                }
                chip.setOnClickListener {
                    // A tap on a selected chip strictly inside the range is ignored. With {2,3,4}
                    // selected, chip 3 does nothing, while chips 2 and 4 still reach the listener.
                    // A neighbour index of -1 or one past the end finds no chip in `chipMap`, so
                    // `enableChip` does nothing.
                    if (isSlotInMiddle(index, selectedSlots, maxBookingSlots) && selectedSlots[index]?.value == slot.id) {
                        return@setOnClickListener
                    }

                    // The tag holds the slot id, so it is parsed back to a `Long` for the
                    // listener.
                    widgetListener?.updateSelectedSlots(SelectedSlot(it.tag.toString().toLong(), index))
                }

                chipGrp.addView(chip, chipIndex)
                chipMap[chipIndex] = chip
                chipIndex++
            }

            chipGrp.isSelectionRequired = true

            show(chipGrp)

            if (selectedSlots.isNotEmpty()) {
                disableAllUnselectedSlots(selectedSlots.keys.toMutableList())
                // Only the slots next to the current selection can extend it
                if(selectedSlots.size < maxBookingSlots) {
                    val sortedKeys = selectedSlots.keys.sorted()
                    enableChip(sortedKeys.first() - 1)
                    enableChip(sortedKeys.last() + 1)
                }
            } else enableAllChips()
        } else {
            chipGrp.removeAllViews()

            hide(chipGrp)
            show(noSlotsTv)
        }


    }


    /**
     * A value that fails the date check, or isn't positive, resets the calendar to now and blanks
     * the text.
     */
    fun setDate(selectedDate: Long) {
        if (FormUtil.isDateValue(selectedDate.toString()) && selectedDate > 0) {
            calendar.timeInMillis = selectedDate

            dateTv.setContent(dateFormat.format(selectedDate))
        } else {
            calendar.timeInMillis = System.currentTimeMillis()
            dateTv.setContent("")
        }
    }

    /**
     * Builds the chip label from the start and end times in "HH.mm" format, joined with " - ".
     */
    private fun getSlotValue(timeSlot: FacilityTimeSlot): String {
        return "${DateFilterUtil.getFormattedDateTimeText("HH.mm", timeSlot.slotStartTime, "---")} - ${
            DateFilterUtil.getFormattedDateTimeText("HH.mm", timeSlot.slotEndTime, "---")
        }"
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The hint uses the date label's text, not `displayName`.
        dateTv.hint = context.resources.getString(R.string.enterForm, dateLabelTv.text)
    }

    override fun showError() {
        // Builds the message from the current label, which may include the mandatory asterisk.
        val errorMgs = context.resources.getString(R.string.enterForm, labelTv.text)
        showError(errorMgs)
    }

    fun showError(value: String) {
        show(errorLayout)
        errorTv.setContent(value)

        // `mutate()` keeps the stroke change from reaching other views that share this drawable's
        // state. Both backgrounds must be `GradientDrawable`s, or the cast throws.
        val slotBackground = (noSlotsTv.background as GradientDrawable).mutate() as GradientDrawable
        slotBackground.setStroke(5, redColor)

        val dateBackground = (dateTv.background as GradientDrawable).mutate() as GradientDrawable
        dateBackground.setStroke(5, redColor)
    }

    /**
     * Restores the 2 px default stroke that `showError` widened to 5 px red.
     */
    override fun hideError() {
        hide(errorLayout)

        val slotBackground = (noSlotsTv.background as GradientDrawable).mutate() as GradientDrawable
        slotBackground.setStroke(2, defaultColor)

        val dateBackground = (dateTv.background as GradientDrawable).mutate() as GradientDrawable
        dateBackground.setStroke(2, defaultColor)
    }

    /**
     * Only the date, the no-slots text and the label are touched. Chip states come only from
     * `setUpSlots`.
     */
    override fun enableView() {
        dateTv.enable()
        noSlotsTv.enable()
        labelTv.enable()
    }

    override fun disableView() {
        dateTv.disable()
        noSlotsTv.disable()
        labelTv.disable()
    }

    override fun setValue(value: String?) {

    }

    /**
     * Colours just the trailing " *" red. For "Date" the text becomes "Date *" and the span covers
     * positions 4 to 6.
     */
    override fun setMandate(fieldName: String) {
        val spannableString = SpannableString("$fieldName *")
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            fieldName.length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        labelTv.text = spannableString
    }

    override fun removeMandate(fieldName: String) {
        // Also resets the date hint, because `setDisplayName` sets it.
        setDisplayName(fieldName)
    }

    fun showProgress() { show(progressBar) }
    fun hideProgress() { hide(progressBar) }

    private fun enableChip(index: Int) {
        chipMap[index]?.enable()
    }

    /**
     * Finds each chip by its position in `chipGrp`, which matches the `chipMap` key because chips
     * are added in order right after the group is cleared.
     */
    private fun disableAllUnselectedSlots(selectedSlotIndexList: MutableList<Int>) {
        chipMap.filterNot {
            selectedSlotIndexList.contains(it.key)
        }.forEach {
            (chipGrp[it.key] as Chip).disable()
        }
    }

    private fun isSlotInMiddle(
        index: Int,
        selectedSlots: LinkedHashMap<Int, SelectedSlot>,
        maxBookingSlots: Int
    ): Boolean {
        // With a limit of 2 or less, or nothing selected, no slot counts as being in the middle.
        if(maxBookingSlots <= 2 || selectedSlots.isEmpty()) return false

        val sortedKeys = selectedSlots.keys.sorted()
        // True only when the index lies strictly between the lowest and highest selected index.
        // For example, with keys {2,4}, index 3 is true and index 4 is false.
        return (sortedKeys.first() < index && sortedKeys.last() > index)
    }

    /**
     * Also makes each chip visible, as well as enabled.
     */
    private fun enableAllChips() = chipMap.forEach {
        it.value.enable()
        show(it.value)
    }

    /**
     * `value` is the slot id and `index` is the slot's position in the list.
     */
    data class SelectedSlot(val value: Long, val index: Int)
}
