/*
 * Shows a start date, an end date and a data-aggregation value, and forwards taps on them to a
 * registered DateSelectListener. The start label reports option 0 and the end label option 1,
 * while the second card reports an aggregation request. The caller then updates the labels through
 * setAsCustom and setDataAggrValue. registerListener has to run before any tap, because the
 * listener field is lateinit.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.cyvalix.mobile.cyvalixPortal.R

class DateFilterCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var dateSelectListener: DateSelectListener
    private val cardView2: CardView
    private lateinit var startDateTv: TextView
    private lateinit var endDateTv: TextView
    private lateinit var dataAggrValue: TextView

    init {
        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.date_filter_custom_view, this, true)

            cardView2 = view.findViewById(R.id.card_view_2)
            startDateTv = view.findViewById(R.id.firstRadioBtn)
            endDateTv = view.findViewById(R.id.secondRadioBtn)
            dataAggrValue = view.findViewById(R.id.aggr_value_id)

            startDateTv.setOnClickListener {
                dateSelectListener.onDateSelected(0)
            }

            endDateTv.setOnClickListener {
                dateSelectListener.onDateSelected(1)
            }

            cardView2.setOnClickListener {
                dateSelectListener.onDataAggrSelected()
            }
        } finally {
            invalidate()
            requestLayout()
        }
    }

    /**
     * Takes the first two entries as the start and end labels, and an empty list leaves both
     * labels unchanged.
     */
    fun setAsCustom(list: ArrayList<String>) {
        if (list.isNotEmpty()) {
            startDateTv.text = list[0]
            endDateTv.text = list[1]
        }
    }

    fun setDataAggrValue(value: String) {
        dataAggrValue.text = value
    }

    fun registerListener(listener: DateSelectListener) {
        this.dateSelectListener = listener
    }

    /**
     * option is 0 for the start-date label and 1 for the end-date label.
     */
    interface DateSelectListener {
        fun onDateSelected(option: Int)
        fun onDataAggrSelected()
    }
}
