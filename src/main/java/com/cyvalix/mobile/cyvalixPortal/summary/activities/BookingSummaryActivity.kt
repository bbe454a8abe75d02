/*
 * Shows a booking summary as two swipeable tabs built from the Navigator passed in the launching
 * intent. onCreate registers the injected lifecycle observer, inflates the data-bound layout and
 * sets up the toolbar with back navigation. It then subscribes to the summary view model and wires
 * the pager adapter to the tab layout. The same Navigator extra feeds the view model factory, the
 * parent module name used for analytics and the pager adapter. Tab selections and the activity
 * itself post screen names to the tracker, and an error response from the view model shows an
 * alert that finishes the activity.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.booking.BookingSummaryAdapter
import com.cyvalix.mobile.cyvalixPortal.databinding.BookingActivitySummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class BookingSummaryActivity : Hilt_BookingSummaryActivity() {
    lateinit var bookingSummaryViewBinding: BookingActivitySummaryBinding
    lateinit var tabL: TabLayout
    lateinit var viewPagerV: ViewPager2
    /**
     * The view model is built on first access, which is inside attachErrorObserver. The factory
     * gets the Navigator extra, so the intent must already carry it by then.
     */
    val summaryViewModel: SummaryViewModel by lazy {
        ViewModelProvider(viewModelStore, SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR))).get(
            SummaryViewModel::class.java
        )
    }
    private var parentModuleName: String = ""

    @Inject
    lateinit var observer: BaseLifecycleObserver
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObserver()
        bookingSummaryViewBinding =
            DataBindingUtil.setContentView(this, R.layout.booking_activity_summary)
        viewPagerV = bookingSummaryViewBinding.viewPager
        tabL = bookingSummaryViewBinding.tabLayout
        setContentView(bookingSummaryViewBinding.root)
        updateAnalyticsTracker()
        val navigator: Navigator? = intent.getParcelableExtra(KEY_NAVIGATOR)
        parentModuleName = navigator?.moduleName as String
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white))
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        attachErrorObserver()
        setAdapter()
    }

    /**
     * The observer is attached both to the lifecycle and to component callbacks. onDestroy removes
     * only the component callbacks registration, because the lifecycle drops its observers itself.
     */
    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterComponentCallbacks(observer)
    }


    /**
     * The order here fixes the tab indexes: 0 is the summary and 1 is related items. The adapter
     * resolves titles and screen names by these positions.
     */
    private fun getTabsList(): MutableList<String> {
        val tabsList = mutableListOf<String>()
        tabsList.add("Booking_summary")
        tabsList.add("Related")
        return tabsList
    }

    private fun setAdapter() {
        val navigator = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
        // When the intent has no Navigator, the adapter is null and the pager stays empty.
        val adapter = navigator?.let {
            BookingSummaryAdapter(this, it, getTabsList())
        }

        with(viewPagerV) {
            // With only two pages, a limit of 2 keeps both pages created while the user swipes
            // between them.
            offscreenPageLimit = 2
            this.adapter = adapter
        }

        tabL.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // When the adapter is null, screenName is null and nothing is posted.
                val screenName: String? =
                    tab?.position?.let { index -> adapter?.getScreenName(index) }
                screenName?.let { trackerUtil.postScreenName(it, parentModuleName) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })


        // The mediator asks for each tab's text as it builds the tabs. It reads the titles from
        // the adapter set on the pager above.
        TabLayoutMediator(tabL, viewPagerV) { tab, position ->
            val adapter: BookingSummaryAdapter = viewPagerV.adapter as BookingSummaryAdapter
            tab.text = adapter.getPageTitle(position)
        }.attach()
    }

    private fun attachErrorObserver() {
        // Only an Error result is handled here. The alert closes the activity, and other results
        // are left to the hosted pages.
        summaryViewModel.summaryData.observe(this) {
            if (it is ResponseWrapper.Error) {
                this@BookingSummaryActivity.showAlertDialog(
                    resources.getString(R.string.no_access_summary),
                    onBackPress = false,
                    finish = true
                )

            }
        }
    }

    /**
     * Posts a fixed screen name without the parent module, unlike the per-tab posts.
     */
    override fun updateAnalyticsTracker() {

        trackerUtil.postScreenName(
            screenName = "booking.Summary"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward this request's result to the hosted fragments
        if (requestCode == 6) {
            // Every fragment attached to the manager receives the result, not only the visible
            // page.
            val fragmentList: List<Fragment> = supportFragmentManager.fragments
            for (fragment in fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {
        /**
         * This is the extra key read in three places: the view model factory, onCreate and
         * setAdapter. Launchers must put the Navigator under it.
         */
        const val KEY_NAVIGATOR = "NAVIGATOR"
        private const val TAG = "BookingSummaryActivity"
    }



}
