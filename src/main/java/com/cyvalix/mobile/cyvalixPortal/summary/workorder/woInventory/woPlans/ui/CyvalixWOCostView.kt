/*
 * A compound LinearLayout that shows a work order's total cost in the org currency, with a
 * collapsible list of cost entries and an optional add-cost row. Assigning costList drives the
 * view: it shows or hides the expand control, recomputes the total and hands the list to the
 * adapter. Taps on the expand control open or close the list, while item taps and add taps go out
 * through the WOCostListener. showProgress swaps the total, and the rows if the list is open, for
 * shimmer placeholders, and hideProgress reverses that.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.WOCost
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.adapters.WOCostAdapter
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show

class CyvalixWOCostView @JvmOverloads  constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init from the allowAdd attribute and read only when the list is opened.
     */
    private var showAddCost: Boolean = false

    var listener: WOCostListener? = null

    /**
     * A val, so the currency is read once at construction and reused for the adapter and every
     * total label.
     */
    val currency: String = CyvalixUtil.getInstance().orgCurrency

    var adapter = WOCostAdapter(context, listOf(), currency)

    var costList = listOf<WOCost>()
        set(value) {
            field = value

            if (value.isEmpty()) {
                expandRl.hide()
            } else {
                expandRl.show()
            }

            // Runs after field is assigned because setTotalCost sums costList.
            setTotalCost()

            adapter.updateList(value)
            invalidateLayout()
        }

    private lateinit var costTv: TextView
    private lateinit var plusImg: ImageView
    private lateinit var costRv: RecyclerView
    private lateinit var expandRl: RelativeLayout
    private lateinit var expandIv: ImageView
    private lateinit var addCostLl: LinearLayout
    private lateinit var addCostTv: TextView
    private lateinit var totalCostShimmer: ShimmerFrameLayout
    private lateinit var costItemShimmer: ShimmerFrameLayout

    init {
        val styles =  context.theme.obtainStyledAttributes(
            attrs, R.styleable.CyvalixWOCostView, 0, 0
        )

        try {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is true, so the inflated views become children of this layout and the
            // lookups below find them.
            val view = inflater.inflate(R.layout.layout_wo_cost, this, true)

            costTv = view.findViewById(R.id.cost_value_tv)
            plusImg = view.findViewById(R.id.plusImg)
            costRv = view.findViewById(R.id.cost_rv)
            expandRl = view.findViewById(R.id.expand_rl)
            expandIv = view.findViewById(R.id.expand_iv)
            addCostLl = view.findViewById(R.id.addAddtnlCost)
            addCostTv = view.findViewById(R.id.addAddtnlCost1)
            totalCostShimmer = view.findViewById(R.id.cost_value_shimmer)
            costItemShimmer = view.findViewById(R.id.cost_item_shimmer)
            // Defaults to false, so without the attribute the add row never appears.
            showAddCost = styles.getBoolean(R.styleable.CyvalixWOCostView_allowAdd, false)

            // The arrow's scaleY doubles as the expanded state: -1 means the list is open
            expandRl.setOnClickListener {
                // Only exactly 1.0 counts as closed; any other scaleY is treated as open and
                // closes the list.
                if (expandIv.scaleY == 1.0f) {
                    expandIv.scaleY = -1.0f
                    costRv.show()
                    // The add row needs both allowAdd and the miscellaneous-cost flag being off.
                    if (showAddCost && !BuildConfigUtil.isMiscellaneousCostEnabled) {
                        addCostLl.show()
                    }
                } else {
                    expandIv.scaleY = 1.0f
                    costRv.hide()
                    addCostLl.hide()
                }
            }

            addCostLl.setOnClickListener {
                listener?.addCost()
            }

            // Placeholder total shown until costList is first assigned.
            costTv.text = context.resources.getString(R.string.cost_value, currency, "0.00")
            setupAdapter()
        } finally {
            invalidate()
            requestLayout()
            // Being in finally, the TypedArray is recycled even if inflation or a lookup throws.
            styles.recycle()
        }
    }

    private fun setupAdapter() {
        costRv.layoutManager = LinearLayoutManager(context)
        // Row taps become delete requests; with no listener set they do nothing.
        adapter.onItemClick = { listener?.deleteCost(it) }
        costRv.adapter = adapter
    }

    private fun setTotalCost() {
        // For example, costs 12.5 and 7.25 sum to 19.75, which is formatted to two decimals and
        // shown with the currency.
        var cost = 0.0
        costList.forEach {
            cost += it.cost
        }

        costTv.text = context.resources.getString(R.string.cost_value, currency, CyvalixListUtil.twoDecimalPrecision(cost))
    }

    private fun invalidateLayout() {
        invalidate()
        requestLayout()
    }

    fun showProgress() {
        costTv.hide()
        expandRl.hide()
        totalCostShimmer.visibility = View.VISIBLE
        totalCostShimmer.startShimmer()

        // Rows swap for shimmer only when the list is open; a closed list stays hidden.
        if (expandIv.scaleY == -1.0f) {
            costRv.hide()
            costItemShimmer.visibility = View.VISIBLE
            costItemShimmer.startShimmer()
        }

    }

    fun hideProgress() {
        costTv.show()
        totalCostShimmer.visibility = View.GONE
        totalCostShimmer.stopShimmer()

        // The expand control returns only for a non-empty list, the same rule as the costList
        // setter.
        if (costList.isNotEmpty()) {
            expandRl.show()
        }

        if (expandIv.scaleY == -1.0f) {
            costRv.show()
            costItemShimmer.visibility = View.GONE
            costItemShimmer.stopShimmer()
        }
    }

    /**
     * Only recolours the icon and label; the add row's click listener still calls addCost.
     */
    fun disableAddCost() {
        plusImg.setColorFilter(context.resources.getColor(R.color.remarks_set_icon_color), PorterDuff.Mode.SRC_ATOP)
        addCostTv.setTextColor(ContextCompat.getColor(context, R.color.remarks_set_icon_color))
    }
}
