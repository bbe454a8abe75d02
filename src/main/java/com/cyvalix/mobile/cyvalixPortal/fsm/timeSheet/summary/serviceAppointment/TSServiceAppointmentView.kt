/*
 * Shows a service appointment's code and an optional status tag, with a shimmer placeholder in
 * front of them while data loads. The constructor inflates the layout into this view, finds its
 * children and starts in the loading state. setUpView fills in the code and status, then swaps the
 * shimmer for the content. hideParent ends with both the shimmer and the content hidden.
 * showCardView switches between raised card styling and flat styling with divider lines,
 * separately from the loading state.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceAppointment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class TSServiceAppointmentView : LinearLayout {
    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var parentLayout: ConstraintLayout
    private lateinit var codeTv: TextView
    private lateinit var status: StatusTag
    private lateinit var parentCardView: CardView
    private lateinit var top_line: View
    private lateinit var bottom_line: View

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TimeSheetSAView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is true, so the layout's views become children of this LinearLayout,
            // and the lookups below search those children.
            val view = inflater.inflate(R.layout.layout_ts_sa_view, this, true)
            shimmerView = view.findViewById(R.id.shimmer_layout)
            parentLayout = view.findViewById(R.id.time_sheet_sa)
             codeTv = view.findViewById(R.id.code_tv)
             status = view.findViewById(R.id.status_tag)
             parentCardView = view.findViewById(R.id.cardView)
             top_line = view.findViewById(R.id.top_line)
             bottom_line = view.findViewById(R.id.bottom_line)
             // Starting in the loading state keeps the content hidden until setUpView or
             // hideParent runs.
             showShimmer(true)
         }  finally {
            invalidate()
            requestLayout()
            // Recycling in finally releases the typed array even if inflation or a lookup throws.
            typedArray.recycle()
        }
    }

     fun setUpView(code: String,  statusValue: String , statusType:String){
         codeTv.setContent(code)
         // An empty status hides the tag instead of showing a blank one, so setUpView("X", "", "")
         // shows only the code.
         if (statusValue.isNotEmpty()){
             status.setValue(statusValue)
             status.setStatus(statusType)
             status.show()
         }else{
             status.hide()
         }
         // Runs last, so the content becomes visible only after the code and status are set.
         showShimmer(false)
    }

     fun hideParent() {
        showShimmer(false)
        // Must follow showShimmer(false), which makes parentLayout visible; reversing the two
        // would leave the content showing.
        parentLayout.visibility = GONE
    }

    fun showShimmer(show: Boolean) {
        when {
            show -> {
                parentLayout.visibility = View.GONE
                shimmerView.visibility = View.VISIBLE
                shimmerView.startShimmer()
            }

            else -> {
                parentLayout.visibility = View.VISIBLE
                shimmerView.visibility = View.GONE
                shimmerView.stopShimmer()
            }
        }
    }
    fun showCardView(show: Boolean) {
        when {
            show -> {
                val param = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // setMargins takes pixel values, so the actual spacing differs between screen
                // densities.
                param.setMargins(40,38,40,10)
                parentCardView.layoutParams = param
                parentCardView.cardElevation = 6F
                parentCardView.radius = 22F
                codeTv.setPadding(0,0 ,0, 50)
                top_line.visibility = GONE
                bottom_line.visibility = GONE
            }

            else -> {
                val param = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // Flat mode keeps only a 20 px top margin, removes elevation and rounding, and
                // shows the divider lines instead.
                param.setMargins(0,20,0,0)
                parentCardView.layoutParams = param
                parentCardView.cardElevation = 0F
                parentCardView.radius = 0F
                top_line.visibility = View.VISIBLE
                bottom_line.visibility = View.VISIBLE
            }
        }
    }
}
