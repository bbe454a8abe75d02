/*
 * A reusable card that shows a titled, counted list of asset readings, either in its own
 * RecyclerView or in views supplied by a caller. The init block inflates the layout into this
 * LinearLayout, binds every child view and installs a one-column list adapter. setData can then
 * swap in a two-column command grid with a caller-supplied adapter. The remaining methods toggle
 * or restyle parts of the header and card. Taps on the "more" label go to the registered listener,
 * tagged with the last value passed to setTitle.
 */
package com.cyvalix.mobile.cyvalixPortal.readings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.adapter.AssetReadingsCommandsAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.adapter.AssetReadingsListAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.AssetReadingsData
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView

class ReadingsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the string last given to setTitle, so one listener can tell apart several cards.
     */
    interface MoreBtnClickListener {
        fun onMoreBtnClicked(type: String)
    }

    /**
     * Must be set through registerListener before the "more" label is tapped; otherwise the click
     * reads an uninitialised lateinit and throws.
     */
    private lateinit var moreBtnClickListener: MoreBtnClickListener
    /**
     * Private copy of the readings last passed to setData; the caller's list is not kept.
     */
    private val list = mutableListOf<AssetReadingsData>()
    private var titleOfCard = ""
    private lateinit var noOfItemsTv: TextView
    private lateinit var titleTv: TextView
    private lateinit var moreTv: TextView
    /**
     * Starts empty and changes only in setTitle, so a click before any setTitle call reports "".
     */
    private var type = ""
    private lateinit var headingLinearLayout: LinearLayout
    private lateinit var viewDivider: View
    private lateinit var listLayout: CyvalixBaseListView
    private lateinit var tvDot: TextView
    private lateinit var rvList: RecyclerView
    private lateinit var cardView: CardView
    private lateinit var adapter: AssetReadingsListAdapter

    init {
        // The finally block requests a redraw and relayout even if inflation or a lookup throws;
        // the exception still propagates out of the constructor.
        try {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is true, so the inflated layout becomes this view's children and the
            // lookups below search that tree.
            val view = inflater.inflate(R.layout.layout_asset_reading_view, this, true)

            rvList = view.findViewById(R.id.rv_readings_list)
            cardView = view.findViewById(R.id.cardView_cv)
            noOfItemsTv = view.findViewById(R.id.tv_readings_count)
            titleTv = view.findViewById(R.id.tv_readings_title)
            moreTv = view.findViewById(R.id.tv_more)
            headingLinearLayout = view.findViewById(R.id.headingNameLl)
            viewDivider = view.findViewById(R.id.viewDivider)
            listLayout = view.findViewById(R.id.listLayout)
            tvDot = view.findViewById(R.id.tvDot)

            with(rvList) {
                layoutManager = LinearLayoutManager(context)
                // Inside with(rvList), a bare `adapter` means the RecyclerView's property, so the
                // field is qualified to store the instance this view keeps.
                this@ReadingsView.adapter = AssetReadingsListAdapter(context)
                adapter = this@ReadingsView.adapter
            }

            moreTv.setOnClickListener {
                moreBtnClickListener.onMoreBtnClicked(type)
            }

        } finally {
            invalidate()
            requestLayout()
        }
    }

    /**
     * Title, stored copy and the given adapter's custom-size flag are always updated. The
     * RecyclerView changes only when isCommand is true; otherwise it keeps its current adapter and
     * contents.
     */
    fun setData(
        title: String,
        list: ArrayList<AssetReadingsData>,
        isCommand: Boolean = false,
        isCustomSize: Boolean = false,
        adapter: AssetReadingsCommandsAdapter
    ) {
        titleTv.text = title
        titleOfCard = title
        // Clearing before addAll replaces rather than appends, so repeated calls never duplicate
        // rows.
        this.list.clear()
        this.list.addAll(list)
        adapter.setCustomSize(isCustomSize)
        if (isCommand) {
            // Commands use a two-column grid and the passed adapter, replacing the list adapter
            // created in init. The heading row and divider are hidden for this mode.
            rvList.layoutManager = GridLayoutManager(context, 2)
            rvList.adapter = adapter
            adapter.updateList(this.list)
            adapter.notifyDataSetChanged()
            headingLinearLayout.visibility = GONE
            viewDivider.visibility = GONE
        }
    }

    /**
     * The count must parse as an Int, or toInt throws. Only the parsed value 1 picks the singular
     * string, so "1" and "01" are singular while "0" and "5" are plural.
     */
    fun setNoOfItemsTv(noOfItems: String) {
        if (noOfItems.toInt() == 1)
            noOfItemsTv.text = context.getString(com.cyvalix.mobile.cyvalix_ui.R.string.num_record, noOfItems)
        else
            noOfItemsTv.text = context.getString(com.cyvalix.mobile.cyvalix_ui.R.string.num_records, noOfItems)
    }

    fun setTitle(title: String) {
        titleTv.text = title
        // Besides the displayed title, this sets the tag that the more-button listener receives.
        type = title
    }

    fun addListView(view: View) {
        listLayout.addView(view)
    }

    fun removeViews() {
        listLayout.removeAllViews()
    }

    fun hideMoreTv() {
        moreTv.hide()
    }

    fun showMoreTv() {
        moreTv.show()
    }

    fun registerListener(listener: MoreBtnClickListener) {
        this.moreBtnClickListener = listener
    }

    /**
     * Hides only the title, dot and count inside the header; hideHeadingLayout hides the whole
     * header row and the divider.
     */
    fun hideRecordHeading() {
        titleTv.hide()
        tvDot.hide()
        noOfItemsTv.hide()
    }

    fun hideHeadingLayout() {
        headingLinearLayout.hide()
        viewDivider.visibility = GONE
    }

    /**
     * Flattens the card to a near-zero elevation with square corners and no side or top margins.
     * Both layoutParams casts assume margin-capable parents and throw ClassCastException
     * otherwise.
     */
    fun removeCardView() {
        cardView.cardElevation = 0.1F
        cardView.radius = 0F
        (cardView.layoutParams as MarginLayoutParams).leftMargin = 0
        (cardView.layoutParams as MarginLayoutParams).rightMargin = 0
        (headingLinearLayout.layoutParams as MarginLayoutParams).topMargin = 0
    }

    fun showHeadingLayout() {
        headingLinearLayout.show()
        viewDivider.visibility = VISIBLE
    }

    fun showRecordHeading() {
        titleTv.show()
        tvDot.show()
        noOfItemsTv.show()
    }
}
