/*
 * A card view that shows a work order's total cost with the organisation currency and offers a
 * button that navigates to inventory. Assigning wo_total_cost rebinds the text. A tap on
 * showMoreBtn sends ListenerStatus(null, OnNavigation("Wo_Inventory")) to listener, and does
 * nothing while listener is null.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.ListenerStatus
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.OnNavigation
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil

class CyvalixOverviewCostView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: WOViewModel? = null

    var cost_tv: TextView? = null
    var showMoreBtn: LinearLayout? = null

    /**
     * The setter rebinds the text even when the same value is assigned again. It then requests a
     * redraw and a new layout so the new text is measured.
     */
    var wo_total_cost: Double = 0.0
        set(value) {
            field = value
            bindCost(value)
            this.invalidate()
            this.requestLayout()
        }

    /**
     * Currency is read once during init, so later changes to the organisation currency do not
     * reach an existing view.
     */
    private var currency: String? = null

    init {
        // No attribute is read from this array. It is recycled in the finally block even if
        // inflation throws.
        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixOverviewCostView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            // Because attachToRoot is true, the card's views become children of this view. The
            // returned view is therefore this layout, and the lookups below search its children.
            val view = inflater.inflate(R.layout.layout_cost_card, this, true)

            cost_tv = view.findViewById(R.id.cost_tv)
            showMoreBtn = view.findViewById(R.id.showMoreBtn)
            currency = CyvalixUtil.getInstance().orgCurrency
            showMoreBtn?.setOnClickListener {
                listener?.setWOListenerStatus(
                    ListenerStatus(
                        null,
                        OnNavigation("Wo_Inventory")
                    )
                )
            }
        } finally {
            this.invalidate()
            this.requestLayout()
            array.recycle()

        }
    }


    /**
     * Rounds the value with getFormatedDoubleDecimals to 2 places, passes it through
     * twoDecimalPrecision, and fills the cost_value resource with the currency and the result.
     * Nothing is shown while cost_tv is null.
     */
    fun bindCost(wo_total_cost: Double) {
        val costValue = CyvalixListUtil.getFormatedDoubleDecimals(wo_total_cost, 2)
        cost_tv?.text = context.getString(
            R.string.cost_value,
            currency,
            CyvalixListUtil.twoDecimalPrecision(costValue)
        )
    }
}
