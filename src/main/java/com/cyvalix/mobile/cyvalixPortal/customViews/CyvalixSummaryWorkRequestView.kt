/*
 * Shows a summary card for one work request in a compound view built on ConstraintLayout. The init
 * block inflates the layout into this view and binds every child view before any property setter
 * can run, since each setter writes straight into those lateinit views. The string properties push
 * text into their labels and request a new layout. The requester and assigner properties also
 * paint a colored initials bubble. The list property feeds rows to a CyvalixKeyListAdapter, and a
 * show-more button switches that adapter between a collapsed and a full row set.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixKeyListAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixSummaryVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ConstraintLayout::class)
class CyvalixSummaryWorkRequestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CyvalixSummaryWorkRequestView(context, attrs, defStyleAttr) {

    /**
     * Log tag used by the list setter.
     */
    private val TAG = "CyvalixSummaryView"

    /**
     * Injected host activity, passed to the list adapter when the adapter field is initialised.
     */
    @Inject
    lateinit var activity: FragmentActivity

    private lateinit var tvID: TextView
    private lateinit var tvPrimary: TextView
    private lateinit var tvPrimaryDesc: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var container: ConstraintLayout
    private lateinit var tvStatus: TextView
    private lateinit var tvPriority: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvLocation: TextView
    private lateinit var tvRequesterIcon: TextView
    private lateinit var tvRequester: TextView
    private lateinit var tvRequesterMail: TextView
    private lateinit var tvRequesterNumber: TextView
    private lateinit var requesterPhoneIcon: ImageView
    private lateinit var assignedCard: CardView
    private lateinit var tvAssignerIcon: TextView
    private lateinit var tvAssigner: TextView
    private lateinit var tvAssignerTeam: TextView
    private lateinit var tvAssignerNumber: TextView
    private lateinit var assignerPhoneIcon: ImageView
    private lateinit var tvAssignerMail: TextView
    private lateinit var tvCreatedTime: TextView
    private lateinit var tvResolvedTIme: TextView
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var divider1: View
    private lateinit var divider2: View
    private lateinit var showMore: ImageView
    private lateinit var showMoreBtn: ConstraintLayout

    /**
     * Whether the adapter shows all rows (true) or the collapsed set; flipped only by the
     * show-more button and re-sent to the adapter on every list change.
     */
    private var showMoreBool: Boolean = false

    /**
     * Hides or shows the assigner number together with its phone icon. The assignerNumber setter
     * drives this for empty or "---" values, and the views are updated even when the value is
     * unchanged.
     */
    var hideAssignerPhone = false
        set(value) {
            if (value) {
                tvAssignerNumber.visibility = View.GONE
                assignerPhoneIcon.visibility = View.GONE
            } else {
                tvAssignerNumber.visibility = View.VISIBLE
                assignerPhoneIcon.visibility = View.VISIBLE
            }
            invalidateLayout()
            field = value
        }

    /**
     * Hides the requester mail together with divider2, so no divider is left over when there is no
     * mail; set by requesterMail.
     */
    var hideRequesterEmail = false
        set(value) {
            if (value) {
                tvRequesterMail.visibility = View.GONE
                divider2.visibility = View.GONE
            } else {
                tvRequesterMail.visibility = View.VISIBLE
                divider2.visibility = View.VISIBLE
            }
            invalidateLayout()
            field = value
        }

    var hideRequesterPhone = false
        set(value) {
            if (value) {
                tvRequesterNumber.visibility = View.GONE
                requesterPhoneIcon.visibility = View.GONE
            } else {
                tvRequesterNumber.visibility = View.VISIBLE
                requesterPhoneIcon.visibility = View.VISIBLE
            }
            invalidateLayout()
            field = value
        }

    /**
     * Only the assigned card is invalidated here, not the whole view as the other toggles do.
     */
    var showAssigned = false
        set(value) {
            if (value) {
                assignedCard.visibility = View.VISIBLE
            } else {
                assignedCard.visibility = View.GONE
            }
            assignedCard.invalidate()
            assignedCard.requestLayout()
            field = value
        }

    var showEmptyMessage = false
        set(value) {

            if (value) {
                container.hide()
            } else {
                container.show()
            }
            invalidateLayout()
            field = value
        }

    /**
     * ContentLoadingProgressBar.show/hide may delay the visible change; the field is stored right
     * away.
     */
    var showProgress: Boolean = false
        set(value) {

            if (value) {
                progressBar.show()
            } else {
                progressBar.hide()
            }
            field = value
        }

    /**
     * Read from the fsvMessage attribute in init, falling back to an empty string when the
     * attribute is absent.
     */
    private var message: String = "No Items Found"

    /**
     * Only RecyclerView.HORIZONTAL..VERTICAL (0..1) is accepted; the default -1 or any other value
     * leaves both the field and the recycler unchanged. If the recycler has no
     * LinearLayoutManager, the value is stored but nothing changes on screen.
     */
    var listOrientation = -1
        set(value) {
            if (value in RecyclerView.HORIZONTAL..RecyclerView.VERTICAL
            ) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.orientation = value
                    recyclerView.invalidate()
                    recyclerView.requestLayout()
                }
                field = value
            }
        }

    /**
     * Null or empty values are not submitted, so the adapter keeps its current rows; removeAll
     * submits null itself before assigning. The adapter gets the current expanded state before its
     * more-rows flag is read. The button is then shown or hidden from that flag, and the adapter
     * is fully refreshed.
     */
    var list: MutableList<SummaryItem>? = mutableListOf()
        set(value) {
            Log.d(TAG, " $value")
            if (!value.isNullOrEmpty()) {
                listAdapter.submitList(value)
            }
            listAdapter.showAllRows(showMoreBool)
            if (listAdapter.areThereMoreRowsToShow) {
                showMoreBtn.show()
                listAdapter.showAllRows(showMoreBool)
            } else {
                showMoreBtn.hide()
            }
            listAdapter.notifyDataSetChanged()
            field = value
        }

    /**
     * Built while the field initialisers run, before init. Assigning a new adapter later rebinds
     * the recycler; init attaches this first one directly.
     */
    var listAdapter =
        CyvalixKeyListAdapter(activity = activity)
        set(value) {
            recyclerView.adapter = value
            recyclerView.invalidate()
            recyclerView.requestLayout()
            field = value
        }

    var requestId: String = ""
        /**
         * The JVM setter is named setId, so Java callers see setId(String) next to View's
         * setId(int).
         */
        @JvmName("setId")
        set(value) {
            tvID.text = value
            tvID.invalidate()
            tvID.requestLayout()
            field = value
        }

    var status: String = ""
        set(value) {
            tvStatus.text = value
            tvStatus.invalidate()
            tvStatus.requestLayout()
            field = value
        }

    var priority: String = ""
        set(value) {
            tvPriority.text = value
            tvPriority.invalidate()
            tvPriority.requestLayout()
            field = value
        }

    var time: String = ""
        set(value) {
            tvTime.text = value
            tvTime.invalidate()
            tvTime.requestLayout()
            field = value
        }

    var location: String = ""
        set(value) {
            tvLocation.text = value
            tvLocation.invalidate()
            tvLocation.requestLayout()
            field = value
        }

    /**
     * Besides the name label, this repaints the requester bubble from the same name. It shares
     * that bubble with requesterIcon, so whichever is set last decides it.
     */
    var requester: String = ""
        set(value) {
            tvRequester.text = value
            tvRequester.invalidate()
            tvRequester.requestLayout()
            setRequestedBy(value)
            tvRequesterIcon.invalidate()
            tvRequesterIcon.requestLayout()
            field = value
        }

    /**
     * Empty or "---" hides the mail line and keeps the previous field value instead of storing the
     * placeholder.
     */
    var requesterMail: String = ""
        set(value) {
            if (value.isNotEmpty() && value != "---") {
                hideRequesterEmail = false
                tvRequesterMail.text = value
                tvRequesterMail.invalidate()
                tvRequesterMail.requestLayout()
                field = value
            } else {
                hideRequesterEmail = true
            }
        }

    var requesterIcon: String = ""
        set(value) {
            setRequestedBy(value)
            tvRequesterIcon.invalidate()
            tvRequesterIcon.requestLayout()
            field = value
        }

    /**
     * Empty or "---" hides the number and phone icon, and the field keeps its old value.
     */
    var requesterNumber: String = ""
        set(value) {
            if ((value != "") && (value != "---")) {
                hideRequesterPhone = false
                tvRequesterNumber.text = value
                tvRequesterNumber.invalidate()
                tvRequesterNumber.requestLayout()
                field = value
            } else {
                hideRequesterPhone = true
            }
        }

    var assigner: String = ""
        set(value) {
            tvAssigner.text = value
            tvAssigner.invalidate()
            tvAssigner.requestLayout()
            field = value
        }

    var assignerTeam: String = ""
        set(value) {
            tvAssignerTeam.text = value
            tvAssignerTeam.invalidate()
            tvAssignerTeam.requestLayout()
            field = value
        }

    /**
     * Paints the assigner bubble; a null-like empty name falls back to grey and the initials of
     * "Unknown".
     */
    var assignerIcon: String = ""
        set(value) {
            setAssignedTo(value)
            tvAssignerIcon.invalidate()
            tvAssignerIcon.requestLayout()
            field = value
        }

    /**
     * Same placeholder rule as requesterNumber, applied to the assigner number and icon.
     */
    var assignerNumber: String = ""
        set(value) {
            if ((value != "") && (value != "---")) {
                hideAssignerPhone = false
                tvAssignerNumber.text = value
                tvAssignerNumber.invalidate()
                tvAssignerNumber.requestLayout()
                field = value
            } else {
                hideAssignerPhone = true
            }
        }

    var assignerMail: String = ""
        set(value) {
            tvAssignerMail.text = value
            tvAssignerMail.invalidate()
            tvAssignerMail.requestLayout()
            field = value
        }

    var createdTime: String = ""
        set(value) {
            tvCreatedTime.text = value
            tvCreatedTime.invalidate()
            tvCreatedTime.requestLayout()
            field = value
        }

    var resolvedTime: String = ""
        set(value) {
            tvResolvedTIme.text = value
            tvResolvedTIme.invalidate()
            tvResolvedTIme.requestLayout()
            field = value
        }

    var primaryField: String = ""
        set(value) {
            tvPrimary.setContent(value)
            tvPrimary.invalidate()
            tvPrimary.requestLayout()
            field = value
        }

    var primaryFieldDesc: String = ""
        set(value) {
            tvPrimaryDesc.setContent(value)
            tvPrimaryDesc.invalidate()
            tvPrimaryDesc.requestLayout()
            field = value
        }

    /**
     * Reads the adapter's current list, not the list field; the two can differ after an empty list
     * was assigned.
     */
    fun getItems(): List<SummaryItem> {
        return listAdapter.currentList
    }

    /**
     * Copies the adapter's rows and appends the item, e.g. 2 rows plus 1 gives a 3-row list.
     * Assigning through the list setter re-evaluates the show-more button.
     */
    fun addItem(item: SummaryItem) {
        val items = mutableListOf<SummaryItem>().apply {
            addAll(listAdapter.currentList)
            add(item)
        }
        list = items
    }

    /**
     * Submits null first because the list setter skips null and empty values.
     */
    fun removeAll() {
        listAdapter.submitList(null)
        list = null
    }

    fun removeItem(item: SummaryItem) {
        val items = getItems().toMutableList()
        // Removes only the first element equal to item.
        items.remove(item)
        list = items
    }

    init {
        // The attribute array is recycled in the finally block, so it is released even if
        // inflation or a lookup throws.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixSummaryView, 0, 0)

        try {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is true, so the returned view is this view and the lookups below search
            // its inflated children.
            val view = inflater.inflate(R.layout.layout_work_request_summary, this, true)

            tvID = view.findViewById(R.id.tvID)
            tvPrimary = view.findViewById(R.id.tvMainField)
            tvPrimaryDesc = view.findViewById(R.id.tvMainFieldDesc)
            recyclerView = view.findViewById(R.id.rvItems)
            container = view.findViewById(R.id.clParent)

            tvStatus = view.findViewById(R.id.tvStatus)
            tvPriority = view.findViewById(R.id.tvPriority)

            tvTime = view.findViewById(R.id.tvTime)
            tvLocation = view.findViewById(R.id.tvLocation)

            tvRequesterIcon = view.findViewById(R.id.ivRequesterIcon)
            tvRequester = view.findViewById(R.id.tvRequester)
            tvRequesterMail = view.findViewById(R.id.tvRequesterMail)
            tvRequesterNumber = view.findViewById(R.id.tvRequesterNumber)
            requesterPhoneIcon = view.findViewById(R.id.requesterPhoneIcon)

            assignedCard = view.findViewById(R.id.assignedCard)
            tvAssignerIcon = view.findViewById(R.id.ivAssignerIcon)
            tvAssigner = view.findViewById(R.id.tvAssignerName)
            tvAssignerTeam = view.findViewById(R.id.tvAssignerTeamName)
            tvAssignerNumber = view.findViewById(R.id.tvAssignerNumber)
            assignerPhoneIcon = view.findViewById(R.id.assignerPhoneIcon)
            tvAssignerMail = view.findViewById(R.id.tvAssignerMail)

            tvCreatedTime = view.findViewById(R.id.tvCreatedTime)
            tvResolvedTIme = view.findViewById(R.id.tvResolvedTime)

            progressBar = view.findViewById(R.id.progress)

            divider1 = view.findViewById(R.id.vDivider1)
            divider2 = view.findViewById(R.id.vDivider2)

            showMore = view.findViewById(R.id.showMore)
            showMoreBtn = view.findViewById(R.id.showMoreBtn)

            // Attached before listOrientation is set, and all children are bound by this point,
            // because the orientation and progress setters read recyclerView and progressBar.
            recyclerView.adapter = listAdapter

            // Toggle between showing all rows and the collapsed list
            showMoreBtn.setOnClickListener {
                showMoreBool = !showMoreBool
                updateIcon(showMoreBool)
                listAdapter.showAllRows(showMoreBool)
                listAdapter.notifyDataSetChanged()
            }

            // Goes through the setter, so the orientation is applied to the layout manager;
            // VERTICAL is used when the attribute is missing.
            listOrientation = ta.getInteger(
                R.styleable.CyvalixSummaryView_fsvListOrientation,
                RecyclerView.VERTICAL
            )
            showProgress =
                ta.getBoolean(R.styleable.CyvalixSummaryView_fsvShowLoader, false)

            message =
                ta.getString(R.styleable.CyvalixSummaryView_fsvMessage) ?: ""
        } finally {
            // Runs even on failure, before the attribute array is recycled.
            invalidateLayout()
            ta.recycle()
        }
    }

    /**
     * Hides the bar without touching showProgress, which keeps its last value.
     */
    fun hideLoading() {
        progressBar.hide()
    }

    private fun invalidateLayout() {
        this.invalidate()
        this.requestLayout()
    }

    /**
     * Expects the bubble's background to be a GradientDrawable; the cast throws otherwise. The
     * name-derived color string must be accepted by Color.parseColor. A null or empty name gives
     * the grey avatar color and the initials of "Unknown".
     */
    private fun setAssignedTo(techName: String?) {
        if (!techName.isNullOrEmpty()) {
            val bubble = tvAssignerIcon.background as GradientDrawable
            bubble.setColor(
                Color.parseColor(
                    CyvalixListUtil.getRandomBgColor(
                        techName
                    )
                )
            )
            tvAssignerIcon.setContent(
                CyvalixListUtil.getTrimmedUserName(techName)
            )
        } else {
            val bubble = tvAssignerIcon.background as GradientDrawable
            bubble.setColor(
                ContextCompat.getColor(
                    context,
                    R.color.avatar_grey
                )
            )
            tvAssignerIcon.setContent(
                CyvalixListUtil.getTrimmedUserName("Unknown")
            )
        }
    }

    /**
     * Same as setAssignedTo, but for the requester bubble.
     */
    private fun setRequestedBy(techName: String?) {
        if (!techName.isNullOrEmpty()) {
            val bubble = tvRequesterIcon.background as GradientDrawable
            bubble.setColor(
                Color.parseColor(
                    CyvalixListUtil.getRandomBgColor(
                        techName
                    )
                )
            )
            tvRequesterIcon.setContent(
                CyvalixListUtil.getTrimmedUserName(techName)
            )
        } else {
            val bubble = tvRequesterIcon.background as GradientDrawable
            bubble.setColor(
                ContextCompat.getColor(
                    context,
                    R.color.avatar_grey
                )
            )
            tvRequesterIcon.setContent(
                CyvalixListUtil.getTrimmedUserName("Unknown")
            )
        }
    }

    private fun process(adapter: AbstractListAdapter<SummaryItem, CyvalixSummaryVH>?) {
        if ((adapter?.currentList?.size ?: 0) <= 0) {
            recyclerView.hide()
        } else {
            recyclerView.show()
        }
    }

    /**
     * Mirrors the arrow vertically (scaleY -1) while all rows are shown, and restores it when
     * collapsed.
     */
    private fun updateIcon(showAll: Boolean) {
        if (showAll) {
            showMore.scaleY = -1f
        } else {
            showMore.scaleY = 1f
        }
    }
}
