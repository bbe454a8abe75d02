/*
 * A card view that shows task progress as a styled "completed of total" message, a progress bar
 * and a percentage. Tapping showMoreBtn sends ListenerStatus(null, OnNavigation("Wo_Tasks")) to
 * listener. Only the totalTasks setter calls bindData, so tasksCompleted must be assigned before
 * totalTasks for the display to reflect both values.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.ListenerStatus
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.OnNavigation
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.util.CustomTypefaceSpan

import kotlin.math.roundToInt

class CyvalixOverviewTaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: WOViewModel? = null

    var msg_tv: TextView? = null
    var percentage_tv: TextView? = null
    var percentView: ProgressBar? = null
    var showMoreBtn: LinearLayout? = null

    var totalTasks: Int = 0
        set(value) {
            // A negative value is ignored, but bindData still runs with the previous total.
            if (value >= 0) {
                field = value
            }
            bindData()
            this.invalidate()
            this.requestLayout()
        }

    /**
     * This setter does not rebind. The message, bar and percentage change only on the next
     * assignment to totalTasks.
     */
    var tasksCompleted: Int = 0
        set(value) {
            if (value >= 0) {
                field = value
            }
            this.invalidate()
            this.requestLayout()
        }

    init {
        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixOverviewTaskView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_task_card, this, true)

            msg_tv = view.findViewById(R.id.msg_tv)
            percentView = view.findViewById(R.id.percentView)
            percentage_tv = view.findViewById(R.id.percentage_tv)
            showMoreBtn = view.findViewById(R.id.showMoreBtn)
            showMoreBtn?.setOnClickListener {
                listener?.setWOListenerStatus(
                    ListenerStatus(
                        null,
                        OnNavigation("Wo_Tasks")
                    )
                )
            }

        } finally {
            this.invalidate()
            this.requestLayout()
            array.recycle()
        }
    }

    private fun bindData() {
        // With tasksCompleted 3 and totalTasks 8, this gives "3 " + the "of" string + " 8 ". The
        // trailing space separates it from the task label appended below.
        val qtyStr = tasksCompleted.toString() + " " + context.resources.getString(R.string.of) + " " + totalTasks + " "
        val remainStr = context.resources.getString(R.string.task)

        val source1 = SpannableString(qtyStr)
        val source2 = SpannableString(remainStr)

        val heavy = ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
        val medium = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)

        // Each span covers its whole piece, which makes the count part bold and the label regular.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        source1.setSpan(CustomTypefaceSpan(typeface = heavy!!), 0, qtyStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        source2.setSpan(CustomTypefaceSpan(typeface = medium!!), 0, remainStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val cs: CharSequence = SpannableStringBuilder()
            .append(source1)
            .append(source2)

        msg_tv!!.text = cs

        // For 3 of 8, 3/8*100 = 37.5, which rounds to 38. A total of 0 yields 0, which avoids
        // dividing by zero. Completed counts above the total yield values over 100.
        val percent = if (totalTasks > 0) {
            (tasksCompleted.toFloat() / totalTasks * 100).roundToInt()
        } else {
            0
        }

        percentView!!.progress = percent

        // For example, "38%".
        percentage_tv!!.text = "$percent%"
    }


}
