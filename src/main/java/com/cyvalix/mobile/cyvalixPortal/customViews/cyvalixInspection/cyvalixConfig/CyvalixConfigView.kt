package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixConfig

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixKeyListAdapter
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Custom view to show a config card holding a record id, status, a list of info and an execute button.
 *
 * <p>
 * status: Status of the record (card).
 *</p>
 * <p>
 * list: Set list of summary items to show info.
 *</p>
 * <p>
 * listAdapter: Adapter by default has a provision to set to display list of summary items programmatically. Default orientation VERTICAL.
 *</p>
 *
 * @constructor [context] Context the view runs in.
 * @param [attrs] Allows us to reference attributes tags in layout resource file.
 * @param [defStyleAttr] For help with inflating views and styling it.
 *
 * @property [listener] To perform a specific action on execute button click.
 * @property [listOrientation] Set the orientation of list RecyclerView.
 * @property [showProgress] To show/hide this view.
 * @property [status] To set status of the record.
 * @property [list] To pass the list of summary items to show info in recyclerView. Each view in recyclerView contains a label and a value represents by the SummaryItem.
 * @property [listAdapter] Adapter for list summary items of RecyclerView.
 */
@AndroidEntryPoint(LinearLayout::class)
class CyvalixConfigView  @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CyvalixConfigView(context, attrs, defStyleAttr){

    /**
     * Assigned in init; the listOrientation and listAdapter setters use it, so they must not run
     * before init.
     */
    private lateinit var recyclerView: RecyclerView
    var id_tv: TextView? = null
    var status_tv: TextView? = null
    var executeNowBtn: Button? = null
    var progressBar: ProgressBar? =null
    private val TAG = "CyvalixConfigView"
    var buttonTxt : String? = null
        set(value) {
            executeNowBtn?.text = value
            field = value
            this.invalidate()
            this.requestLayout()
        }
    var isBtnAvail : Boolean? = null
        set(value) {
            // Any value but true, including null, hides the button with GONE, so it takes no space
            // in the layout.
            if(value == true) executeNowBtn?.visibility =  View.VISIBLE
            else executeNowBtn?.visibility =  View.GONE
            field = value
            this.invalidate()
            this.requestLayout()
        }
    var listener: CyvalixConfigListener?= null

    @Inject
    lateinit var activity: FragmentActivity

    /**
     * Property records status showing.
     *<p>
     * Showing status on the summary card.
     *</p>
     */
    var status: String = ""
        set(value) {
            status_tv?.text = value
            this.invalidate()
            this.requestLayout()
            field = value
        }
    /**
     * Java callers see setId(String), which overloads View.setId(int) rather than replacing it.
     */
    @set:JvmName("setId")
    var id_2: String = ""
        set(value) {
            id_tv!!.text = value
            id_tv?.invalidate()
            id_tv?.requestLayout()
            field = value
        }
    /**
     * Property to use to show/hide this view.
     *
     * <p>
     * Show the view if passed true otherwise hide it.
     *</p>
     */
    var showProgress: Boolean = false
        set(value) {
            // Shows or hides this whole card, not progressBar; use showProgressIndication for the
            // spinner.
            if (value) show() else hide()
            field = value
        }


    /**
     * Property list orientation for recycler view.
     *
     *<p>
     * Orientation for list RecyclerView. Default orientation from xml is VERTICAL.
     *</p>
     */
    var listOrientation: Int = -1
        set(value) {
            // Only 0 (HORIZONTAL) and 1 (VERTICAL) are accepted. Any other value is ignored and
            // the field keeps its old value, so -1 means never set.
            if (value >=0 && value < 2) {
                if(recyclerView.layoutManager is LinearLayoutManager) {
                    // Changes the existing layout manager in place instead of installing a new
                    // one.
                    val recyclerViewLayoutManager = ((recyclerView.layoutManager) as LinearLayoutManager).apply {
                        orientation = value
                    }
                    recyclerView.invalidate()
                    recyclerView.requestLayout()
                }
                // Stored even when the layout manager is not a LinearLayoutManager and nothing was
                // applied.
                field = value
            }
        }

    /**
     * Property list for keys and values of field summary items in recycler view.
     *
     *<p>
     * List of SummaryItem to show each field's key (label) and value in recycler view.
     *</p>
     */
    var list: List<SummaryItem>? = arrayListOf()
        set(value) {
            Log.d(TAG, " ${value}")
            // A null or empty list submits nothing, so the adapter keeps showing its previous rows
            // while the field still takes the new value.
            value?.let {
                if (it.isNotEmpty()) {
                    listAdapter.submitList(it)
                }
            }
            listAdapter.showAllRows(true)
            // Forces every visible row to rebind, not just the items that changed.
            listAdapter.notifyDataSetChanged()
            field = value
        }

    var listAdapter: CyvalixKeyListAdapter = CyvalixKeyListAdapter(activity = activity)
        set(value) {
            // list submits to this adapter, so replace the adapter before setting list.
            recyclerView.adapter = value
            recyclerView.invalidate()
            recyclerView.requestLayout()
            field = value
        }

    /**
     * Runs after the property initializers above, so listAdapter already exists when it is
     * attached below.
     */
    init {
        val attributeArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CyvalixConfigView, 0, 0
        )

        try {
            val layoutInflater = LayoutInflater.from(context)
            val parentLayout = layoutInflater.inflate(R.layout.layout_config_card, this, true)

            progressBar = parentLayout.findViewById(R.id.progressBar)
            status_tv = parentLayout.findViewById(R.id.record_status)
            recyclerView = parentLayout.findViewById(R.id.configFields)
            recyclerView.adapter = listAdapter
            id_tv = parentLayout.findViewById(R.id.record_id)
            executeNowBtn = parentLayout.findViewById(R.id.execute_now)
            // The listener is read at click time, so it can be set after the view is built.
            executeNowBtn?.setOnClickListener {
                listener?.configBtnFunction()
            }

            listOrientation = attributeArray.getInteger(
                    R.styleable.CyvalixFieldDetailsView_ffdvListOrientation,
                    LinearLayout.VERTICAL
            )

            // This view's own attribute decides the final orientation, VERTICAL when absent.
            listOrientation = attributeArray.getInteger(
                    R.styleable.CyvalixConfigView_fconfigvListOrientation,
                    LinearLayout.VERTICAL
            )

        } finally {
            // The TypedArray is recycled even if inflation or a lookup throws.
            invalidate()
            requestLayout()
            attributeArray.recycle()
        }

    }

     /**
      * Throws if the inflated layout has no progressBar.
      */
     fun showProgressIndication() {
        progressBar!!.visibility = View.VISIBLE
    }

     fun hideProgressIndication() {
        progressBar!!.visibility = View.GONE
    }

}
