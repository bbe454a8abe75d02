/*
 * A LinearLayout that inflates layout_trip_overview and shows up to three trip figures: distance,
 * trip count and duration. Each figure sits in its own row. Each setter fills in the text and
 * reveals its row, while reset() hides every row and both dividers. Callers choose which dividers
 * to show. showProgress swaps a shimmer placeholder for the content, and showNoData/showData hide
 * or show the whole container.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

class TripOverviewView @JvmOverloads constructor(context: Context, attrs:AttributeSet?= null, defStyleAttr:Int = 0):LinearLayout(context,attrs,defStyleAttr)
{
    private lateinit var parentLayout : RelativeLayout
    private lateinit var shimmerView : ShimmerFrameLayout
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var distanceTv : TextView
    private lateinit var tripSeparatorView: View
    private lateinit var distanceLl : ConstraintLayout
    private lateinit var durationLl: ConstraintLayout
    private lateinit var tripsLl : ConstraintLayout
    private lateinit var tripsTv: TextView
    private lateinit var durationSeparatorView: View
    private lateinit var durationTv : TextView
    init {
        // The typed array is released in the finally block whether or not inflation succeeds.
        val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.InventoryCostView, 0, 0)
        val view : View
        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot set to true, inflate returns this LinearLayout itself, so the
            // lookups below search the children that were just added.
            view = inflater.inflate(R.layout.layout_trip_overview, this, true)
            parentLayout = view.findViewById(R.id.trip_overview_rl)
            shimmerView = view.findViewById(R.id.trip_overview_shimmer)
            contentLayout = view.findViewById(R.id.content_cl)
            distanceTv = view.findViewById(R.id.distance_value_tv)
            tripSeparatorView = view.findViewById(R.id.divider2)
            distanceLl = view.findViewById(R.id.distance_ll)
            durationLl = view.findViewById(R.id.duration_ll)
            tripsLl = view.findViewById(R.id.trips_ll)
            tripsTv = view.findViewById(R.id.trips_value_tv)
            durationSeparatorView = view.findViewById(R.id.divider1)
            durationTv = view.findViewById(R.id.duration_value_tv)

        } finally {
            invalidate()
            requestLayout()
            attributeArray.recycle()

        }
    }
    /**
     * Only visibility changes here and earlier text stays in place, but the setters overwrite the
     * text when they show a row again.
     */
    fun reset(){
        durationLl.hide()
        tripsLl.hide()
        distanceLl.hide()
        hideTripDivider()
        hideDurationDivider()
    }

    fun setDistance(value: String){
        distanceTv.setContent(value)
        distanceLl.show()
    }

    fun setTripCount(count: Int){
        // A count of 2 gives "2 Trips", while 1, 0 and negative counts use the singular, for
        // example "0 Trip".
        val str = if(count> 1) "$count Trips" else "$count Trip"
        tripsTv.setContent(str)
        tripsLl.show()
    }

    fun setDuration(value: String){
        durationTv.setContent(value)
        durationLl.show()
    }

    fun showDurationDivider() { durationSeparatorView.show() }

    fun hideDurationDivider() {durationSeparatorView.hide()  }

    fun showTripDivider() {tripSeparatorView.show() }

    fun hideTripDivider() { tripSeparatorView.hide() }

    fun hideDistanceLl() {distanceLl.hide()  }

    /**
     * Setting GONE makes the duration row give up its space in the layout.
     */
    fun hideDurationLl() { durationLl.visibility = View.GONE }

    fun hideTripLl() { tripsLl.hide()  }

    /**
     * This hides the whole container, including the shimmer and the content.
     */
    fun showNoData(){parentLayout.hide()}

    fun showData(){ parentLayout.show() }

    /**
     * true shows the shimmer, hides the content and starts the animation. false does the reverse
     * and stops the animation.
     */
    fun showProgress(show : Boolean){
        if(show){
            shimmerView.show()
            contentLayout.hide()
            shimmerView.startShimmer()
        }else{
            shimmerView.hide()
            contentLayout.show()
            shimmerView.stopShimmer()

        }
    }
}
