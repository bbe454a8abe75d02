/*
 * Supplies the booking summary tab pages to BaseTabAdapter. Every tab, whatever its type string,
 * gets a new BookingSummaryFragment, and every tab title is the same summary string resource.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.booking

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.webtab.BookingSummaryFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class BookingSummaryAdapter(fm: AppCompatActivity, private val data: Navigator,private val tabsList: List<String>) :
    BaseTabAdapter(fm, data, tabsList.toMutableList()) {

    override fun getFragment(type: String): Fragment {
        return BookingSummaryFragment.newInstance()
    }

    override fun getTitle(title: String): CharSequence {
        // The title is resolved through CyvalixUtil's application context, so the adapter needs no
        // Context of its own.
        return CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
    }
}
