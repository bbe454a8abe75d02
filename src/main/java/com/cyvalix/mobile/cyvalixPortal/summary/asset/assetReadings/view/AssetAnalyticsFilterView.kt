/*
 * Shows the period of the asset readings chart as a tappable label between previous and next arrow
 * images, with an aggregation image beside them. No tap is acted on here: each one is forwarded to
 * the registered FilterButtonListener. Construction shows today's date through setDateTxt. setDate
 * then replaces the label for the range the caller picked and enables the next arrow only while
 * that range ends in the past.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.LocalDateUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.math.abs

class AssetAnalyticsFilterView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var dateRangeTv: TextView
    private lateinit var previousArrowIv: ImageView
    private lateinit var nextArrowIv: ImageView
    private lateinit var aggregationIv: ImageView

    /**
     * Lateinit, so a tap before registerListener throws UninitializedPropertyAccessException.
     */
    private lateinit var filterButtonListener: FilterButtonListener
    private var localDate: LocalDate = LocalDate.now()
    /**
     * These hold the start of localDate and the start of the following day in epoch millis, as
     * computed by setDateTxt. They stay -1 only until init runs it.
     */
    private var startRangeInMillis = -1L
    private var endRangeInMillis = -1L
    /**
     * Captured once at construction, so setDate keeps comparing against that moment however long
     * the view lives.
     */
    private var currentMillis = Calendar.getInstance().timeInMillis

    fun registerListener(listener: FilterButtonListener) {
        this.filterButtonListener = listener
    }

    /**
     * The finally block requests a redraw and a layout even when inflation or a view lookup
     * throws. The exception itself still propagates.
     */
    init {
        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_asset_date_filter_view, this, true)
            dateRangeTv = view.findViewById(R.id.graph_dates)
            previousArrowIv = view.findViewById(R.id.prevBtn)
            nextArrowIv = view.findViewById(R.id.nextBtn)
            aggregationIv = view.findViewById(R.id.filterBtn)
            previousArrowIv.setOnClickListener {
                filterButtonListener.onPrevBtnSelected()
            }

            dateRangeTv.setOnClickListener {
                filterButtonListener.onFilterSelected(AssetReadingsConstants.Filters.DATE_FILTER)
            }

            aggregationIv.setOnClickListener {
                filterButtonListener.onFilterSelected(AssetReadingsConstants.Filters.DATA_AGG)
            }

            nextArrowIv.setOnClickListener {
                filterButtonListener.onNextBtnSelected()
            }
            setDateTxt()
        } finally {
            invalidate()
            requestLayout()
        }

    }

    private fun setDateTxt() {
        val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
        val formatted = localDate.format(formatter)
        dateRangeTv.text = formatted
        startRangeInMillis = LocalDateUtil.getStartMsFromLocalDate(localDate)
        endRangeInMillis =
            LocalDateUtil.getStartMsFromLocalDate(localDate.plusDays(1))
        // Only a date before today leaves the next arrow usable. With the default localDate of
        // today, compareTo returns 0, so the arrow starts disabled and gray.
        if(localDate.compareTo(LocalDate.now())<0){
            nextArrowIv.isEnabled=true
            nextArrowIv.setColorFilter(context.resources.getColor(R.color.black))
        }else{
            nextArrowIv.isEnabled=false
            nextArrowIv.setColorFilter(context.resources.getColor(R.color.gray_shade))
        }
    }

    interface FilterButtonListener {
        fun onPrevBtnSelected()
        fun onFilterSelected(filterId: Int)
        fun onNextBtnSelected()
    }

    /**
     * The two millis values are at most 86400000 apart for a single shown date. So midnight to the
     * next midnight shows one date, while a two-day span shows "start - end"; abs lets the
     * arguments come in either order.
     */
    fun setDate(startMillis: Long, endMillis: Long, heading: String) {
        val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
        val startDate= getDateFromMilliseconds(startMillis)
        val endDate= getDateFromMilliseconds(endMillis)
        // Ranges of at most one day show a single date
        if (abs(endMillis - startMillis) <= 86400000L) {
            dateRangeTv.text = startDate.format(formatter)
        } else {
            dateRangeTv.text =
                startDate.format(formatter) + " - " + endDate.format(formatter)
        }

        // The check uses the construction-time currentMillis: a range ending at that moment or
        // later disables the next arrow.
        if (endMillis < currentMillis) {
            nextArrowIv.isEnabled = true
            nextArrowIv.setColorFilter(context.resources.getColor(R.color.black))
        } else {
            nextArrowIv.isEnabled = false
            nextArrowIv.setColorFilter(context.resources.getColor(R.color.gray_shade))
        }

        // A non-empty heading replaces the date text, but the arrow state above still comes from
        // endMillis.
        if (heading != "") {
            dateRangeTv.text = heading
        }
    }

    /**
     * Uses the zone from DateFilterUtil.getOrgTimeZone rather than the device zone that
     * LocalDate.now() uses. Near midnight, the shown day can therefore differ from the device
     * calendar.
     */
    private fun getDateFromMilliseconds(timeState: Long): LocalDate {
        return  Instant.ofEpochMilli(timeState)
                .atZone(DateFilterUtil.getOrgTimeZone().toZoneId())
                .toLocalDate()
    }
}
