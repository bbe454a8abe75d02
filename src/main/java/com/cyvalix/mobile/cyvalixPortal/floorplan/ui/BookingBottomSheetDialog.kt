/*
 * Shows the desk or space held in the shared view model's selectedDesk as a bottom sheet and lets
 * the user pick a booking time. The booking date and today flag come from fragment arguments, and
 * onCreate turns the date into a default 09:00–17:00 window. Each time selectedDesk changes,
 * updateUI fills either the desk panel or the space panel, then rebuilds the slot chips. When the
 * desk has bookings, the chips show merged runs of booked and free slots; otherwise there is one
 * chip for the default window. Tapping the book button or a free chip writes the chosen slots to
 * selectedTimeSlots, calls BookingListener.onBookNow and dismisses the sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.cyvalix.mobile.cyvalixCore.model.FacilityTimeSlot
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.TableItemAdapter
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.CustomMarkerDetails
import com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel.SharedViewModel
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.ArrayList
import java.util.Calendar
import androidx.lifecycle.Observer

/**
 * Callers pass a BookingListener through the secondary constructor and may put BOOKING_DATE and
 * IS_TODAY in the arguments before showing the sheet.
 */
class BookingBottomSheetDialog() : BottomSheetDialogFragment() {

    /**
     * Called by the book button and by free slot chips, each time after selectedTimeSlots has been
     * written and before the sheet is dismissed.
     */
    private lateinit var bookListener: BookingListener

    constructor(bookListener: BookingListener) : this() {
        this.bookListener = bookListener
    }

    companion object {
        const val TAG = "BookingBottomSheetDialog"
    }

    lateinit var deskLayout: ConstraintLayout
    lateinit var spaceLayout: ConstraintLayout
    lateinit var facilityNameTv: TextView
    lateinit var deskName: TextView
    lateinit var empName: TextView
    lateinit var deskType: TextView
    lateinit var empNameLbl: TextView
    lateinit var deptLbl: TextView
    lateinit var deptName: TextView
    lateinit var reservable: TextView
    lateinit var capacityLbl: TextView
    lateinit var capacity: TextView
    lateinit var category: TextView
    lateinit var headerArrowIv: ImageView
    lateinit var bookFacilityBtn: Button
    lateinit var slotLbl: TextView
    lateinit var date: TextView
    lateinit var bookingSlotChipGroup : ChipGroup
    /**
     * Argument keys: BOOKING_DATE holds the epoch milliseconds of the booking day, and IS_TODAY
     * chooses the "today" label over a formatted date.
     */
    val BOOKING_DATE = "booking_date"
    val IS_TODAY = "is_today"

    /**
     * Set only inside the show listener from onCreateView, so it stays null until the dialog is
     * shown; until then the arrow click and the drag callback change no state.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Replaced on every emission of sharedViewModel.selectedDesk and read by every slot helper, so
     * those helpers depend on updateUI having run at least once.
     */
    private lateinit var selectedDesk : CustomMarkerDetails
    private lateinit var adapter: TableItemAdapter
    private var selectedFacilityId : Long = -1

    /**
     * Default booking window in epoch milliseconds, filled by onCreate as 09:00 and 17:00 on the
     * booking day in the org zone; it feeds the single chip shown when the desk has no bookings.
     */
    var slotStartTime : Long = -1
    var slotEndTime : Long = -1
    /**
     * -1 means no BOOKING_DATE argument was given, and in that case updateUI leaves the date
     * label's text untouched.
     */
    var bookingDate : Long = -1
    var isToday = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no listener, so it closes.
        if (!::bookListener.isInitialized) dismiss()
        // Define the custom style to be used for the sheet
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // Default booking window is 09:00 to 17:00 on the booking date (today if none is passed) in
        // the org time zone. It is used when the desk has no booked slots.
        val calendar = Calendar.getInstance()
        calendar.timeZone = DateFilterUtil.getOrgTimeZone()
        arguments?.let { if (it.containsKey(BOOKING_DATE)) calendar.timeInMillis = it.getLong(BOOKING_DATE) }
        calendar[Calendar.HOUR_OF_DAY] = 9
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        slotStartTime = calendar.time.time

        // Adding 8 hours to the 09:00 start gives the 17:00 end on the same day.
        calendar.add(Calendar.HOUR,8)
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        slotEndTime = calendar.time.time
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Runs when the dialog is shown, which is after onViewCreated, so the expanded state and
        // the 250 px peek height set here replace the 200 set there; it also stores the behavior
        // that the arrow click and the drag callback use.
        dialog?.setOnShowListener { dialog: DialogInterface ->
            val bottomSheetDialog = dialog as BottomSheetDialog

            val sheetInternal = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheetBehavior = sheetInternal?.let { BottomSheetBehavior.from(it) }

            bottomSheetBehavior?.run {
                state = BottomSheetBehavior.STATE_EXPANDED
            }

            bottomSheetBehavior?.peekHeight = 250
        }

