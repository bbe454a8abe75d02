/*
 * Shows one announcement's summary once the shared summary view model delivers it. onCreateView
 * inflates the binding and onViewCreated subscribes to summaryData. Each successful response sets
 * id, fills the announcement block and loads the notes. It then starts the attachment fetch and
 * the custom buttons, and both depend on that id. Other results are ignored, so the screen keeps
 * what it last showed. refresh asks the view model for the summary again, which runs the same
 * observer again.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.databinding.AnnouncementFragmentSummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * An announcement's summary in AnnouncementSummaryActivity's frame: the announcement's block, its
 * attachments and its notes.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
class AnnouncementSummaryFragment : Hilt_AnnouncementSummaryFragment() {

    private lateinit var binding: AnnouncementFragmentSummaryBinding

    /**
     * Holds -1 until the first summary arrives. The notes load and getAttachments read it, so both
     * run only inside the observer after it is set.
     */
    override var id: Long = -1

    override var parentModuleName: String = ""

    override fun refresh() {
        summaryViewModel.getSummary()
    }

    override fun getApprovalView(): CyvalixApprovalCardView? = null

    override fun getStateflowView(): LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.announcement_fragment_summary, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set from data before the observer is registered, so every later notes and attachments
        // call is scoped to that module.
        parentModuleName = data.moduleName
        summaryViewModel.summaryData.observe(viewLifecycleOwner) { result ->
            if (result !is ResponseWrapper.Success) return@observe
            val announcement = JsonParser.parseString(result.body.response)
            id = announcement.getLong("id")
            binding.fsav.setAnnouncement(
                announcement.getString("title"),
                announcement.getString("longDescription"),
                announcement.getSubModuleValue("sysCreatedBy", "name"),
                DateFilterUtil.getFormattedDateTimeText("dd-MMM-yyyy", announcement.getLong("expiryDate"), "---")
            )
            // The notes view is given the activity as its context before loadComments is called.
            binding.facv.mContext = requireActivity()
            binding.facv.loadComments("peopleannouncementnotes", id.toString(), parentModuleName)
            // Attachments are shown read-only on this screen.
            binding.faav.showAddAttachment = false
            getAttachments()
            getCustomButtons()
        }
    }

    private fun getAttachments() {
        lifecycleScope.launch {
            val response = summaryViewModel.getAttachments("peopleannouncementattachments", id.toString(), parentModuleName)
            if (response is ResponseWrapper.Success) {
                // A successful response without an attachments array leaves the attachment view as
                // it was, and so does a failed response.
                val attachments = JsonParser.parseString(response.body.string()).asJsonObject.getAsJsonArray("attachments")
                if (attachments != null) binding.faav.updateAttachments(attachments)
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("peopleannouncement.Summary")
    }

    companion object {
        fun newInstance() = AnnouncementSummaryFragment()
    }
}
