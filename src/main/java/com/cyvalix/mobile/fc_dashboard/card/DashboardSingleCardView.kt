/*
 * Fills an inflated card layout from a DashboardCard: title, current value with unit and
 * background colour, period labels, a baseline value and an optional percentage-change tag. The
 * init block only binds the child views, so nothing is shown until setupCard is called with data.
 * The percentage tag appears only when the baseline carries a trend and both the current and
 * baseline values parse as numbers; otherwise it is hidden. Numbers pass through DecimalFormat
 * "#,###.##", so trailing zeros are dropped and grouping separators follow the default locale.
 */
package com.cyvalix.mobile.fc_dashboard.card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.card.data.DashboardCard
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.absoluteValue

class DashboardSingleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Each view stays null if the layout lacks its id, and every later write uses ?. so such a
     * view is skipped silently.
     */
    private var cardName: TextView? = null
    private var currentValuePercentage: TextView? = null
    var currentValue: TextView? = null
    private var previousTimePeriod: TextView? = null
    private var previousValue: TextView? = null
    private var currentTimePeriod: TextView? = null
    private var statusView: View? = null
    private var percentageTagLayout: ConstraintLayout? = null
    private var lineView: View? = null

    init {

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DashboardView,
            0, 0
        )

        try {
            // Passing this as root attaches the layout's children to this LinearLayout, so the
            // lookups below search them.
            val view = inflate(context, R.layout.layout_dashboard_single_card_view, this)

            cardName = view.findViewById(R.id.card_name)
            currentValuePercentage = view.findViewById(R.id.current_value_percent)
            currentValue = view.findViewById(R.id.current_value)
            previousTimePeriod = view.findViewById(R.id.previous_time_period)
            previousValue = view.findViewById(R.id.previous_value)
            currentTimePeriod = view.findViewById(R.id.current_time_period)
            statusView = view.findViewById(R.id.percentage_tag_view)
            percentageTagLayout = view.findViewById(R.id.percentage_tag_layout)
            lineView = view.findViewById(R.id.line)

        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }


    fun setupCard(dashboardCard: DashboardCard, showLine: Boolean = false) {

        cardName?.text = dashboardCard.value?.title
        setCurrentValue(dashboardCard)
        currentTimePeriod?.text = dashboardCard.value?.period
        setCurrentValuePercent(dashboardCard)
        previousTimePeriod?.text = dashboardCard.baseline?.period

        // A null baseline or actualValue becomes the string "null", which isNumber rejects, so the
        // previous value shows blank. Example: 1234.5678 gives "1234.568" and then "1,234.57".
        val actualValue = dashboardCard.baseline?.actualValue.toString()
        val approximateValue = getApproximateValue(actualValue)
        previousValue?.text = formatNumberStringWithCommas(approximateValue)

        if (showLine) {
            lineView?.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the line's space, so the card height does not depend
            // on showLine.
            lineView?.visibility = View.INVISIBLE
        }

    }


    private fun setCurrentValuePercent(dashboardCard: DashboardCard) {

        val baselineTrend = dashboardCard.baseline?.baselineTrend
        if (baselineTrend.isNullOrEmpty()) {
            percentageTagLayout?.hide()
        } else {
            // toString on a null value yields "null", not an empty string, so the "-1" fallback
            // rarely applies; "null" is rejected later by isNumber.
            val currentValue = if (dashboardCard.value?.value.toString().isNotNullOrEmpty()) {
                dashboardCard.value?.value.toString()
            } else {
                "-1"
            }

            val prevValue = if (dashboardCard.baseline?.value.toString().isNotNullOrEmpty()) {
                dashboardCard.baseline?.value.toString()
            } else {
                "-1"
            }

            // "-1" doubles as the missing-value marker, so a real value of -1 also hides the tag.
            if (isNumber(currentValue) && currentValue != "-1" && isNumber(prevValue) && prevValue != "-1") {
                val currentPercentage = getCurrentPercentage(currentValue, prevValue)
                // A zero baseline divides by zero, giving Infinity or, when current is also zero,
                // NaN. "%.2f" prints these as "Infinity" and "NaN", which this check catches.
                if (currentPercentage.second == "NaN%" || currentPercentage.second == "Infinity%") {
                    percentageTagLayout?.hide()
                } else {
                    currentValuePercentage?.text = currentPercentage.second

                    // The green tag wins whenever the trend is "positive" or the value rose. The
                    // red tag needs trend "negative" and no rise, so a red tag always carries the
                    // down arrow.
                    if (baselineTrend == "positive" || dashboardCard.baseline?.baselineTrend == "positive" || currentPercentage.first) {
                        percentageTagLayout?.background = ResourcesCompat.getDrawable(
                            resources,
                            com.cyvalix.mobile.fc_dsm_android.R.drawable.success_tag,
                            null
                        )
                        // The arrow follows the sign of the change, not the trend. A "positive"
                        // trend with a drop gives a green tag with a down arrow.
                        setIconToPercentageTag(
                            currentPercentage.first,
                            com.cyvalix.mobile.fc_dsm_android.R.color.green40
                        )
                    } else if (dashboardCard.baseline?.baselineTrend == "negative") {
                        percentageTagLayout?.background = ResourcesCompat.getDrawable(
                            resources,
                            com.cyvalix.mobile.fc_dsm_android.R.drawable.danger_tag,
                            null
                        )
                        setIconToPercentageTag(
                            currentPercentage.first,
                            com.cyvalix.mobile.fc_dsm_android.R.color.red40
                        )
                    }
                    percentageTagLayout?.show()
                }
            } else {
                percentageTagLayout?.hide()
            }
        }
    }

    /**
     * The Double parse already accepts everything the Int and Long parses accept, so a decimal
     * string such as "12.5" passes.
     */
    private fun isNumber(value: String): Boolean {
        return value.toIntOrNull() != null ||
                value.toLongOrNull() != null ||
                value.toDoubleOrNull() != null ||
                value.toFloatOrNull() != null
    }

    private fun setIconToPercentageTag(isPositiveTag: Boolean, color: Int) {
        if (isPositiveTag) {
            statusView?.background = setDrawableBackgroundColor(color, com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_arrow_up_black)
        } else {
            statusView?.background =
                setDrawableBackgroundColor(color, com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_arrow_drop_down_black)
        }
    }

    /**
     * mutate() gives the tinted drawable its own state, so tinting it does not recolour other
     * users of the same resource.
     */
    private fun setDrawableBackgroundColor(color: Int, drawable: Int): Drawable? {

        val unwrappedDrawable = ResourcesCompat.getDrawable(resources, drawable, null)
        val wrappedDrawable =
            unwrappedDrawable?.let { DrawableCompat.wrap(it).mutate() }

        wrappedDrawable?.let {
            DrawableCompat.setTint(
                it,
                resources.getColor(color)
            )
        }

        return wrappedDrawable
    }

    private fun setCurrentValue(dashboardCard: DashboardCard) {

        val actualValueDouble = dashboardCard.value?.actualValue?.toDoubleOrNull()
        var currentValueString: String? = null

        // Rounds to two decimals, drops the sign and strips ".0" from whole numbers: "-1234.5"
        // becomes "1234.5" and "42.004" becomes "42". A non-numeric actualValue falls through
        // unchanged and later formats as "---".
        currentValueString = actualValueDouble?.let {
            "%.2f".format(Locale.US, dashboardCard.value?.actualValue?.toDouble())
                .toDouble()
                .absoluteValue
                .toString()
                .let {
                    if (isWholeNumber(it.toDouble()))
                        it.toDouble().toInt().toString()
                    else
                        it
                }
        } ?: dashboardCard.value?.actualValue


        // With no unit, the text ends in a trailing space after the number.
        val unit =
            if (dashboardCard.value?.unit.isNullOrEmpty()) "" else dashboardCard.value?.unit
        // A null actualValue leaves currentValueString null, so the view shows "---".
        currentValue?.text =
            if (currentValueString.isNullOrEmpty() || currentValueString == "null") {
                "---"
            } else {
                "${formatNumberStringWithCommas(currentValueString)} $unit"
            }

        // A non-empty colour string goes to Color.parseColor, which throws
        // IllegalArgumentException for strings it cannot parse; nothing here catches it. A null or
        // empty colour gives white.
        dashboardCard.styles?.styles?.backgroundColor?.let {
            if (it.isNullOrEmpty()) {
                currentValue?.setBackgroundColor(resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.white))
            } else {
                currentValue?.setBackgroundColor(Color.parseColor(dashboardCard.styles?.styles?.backgroundColor))
            }

        } ?: currentValue?.setBackgroundColor(resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.white))


    }

    private fun formatNumberStringWithCommas(numberStr: String): String {
        return try {
            // An empty input returns "" rather than "---", which is how a missing baseline value
            // stays blank.
            if (numberStr.isEmpty()) return ""

            val number = numberStr.trim().toDouble()
            // DecimalFormat rounds HALF_EVEN by default and drops trailing zeros, so 1234.50
            // prints as "1,234.5" in a locale that groups with commas.
            val formatter = DecimalFormat("#,###.##") // thousands separator, up to two decimals
            formatter.format(number)
        } catch (e: NumberFormatException) {
            "---"
        }
    }


    private fun getCurrentPercentage(
        currentDayCount: String,
        pastDayCount: String
    ): Pair<Boolean, String> {
        val current = currentDayCount.toDouble()
        val past = pastDayCount.toDouble()
        // Example: current 150 and past 120 give (true, "25.00%"); current 90 and past 120 give
        // (false, "25.00%"). No change gives false, so the tag shows the down arrow.
        val result = ((current - past) / past.toDouble()) * 100
        val absoluteValue = result.absoluteValue
        Log.e("TAG", "getCurrentPercentage: $absoluteValue")
        val isPositiveTag = result > 0.0
        // With no Locale argument, the decimal separator follows the device locale.
        val finalResult = String.format("%.2f", absoluteValue)
        return Pair(isPositiveTag, "$finalResult%")
    }


    private fun getApproximateValue(actualValue: String): String {
        return if (isNumber(actualValue) && actualValue.isNotNullOrEmpty()) {
            // The three decimals are only intermediate; formatNumberStringWithCommas then rounds
            // to at most two.
            String.format(Locale.US, "%.3f", actualValue.toDouble())
        } else {
            ""
        }
    }


    private fun isWholeNumber(number: Double): Boolean {
        // 3.0 % 1 is 0.0, so it counts as whole; 3.5 % 1 is 0.5, so it does not.
        return number % 1 == 0.0
    }
}
