/*
 * A LinearLayout that inflates a pair of cards, one for a start date and one for an end date, and
 * marks one of them as selected. The constructor inflates the layout, finds the cards and their
 * label and date text views, selects the start card, and sets click listeners so that tapping a
 * card selects it and clears the other. setSelectedCard does the same switch from code. setLabel,
 * setStartDate and setEndDate write text into the views. The selection is kept only in each card's
 * elevation, radius and tint, not in a field.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.startEndDateSwitch

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.ui.unit.dp

import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_dashboard.R

class StartEndDateSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These stay null until init assigns them, and stay null if the layout lacks the id; every use
     * goes through ?. so a missing card or text view is skipped.
     */
    private var startCardView: CardView? = null
    private var endCardView: CardView? = null

    private var startLabelTv: TextView? = null
    private var endLabelTv: TextView? = null
    private var startDateTv: TextView? = null
    private var endDateTv: TextView? = null

    init {
        // No attribute is read from the TypedArray here; the block gives a scope whose finally
        // always recycles it.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.DateSelectionView, 0, 0
        ).apply {
            var view: View? = null
            try {
                // Because attachToRoot is true, inflate returns this view itself, so the
                // findViewById lookups below search the children that were just added.
                view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_date_selection, this@StartEndDateSwitchView, true)
                startCardView = view.findViewById(R.id.start_card)
                endCardView = view.findViewById(R.id.end_card)

                startLabelTv = view.findViewById(R.id.start_label_tv)
                endLabelTv = view.findViewById(R.id.end_label_tv)

                startDateTv = view.findViewById(R.id.start_date_tv)
                endDateTv = view.findViewById(R.id.end_date_tv)

                // The start card is selected by default before any click or setSelectedCard call.
                startCardView?.let { enable(it) }
                endCardView?.let { remove(it) }

                // Each click selects the tapped card and clears the other, so only one card looks
                // selected when both exist.
                startCardView?.setOnClickListener {
                    startCardView?.let { enable(it) }
                    endCardView?.let { remove(it) }
                }

                endCardView?.setOnClickListener {
                    endCardView?.let { enable(it) }
                    startCardView?.let { remove(it) }
                }

            } finally {
                // This runs even if inflation throws; the new children get a redraw and a layout
                // pass, and the TypedArray is recycled.
                this@StartEndDateSwitchView.invalidate()
                this@StartEndDateSwitchView.requestLayout()
                recycle()
            }
        }
    }

    /**
     * show true selects the start card and false selects the end card.
     */
    fun setSelectedCard(show: Boolean) {
        if (show) {
            startCardView?.let { enable(it) }
            endCardView?.let { remove(it) }
        } else {
            startCardView?.let { remove(it) }
            endCardView?.let { enable(it) }
        }
    }

    /**
     * Elevation and radius are 6 and 20 scaled by screen density, so a density of 2.0 gives 12 px
     * and 40 px, with a white tint.
     */
    private fun enable(cardView: CardView) {
        cardView.apply {
            setCardElevation(6f * resources.displayMetrics.density)
            radius = 20f * resources.displayMetrics.density
            backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    com.cyvalix.mobile.fc_dsm_android.R.color.white
                )
            )
        }
    }

    /**
     * 0.dp.value is the float 0, so the card becomes flat, square and transparent.
     */
    private fun remove(cardView: CardView) {
        cardView.apply {
            setCardElevation(0.dp.value)
            radius = 0.dp.value
            backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    com.cyvalix.mobile.fc_dsm_android.R.color.transparent
                )
            )
        }
    }

    fun setLabel(startLabel: String, endLabel: String) {
        startLabelTv?.setContent(startLabel)
        endLabelTv?.setContent(endLabel)
    }

    fun setStartDate(date: String) {
        startDateTv?.setContent(date)
    }

    fun setEndDate(date: String) {
        endDateTv?.setContent(date)
    }
}
