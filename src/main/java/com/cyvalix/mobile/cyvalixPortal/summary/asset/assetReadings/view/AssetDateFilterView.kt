/*
 * Lets the user pick one of up to six date-period options from a radio group and shows the current
 * aggregation value on a tappable card. Callers set how many options are visible, and their
 * labels, with setAsDay (six), setAsWeek or setAsMonth (five), or setAsYear or setAsQuarterly
 * (two), and may preselect one with setSelectedOption. Each checked option is reported to
 * DateSelectListener as its position 0 to 5, and a card tap as onDataAggrSelected.
 * registerListener must be called before either can happen.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show

class AssetDateFilterView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val cardView2: CardView
    private lateinit var firstRb: RadioButton
    private lateinit var secondRb: RadioButton
    private lateinit var thirdRb: RadioButton
    private lateinit var fourthRb: RadioButton
    private lateinit var fifthRb: RadioButton
    private lateinit var sixthRb: RadioButton
    private lateinit var dataAggrValue: TextView
    private lateinit var dateSelectListener: DateSelectListener
    private lateinit var radioGroup: RadioGroup

    fun registerListener(listener: DateSelectListener) {
        this.dateSelectListener = listener
    }

    init {
        try {
            val inflater = LayoutInflater.from(context)
            val view =  inflater.inflate(R.layout.layout_date_filter_view, this, true)
            cardView2 = view.findViewById(R.id.card_view_2)
            firstRb = view.findViewById(R.id.firstRadioBtn)
            secondRb = view.findViewById(R.id.secondRadioBtn)
            thirdRb = view.findViewById(R.id.thirdRadioBtn)
            fourthRb = view.findViewById(R.id.fourthRadioBtn)
            fifthRb = view.findViewById(R.id.fifthRadioBtn)
            sixthRb = view.findViewById(R.id.sixthRadioBtn)
            dataAggrValue = view.findViewById(R.id.aggr_value_id)
            radioGroup = view.findViewById(R.id.dayRdBtnGrp)
            // Runs before the change listener is attached, so clearing a check set in the layout
            // does not call the not-yet-registered dateSelectListener.
            radioGroup.clearCheck()
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    firstRb.id -> {
                        dateSelectListener.onDateSelected(0)
                    }
                    secondRb.id -> {
                        dateSelectListener.onDateSelected(1)
                    }
                    thirdRb.id -> {
                        dateSelectListener.onDateSelected(2)
                    }
                    fourthRb.id -> {
                        dateSelectListener.onDateSelected(3)
                    }
                    fifthRb.id -> {
                        dateSelectListener.onDateSelected(4)
                    }
                    sixthRb.id -> {
                        dateSelectListener.onDateSelected(5)
                    }
                }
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
     * A non-empty list must hold at least six labels or indexing throws IndexOutOfBoundsException.
     * Entries past the sixth are ignored, and an empty list keeps the current labels.
     */
    fun setAsDay(list:ArrayList<String>) {
        show(firstRb)
        show(secondRb)
        show(thirdRb)
        show(fourthRb)
        show(fifthRb)
        show(sixthRb)
        if(list.isNotEmpty()){
            firstRb.text= list[0]
            secondRb.text= list[1]
            thirdRb.text= list[2]
            fourthRb.text= list[3]
            fifthRb.text= list[4]
            sixthRb.text= list[5]
        }
    }

    /**
     * Needs at least five labels when the list is non-empty.
     */
    fun setAsWeek(list:ArrayList<String>) {
        show(firstRb)
        show(secondRb)
        show(thirdRb)
        show(fourthRb)
        show(fifthRb)
        hide(sixthRb)
        if(list.isNotEmpty()){
            firstRb.text= list[0]
            secondRb.text= list[1]
            thirdRb.text= list[2]
            fourthRb.text= list[3]
            fifthRb.text= list[4]
        }
    }

    /**
     * Needs at least two labels when the list is non-empty; the other four options are hidden.
     */
    fun setAsYear(list:ArrayList<String>) {
        show(firstRb)
        show(secondRb)
        hide(thirdRb)
        hide(fourthRb)
        hide(fifthRb)
        hide(sixthRb)
        if(list.isNotEmpty()){
            firstRb.text= list[0]
            secondRb.text= list[1]
        }
    }

    /**
     * Quarterly shares the two-option year layout.
     */
    fun setAsQuarterly(list:ArrayList<String>) {
        setAsYear(list)
    }

    /**
     * Month shares the five-option week layout.
     */
    fun setAsMonth(list:ArrayList<String>) {
        setAsWeek(list)
    }

    fun setDataAggrValue(value: String) {
        dataAggrValue.text = value
    }
    /**
     * Checking a button goes through the radio group, so this also fires onDateSelected unless
     * that option was already checked. The listener must therefore be registered first, and values
     * outside 0 to 5 change nothing.
     */
    fun setSelectedOption(option: Int) {
        when (option) {
            0 -> {
                firstRb.isChecked = true
            }
            1 -> {
                secondRb.isChecked = true
            }
            2 -> {
                thirdRb.isChecked = true
            }
            3 -> {
                fourthRb.isChecked = true
            }
            4 -> {
                fifthRb.isChecked = true
            }
            5 -> {
                sixthRb.isChecked = true
            }
        }
    }

    /**
     * option is the zero-based position of the checked radio button, first through sixth.
     */
    interface DateSelectListener {
        fun onDateSelected(option: Int)
        fun onDataAggrSelected()
    }
}
