/*
 * Shows one quote's summary as swipeable tabs and lets the user fetch the quote as a PDF. The
 * quote id and parent module come from a Navigator extra in the launching intent. onCreate reads
 * that extra before it builds the views, because the tab adapter and the download button both need
 * the id. The download button and the pop-up listener both go through downloadQuote, which asks
 * QuoteSummaryViewModel for a file URL; observeDownloadQuote collects the reply and opens an
 * attachment bottom sheet. A markup flag collected from the same view model decides which quote
 * type is requested, and one user-quote URL is kept between clicks.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.activity

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityQuoteSummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter.QuoteSummaryAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QuotePopUpView
import com.cyvalix.mobile.cyvalixPortal.summary.quote.viewmodel.QuoteSummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_QuoteSummaryActivity from this annotation and makes it extend BaseActivity,
 * so observer is injected during super.onCreate, before setObserver uses it.
 */
@AndroidEntryPoint(BaseActivity::class)
open class QuoteSummaryActivity : Hilt_QuoteSummaryActivity(), QuotePopUpView.QuoteTypeClickListener {
    /**
     * Stays -1 when the intent has no navigator. The download click treats any id at or below zero
     * as invalid and shows a toast instead of making a request.
     */
    private var quoteId: Long = -1L
    private var parentModuleName: String = ""
    private var navigator: Navigator = Navigator()
    lateinit var summaryViewModel: SummaryViewModel
    private lateinit var toolBar: Toolbar
    private lateinit var viewPager2: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var quoteSummaryBinding: ActivityQuoteSummaryBinding
    private lateinit var quotePopUpView: QuotePopUpView
    private lateinit var ivDownloadQuote: ImageView
    private lateinit var pbQuote: ProgressBar
    /**
     * Created on first access with the default factory. That first access happens in initView,
     * when its flows start being collected.
     */
    open val quoteViewModel: QuoteSummaryViewModel by lazy {
        ViewModelProvider(this).get(QuoteSummaryViewModel::class.java)
    }
    /**
     * Mirrors the latest showMarkup value. When true, the download button requests ACTUAL_QUOTE;
     * when false, it requests USER_QUOTE. The flag is also passed on as viewAsMarkup.
     */
    var showMarkupValue: Boolean = false
    /**
     * Holds the last URL fetched for a user quote in normal view. It is written only when
     * cacheRequestedUrl was true for the request that answered.
     */
    var downloadUrlLocal: String? = ""
    /**
     * Set by downloadQuote just before each request and read when the reply arrives, so the
     * caching decision follows the most recent click.
     */
    private var cacheRequestedUrl: Boolean = false

