/*
 * Shows a telemetry data widget for the current work order, rebuilt whenever summary data arrives.
 * onCreateView inflates the layout, keeps its parent LinearLayout and starts observing the
 * activity-scoped SummaryViewModel. Each Success with a non-empty response is first parsed for
 * sysCreatedTime. setWidget then builds a TelemetryDataWidget from the shared WOViewModel's
 * navigator and flagged alarm id. Error and Loading states change nothing, so any widget already
 * shown stays in place.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutWoTelemetryFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain.TelemetryDataWidget
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class WOTelemetryDataFragment : Hilt_WOTelemetryDataFragment() {

    @Inject
    lateinit var baseLifecycleObserver: BaseLifecycleObserver

    private lateinit var parentLayout : LinearLayout
    /**
     * Last widget view added to parentLayout. It is null until the first rebuild and lets the next
     * rebuild remove the old view before adding the new one.
     */
    private var telemetryWidgetView : View? = null
    private lateinit var telemetryDataBinding: LayoutWoTelemetryFragmentBinding

    /**
     * Both view models come from the host activity, so this fragment shares their state with
     * anything else that uses the same activity.
     */
    private val woModel: WOViewModel by activityViewModels()
    protected val summaryViewModel: SummaryViewModel by activityViewModels()

    /**
     * This is -1 until a response contains sysCreatedTime. A later response without the key keeps
     * the earlier value rather than resetting it.
     */
    private var sysCreatedTime : Long = -1L

    companion object{
        const val SCREEN_NAME = "Telemetry Data"

        @JvmStatic
        fun newInstance() = WOTelemetryDataFragment()

    }
    fun getLayout() = R.layout.layout_wo_telemetry_fragment

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(SCREEN_NAME, "workorder")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        telemetryDataBinding  = DataBindingUtil.inflate<LayoutWoTelemetryFragmentBinding>(inflater, getLayout(), container, false).also {
            parentLayout = it.parentLayoutLl
        }

        // Observation is tied to viewLifecycleOwner, so it ends when the view is destroyed. When a
        // new view is created, LiveData re-delivers the latest value, and that rebuilds the
        // widget.
        observeSummary()
        return telemetryDataBinding.root
    }

    private fun observeSummary() {
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    with(it.body) {
                        if (response.isNotNullOrEmpty()) {
                            with(JsonParser.parseString(response)) {
                                if (contains("sysCreatedTime")) {
                                    sysCreatedTime = getLong("sysCreatedTime")
                                }
                            }

                            // Called after parsing so the intent carries the time just read. Each
                            // such Success replaces the widget view in parentLayout.
                            setWidget()
                        }

                    }
                }

                is ResponseWrapper.Error -> {

                }

                is ResponseWrapper.Loading -> {

                }
            }
        }
    }

    private fun setWidget(){
        val intent = Intent()
        intent.putExtra("NAVIGATOR", woModel.navigator)
        intent.putExtra("CREATED_TIME",sysCreatedTime)
        val telemetryDataWidget = TelemetryDataWidget(requireActivity(), intent, baseLifecycleObserver, null)
        // The widget is initialized before its view is read below, using an empty recordId and the
        // alarm id from woModel.
        telemetryDataWidget.initialize(WidgetModifier(alarmId = woModel.flaggedAlarmId, recordId = ""))
        // Without this removal, each rebuild would leave the previous widget in the layout next to
        // the new one.
        telemetryWidgetView?.let { parentLayout.removeView(it) }
        telemetryWidgetView = telemetryDataWidget.view
        parentLayout.addView(telemetryDataWidget.view)
    }


}
