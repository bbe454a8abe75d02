/*
 * Builds an FcWidget from the RangeData in the launching Intent's "NAVIGATOR" extra and shows it
 * in a RangeFilterView. initialize applies the title, bounds, preset thumbs, step size and switch
 * state to the view, and then attaches slider listeners that log the values. getComposeView places
 * the same view inside Compose.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.rangeFilter

import android.content.Intent
import android.util.Log
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear
import com.google.android.material.slider.RangeSlider

class RangeFilterWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
) : FcWidget<FcYear>(contextFA,intent,observer), ActionHandler {

    /**
     * When the extra is missing, the fallback has id -1, an empty title, a 0 to 0 range and the
     * switch off.
     */
    private val rangeData : RangeData = intent.getParcelableExtra<RangeData>("NAVIGATOR") ?: RangeData(-1L,RangeSliderType.CONTINUOUS,"", 0f,0f)
    /**
     * One view instance is reused for every call to getComposeView.
     */
    override val view = RangeFilterView(contextFA)

    @Composable
    override fun getComposeView(): ComposeView {
        return  ComposeView(contextFA).apply {
            // A View can have only one parent, so it is detached from any earlier parent before
            // AndroidView adds it; otherwise adding it would throw IllegalStateException.
            AndroidView(factory = { ctx ->
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    /**
     * setUpView runs before listeners are attached, so the values set during setup do not reach
     * the change listener.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        setUpView()
        setUpOnClick()
    }

    private fun setUpOnClick() {

        view.rangeSlider?.addOnSliderTouchListener(object  : RangeSlider.OnSliderTouchListener{
            override fun onStartTrackingTouch(slider: RangeSlider) {
                Log.e("TAG", "setUpOnClick: 1 start == ${view.rangeSlider?.values ?: listOf()}", )
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                Log.e("TAG", "setUpOnClick: 1 end == ${view.rangeSlider?.values ?: listOf()}", )

            }

        })

        view.rangeSlider?.addOnChangeListener { slider, value, fromUser ->
            Log.e("TAG", "setUpOnClick: 2 == $value", )
            view.rangeSlider?.values ?: listOf<Float>()


        }

    }

    private fun setUpView() {
        view.setTitle(rangeData.title)
        view.setRange(rangeData.startRange,rangeData.endRange)
        // Thumbs are placed only when initialRange is present; otherwise the slider keeps the
        // thumbs set in its layout.
        rangeData.initialRange?.also { view.setDiscreteType(it) }

        view.setSliderStepSize(rangeData.stepSize)
        // Applied last, so the switch's visibility rule has the final say on whether the slider
        // and labels show.
        view.setSwitchState(rangeData.defaultSwitchState)


    }

    override fun refresh() {
    }
}
