/*
 * Configures the same base summary screen with its own task layout. onCreateView sets up the
 * observer and then inflates that layout, and its task container receives the single task widget.
 * The screen has no footer: the footer widget list is empty and the footer container is null. No
 * analytics screen name is posted.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineSummaryTaskFragmentLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint(BaseOfflineSummaryFragment::class)
class OfflineTaskFragment : Hilt_OfflineTaskFragment() {

    companion object {
        private val TAG = OfflineTaskFragment::class.simpleName
        const val KEY_NAVIGATOR = "NAVIGATOR"
        @JvmStatic
        fun newInstance(): OfflineTaskFragment {
            return OfflineTaskFragment()
        }
    }
    /**
     * Assigned only in onCreateView, so getParentLayout fails if it is called before the view is
     * created.
     */
    private lateinit var offlineTask: OfflineSummaryTaskFragmentLayoutBinding

    /**
     * Returns the task container from the binding, which is where the task widget is placed.
     */
    override fun getParentLayout(): LinearLayout {
       return offlineTask.parentTaskLayout
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setObserver()
        offlineTask = OfflineSummaryTaskFragmentLayoutBinding.inflate(inflater, container, false)
        return offlineTask.root
    }
    override fun getSupportedWidgets(): List<AppConstants.OfflineWidgetTypes> {

        return ArrayList<AppConstants.OfflineWidgetTypes>().apply {
            add(AppConstants.OfflineWidgetTypes.TASK_WIDGET)
        }
    }

    /**
     * An empty list, which matches the null footer container below: this screen has nothing to put
     * in a footer.
     */
    override fun getFooterWidgets(): List<AppConstants.OfflineWidgetTypes> {
        return ArrayList()
    }

    override fun getParentFooterLayout(): LinearLayout? {
        return null
    }

    /**
     * Left empty, so this screen posts no analytics screen name.
     */
    override fun updateAnalyticsTracker() {

    }
}
