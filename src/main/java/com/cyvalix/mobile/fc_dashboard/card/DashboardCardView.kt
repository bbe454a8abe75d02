/*
 * Compound view showing a group of dashboard cards, with a shimmer placeholder, an optional
 * colored banner and an error message. Callers show the shimmer while loading, then call setupCard
 * with the fetched cards, which builds one DashboardSingleCardView per card. An empty card list
 * switches to the error state instead. Clicks on enabled child cards go to the listener set
 * through setListener, and each clicked view is tagged with its card index.
 */
package com.cyvalix.mobile.fc_dashboard.card

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.card.data.DashboardCard

class DashboardCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var shimmer: ShimmerFrameLayout? = null
    private var parentLayout : LinearLayout? = null
    private var cardBanner: View? = null
    private var errorTv: TextView? = null
    private var listener: FcViewClickListener? = null
    init {
        // The styled array is released in the finally block even if inflation or lookup fails.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DashboardView, 0, 0
        )
        try {
            // Inflates into this view, so the looked-up children become direct children of the
            // layout.
            val view = inflate(context, R.layout.layout_dashboard_card_view, this)
            shimmer = view.findViewById(R.id.dashboard_card_shimmer)
            parentLayout = view.findViewById(R.id.parent_layout)
            cardBanner = view.findViewById(R.id.banner)
            errorTv = view.findViewById(R.id.error_msg)
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * The banner comes from the first card only. childCardClickStatus is either empty, leaving
     * every card unclickable, or needs an entry for each card index, or get(index) throws.
     */
    fun setupCard(dashboardCardList: List<DashboardCard>, childCardClickStatus : List<Boolean>) {
        // The last index, not the count, so the second setupCard argument is false only for the
        // final card: with three cards, indices 0 and 1 get true and index 2 gets false.
        val size = dashboardCardList.lastIndex
        val dashboardCard: DashboardCard? = dashboardCardList.firstOrNull()

        dashboardCard?.let { setBanner(it) }
        if(dashboardCardList.isNotEmpty()) {
            // Clears children from an earlier call so repeated setup does not stack duplicate
            // cards.
            parentLayout?.removeAllViews()
            dashboardCardList.forEachIndexed { index, dashboardCard ->
                val dashboardCardChildView = DashboardSingleCardView(context = context)
                dashboardCardChildView.setupCard(dashboardCard, size != index)

                if (childCardClickStatus.isNotEmpty() && childCardClickStatus.get(index)) {
                    dashboardCardChildView.currentValue?.setOnClickListener {
                        // listener is read when the click happens, so setListener may be called
                        // after setupCard.
                        listener?.onClick(it)
                    }
                    dashboardCardChildView.currentValue?.isClickable = true
                } else {
                    dashboardCardChildView.currentValue?.isClickable = false
                }

                // The tag carries the card's position so the click handler can tell which card was
                // tapped.
                dashboardCardChildView.currentValue?.tag = index
                parentLayout?.addView(dashboardCardChildView)
            }
            showShimmer(false)
            parentLayout?.requestLayout()
            parentLayout?.visibility = VISIBLE
            errorTv?.visibility = GONE
        }else{
            setErrorMsg()
        }

    }

    fun setListener(listener: FcViewClickListener) {
        this.listener = listener
    }

    private fun setBanner(dashboardCard: DashboardCard) {
        val banner = dashboardCard.cardStyle?.banner ?: ""
        if (banner.isEmpty()) {
            cardBanner?.hide()
        } else {
            // parseColor throws for strings it cannot parse, so a non-empty banner has to be a
            // color string such as "#RRGGBB".
            cardBanner?.setBackgroundColor(Color.parseColor(banner))
            cardBanner?.show()
        }
    }

    fun showShimmer(show:Boolean){
        if(show){
            shimmer?.visibility = VISIBLE
            shimmer?.startShimmer()
            errorTv?.visibility = GONE
            parentLayout?.visibility = GONE
        }else{
            parentLayout?.visibility = VISIBLE
            shimmer?.visibility = GONE
            shimmer?.stopShimmer()
        }
    }

    fun setErrorMsg() {
        // Called first because hiding the shimmer makes the card container visible, which the next
        // lines then hide again.
        showShimmer(false)
        errorTv?.setContent("There was a problem loading the card, contact the administrator")
        parentLayout?.visibility = GONE
        cardBanner?.visibility = GONE
        errorTv?.visibility = VISIBLE
    }
}
