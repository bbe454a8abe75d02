/*
 * Supplies the pages and tab titles for the offline summary screen on top of BaseTabAdapter.
 * BaseTabAdapter receives the navigator and a new mutable copy of the tab keys. Each key string
 * picks both its fragment, through getFragment, and its label, through getTitle.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments.OfflineSummaryFragment
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments.OfflineTaskFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class OfflineSummaryAdapter(
    fm: AppCompatActivity,
    private val data: Navigator,
    private val tabsList: List<String>
): BaseTabAdapter(
    fm,
    data,
    tabsList.toMutableList()
) {
    /**
     * Only the key offline_summary gets the summary fragment. Any other key, whether offline_task
     * or one that getTitle labels as history, gets a new OfflineTaskFragment.
     */
    override fun getFragment(type: String): Fragment {
        return if (type == "offline_summary")
            OfflineSummaryFragment.newInstance()
        else
            OfflineTaskFragment.newInstance()
    }

    override fun getTitle(title: String): CharSequence {
        // Any key other than these two is titled with the history string. Titles resolve through
        // CyvalixUtil's application context, not through fm.
        return when(title) {
            "offline_summary" -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
            }
            "offline_task" -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.tasks)
            }
            else -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
            }
        }
    }
}
