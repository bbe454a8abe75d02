package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixInspectionStatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Custom view to show an inspection status card holding the number of questions, pages and the last triggered date.
 *
 * @constructor [context] Context the view runs in.
 * @param [attrs] Allows us to reference attributes tags in layout resource file.
 * @param [defStyleAttr] For help with inflating views and styling it.
 *
 * @property [showProgress] To show/hide this view.
 * @property [totalQuestions] Number of questions shown on the card.
 * @property [totalPages] Number of pages shown on the card.
 * @property [lastTriggeredTime] Time of the last trigger shown on the card as a date.
 */
class CyvalixInspectionStatusView  @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    var questions: TextView?=null
    var pages: TextView? = null
    var lastTriggered: TextView?=null
    var progressBar: ProgressBar? =null
    private val TAG = "CyvalixInspectionStatusView"
    /**
     * Property to use to show/hide this view.
     *
     * <p>
     * Show the view if passed true otherwise hide it.
     *</p>
     */
    var showProgress: Boolean = false
        set(value) {
            if (value) show() else hide()
            field = value
        }

    /**
     * Property total questions showing.
     *<p>
     * Showing the number of questions on the card.
     *</p>
     */
    var totalQuestions  : Int = 0
        set(value) {
            questions?.setContent(value.toString())
            field = value
        }
    /**
     * Property pages status showing.
     *<p>
     * Showing the number of pages on the card.
     *</p>
     */
    var totalPages  : Int = 0
        set(value) {
            // Does nothing to the text while pages is null, but the count is still stored.
            pages?.let { pages?.setContent(value.toString()) }
            field = value
        }
    /**
     * Property last triggered time showing.
     *<p>
     * Only positive times are taken and shown as a date on the card.
     *</p>
     */
    var lastTriggeredTime : Long = -1
        set(value) {
           // Zero and negative times are ignored. The field keeps its old value and the text keeps
           // the placeholder or the last date shown.
           if(value>0){
               setLastTriggeredText(value)
               field = value
           }


        }

    init {
        val attributeArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CyvalixInspectionStatusView, 0, 0
        )

        try {
            val layoutInflater = LayoutInflater.from(context)
            val parentLayout = layoutInflater.inflate(R.layout.layout_inspect_status_card, this, true)
            progressBar = parentLayout.findViewById(R.id.progressBar)
            questions = parentLayout.findViewById(R.id.qaNumber)
            pages = parentLayout.findViewById(R.id.qaPage)
            lastTriggered = parentLayout.findViewById(R.id.last_triggered)
                   // Placeholder text until a positive timestamp is set.
                   lastTriggered?.setContent(context.getString(R.string.not_triggered))

        } finally {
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
        progressBar!!.show()
    }

    fun hideProgressIndication() {
        progressBar!!.hide()
        progressBar!!.visibility = View.GONE
    }

    private fun setLastTriggeredText(timestamp:Long){
       // Three-letter month, two-digit day and four-digit year, joined by dashes, using the
       // default locale's month names.
       val format =  SimpleDateFormat(
            "MMM-dd-yyyy"
        )
        // Dates use the organisation's time zone, so near midnight the shown day can differ from
        // the device's day. An unrecognised zone ID falls back to GMT.
        format.timeZone = TimeZone.getTimeZone(CyvalixUtil.getInstance().preference.orgTimeZone ?: "")
        // The Long is read as epoch milliseconds, so a timestamp in seconds would show a date in
        // January 1970.
        lastTriggered?.setContent(context.resources.getString(R.string.last_triggered_date) +" " + format.format(timestamp))
    }

}
