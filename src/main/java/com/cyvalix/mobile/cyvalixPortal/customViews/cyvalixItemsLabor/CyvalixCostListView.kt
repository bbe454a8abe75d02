/*
 * A LinearLayout that inflates the cost list layout and hands its pull-to-refresh gesture and add
 * button over to an external adapter listener. The child views are looked up once in init, and
 * every public setter then works on those views. So listener, recyclerViewAdapter, isNoData and
 * allowAdd only take effect after construction. The listener is read when a swipe or tap happens,
 * not when it is assigned.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.google.android.material.floatingactionbutton.FloatingActionButton

class CyvalixCostListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The swipe and add-button lambdas read this property each time they run, so a replacement
     * applies to the next gesture; while it is null, both actions do nothing.
     */
    var listener : CyvalixCostVHListener.AdapterListener<*>? = null
        set(value) {
            field = value
            invalidateLayout()
        }

    var recyclerViewAdapter: RecyclerView.Adapter<*>? = null
        set(value) {
            // A new LinearLayoutManager is attached on every assignment. The `!!` needs
            // recyclerView to be non-null at this point, so nulling the public recyclerView first
            // makes this throw.
            recyclerView!!.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = value
            invalidateLayout()
            field = value
        }

    var isNoData = false
        set(value) {
            // This runs before the field is stored and does not read the old value, so assigning
            // the same value again still re-applies the visibility.
            showNoData(value)
        field = value
    }

    var allowAdd = true
        set(value) {
            // GONE removes the button from the layout instead of just hiding it. Any other value
            // brings it back as VISIBLE.
            if (value == false) {
                addNewTaskBtn?.visibility = View.GONE
            } else {
                addNewTaskBtn?.visibility = View.VISIBLE
            }
            field = value
        }

    private var mProgressBar        : ProgressBar?                          = null
    private var noTaskFoundTV       : TextView?                             = null
    private var addNewTaskBtn       : FloatingActionButton?                 = null
    var swipeRefreshLayout          : SwipeRefreshLayout?                   = null
    private var listViewLayout      : FrameLayout?                          = null
    var recyclerView                : RecyclerView?                         = null
    private val TAG                 = "CyvalixCostListView"


    init {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CyvalixCostListView,
                0,
                0)
        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot set to true, the returned view is this layout itself, so each
            // findViewById below searches the newly inflated children.
            val view = inflater.inflate(R.layout.layout_cost_list, this, true)
            mProgressBar                             = view.findViewById(R.id.inventory_pb)
            noTaskFoundTV                            = view.findViewById(R.id.no_task_tv)
            addNewTaskBtn                            = view.findViewById(R.id.add_cost_data)
            swipeRefreshLayout                       = view.findViewById(R.id.swipeRefreshLayout)
            listViewLayout                           = view.findViewById(R.id.list_view_frame_layout)
            recyclerView                             = view.findViewById(R.id.cost_list_view)


            // The listener does the reload, so the swipe indicator is stopped right away
            swipeRefreshLayout?.setOnRefreshListener {
                listener?.onRefresh()
                swipeRefreshLayout?.isRefreshing = false
            }
            addNewTaskBtn?.setOnClickListener {
                listener?.invokeAddInventoryActivity()
            }
        } finally {
            // Because this is in finally, the typed array is recycled and a redraw is requested
            // even if inflation or a lookup throws.
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    private fun invalidateLayout() {
        invalidate()
        requestLayout()
    }

    /**
     * The message and the list frame are always set to opposite states, so when both views exist
     * exactly one of them is shown.
     */
    private fun showNoData(show:Boolean) {
        if (show) {
            noTaskFoundTV?.visibility = View.VISIBLE
            listViewLayout?.visibility         = View.GONE
        } else {
            noTaskFoundTV?.visibility = View.GONE
            listViewLayout?.visibility         = View.VISIBLE
        }
    }

    fun showProgressIndication() {
        // If the progress bar was not found in the layout, this does nothing;
        // hideProgressIndication behaves the same way.
        mProgressBar?.let { it.show() }
    }

    fun hideProgressIndication() {
        mProgressBar?.let { it.hide() }
    }
}
