/*
 * Shows the quotes linked to a parent record and opens a quote's summary screen when the shared
 * list view model reports a click. onCreate reads the record id and parent module name from the
 * arguments. onCreateView binds the views. onViewCreated then starts the click collector, sets up
 * the list from those arguments, wires swipe-to-refresh and installs the back handler. A RESULT_OK
 * from the summary screen refreshes the list and sets isRefresh, which the back handler later
 * reports to the hosting activity.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentQuoteListBinding
import com.cyvalix.mobile.cyvalixPortal.summary.quote.QuoteList
import com.cyvalix.mobile.cyvalixPortal.summary.quote.QuoteUtil
import com.cyvalix.mobile.cyvalixPortal.summary.quote.activity.QuoteSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class QuoteListFragment : Hilt_QuoteListFragment() {
    private var quoteListBinding: FragmentQuoteListBinding? = null
    private var listView: CyvalixBaseListView? = null
    lateinit var tvNoQuotation: TextView
    private var srLView: SwipeRefreshLayout? = null
    lateinit var pb: ProgressBar

    @Inject
    lateinit var viewModel: ModuleListViewModel

    // Renamed getter avoids clashing with Fragment.getId()
    @get:JvmName("getId_2")
    var id = ""
    var parentModuleName: String = ""
    private var isRefresh: Boolean = false

    companion object {
        val QUOTE_REQ_CODE = 25

        @JvmStatic
        fun newInstance() = QuoteListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave the empty-string defaults in place.
        arguments?.getString("workOrderId")?.let { id = it }
        arguments?.getString("parentModuleName")?.let { parentModuleName = it }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("QuoteListFragment", "quote")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        quoteListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_quote_list, container, false
        )
        // The block runs with the binding as receiver, so the right-hand names are its views.
        // tvNoQuotation and pb are lateinit and assigned only here, so they cannot be used before
        // onCreateView.
        quoteListBinding?.run {
            listView = quoteListview
            tvNoQuotation = tvNoQuote
            srLView = srlQuote
            pb = progressbar
        }

        return quoteListBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector runs in the view lifecycle's scope, so it stops when the view is destroyed
        // and restarts with a new view.
        attachQuoteListObservers()
        setupList()

        srLView?.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorPrimary
            )
        )

        srLView?.setColorSchemeColors(Color.WHITE)
        // The swipe indicator is cleared right after the refresh is requested, without waiting for
        // the list to reload.
        srLView?.setOnRefreshListener {
            listView?.performRefresh()
            srLView?.isRefreshing = false
        }

        onBackPressed()
    }

    private fun setupList() {
        listView?.setListType(
            QuoteList()
        )

        // Under the V3 check the list is loaded as a related list of the parent, using the id
        // parsed as a Long with the "workorder" relation. Otherwise it uses pre-filters built from
        // the id string.
        if (Constants.localV3Check()) {
            listView?.setRelatedList(parentModuleName, id.toLong(), "workorder")
        } else {
            listView?.setPreFilters(QuoteUtil.getListFilters(id))
        }

        listView?.setFragment(childFragmentManager, "quote")
    }

    private fun attachQuoteListObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onClick.collect {
                // Click events whose data is null are ignored.
                it.data?.let { data -> callQuoteSummary(data) }
            }
        }
    }

    internal fun callQuoteSummary(quote: Navigator) {
        val intent = Intent(context, QuoteSummaryActivity::class.java)
        // A new Navigator is sent, pairing this fragment's parentModuleName with the clicked
        // quote's id.
        intent.putExtra("NAVIGATOR", Navigator(parentModuleName, quote.id))
        startActivityForResult(intent, QUOTE_REQ_CODE)
    }

    fun showProgress() {
        pb.isEnabled = true
        pb.isClickable = true
        pb.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and cancelled results change nothing. Once isRefresh is set, it
        // stays true for the rest of the fragment's life.
        if (requestCode == QUOTE_REQ_CODE && resultCode == RESULT_OK) {
            isRefresh = true
            listView?.performRefresh()
        }
    }

    private fun onBackPressed() {
        // The callback is enabled and tied to the view lifecycle. While the view exists, back
        // always finishes the hosting activity instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isRefresh) {
                    activity?.setResult(RESULT_OK)
                }

                requireActivity().finish()
            }
        })
    }
}
