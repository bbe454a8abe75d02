/*
 * Builds a compound view that shows a reservation summary: a list of reservable items, a status
 * line, an error line, a progress bar and reserve/cancel buttons inflated from one layout. The
 * constructor looks up every child once, keeps them in nullable fields and wires button and
 * info-icon taps to the listener. Callers assign items through list, then report results with
 * updateReservableStatus or setErrorMessage, both of which hide the progress bar that
 * showProgressbar turned on.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show

class ReservationSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 ) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: ReserveListener? = null

    /**
     * Replacing the adapter only rebinds the recycler view; items from the old adapter are not
     * carried over.
     */
    var listAdapter: ReservationSummaryAdapter = ReservationSummaryAdapter()
        set(value) {
            reservationRv?.adapter = value
            field = value
            invalidate()
            requestLayout()
        }

    /**
     * A null or empty value still replaces the stored field but leaves the adapter untouched, so
     * rows already shown stay visible.
     */
    var list: List<ReserveItem>? = emptyList()
        set(value) {
            if(value != null && !value.isEmpty())
                listAdapter.addItems(value)
            field = value
        }

    private var reservationRv : RecyclerView?= null
    private var reservationStatusTv : TextView?= null
    private var reservationInfoIcon : ImageView?= null
    private var errorTv: TextView?= null
    private var pb: ProgressBar?= null
    private var reserveBtn: Button? = null
    private var cancelBtn: Button? = null

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ReservationSummaryView,
            0,
            0
        )
        // The finally block recycles the styled-attribute array even if inflation or a lookup
        // throws.
        try {
            val layoutInflater = LayoutInflater.from(context)
            // Passing true attaches the inflated layout as children of this view, so findViewById
            // on the returned view searches those children.
            val view = layoutInflater.inflate(R.layout.layout_reservation_summary, this, true)
            reservationRv = view.findViewById(R.id.list_recycler_view)
            reservationStatusTv = view.findViewById(R.id.reservable_status)
            reservationInfoIcon = view.findViewById(R.id.info_icon)
            errorTv = view.findViewById(R.id.error_tv)
            pb = view.findViewById(R.id.progressbar)
            reserveBtn = view.findViewById(R.id.reserve)
            cancelBtn = view.findViewById(R.id.cancel)
            reservationRv?.adapter = listAdapter
            reservationRv?.layoutManager = LinearLayoutManager(context)
            // The listener is read when the tap happens, so it can be assigned after construction;
            // while it is null, taps do nothing.
            reserveBtn?.setOnClickListener {
                listener?.onReserveClicked()
            }
            reservationInfoIcon?.setOnClickListener {
                listener?.showAlert()
            }
            cancelBtn?.setOnClickListener {
                listener?.onCancelClicked()
            }
        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    /**
     * Only the error text and progress bar change; the status line keeps its last value.
     */
    fun setErrorMessage(error:String) {
        errorTv?.show()
        errorTv?.text = error
        pb?.hide()
    }

    /**
     * For example, 0 picks the no-items string, 1 the single-item string, and 5 formats the
     * all-items string with 5. Negative counts also fall to the else branch.
     */
    fun updateReservableStatus(reservableItemCount: Int) {
        when (reservableItemCount) {
            0 -> {
                reservationStatusTv?.text = context.resources.getString(R.string.no_items_reservable)
            }
            1 -> {
                reservationStatusTv?.text = context.getString(R.string.one_item_reservable)
            }
            else -> {
                reservationStatusTv?.text = context.resources.getString(
                    R.string.all_items_reservable,
                    reservableItemCount
                )
            }
        }
        hideProgressbar()
    }

    fun showProgressbar() {
        pb?.show()
    }

    fun hideProgressbar() {
        pb?.hide()
    }
}
