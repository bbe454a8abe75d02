/*
 * Supplies the tab fragments and titles for a BaseTabAdapter built from tabsList. The parent
 * adapter passes each tab key to getFragment and getTitle, and this class returns the content and
 * caption for that tab.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.neighbourhood

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class NeighbourAdapter(fm: AppCompatActivity, private val data: Navigator, private val tabsList: List<String>): BaseTabAdapter(fm, data, tabsList.toMutableList()) {

    /**
     * Each call creates a new NeighbourOverviewFragment holding the same Navigator data, whatever
     * the key.
     */
    override fun getFragment(type: String): Fragment {

       // Every tab currently shows the overview
       val fragment = when(type) {
           "neighbout_summary" -> NeighbourOverviewFragment.newInstance(data)
           else -> NeighbourOverviewFragment.newInstance(data)
       }
        return fragment

    }

    /**
     * Both branches read R.string.summary through the app context that the CyvalixUtil singleton
     * holds, so every tab gets the same title.
     */
    override fun getTitle(title: String): CharSequence {

        return when(title) {
            "neighbout_summary"->  CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
            else -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
        }


    }
}
