/*
 * Shows a title, an on/off switch, and a range slider with start and end labels, all inflated and
 * bound in init. The switch controls visibility: when on, the slider and both labels are shown,
 * and when off they are hidden. The setters are null-safe, so if the layout lacks one of the ids,
 * that setter does nothing.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.rangeFilter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dashboard.R
import com.google.android.material.slider.RangeSlider

class RangeFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // Declared before init so the initializers don't overwrite the views bound there
    private var titleTv : TextView? = null
    private var startRangeTv : TextView? = null
    private var endRangeTv : TextView? = null
    /**
     * Public so that the owning widget can attach slider listeners to it directly.
     */
    var rangeSlider : RangeSlider? = null
    private var toggleButton: SwitchCompat?= null

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.RangeSliderView,
            0, 0
        ).apply {
            try {
                // This inflate overload attaches the layout to this view and returns it, so the
                // lookups below search the new children.
                inflate(context, R.layout.layout_range_slider, this@RangeFilterView).apply {
                    this.also {
                        titleTv = it.findViewById(R.id.title)
                        startRangeTv = it.findViewById(R.id.start_range)
                        endRangeTv = it.findViewById(R.id.end_range)
                        rangeSlider = it.findViewById(R.id.range_slider)
                        toggleButton = it.findViewById(R.id.toggle_btn)

                        // Matches visibility to the checked state set in the layout before any
                        // user input.
                        toggleButton?.also { showRangeView(it.isChecked) }

                        // Keeps visibility in step whenever the switch changes, whether the user
                        // or code changes it.
                        toggleButton?.setOnCheckedChangeListener{ switch, isChecked ->
                            showRangeView(isChecked)
                        }
                    }
                }
            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }


    fun showRangeView(show : Boolean){
        if(show){
            startRangeTv?.show()
            endRangeTv?.show()
            rangeSlider?.show()
        }else{
            startRangeTv?.hide()
            endRangeTv?.hide()
            rangeSlider?.hide()
        }
    }

    fun setTitle(value : String){
        titleTv?.text = value
    }

    /**
     * Setting isChecked fires the listener only when the state actually changes, so the direct
     * call also covers an unchanged state.
     */
    fun setSwitchState(isOn:Boolean){
        toggleButton?.isChecked = isOn
        showRangeView(isOn)
    }

    fun setSliderStepSize(value:Float){
        rangeSlider?.stepSize = value
    }

    /**
     * The labels show the bounds cut down to whole numbers, so 2.7f appears as "2", while the
     * slider keeps the exact floats.
     */
    fun setRange(startValue:Float, endValue:Float){
        startRangeTv?.setContent(startValue.toInt().toString())
        rangeSlider?.valueFrom = startValue
        endRangeTv?.setContent(endValue.toInt().toString())
        rangeSlider?.valueTo = endValue

    }

    /**
     * Each float becomes one thumb position, so two values give two thumbs.
     */
    fun setDiscreteType(initialValues:List<Float>){
        rangeSlider?.values = initialValues
    }

}
