/*
 * Shows the survey list by building a SurveyWidget from the fragment's arguments and returning the
 * widget's view as the fragment's view. In onCreateView, the injected observer is attached to the
 * fragment lifecycle and to the activity's component callbacks, and a back-press callback is added
 * before the widget is built. The callback reads surveyWidget only when back is pressed, by which
 * time the widget exists. On back, the activity finishes with RESULT_OK only if the widget reports
 * a refresh.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.fragment

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.survey.widget.SurveyWidget
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SurveyListFragment : Hilt_SurveyListFragment(), ActionHandler, CacheDataHandler {

    @Inject
    lateinit var observer: BaseLifecycleObserver
    var id = ""
    var moduleName = ""
    lateinit var surveyWidget: SurveyWidget
    lateinit var pb: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the field at "". The host activity always supplies both keys.
        arguments?.getString("workOrderId")?.let { id = it }
        arguments?.getString("moduleName")?.let { moduleName = it }
    }


    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("SurveyListFragment")
    }

    /**
     * id must hold a decimal long, because toLong throws otherwise. For example, "-1" gives record
     * -1.
     */
    fun getNavigatorIntent(): Intent {
        val intent = Intent()
        intent.putExtra("VERTICAL_ORIENTATION", true)
        intent.putExtra(
            "NAVIGATOR",
            Navigator(moduleName, id.toLong())
        )
        return intent
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setObserver()
        onBackPressed()
        surveyWidget =
            SurveyWidget(requireActivity(), getNavigatorIntent(), observer, this, this).apply {
                initialize(
                    WidgetModifier(
                        recordId = id.toLong(),
                        moduleName = moduleName,
                    )
                )
            }
        // The progress bar is the survey list's own.
        pb = surveyWidget.listWidget.view.findViewById(R.id.base_list_progress_bar)
        return surveyWidget.view
    }

    /**
     * The bar is made clickable as well as visible, so it consumes touches that land on it while
     * shown.
     */
    fun showProgress() {
        pb.isEnabled = true
        pb.isClickable = true
        pb.show()
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        // Unregistering first keeps the same observer from being registered twice when the view is
        // recreated.
        requireActivity().unregisterComponentCallbacks(observer)
        requireActivity().registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        // Removes the component-callbacks registration made in setObserver.
        requireContext().unregisterComponentCallbacks(observer)
        super.onDestroy()
    }

    private fun onBackPressed() {
        // Tying the callback to viewLifecycleOwner removes it automatically when the fragment's
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Without a refresh, the result stays at the activity default,
                    // RESULT_CANCELED.
                    if (surveyWidget.isRefresh)
                        activity?.setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            })
    }

    /**
     * Returns a fragment with no arguments. Callers set workOrderId and moduleName in its
     * arguments themselves, as SurveyListActivity does.
     */
    companion object {
        @JvmStatic
        fun newInstance() = SurveyListFragment()
    }
}
