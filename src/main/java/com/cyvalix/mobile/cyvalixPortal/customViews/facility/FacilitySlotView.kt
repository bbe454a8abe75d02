/*
 * Compound LinearLayout that inflates a facility slot layout and shows a slot list inside a card
 * and a cost table, each with its own empty-state text. Callers assign slotList and costList; the
 * setters pass the data to the current adapters and switch between the list and the empty text.
 * showProgress and isChargeable toggle the loader and the charge label. The slot list starts
 * collapsed, and a Show More/Show Less link switches it between partial and full rows.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.facility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixKeyListAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.TableItemAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.TableRowItem
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LinearLayout::class)
class FacilitySlotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_FacilitySlotView(context, attrs, defStyleAttr) {
    @Inject
    lateinit var activity: FragmentActivity
    private val TAG = "FacilitySlotView"
    /**
     * The initial false goes straight to the field, so slotCostTv keeps its layout visibility
     * until the first assignment.
     */
    var isChargeable: Boolean = false
        set(value) {
            if (value) {
                slotCostTv.visibility = View.VISIBLE
            } else {
                slotCostTv.visibility = View.GONE
            }
            field = value
        }
    var showProgress: Boolean = false
        set(value) {
            if (value) {
                // ContentLoadingProgressBar's own show() and hide() take precedence over the
                // imported view extensions, so the bar follows that widget's delay rules.
                progressBar.show()
            } else {
                progressBar.hide()
            }
            field = value
        }
    private var message: String = "No Items Found"
    private var slotShowMore: Boolean = false
    var costList: List<TableRowItem>? = arrayListOf()
        set(value) {
            // A null list fails this check and takes the else branch: null is submitted to the
            // adapter and the table is shown. Only a non-null empty list shows the empty text, and
            // the adapter keeps its previous rows.
            if (value?.isEmpty() == true) {
                emptyCostTv.setContent(
                    context.resources.getString(R.string.no_data_found)
                )
                recyclerViewCost.hide()
            } else {
                costListAdapter.submitList(value)
                emptyCostTv.hide()
                recyclerViewCost.show()
            }
            field = value
        }
    var slotList: List<SummaryItem>? = arrayListOf()
        set(value) {
            if (value?.isEmpty() == true) {
                emptyTextView.setContent(
                    context.resources.getString(R.string.no_data_found)
                )
                slotsCardV.hide()
                rvSlots.hide()
            } else {
                slotAdapter.submitList(value)
                slotsCardV.show()
                emptyTextView.hide()
                rvSlots.show()
            }
            field = value
        }
    var costListAdapter: TableItemAdapter = TableItemAdapter()
        set(value) {
            recyclerViewCost.adapter = value
            recyclerViewCost.invalidate()
            recyclerViewCost.requestLayout()
            field = value
        }
    var slotAdapter: CyvalixKeyListAdapter = CyvalixKeyListAdapter(activity = activity)
        set(value) {
            rvSlots.adapter = value
            rvSlots.invalidate()
            rvSlots.requestLayout()
            field = value
        }
    private lateinit var container: LinearLayout
    private lateinit var slotsCardV: CardView
    private lateinit var rvSlots: RecyclerView
    private lateinit var recyclerViewCost: RecyclerView
    private lateinit var emptyTextView: TextView
    private lateinit var emptyCostTv: TextView
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var showMoreSlotInfo: TextView
    private lateinit var slotCostTv: TextView

    /**
     * The finally block recycles the TypedArray even if inflation or a view lookup throws.
     */
    init {
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixSummaryView, 0, 0)
        try {
            val inflator = LayoutInflater.from(context)
            val view = inflator.inflate(R.layout.layout_facility_slot_info, this, true)
            container = view.findViewById(R.id.container)
            slotsCardV = view.findViewById(R.id.slots_card)
            rvSlots = view.findViewById(R.id.rvSlots)
            recyclerViewCost = view.findViewById(R.id.recyclerViewCost)
            emptyTextView = view.findViewById(R.id.tvEmptyMessage)
            emptyCostTv = view.findViewById(R.id.tv_cost_empty)
            progressBar = view.findViewById(R.id.progressBar)
            showMoreSlotInfo = view.findViewById(R.id.tvShowMoreSlot)
            slotCostTv = view.findViewById(R.id.slotCostTxt)
            // The property initializers bypass the setters, so the adapters are attached here.
            // Slots start with partial rows and costs show all rows.
            rvSlots.adapter = slotAdapter
            slotAdapter.showAllRows(false)
            recyclerViewCost.adapter = costListAdapter
            costListAdapter.showAllRows(true)
            showMoreSlotInfo.setOnClickListener {
                // Each click flips the mode, which keeps the label and the adapter's row mode in
                // step. notifyDataSetChanged redraws every row because the set of visible rows
                // changes.
                slotShowMore = !slotShowMore
                updateText(showMoreSlotInfo, slotShowMore)
                slotAdapter.showAllRows(slotShowMore)
                slotAdapter.notifyDataSetChanged()
            }
            // This must run after progressBar is looked up, because the showProgress setter uses
            // it. fsvShowLoader defaults to false.
            showProgress =
                styledAttributes.getBoolean(R.styleable.CyvalixSummaryView_fsvShowLoader, false)
            message = styledAttributes.getString(R.styleable.CyvalixSummaryView_fsvMessage).orEmpty()

        } finally {
            invalidate()
            requestLayout()
            styledAttributes.recycle()
        }
    }


    /**
     * The label names the action of the next click: "Show Less" while all rows show, "Show More"
     * otherwise.
     */
    private fun updateText(txtView: TextView, showAll: Boolean) {
        if (showAll) {
            txtView.text = "Show Less";
        } else {
            txtView.text = "Show More";
        }
    }

    fun hideLoading() {
        // hide() can delay hiding if the bar was shown only briefly; setting GONE right after
        // removes it at once.
        progressBar.hide()
        progressBar.visibility = GONE;
    }

}
