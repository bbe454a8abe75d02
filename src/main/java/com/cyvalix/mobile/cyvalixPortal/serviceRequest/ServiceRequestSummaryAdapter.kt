package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * Keys in tabsList must match the strings used in getFragment and getTitle.
 */
class ServiceRequestSummaryAdapter(
    fm: AppCompatActivity,
    private val summaryViewModel: SummaryViewModel,
    private val data: Navigator,
    private val tabsList: List<String>
) : BaseTabAdapter(fm, data, tabsList.toMutableList()) {

    /**
     * Any key other than Sr_Summary and Sr_Attachments, including "Related", gets an
     * AttachmentsFragment.
     */
    override fun getFragment(type: String): Fragment = when (type) {
        "Sr_Summary" -> {
            // The view model is passed both to the constructor and through setTabInfo.
            ServiceRequestSummaryFragment(summaryViewModel).apply {
                setTabInfo(this@ServiceRequestSummaryAdapter.summaryViewModel, this@ServiceRequestSummaryAdapter.data)
            }
        }
        "Sr_Attachments" -> {
            AttachmentsFragment().apply {
                setTabInfo(summaryViewModel, data)
            }
        }
        else -> AttachmentsFragment().apply {
            setTabInfo(summaryViewModel, data)
        }
    }

    /**
     * Titles are read from application-context resources, and unknown keys fall back to the
     * attachments title.
     */
    override fun getTitle(title: String): CharSequence =
        when (title) {
            "Sr_Summary" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.sr_summary)
            "Sr_Attachments" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.attachments)
            else -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.attachments)
        }
}