        // Read here so that bookingDate and isToday are ready before the selectedDesk observer
        // first calls updateUI.
        arguments?.run {

            if(containsKey(BOOKING_DATE))
                bookingDate = getLong(BOOKING_DATE)

            if(containsKey(IS_TODAY))
                isToday = getBoolean(IS_TODAY)
        }

        return inflater.inflate(R.layout.floor_plan_properties_dialog, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (dialog as? BottomSheetDialog)?.run {

            behavior.apply {

                isFitToContents = true
                expandedOffset = 100
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 200
            }
        }

        super.onViewCreated(view, savedInstanceState)

        // Every view field is bound here; updateUI writes to them, which is safe because the
        // observer that calls updateUI is only registered later, in onActivityCreated.
        bookFacilityBtn = view.findViewById(R.id.bookFacilityBtn)
        headerArrowIv = view.findViewById(R.id.header_arrow)
        deskLayout = view.findViewById(R.id.deskLayout)
        spaceLayout = view.findViewById(R.id.spaceLayout)
        deskName = view.findViewById(R.id.deskName)
        deskType = view.findViewById(R.id.deskType)
        empNameLbl = view.findViewById(R.id.empNameLbl)
        empName = view.findViewById(R.id.empName)
        deptLbl = view.findViewById(R.id.deptLbl)
        deptName = view.findViewById(R.id.deptName)
        facilityNameTv = view.findViewById(R.id.facility_name)
        reservable = view.findViewById(R.id.reservable)
        capacityLbl = view.findViewById(R.id.capacityLbl)
        capacity = view.findViewById(R.id.capacity)
        category = view.findViewById(R.id.category)
        slotLbl = view.findViewById(R.id.slotLbl)
        date = view.findViewById(R.id.date)
        bookingSlotChipGroup = view.findViewById(R.id.booking_slot_chipGroup)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter = TableItemAdapter()

        // Uses the fragment as lifecycle owner; each emitted desk replaces selectedDesk and
        // redraws the whole sheet.
        sharedViewModel.selectedDesk.observe(this, Observer {
            selectedDesk = it
            updateUI()
        })

        bookFacilityBtn.setOnClickListener {
            // An empty selection is published before onBookNow, so the listener sees no slot
            // picked rather than one left over from an earlier chip tap.
            val list : MutableList<FacilityTimeSlot> = ArrayList()
            sharedViewModel.selectedTimeSlots.value = list
            bookListener.onBookNow()
            dismiss()
        }

        headerArrowIv.setOnClickListener {

            // Tapping the arrow on an expanded sheet closes it; in any other state the tap expands
            // the sheet and turns the arrow 90 degrees.
            when(bottomSheetBehavior?.state){
                BottomSheetBehavior.STATE_EXPANDED -> dismiss()
                else -> {
                    bottomSheetBehavior?.state =  BottomSheetBehavior.STATE_EXPANDED
                    it.rotation = 90f
                }
            }

        }

        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Any drag start is turned into a collapse, so the sheet cannot be dragged to a free
            // height and drops to its peek height instead.
            override fun onStateChanged(bottomsht: View, newstate: Int) {

                if (newstate == BottomSheetBehavior.STATE_DRAGGING)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            override fun onSlide(view: View, v: Float) = Unit
        })


    }

    private fun updateUI() {

        // Empties the adapter's list, when it has items, before the new desk is shown.
        if (adapter.currentList?.isNotEmpty() == true)
            adapter.currentList?.clear()

        selectedFacilityId = selectedDesk.id


        // Uses the desk panel for an Assigned desk, or for any Hotel or HOT marker whether or not
        // isDesk is set; every other marker uses the space panel.
        if (

            (selectedDesk.isDesk && selectedDesk.deskTypeVal == "Assigned")
            || selectedDesk.deskTypeVal == "Hotel"
            || selectedDesk.deskTypeVal == "HOT"

        ) {

            deskLayout.visibility = View.VISIBLE
            spaceLayout.visibility = View.GONE
            deskName.text = selectedDesk.name

            // The label is the type's resource text followed by the desk word, so for example
            // Hotel gives the hoteling and desk strings joined by a space.
            deskType.text = when (selectedDesk.deskTypeVal) {

                "Hotel" -> {

                    "${context?.resources?.getText(R.string.hoteling)} ${context?.resources?.getText(R.string.desk)}"
                }

                "HOT" -> {

                    "${context?.resources?.getText(R.string.hot)} ${context?.resources?.getText(R.string.desk)}"
                }

                "Assigned" -> {

                    "${context?.resources?.getText(R.string.assignable)} ${context?.resources?.getText(R.string.desk)}"
                }

                else -> "---"
            }

            // The name and department rows are hidden when null or empty and shown again
            // otherwise, because the same views serve every desk the observer delivers.
            if (

                selectedDesk.empName.isNullOrEmpty()
            )
            {

                empNameLbl.visibility = View.GONE
                empName.visibility = View.GONE

            } else{

                empNameLbl.visibility = View.VISIBLE
                empName.visibility = View.VISIBLE
                empName.text = selectedDesk.empName
            }

            if (

                selectedDesk.empDept.isNullOrEmpty()
            )
            {

                deptLbl.visibility = View.GONE
                deptName.visibility = View.GONE

            } else{

                deptLbl.visibility = View.VISIBLE
                deptName.visibility = View.VISIBLE
                deptName.text = selectedDesk.empDept
            }


        } else {

            spaceLayout.visibility = View.VISIBLE
            deskLayout.visibility = View.GONE

            facilityNameTv.text = selectedDesk.name

            // Space fields: a missing category shows "---", reservable maps to yes or no text, and
            // the capacity row appears only when capacity is above zero, so 0 or a negative value
            // hides it.
            if (

                selectedDesk.spaceCategory.isNullOrEmpty()
            )

                category.text = "---"
            else

                category.text = selectedDesk.spaceCategory

            if (

                selectedDesk.isReservable
            )

                reservable.text = context?.resources?.getText(R.string.yes)
            else

                reservable.text = context?.resources?.getText(R.string.no)

            if (

                selectedDesk.capacity > 0
            ) {

                capacityLbl.visibility = View.VISIBLE
                capacity.visibility = View.VISIBLE
                capacity.text = selectedDesk.capacity.toString()

            } else {

                capacityLbl.visibility = View.GONE
                capacity.visibility = View.GONE
            }

        }

        // The book button follows allowBooking; when booking is off, the slot area below is also
        // left hidden and empty.
        if (!selectedDesk.allowBooking)
            hide(bookFacilityBtn)
        else
            show(bookFacilityBtn)

        // Slot views are reset on every update so that chips from a previously selected desk never
        // remain; they become visible again only when there are slots to show.
        slotLbl.visibility = View.GONE
        date.visibility = View.GONE
        bookingSlotChipGroup.removeAllViews()

        if (!selectedDesk.allowBooking)
            return

        selectedDesk.run {

            // With no timeSlots list there is nothing to book against, so the label and the date
            // stay hidden.
            if(timeSlots == null)
                return

            slotLbl.visibility = View.VISIBLE
            date.visibility = View.VISIBLE

            // The date label is set only when a booking date was passed: it shows the "today" text
            // when IS_TODAY is true, and otherwise the date in MMM dd, yyyy form.
            if(bookingDate > -1) {

                if(isToday)
                    date.text = resources.getString(R.string.graph_today)
                else
                    date.text = DateFilterUtil.getFormattedDateTimeText("MMM dd, yyyy", bookingDate)
            }

            // With at least one booked slot, the desk's own slots are merged and marked;
            // bookedTimeSlots must be non-null here, or the !! throws.
            if(selectedDesk.bookedTimeSlots!!.isNotEmpty()){

                val combinedTimeSlot  = getCombinedTimeSlots(selectedDesk.timeSlots!!.toMutableList())
                slotLbl.visibility = View.VISIBLE

                updateBookingUI(combinedTimeSlot,true)

            } else {

                // Without bookings, one free chip covers the default window, with id 1 and price
                // 0.0; tapping it selects every desk slot that lies wholly within 09:00–17:00.
                val slot = FacilityTimeSlot(1,slotStartTime,slotEndTime,0.0)
                val list : MutableList<FacilityTimeSlot> = ArrayList()
                list.add(slot)
                updateBookingUI(list,false)
            }
        }
    }

    /**
     * Searches bookedTimeSlots linearly for the id; a null list counts as not booked.
     */
    private fun bookedListContains(id : Long) : Boolean{
        if (selectedDesk.bookedTimeSlots!= null) {
            for (number in selectedDesk.bookedTimeSlots!!) {
                if (id == number)
                    return true
            }
        }
        return false
    }

    /**
     * Adds one chip per slot in list order, labelled in the hh:mmaa pattern such as "09:00AM -
     * 05:00PM"; when isBookedList is false, every chip is treated as free.
     */
    private fun updateBookingUI(bookingSlots: MutableList<FacilityTimeSlot>?,isBookedList : Boolean){

        if (bookingSlots != null) {
            for (slot in bookingSlots) {

                // The chip is inflated without attaching so it can be styled first and then added
                // to the group; generateViewId gives each chip its own id within the group.
                val inflatedView = layoutInflater.inflate(R.layout.chip_group_item, bookingSlotChipGroup,false)
                val mChip = inflatedView as Chip
                mChip.id = View.generateViewId()
                mChip.setTextColor(resources.getColor(R.color.overviewSubjectColor))
                mChip.textSize = 12f

                mChip.text=DateFilterUtil.getFormattedDateTimeText("hh:mmaa", slot.slotStartTime) + " - " +
                        DateFilterUtil.getFormattedDateTimeText("hh:mmaa", slot.slotEndTime)

                // A merged slot keeps the id of its first original slot, and every slot in a
                // merged run shares one booked state, so checking that id classifies the whole
                // chip; booked chips get an empty click handler and do nothing.
                if (isBookedList && bookedListContains(slot.id)) {
                    mChip.setChipBackgroundColorResource(R.color.faded_gray)
                    mChip.setTextColor(resources.getColor(R.color.white))
                    mChip.setOnClickListener { }
                } else {
                    mChip.setChipBackgroundColorResource(R.color.greenyblue)
                    mChip.setChipStrokeColorResource(R.color.greenyblue)
                    mChip.setTextColor(resources.getColor(R.color.white))
                    mChip.setOnClickListener {
                        // Selects the original slots lying fully inside this chip's range, so a
                        // chip merged from 09:00–10:00 and 10:00–11:00 sends both.
                        sharedViewModel.selectedTimeSlots.value = getSelectedTimeSlotIds(slot.slotStartTime, slot.slotEndTime)
                        bookListener.onBookNow()
                        dismiss()
                    }
                }
                bookingSlotChipGroup.addView(mChip)
            }
        }
    }

    /**
     * Keeps the desk slots whose start is at or after the given start and whose end is at or
     * before the given end, in the desk's order; an empty timeSlots list gives an empty result.
     */
    private fun getSelectedTimeSlotIds(slotStartTime: Long, slotEndTime: Long): MutableList<FacilityTimeSlot> {

        val list : MutableList<FacilityTimeSlot> = ArrayList()

        if(selectedDesk.timeSlots!!.isNotEmpty()){
            for (timeSlot in selectedDesk.timeSlots!!){
                if(timeSlot.slotStartTime >= slotStartTime  && timeSlot.slotEndTime <=slotEndTime){
                    list.add(timeSlot)
                }
            }
        }
        return list
    }

    // Merges adjacent slots that are either both booked or both free into one slot
    private fun getCombinedTimeSlots(bookingTimeSlots : MutableList<FacilityTimeSlot>) : MutableList<FacilityTimeSlot>{

        // Walks the slots in the given order, so merging assumes they are sorted by start time.
        // For example, free 9–10, free 10–11, booked 11–12, booked 12–13 and free 14–15 give 9–11,
        // 11–13 and 14–15, because the 13–14 gap stops the last merge.
        val list : MutableList<FacilityTimeSlot> = mutableListOf()


        for (timeSlot in bookingTimeSlots) {

            list.apply {
                // A slot can merge only when it starts exactly where the last merged slot ends;
                // when bookedTimeSlots is null, neither branch matches and every slot is kept
                // separate.
                if (isNotEmpty() && this[lastIndex].slotEndTime == timeSlot.slotStartTime) {
                    when {

                        selectedDesk.bookedTimeSlots != null
                                && selectedDesk.bookedTimeSlots!!.contains(this[lastIndex].id)
                                && selectedDesk.bookedTimeSlots!!.contains(timeSlot.id)
                        -> {

                            // The end time is widened on the copies added to list, so the desk's
                            // own FacilityTimeSlot objects keep their original end times.
                            this[lastIndex].slotEndTime = timeSlot.slotEndTime
                        }

                        selectedDesk.bookedTimeSlots != null
                                && !selectedDesk.bookedTimeSlots!!.contains(this[lastIndex].id)
                                && !selectedDesk.bookedTimeSlots!!.contains(timeSlot.id)
                        -> {

                            this[lastIndex].slotEndTime = timeSlot.slotEndTime
                        }
                        else -> this.add(FacilityTimeSlot(timeSlot.id,timeSlot.slotStartTime,timeSlot.slotEndTime,timeSlot.pricePerSlot))
                    }
                } else
                    this.add(FacilityTimeSlot(timeSlot.id,timeSlot.slotStartTime,timeSlot.slotEndTime,timeSlot.pricePerSlot))
            }
        }

        return list
    }

    /**
     * Implemented by whoever opens the sheet; onBookNow takes no arguments, so the chosen slots
     * are read from sharedViewModel.selectedTimeSlots.
     */
    interface BookingListener {
        fun onBookNow()
    }

}
