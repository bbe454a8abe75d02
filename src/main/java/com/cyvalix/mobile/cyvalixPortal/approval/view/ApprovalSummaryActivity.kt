package com.cyvalix.mobile.cyvalixPortal.approval.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.States
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixStateFlow.CyvalixStateflowView
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryActivity
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint

/**
 * The summary of a record awaiting approval, opened from the approvals list: its title and the approval card, whose
 * states approve or reject it. Once a state is applied the list that opened it is told to refresh.
 */
@AndroidEntryPoint(BaseSummaryActivity::class)
class ApprovalSummaryActivity : Hilt_ApprovalSummaryActivity() {

    override var id: Long = -1
    override var parentModuleName: String = ""

    private var approvalCard: CyvalixApprovalCardView? = null

    private val summaryViewModel: SummaryViewModel by lazy {
        ViewModelProvider(viewModelStore, SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra(KEY_NAVIGATOR)))[SummaryViewModel::class.java]
    }

    override fun getApprovalView(): CyvalixApprovalCardView? = approvalCard

    override fun getStateflowView(): CyvalixStateflowView? = null

    /** No state flow card here, so no transition asks for a QR scan. */
    override fun stateflowQR(state: States, stateTransitionId: Long, isClose: Boolean, isCreate: Boolean, isConfirmationDialogs: Boolean) {}

    override fun updateAnalyticsTracker() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approval_summary)
        val navigator = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
        id = navigator?.id ?: -1
        parentModuleName = navigator?.moduleName.orEmpty()
        idArray = arrayListOf(id)
        approvalCard = findViewById(R.id.approvalCard)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.navigationIcon = resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val title: TextView = findViewById(R.id.title)
        summaryViewModel.summaryData.observe(this) {
            when (it) {
                is ResponseWrapper.Success -> title.text = getString(JsonParser.parseString(it.body.response), "subject")
                is ResponseWrapper.Error -> showAlertDialog(getString(R.string.no_access_summary), true, false)
                else -> {}
            }
        }
        executeApprovalCard(true, this, summaryViewModel)
    }

    /** After a state is applied: the card shows what is left to do, and the list that opened this refreshes. */
    override fun refresh() {
        setResult(RESULT_OK)
        executeApprovalCard(true, this, summaryViewModel)
    }

    companion object {
        const val KEY_NAVIGATOR = "NAVIGATOR"
    }
}
