/*
 * Fills a summary card for an alarm record from a JSON response. It shows the id, a severity label
 * tinted with the record's severity colour, the subject, the rule name, and two timestamps, each
 * split into a date text and a time text. The constructor inflates summary_card_view_new, binds
 * the views and forwards clicks on the "more" layout to moreClickListener. setSummaryCardData also
 * decides, by module name, whether the acknowledge button is hidden or shown disabled as
 * "Unacknowledged". showProgress and hideProgress toggle the progress bar and the button's
 * clickability around work the caller does.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.view.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonElement

class FaultSummaryCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tvId: TextView
    private val tvSeverity: TextView
    private val tvSubject: TextView
    private val tvSite: TextView
    private val tvLastOccurredDate: TextView
    private val tvLastOccurredTime: TextView
    private val tvLastReportedDate: TextView
    private val tvLastReportedTime: TextView
    private val tvRule: TextView
    // Public so callers can attach their own click handling. Its state is changed by
    // setSummaryCardData, unacknowledgedButton and the progress methods.
    var btnAcknowledged: Button
    private val more: LinearLayout
    // Must be assigned before the user taps the more layout; a tap before that throws
    // UninitializedPropertyAccessException.
    lateinit var moreClickListener: MoreClickListener
    // Declared lateinit but assigned in init, so it is set once construction finishes.
    lateinit var progressBar: ProgressBar

    init {

        /** Initialize TypedArray **/
        val array =
            context.theme.obtainStyledAttributes(
                attrs,
                com.cyvalix.mobile.cyvalix_ui.R.styleable.SummaryWidgetCardView,
                0,
                0
            )

        try {
            /** Set Layout **/
            val layout = inflate(context, R.layout.summary_card_view_new, this)

            /** Initializing Text View Elements **/
            tvId = layout.findViewById(R.id.tvId)
            tvSeverity = layout.findViewById(R.id.tvSeverity)
            tvSubject = layout.findViewById(R.id.tvSubject)
            tvSite = layout.findViewById(R.id.tvDescription)
            tvLastOccurredDate = layout.findViewById(R.id.tvLastOccurredDate)
            tvLastOccurredTime = layout.findViewById(R.id.tvLastOccurredTime)
            tvLastReportedDate = layout.findViewById(R.id.tvLastReportedDate)
            tvLastReportedTime = layout.findViewById(R.id.tvLastReportedTime)
            tvRule = layout.findViewById(R.id.tvRule)
            btnAcknowledged = layout.findViewById(R.id.btnAcknowledged)

            more = layout.findViewById(R.id.layoutMore)
            progressBar = layout.findViewById(R.id.pbSummary)

            // The lambda reads moreClickListener when a click happens, not when init runs, so
            // assigning it after construction works.
            more.setOnClickListener {
                moreClickListener.onMoreClickListener()
            }

        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    fun setSummaryCardData(response: JsonElement, moduleName: String) {
        // For example, an id of 42 is shown as "#42".
        tvId.text = "#" + getInt(response, "id").toString()
        tvSeverity.text = getSubModuleValue(response, "severity", "primaryValue")
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // severity colour value must be in a form it accepts, such as "#FF0000".
        tvSeverity.background.setTint(
            Color.parseColor(
                getSubModuleValue(
                    response,
                    "severity",
                    "color"
                )
            )
        )

        tvSubject.text = getString(response, "subject")

        // Each timestamp is formatted twice: once with the date pattern "dd MMM yyyy" and once
        // with the 24-hour pattern "HH:mm".
        tvLastOccurredDate.text =
            DateFilterUtil.getFormattedDateTimeText("dd MMM yyyy", getLong(response, "lastCreatedTime"))

        tvLastOccurredTime.text =
            DateFilterUtil.getFormattedDateTimeText("HH:mm", getLong(response, "lastCreatedTime"))

        tvLastReportedDate.text =
            DateFilterUtil.getFormattedDateTimeText("dd MMM yyyy", getLong(response, "lastOccurredTime"))

        tvLastReportedTime.text =
            DateFilterUtil.getFormattedDateTimeText("HH:mm", getLong(response, "lastOccurredTime"))

        // rule is an object, and only its name is shown; the view shows "---" when
        // isNotEmptyOrNull rejects rule.
        if (isNotEmptyOrNull(response, "rule"))
            tvRule.text = getString(response["rule"], "name")
        else
            tvRule.text = "---"

        /** Button Enabling and Disabling **/

        if (moduleName == "bmsalarm") {
            if (getBoolean(response, "acknowledged").not()
                && getLong(response, "acknowledgedTime") == -1L
            ) {

                if (getSubModuleValue(
                        response,
                        "severity",
                        "primaryValue"
                    ) == "Clear" && getLong(response, "acknowledgedTime") == -1L
                ) {
                    unacknowledgedButton()
                }
            } else {
                btnAcknowledged.hide()
            }
        } else if (moduleName == "newreadingalarm") {
            // For newreadingalarm only the acknowledged flag matters, and acknowledgedTime is not
            // read. The branches are tested in order, so an acknowledged record is hidden whatever
            // its severity. Any other module name leaves the button untouched.
            when {
                getBoolean(response, "acknowledged") -> {
                    btnAcknowledged.hide()
                }
                getSubModuleValue(response, "severity", "primaryValue") == "Clear"
                        && getBoolean(response, "acknowledged").not() -> {
                    unacknowledgedButton()
                }
            }
        }
    }

    // Greys the button out and disables it. No method in this class sets isEnabled back to true.
    private fun unacknowledgedButton() {
        btnAcknowledged.isEnabled = false;
        btnAcknowledged.isClickable = false;
        btnAcknowledged.text = "Unacknowledged"
        btnAcknowledged.setTextColor(resources.getColor(R.color.desc_gray))
        btnAcknowledged.setBackgroundColor(resources.getColor(R.color.light_gray_shade))
    }

    interface MoreClickListener {
        fun onMoreClickListener()
    }

    fun showProgress() {
        progressBar.show()
        btnAcknowledged.isClickable = false
    }

    // Restores only clickability, not isEnabled. A button already turned "Unacknowledged"
    // therefore stays disabled after the progress ends.
    fun hideProgress() {
        progressBar.hide()
        btnAcknowledged.isClickable = true
    }

}