    @Inject
    lateinit var observer: BaseLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is attached first so it sees the rest of creation. Intent values must be
        // read before initView, because setAdapter builds its pages for quoteId.
        setObserver()
        getIntentValues()
        initView()
        quotePopUpView = QuotePopUpView(this)
        quotePopUpView.registerListener(this)
    }

    private fun getIntentValues() {
        if (intent.hasExtra(KEY_NAVIGATOR) && intent.getParcelableExtra<Parcelable>(KEY_NAVIGATOR) != null) {
            navigator = intent.getParcelableExtra(KEY_NAVIGATOR)!!
            quoteId = navigator.id
            parentModuleName = navigator.moduleName
        }
        // The factory is used only when no SummaryViewModel is stored yet for this activity.
        // Without a navigator extra, the view model is keyed by id -1.
        summaryViewModel = ViewModelProvider(
            this,
            SummaryViewModel.SummaryVMFactory(Navigator("quote", quoteId))
        ).get(SummaryViewModel::class.java)
    }

    private fun initView() {
        quoteSummaryBinding = DataBindingUtil.setContentView(this, R.layout.activity_quote_summary)
        ivDownloadQuote = quoteSummaryBinding.ivQuoteDownload
        pbQuote = quoteSummaryBinding.pbQuoteSummary
        toolBar = quoteSummaryBinding.toolbarQuote
        tabLayout = quoteSummaryBinding.summaryTabLayout
        viewPager2 = quoteSummaryBinding.summaryViewPager
        setContentView(quoteSummaryBinding.root)
        setSupportActionBar(toolBar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolBar.setNavigationOnClickListener {
            finish()
        }
        // Example: with quoteId 42 and showMarkupValue false, this calls downloadQuote(USER_QUOTE,
        // false). With quoteId -1, the view model is never reached.
        ivDownloadQuote.setOnClickListener {
            if (quoteId > 0) {
                when (showMarkupValue) {
                    true -> downloadQuote(ACTUAL_QUOTE, showMarkupValue)
                    false -> downloadQuote(USER_QUOTE, showMarkupValue)
                }
            } else {
                Toast.makeText(this, getString(R.string.invalid_quote_id), Toast.LENGTH_SHORT).show()
            }
        }
        setAdapter()
        observeShowMarkupValue()
        observeDownloadQuote()
    }

    /**
     * Get the list of tab which are available in the summary
     */
    private fun getTabsList(): ArrayList<String> {
        // Three tabs are always present, plus a fourth history key when the build allows it. The
        // keys go to QuoteSummaryAdapter, which derives titles and screen names from them.
        val quoteTabList = arrayListOf<String>()
        quoteTabList.add("Summary")
        quoteTabList.add("Quotation_NotesAndInfo")
        quoteTabList.add("Related")
        if (BuildConfigUtil.canShowHistoryTab()) {
            quoteTabList.add("Custom_History")
        }
        return quoteTabList
    }

    /**
     * Set the quote summary adapter
     */
    private fun setAdapter() {
        val quoteFragmentAdapter =
            QuoteSummaryAdapter(this, Navigator("quote", quoteId), getTabsList())
        viewPager2.adapter = quoteFragmentAdapter
        // A limit of 4 covers the longest tab list, so every page stays created while the user
        // swipes.
        viewPager2.offscreenPageLimit = 4
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab yields no screen name, so nothing is posted. Otherwise the adapter's
                // name for that position is reported together with the parent module.
                val scrName = tab?.let { quoteFragmentAdapter.getScreenName(it.position) }
                scrName?.let {
                    trackerUtil.postScreenName(it, parentModuleName)
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })
        // attach ties the tab count and selection to the pager, and each tab's title is taken from
        // the adapter by position.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = quoteFragmentAdapter.getPageTitle(position)
        }.attach()
    }

    /**
     * Observe the Download Quote Flow
     */
    private fun observeDownloadQuote() {
        lifecycleScope.launch {
            quoteViewModel.quoteDownloadResponse.collect {
                // A success without a non-empty result.fileUrl opens no sheet but still hides the
                // progress bar. A value that is neither Success nor Error leaves the progress bar
                // showing.
                if (it is ResponseWrapper.Success) {
                    val response = it.body
                    if (response.isNotEmptyOrNull("result") && response["result"]
                            .isNotEmptyOrNull("fileUrl")
                    ) {
                        val url = response["result"].getString("fileUrl")
                        // Only user-quote URLs in normal view are cached, so every other download
                        // requests the file again.
                        if (cacheRequestedUrl)
                            downloadUrlLocal = url
                        showSheet(url)
                    }
                    hideProgress()
                }
                // An error leaves any earlier cached URL untouched and brings the download button
                // back.
                if (it is ResponseWrapper.Error) {
                    val errorMessage = getString(R.string.error_quote_download)
                    toastMessage(errorMessage, Toast.LENGTH_LONG)
                    hideProgress()
                }
            }
        }
    }

    /**
     * Observe the Markup Viewing Set
     */
    private fun observeShowMarkupValue() {
        lifecycleScope.launch {
            // Collected for as long as lifecycleScope lives, so a click always uses the markup
            // flag current at that moment.
            quoteViewModel.showMarkup.collect {
                showMarkupValue = it
            }
        }
    }

    /**
     * Perform the Action on Quote Download Button Click
     */
    private fun downloadQuote(type: String, viewAsMarkup: Boolean) {
        showProgress()
        // The view model is called unless a user quote in normal view is already cached. A cached
        // URL opens the sheet right away without a request.
        cacheRequestedUrl = type == USER_QUOTE && !viewAsMarkup
        // Example: the first USER_QUOTE click with markup off makes a request, and its reply
        // caches the URL. A second such click opens the sheet from downloadUrlLocal. An
        // ACTUAL_QUOTE click always makes a request and never overwrites the cache.
        if (!cacheRequestedUrl || downloadUrlLocal == "") quoteViewModel.createDownloadQuote(
            quoteId,
            type,
            viewAsMarkup
        )
        else {
            hideProgress()
            showSheet(downloadUrlLocal)
        }
    }

    /**
     * Show the attachment bottom sheet for the quote PDF
     */
    internal fun showSheet(url: String?) {
        // The name is the URL's last path segment plus .pdf. For example, a URL ending in
        // /files/q17 gives q17.pdf.
        val fileName = "${url?.substringAfterLast("/")}.pdf"
        val attachmentSheet = ActionBottomSheet()
        val attachment =
            Bundle().apply {
                // The attachment is passed under the key AttachmentItem with MIME type
                // application/pdf.
                putParcelable(
                    "AttachmentItem", Attachment(
                        fileName,
                        url!!,
                        "",
                        "application/pdf",
                        ""
                    )
                )
            }
        attachmentSheet.arguments = attachment
        attachmentSheet.show(supportFragmentManager, attachmentSheet.tag)
    }

    /**
     * Show Progress On Download Click
     */
    fun showProgress() {
        // The button is hidden while loading, so it cannot be tapped again until hideProgress
        // runs.
        pbQuote.show()
        ivDownloadQuote.hide()
    }

    /**
     * Hide Progress Once Downloaded/Error
     */
    fun hideProgress() {
        pbQuote.hide()
        ivDownloadQuote.show()
    }

    /**
     * Forward results for request code 6 to the child fragments
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Each fragment currently held by supportFragmentManager receives the result. Other
            // request codes reach only the super call.
            6 -> for (fragment in supportFragmentManager.fragments) fragment.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    /**
     * Handle the Click Action for Quote PDF type
     */
    override fun onQuoteClick(type: String) {
        // The type comes from the pop-up. A cached URL is reused only for the user quote in
        // normal view.
        downloadQuote(type, showMarkupValue)
    }


    private fun setObserver() {
        // Registered both as a lifecycle observer and for component callbacks. Only the component
        // callbacks are unregistered explicitly, in onDestroy.
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun updateAnalyticsTracker() {

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterComponentCallbacks(observer)
    }

    companion object {
        /**
         * Intent extra key under which the launching screen puts the Navigator.
         */
        const val KEY_NAVIGATOR = "NAVIGATOR"

        /**
         * Type strings sent to the view model. Only USER_QUOTE replies in normal view can be
         * cached.
         */
        const val ACTUAL_QUOTE = "actualQuote"
        const val USER_QUOTE = "userQuote"
    }
}
