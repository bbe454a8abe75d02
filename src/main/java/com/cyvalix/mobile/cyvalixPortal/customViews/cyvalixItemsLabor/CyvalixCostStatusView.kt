/*
 * A card that inflates its own layout and shows work-order cost rows with their summed total, and
 * lets the user collapse or expand the list. Costs come in through the costsList setter or
 * bindWOCosts, which rebuild a name-keyed map and the total and then hand the list to the adapter.
 * updateWOCosts replaces one entry by name and sums the map again. isExpanded and angle change
 * together in showList and hideList, which also rotate the arrow. The constructor must run first,
 * since most methods reach the inflated views through !!.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.WorkorderCost
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.itemsLabor.WOCostListAdapter
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil

class CyvalixCostStatusView : LinearLayout, CyvalixCostListener {

    /**
     * Starts true so that the constructor's final hideList call really collapses the list and
     * turns the arrow from 180 to 0.
     */
    var isExpanded: Boolean = true
    var costsList: List<WorkorderCost>? = null
        set(value) {
            bindWOCosts(value)
            field = value
        }
    var currency: String? = null

    /**
     * Only the first list given to the adapter in setupAdapter; later data reaches it through
     * adapter.updateList.
     */
    var costList: List<WorkorderCost> = emptyList()

    var listener: CyvalixCostListener.Listener? = null
    var rowListener: CyvalixCostListener.rowListener? = null
        set(value) {
            field = value
            // Passed on so that rows made by the existing adapter use the new listener.
            adapter?.rowListener = value
        }
    var progressBar: ProgressBar? = null
    var header: View? = null
    var list: View? = null
    var totalCostLayout: LinearLayout? = null
    var expandBtn: ImageView? = null
    var addAddtnlCost: View? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var adapter: WOCostListAdapter? = null
    var totalCost_tv: TextView? = null
    var tv_noData: TextView? = null
    var viewPager: ViewPager? = null
    var bg: Drawable? = null
    /**
     * Rounded to two decimals by bindWOCosts but not by updateWOCosts.
     */
    var totalCost: Double = 0.0
    var initTopPos: Int = 0
    /**
     * Keyed by the name as a string, so a null name becomes the key "null". Costs that share a
     * name keep only the last entry here.
     */
    var woCostRowMap: HashMap<String,WorkorderCost> = hashMapOf()
    /**
     * Rotation of the arrow in degrees; 0 means expanded and 180 means collapsed.
     */
    var angle: Int = 180

    private fun setupAdapter() {
        // The adapter keeps the currency passed here. Assigning it later does not reach it;
        // assigning rowListener later is passed on.
        adapter = WOCostListAdapter(context, costList, rowListener, currency)
        recyclerView!!.adapter = adapter
    }

    private fun invalidateLayout() {
        invalidate()
        requestLayout()
    }

    private fun rotateImg() {
        // Toggles 180 to 0 and 0 to 180; any other value is left as it is and rotated to again.
        angle = if (angle == 0){
            180
        } else if (angle == 180){
            0
        } else angle
        expandBtn!!.animate().rotation(angle.toFloat()).setDuration(500).start()
    }

    /**
     * Header and list stay hidden until showDataUI runs from bindWOCosts.
     */
    override fun showProgressIndication() {
        progressBar!!.visibility = View.VISIBLE
        header!!.visibility = View.GONE
        list!!.visibility = View.GONE
    }

    override fun hideProgressIndication() {
        progressBar!!.visibility = View.GONE
    }

    override fun showNoData() {
        tv_noData!!.visibility = View.VISIBLE
    }

    /**
     * Sums every element, so a null cost or a null element throws. For example, costs 10.0 and 2.5
     * give 12.5, which is shown through cost_value with the currency.
     */
    override fun bindWOCosts(costList: List<WorkorderCost>?) {

        showDataUI()
        totalCost = 0.0
        woCostRowMap.clear()
        costList!!.forEach { cost ->
            totalCost += cost.cost!!
            woCostRowMap["${cost.name}"] = cost
        }

        totalCost = CyvalixListUtil.getFormatedDoubleDecimals(totalCost,2)
        totalCost_tv?.text = context.getString(R.string.cost_value,currency, CyvalixListUtil.twoDecimalPrecision(totalCost))

        // The adapter gets the full list, with duplicate names included, while the map keeps one
        // entry per name.
        adapter?.updateList(costList)
    }

    /**
     * Adds or replaces the entry by name, then sums all map values again. With rows A=4 and B=6,
     * updating A to 5 gives 11.
     */
    override fun updateWOCosts(woCost: WorkorderCost?) {
        woCostRowMap["${woCost?.name}"] = woCost!!
        totalCost = 0.0
        for (c in woCostRowMap.values) {
            totalCost += c.cost!!
        }
        totalCost_tv?.text = context.getString(R.string.cost_value,currency, CyvalixListUtil.twoDecimalPrecision(totalCost))
        // HashMap order decides the row order here, not the order of the last bound list.
        val list = ArrayList(woCostRowMap.values) // Convert values() method of HashMap into a list
        adapter?.updateList(list)
    }

    /**
     * The guard makes repeat calls do nothing, so the arrow never turns twice for one state.
     */
    override fun showList() {
        if (!isExpanded) {
            isExpanded = true
            list!!.visibility = View.VISIBLE
            addAddtnlCost!!.visibility = View.VISIBLE
            rotateImg()
        }
    }

    override fun hideList() {
        if (isExpanded) {
            isExpanded = false
            list!!.visibility = View.GONE
            addAddtnlCost!!.visibility = View.GONE
            rotateImg()
        }
    }

    override fun getTotalWOCost(): Double {
        return totalCost
    }

    /**
     * The list is shown only when expanded, so binding new data does not reopen a collapsed card.
     */
    fun showDataUI() {
        tv_noData!!.visibility = View.GONE
        header!!.visibility = View.VISIBLE
        if (isExpanded) {
            list!!.visibility = View.VISIBLE
        }
    }

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // No attribute is read from arr; it is only recycled in the finally block.
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixCostStatusView, 0, 0)
        try {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.layout_spares_cost_card, this, true).run {
                progressBar = findViewById(R.id.progressBar)
                tv_noData = findViewById(R.id.tv_noData)
                header = findViewById(R.id.header)
                list = findViewById(R.id.list)
                totalCostLayout = findViewById(R.id.titleLayout)
                // Keeps the title layout's transition from also animating its parent views.
                totalCostLayout?.let {
                    it.layoutTransition?.let { t ->
                        t.setAnimateParentHierarchy(false);
                    }
                }
                expandBtn = findViewById(R.id.arrowDownImg)
                // showList and hideList already set isExpanded; the assignments here repeat the
                // same value.
                expandBtn!!.setOnClickListener {
                    if (!isExpanded) {
                        showList()
                        isExpanded = true
                    } else {
                        hideList()
                        isExpanded = false
                    }
                }

                addAddtnlCost = findViewById(R.id.addAddtnlCost)
                addAddtnlCost!!.setOnClickListener {
                    listener?.addCostClicked()
                }

                totalCost_tv = findViewById(R.id.totalCost_tv)

                swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
                recyclerView = findViewById<RecyclerView>(R.id.recyclerview).also {
                    val layoutManager = LinearLayoutManager(getContext())
                    it.layoutManager = layoutManager
                }

                // Read before setupAdapter because the adapter takes the currency when it is
                // built.
                currency = CyvalixUtil.getInstance().orgCurrency
                costList = arrayListOf()

                setupAdapter()
                // Pull-to-refresh is switched off, and the listener only clears the spinner.
                swipeRefreshLayout!!.isRefreshing = false
                swipeRefreshLayout!!.isEnabled = false
                swipeRefreshLayout?.setOnRefreshListener{
                    swipeRefreshLayout?.isRefreshing = false
                }
                hideList()
            }
        } finally {
            invalidateLayout()
            arr.recycle()
        }
    }
}
