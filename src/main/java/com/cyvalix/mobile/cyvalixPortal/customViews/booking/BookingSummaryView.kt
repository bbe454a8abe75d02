/*
 * A booking summary card: it inflates one layout into itself, keeps references to its child views,
 * and exposes properties whose setters copy values into those views and switch sections between
 * content and an empty message. Three TableItemAdapter lists show slot cost, internal attendees
 * and external attendees. Each attendee list has a tap-to-toggle link that flips between collapsed
 * and all rows. Styled attributes are read once, during construction. Every setter dereferences
 * lateinit views assigned in init, so no property may be set from a declaration initializer, and
 * Kotlin initializers write backing fields without running setters.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.booking

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixListView
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixSummaryVH
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.FacilityAttachmentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.FacilityAttachmentItemAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.FacilityAttachmentVH
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.TableItemAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.TableRowItem
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

class BookingSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =
    0) : LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = "BookingSummaryView"

    private lateinit var container: ConstraintLayout

    private lateinit var tvId: TextView

    private lateinit var intAttendeesLayout: View

    private lateinit var extAttendeesLayout: View

    private lateinit var rvCost: RecyclerView

    private lateinit var rvInternalAttendees: RecyclerView

    private lateinit var rvExternalAttendees: RecyclerView

    private lateinit var attachmentsCardView: CardView

    private lateinit var attachmentListView: CyvalixListView<FacilityAttachmentItem, FacilityAttachmentVH>

    private lateinit var tv_facilityName: TextView

    private lateinit var tv_bookedOnDate: TextView

    private lateinit var tv_booking_status: TextView

    private lateinit var bookedByAvatarTv: TextView

    private lateinit var tv_bookedByName: TextView

    private lateinit var tv_bookedForDate: TextView

    private lateinit var tv_noOfAttendees: TextView

    private lateinit var tv_bookingCost: TextView

    private lateinit var emptyTextView: TextView

    private lateinit var emptyTextIA: TextView

    private lateinit var emptyTextEA: TextView

    private lateinit var emptyTextSlotInfo: TextView

    private lateinit var progressBar: ContentLoadingProgressBar

    private lateinit var showMoreIA : TextView

    /**
     * Whether the internal attendee list is expanded. The showMoreIA click flips it, and it is
     * passed to the adapter's showAllRows; assigning a new list does not reset it.
     */
    private var showAllIntAttendees = false

    private lateinit var showMoreEA : TextView

    private var showAllExtAttendees = false

    /**
     * Public so callers can attach a cancel action. It is assigned in init, so it is usable as
     * soon as the constructor returns.
     */
    lateinit var cancelBookingBtnV : Button

    lateinit var cancelBookingBtLL : LinearLayout

    private lateinit var slotCostTv: TextView

    /**
     * Replaced in init by the fsvMessage attribute, or by an empty string when that attribute is
     * absent, so this initial text never survives construction.
     */
    private var message: String = "No Items Found"

    /**
     * Only 0 and 1 are accepted, matching LinearLayoutManager's HORIZONTAL and VERTICAL. Any other
     * value, for example 2, changes nothing, and the field keeps its previous value, -1 before
     * init.
     */
    var listOrientation: Int = -1
        set(value) {
            if (value in 0..1) {
                // The is-check smart-casts the receiver and skips a null or non-linear layout
                // manager. The same orientation is applied to all three recycler views.
                with(rvCost.layoutManager) {
                    if (this is LinearLayoutManager) {
                        orientation = value
                        rvCost.invalidate()
                        rvCost.requestLayout()
                    }
                }


                with(rvInternalAttendees.layoutManager) {
                    if (this is LinearLayoutManager) {
                        orientation = value
                        rvInternalAttendees.invalidate()
                        rvInternalAttendees.requestLayout()
                    }
                }

                with(rvExternalAttendees.layoutManager) {
                    if (this is LinearLayoutManager) {
                        orientation = value
                        rvExternalAttendees.invalidate()
                        rvExternalAttendees.requestLayout()
                    }
                }

                field = value
            }
        }

    /**
     * ContentLoadingProgressBar show and hide are not immediate: show waits a short delay, and
     * hide keeps an already visible bar up for a minimum time.
     */
    var showProgress: Boolean = false
        set(value) {
            if (value)
                progressBar.show()
            else
                progressBar.hide()

            field = value
        }

     /**
      * Only toggles the slot cost label. The cost list and its empty message are driven separately
      * by costList.
      */
     var isChargeable : Boolean = false
         set(value){
             if (value){
                 slotCostTv.visibility = View.VISIBLE
             }else{
                 slotCostTv.visibility = View.GONE
             }
             field = value
         }

    /**
     * Only a non-null empty list selects the empty message. For null, value?.isEmpty() gives null,
     * which is not true, so null takes the else branch and shows rvCost just like a filled list.
     */
    var costList: List<TableRowItem>? = listOf()
        set(value) {
            field = value
            rvCostAdapter.submitList(value)
            if (value?.isEmpty() == true)
                showHideSlotCostInfo(false)
            else
                showHideSlotCostInfo(true)

        }

    /**
     * As with costList, only an empty list hides the rows and shows the empty text. For a
     * non-empty or null list, the View More link follows the adapter's areThereMoreRowsToShow,
     * read after the list is submitted.
     */
    var internalAttendeesList: List<TableRowItem>? = listOf()
        set(value) {
            field = value
            rvInternalAttendeesListAdapter.submitList(value)
            if (value?.isEmpty() == true)
                showHideIntAttendees(false)
            else {
                showHideIntAttendees(true)
                val areThereMoreRowsToShow = rvInternalAttendeesListAdapter.areThereMoreRowsToShow
                if (areThereMoreRowsToShow) {
                    showMoreIA.show()
                } else {
                    showMoreIA.hide()
                }
            }
        }

    /**
     * Mirrors internalAttendeesList for external attendees, using showMoreEA and the external
     * adapter.
     */
    var rvExternalAttendeesList: List<TableRowItem>? = listOf()
        set(value) {
            field = value
            rvExternalAttendeesAdapter.submitList(value)
            if (value?.isEmpty() == true)
                showHideExtAttendees(false)
            else {
                showHideExtAttendees(true)
                val areThereMoreRowsToShow = rvExternalAttendeesAdapter.areThereMoreRowsToShow
                if (areThereMoreRowsToShow) {
                    showMoreEA.show()
                } else {
                    showMoreEA.hide()
                }
            }
        }

    /**
     * The initializer writes the field directly, so this setter does not run during construction,
     * which matters because rvInternalAttendees is not assigned yet. init attaches the adapter
     * explicitly. Later reassignment re-attaches it and forces a relayout.
     */
    private var rvInternalAttendeesListAdapter: TableItemAdapter = TableItemAdapter()
         set(value) {
             rvInternalAttendees.adapter = value
             rvInternalAttendees.invalidate()
             rvInternalAttendees.requestLayout()
             field = value
        }


    private  var rvExternalAttendeesAdapter: TableItemAdapter = TableItemAdapter()
         set(value) {
        field = value
        rvExternalAttendees.adapter = value
        rvExternalAttendees.invalidate()
        rvExternalAttendees.requestLayout()
    }

    private var rvCostAdapter: TableItemAdapter = TableItemAdapter()
        set(value) {
            rvCost.adapter = value
            rvCost.invalidate()
            rvCost.requestLayout()
            field = value
        }

    /**
     * Properties declared above this block are initialized first, so the three adapters exist
     * before they are attached here.
     */
    init {
        val theme = context.theme
        val array = theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixSummaryView,
            0, 0
        )

        // The finally block recycles the TypedArray and requests a redraw even if inflation or a
        // view lookup throws.
        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot true, inflate adds the layout's children to this LinearLayout and
            // returns this view itself. view.findViewById and the bare findViewById calls
            // therefore search the same tree.
            val view = inflater.inflate(R.layout.layout_booking_summary, this, true)

            container = findViewById(R.id.mainContent)

            tvId = view.findViewById(R.id.tvID)

            intAttendeesLayout = view.findViewById(R.id.internalAttCard)

            extAttendeesLayout = view.findViewById(R.id.externalAttCard)

            rvCost = view.findViewById(R.id.rvCost)

            rvInternalAttendees = view.findViewById(R.id.rvInternalAttendees)

            rvExternalAttendees = view.findViewById(R.id.rvExternalAttendees)

            attachmentsCardView = view.findViewById(R.id.attachmentsCardView)

            attachmentListView = view.findViewById(R.id.attachmentListView)

            tv_facilityName = view.findViewById(R.id.facility_name)

            tv_bookedOnDate = view.findViewById(R.id.bookedDate)

            tv_booking_status = view.findViewById(R.id.booking_status)

            bookedByAvatarTv = view.findViewById(R.id.booked_by_avatar)

            tv_bookedByName = view.findViewById(R.id.bookedByName)

            tv_bookedForDate = view.findViewById(R.id.bookingDate)

            tv_noOfAttendees = view.findViewById(R.id.attendiesNo)

            tv_bookingCost = view.findViewById(R.id.booking_cost)

            emptyTextView = view.findViewById(R.id.tvEmptyMessage)
            emptyTextIA = view.findViewById(R.id.tvEmptyMessageIA)
            emptyTextEA = view.findViewById(R.id.tvEmptyMessageEA)
            emptyTextSlotInfo = view.findViewById(R.id.tvEmptyMessageSlot)

            progressBar = findViewById(R.id.progressBar)

            showMoreIA = view.findViewById(R.id.tvShowMoreIA)
            showMoreIA.setTag(false)
            showMoreEA = view.findViewById(R.id.tvShowMoreEA)


            cancelBookingBtnV = view.findViewById(R.id.cancelBookingBtn)
            cancelBookingBtLL  = view.findViewById(R.id.btnBaseCancel)
            showMoreEA.setTag(false)
            slotCostTv = view.findViewById(R.id.slotCostTxt)

            rvCost.adapter = rvCostAdapter

            rvInternalAttendees.adapter = rvInternalAttendeesListAdapter

            rvExternalAttendees.adapter = rvExternalAttendeesAdapter

            // Both attendee adapters start collapsed, matching the false initial values of
            // showAllIntAttendees and showAllExtAttendees.
            rvInternalAttendeesListAdapter.showAllRows(false)
            rvExternalAttendeesAdapter.showAllRows(false)
            // Each tap flips the flag, relabels the link and passes the new state to the adapter.
            // For example, the first tap sets true and shows "View Less". notifyDataSetChanged
            // rebinds every row because the number of visible rows changes.
            showMoreIA.setOnClickListener{
                      showAllIntAttendees = !showAllIntAttendees
                updateText(showMoreIA,showAllIntAttendees)
                rvInternalAttendeesListAdapter.showAllRows(showAllIntAttendees)
                rvInternalAttendeesListAdapter.notifyDataSetChanged()

            };
            showMoreEA.setOnClickListener{
                showAllExtAttendees = !showAllExtAttendees
                updateText(showMoreEA,showAllExtAttendees)
                rvExternalAttendeesAdapter.showAllRows(showAllExtAttendees)
                rvExternalAttendeesAdapter.notifyDataSetChanged()

            };


            // Must come after the recycler views and adapters are assigned, because the
            // listOrientation setter dereferences all three. The default is VERTICAL (1), so it
            // passes the 0..1 check.
            listOrientation = array.getInteger(R.styleable.CyvalixSummaryView_fsvListOrientation, LinearLayout.VERTICAL)

            showProgress = array.getBoolean(R.styleable.CyvalixSummaryView_fsvShowLoader, false)

            message = array.getString(R.styleable.CyvalixSummaryView_fsvMessage) ?: ""

            // The attachment list gets its own adapter and is always vertical, regardless of
            // fsvListOrientation.
            attachmentListView.listAdapter = FacilityAttachmentItemAdapter()
            attachmentListView.listOrientation = LinearLayout.VERTICAL
        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    /**
     * Labels the link with the action it will perform next: "View Less" while expanded, "View
     * More" while collapsed.
     */
    private fun updateText(txtView: TextView, showAll: Boolean) {
        if(showAll){
            txtView.text = "View Less"
        }else{
            txtView.text = "View More"
        }
    }

    var facilityName: String = ""
        set(value) {
            tv_facilityName.text = value
            tv_facilityName.invalidate()
            tv_facilityName.requestLayout()
            field = value
        }

    var bookedOnDate: String = ""
        set(value) {
            tv_bookedOnDate.text = value
            tv_bookedOnDate.invalidate()
            tv_bookedOnDate.requestLayout()
            field = value
        }

    /**
     * Besides the name text, this recolours and fills the avatar via setAssignedTo, which can
     * change its size, so the whole view is relaid out.
     */
    var bookedByName: String = ""
        set(value) {
            tv_bookedByName.text = value
            setAssignedTo(value)
            invalidate()
            requestLayout()
            field = value
        }

    var bookedForDate: String = ""
        set(value) {
            tv_bookedForDate.text = value
            tv_bookedForDate.invalidate()
            tv_bookedForDate.requestLayout()
            field = value
        }

    /**
     * An empty value leaves the previous text in place. Pluralisation compares strings, so "1"
     * gives "1 Member" while "3" gives "3 Members" and "01" gives "01 Members".
     */
    var noOfAttendees: String = ""
        set(value) {
            if (!TextUtils.isEmpty(value))
                tv_noOfAttendees.text = if (value == "1") "$value Member" else "$value Members"
            tv_noOfAttendees.invalidate()
            tv_noOfAttendees.requestLayout()
            field = value
        }

    /**
     * An empty cost hides the field entirely instead of showing a blank line.
     */
    var bookingCost: String = ""
        set(value) {
            tv_bookingCost.text = value
            tv_bookingCost.visibility = if (TextUtils.isEmpty(value)) View.GONE else View.VISIBLE
            tv_bookingCost.invalidate()
            tv_bookingCost.requestLayout()
            field = value
        }

    /**
     * An empty status hides the view but keeps its old text, which reappears if a non-empty status
     * is set later only after being overwritten.
     */
    var status: String = ""
        set(value) {
            if (value.isNotEmpty()) {
                tv_booking_status.text = value
                tv_booking_status.show()
            } else
                tv_booking_status.hide()
            tv_booking_status.invalidate()
            tv_booking_status.requestLayout()
            field = value
        }

    var showAttachments: Boolean = false
        set(value) {
            if (value)
                attachmentsCardView.visibility = View.VISIBLE
            else
                attachmentsCardView.visibility = View.GONE

            field = value
        }

    /**
     * Swaps the whole mainContent container for the single empty message, instead of toggling
     * individual sections.
     */
    var showEmptyMessage : Boolean = false
        set(value) {
            if (value) {
                container.hide()
                emptyTextView.show()
            } else {
                emptyTextView.hide()
                container.show()
            }
            invalidate()
            requestLayout()
            field = value
        }


    /**
     * Forwards the list to the attachment list view. Whether the card is visible at all is
     * controlled separately by showAttachments.
     */
    var attachmentsList: List<FacilityAttachmentItem>? = listOf()
        set(value) {
            attachmentListView.updateList(value)
            field = value
        }

    /**
     * Hides rvCost when the adapter is null or its current list is empty. For example, a null
     * adapter gives size 0, which is ≤ 0, so the list is hidden.
     */
    private fun process(
        adapter: AbstractListAdapter<SummaryItem, CyvalixSummaryVH>?
    ) {
        if ((adapter?.currentList?.size ?: 0) <= 0) {
            rvCost.hide()
        } else
            rvCost.show()
    }

    /**
     * Besides the delayed hide of ContentLoadingProgressBar, it sets GONE directly. The
     * showProgress field is not updated, so it can still read true afterwards.
     */
    fun hideLoading() {
        progressBar.hide()
        progressBar.visibility = View.GONE
    }

    /**
     * Hiding also hides the View More link. Showing does not reveal the link; the list setter
     * decides that afterwards from the adapter.
     */
    fun showHideExtAttendees(show : Boolean) {
        if (show) {
            emptyTextEA.hide()
            rvExternalAttendees.show()
        } else {
            rvExternalAttendees.hide()
            showMoreEA.hide()
            emptyTextEA.show()
        }
    }

    fun showHideIntAttendees(show : Boolean) {
        if (show) {
            emptyTextIA.hide()
            rvInternalAttendees.show()
        } else {
            rvInternalAttendees.hide()
            showMoreIA.hide()
            emptyTextIA.show()
        }
    }

    /**
     * Same pattern for slot cost, which has no show-more link.
     */
    fun showHideSlotCostInfo(show : Boolean) {
        if (show) {
            emptyTextSlotInfo.hide()
            rvCost.show()
        } else {
            rvCost.hide()
            emptyTextSlotInfo.show()
        }
    }

    /**
     * Prefixes the id with "#", for example "42" becomes "#42".
     */
    fun setRecordId(id : String){
        tvId.text = "#"+id
    }

    // Colours the avatar from the name; falls back to the accent colour and "Unknown" when no name is given
    private fun setAssignedTo(techName: String?) {
        // Requires the avatar's background to be a GradientDrawable, otherwise the cast throws.
        // Color.parseColor throws IllegalArgumentException if getRandomBgColor returns a string it
        // cannot parse.
        if (!techName.isNullOrEmpty()) {
            bookedByAvatarTv.background.let { background -> (background as GradientDrawable).setColor(Color.parseColor(CyvalixListUtil.getRandomBgColor(techName))) }
            bookedByAvatarTv.setContent (CyvalixListUtil.getTrimmedUserName(techName))
        } else {
            bookedByAvatarTv.background.let { background -> (background as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.colorAccent)) }
            bookedByAvatarTv.setContent (CyvalixListUtil.getTrimmedUserName("Unknown"))
        }
    }
}
