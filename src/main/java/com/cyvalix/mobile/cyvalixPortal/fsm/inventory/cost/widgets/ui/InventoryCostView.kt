/*
 * Shows an inventory cost as formatted text, with a shimmer placeholder standing in while the
 * value loads. The init block inflates the card layout into this view and binds the shimmer and
 * text views. Because setTotalCost always ends by calling showShimmer(false), the view leaves init
 * showing a zero cost rather than the shimmer, so callers wanting a loading state must call
 * showShimmer(true) themselves.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.cost.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

class InventoryCostView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read once when the view is built, so a later change to the organisation currency does not
     * reach existing views.
     */
    val currency = CyvalixUtil.getInstance().orgCurrency

    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var totalCostTv: TextView

    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.InventoryCostView, 0, 0)

        try {
            LayoutInflater.from(context).inflate(R.layout.layout_inventory_cost_card, this, true)
                .apply {
                    shimmerView = findViewById(R.id.cost_value_shimmer)
                    totalCostTv = findViewById(R.id.cost_value_tv)

                    showShimmer(true)
                    setTotalCost(0.0)
                }
        } finally {
            // The finally block recycles the typed array even if inflation throws; no attribute
            // values are read from it.
            invalidate()
            requestLayout()
            attributes.recycle()
        }
    }

    /**
     * Formats the cost into the cost_value string together with the currency, then ends any
     * loading state.
     */
    fun setTotalCost(cost: Double) {
        totalCostTv.text = context.resources.getString(
            R.string.cost_value, currency, CyvalixListUtil.twoDecimalPrecision(cost)
        )
        showShimmer(false)
    }

    /**
     * Passing true hides the text and animates the shimmer; passing false reverses both.
     */
    fun showShimmer(show: Boolean) {
        if (show) {
            totalCostTv.hide()
            shimmerView.show()
            shimmerView.startShimmer()
        } else {
            totalCostTv.show()
            shimmerView.visibility = View.GONE
            shimmerView.stopShimmer()
        }
    }
}
