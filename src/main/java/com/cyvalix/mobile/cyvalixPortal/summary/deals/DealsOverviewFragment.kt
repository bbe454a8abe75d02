/*
 * Shows a deal's summary from the shared summary view model and writes its primary value into a
 * title view that belongs to the host activity. onViewCreated subscribes to summaryData. Each
 * successful response sets id and launches a coroutine that fills the title from the primary meta.
 * It then fills the deal block, loads the notes, and fetches the attachments and custom buttons.
 * Other results are ignored. refresh requests the summary again, which runs the same observer
 * again.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.deals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.databinding.DealsSummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The Deals_summary tab of a deal: its title (the primary field) over the tabs, the deal's block,
 * its attachments and its notes.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
class DealsOverviewFragment : Hilt_DealsOverviewFragment() {

    private lateinit var binding: DealsSummaryBinding

    /**
     * Holds -1 until a summary arrives. The notes and attachment calls read it only after the
     * observer has set it.
     */
    override var id: Long = -1

    override var parentModuleName: String = ""

    override fun refresh() {
        summaryViewModel.getSummary()
    }

    override fun getApprovalView(): CyvalixApprovalCardView? = null

    override fun getStateflowView(): LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.deals_summary, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentModuleName = data.moduleName
        // Looked up in the activity rather than in this fragment's layout, so the activity's
        // layout must contain fsdv_title by the time this view is created.
        val title = requireActivity().findViewById<TextView>(R.id.fsdv_title)
        summaryViewModel.summaryData.observe(viewLifecycleOwner) { result ->
            if (result !is ResponseWrapper.Success) return@observe
            val deal = JsonParser.parseString(result.body.response)
            id = deal.getLong("id")
            // Runs in a coroutine, so the title may fill in after the rest of the card. Quote
            // characters are stripped from the value CyvalixListUtil returns; a value written as
            // "Sale" with quotes shows as Sale.
            lifecycleScope.launch {
                title.text = CyvalixListUtil.getValue(summaryViewModel.getPrimaryMeta(), deal).replace("\"", "")
            }
            binding.fsdv.setDeal(
                deal.getString("title"),
                deal.getString("description"),
                deal.getSubModuleValue("neighbourhood", "title"),
                DateFilterUtil.getFormattedDateTimeText("dd-MMM-yyyy", deal.getLong("expiryDate"), "---")
            )
            binding.fdcv.mContext = requireActivity()
            binding.fdcv.loadComments("dealsandoffersnotes", id.toString(), parentModuleName)
            // Attachments are read-only on this tab.
            binding.fdav.showAddAttachment = false
            getAttachments()
            getCustomButtons()
        }
    }

    private fun getAttachments() {
        lifecycleScope.launch {
            val response = summaryViewModel.getAttachments("dealsandoffersattachments", id.toString(), parentModuleName)
            if (response is ResponseWrapper.Success) {
                // A successful response with no attachments array leaves the view unchanged, and
                // so does a failed response.
                val attachments = JsonParser.parseString(response.body.string()).asJsonObject.getAsJsonArray("attachments")
                if (attachments != null) binding.fdav.updateAttachments(attachments)
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("dealsandoffers.Summary")
    }

    companion object {
        fun newInstance() = DealsOverviewFragment()
    }
}
