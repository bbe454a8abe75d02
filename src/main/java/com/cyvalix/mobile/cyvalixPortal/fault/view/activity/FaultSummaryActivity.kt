/*
 * Shows a fault's summary screen with a back-enabled toolbar, a title filled from loaded summary
 * data, and a tabbed pager. onCreate reads the Navigator extra, passes it to the shared view model
 * and builds the pager through setAdapter, which then starts observing summary results. If the
 * extra is absent, no tabs or observers are set up. The summary view model is created lazily from
 * the same extra, so it is built only when attachObservers first touches it. A lifecycle observer
 * is registered before the layout is inflated, and its component callbacks are removed in
 * onDestroy.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.view.activity

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FaultActivitySummaryBinding
import com.cyvalix.mobile.cyvalixPortal.fault.adapter.FaultSummaryTabAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.CommonSummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonParser
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class FaultSummaryActivity : Hilt_FaultSummaryActivity() {

    companion object {
        /**
         * Intent key under which the launching screen must put the Navigator parcelable; both
         * onCreate and the lazy summaryViewModel read it.
         */
        const val KEY_NAVIGATOR = "NAVIGATOR"
    }

    @Inject
    lateinit var observer: BaseLifecycleObserver

    private lateinit var bindingFaultActivitySummaryBinding: FaultActivitySummaryBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var title: TextView

    private val commonSummaryViewModel: CommonSummaryViewModel by viewModels()

    /**
     * Built through a factory that receives the Navigator from the intent; because it is keyed on
     * this activity's viewModelStore, the same instance survives configuration changes.
     */
    val summaryViewModel: SummaryViewModel by lazy {
        ViewModelProvider(viewModelStore, SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR))).get(
            SummaryViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the observer receives lifecycle events from this point on;
        // the component callbacks registered here are paired with the unregister call in
        // onDestroy.
        setObserver()
        bindingFaultActivitySummaryBinding = DataBindingUtil.setContentView(this, R.layout.fault_activity_summary)
        this.title = bindingFaultActivitySummaryBinding.faultTitle
        this.viewPager = bindingFaultActivitySummaryBinding.faultViewPager
        this.tabLayout = bindingFaultActivitySummaryBinding.faultTabLayout
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
            null
        )
        toolbar.setNavigationOnClickListener {
            onBackNavigation()
        }
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(toolbar)

        // On API 33 and above the typed getParcelableExtra overload is used; both branches do the
        // same work with the resulting Navigator.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
            val data = intent?.getParcelableExtra(KEY_NAVIGATOR, Navigator::class.java)
            data?.let {
                commonSummaryViewModel.setNavigator(it)
                setAdapter(it)
            }

        } else {
            // For lower API versions, use the deprecated getParcelableExtra
            val data = intent?.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
            data?.let {
                commonSummaryViewModel.setNavigator(it)
                setAdapter(it)
            }
        }
    }

    override fun updateAnalyticsTracker() {}


    private fun setAdapter(data: Navigator) {
        val fragmentAdapter = FaultSummaryTabAdapter(this, data, getTabsList())
        viewPager.adapter = fragmentAdapter
        // Keeps up to two pages on each side of the current one attached instead of recreating
        // them on swipe.
        viewPager.offscreenPageLimit = 2
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Only positions for which the adapter returns a non-null screen name are
                    // reported to the tracker, tagged with "fault".
                    val tabName = fragmentAdapter.getScreenName(it.position)
                    if (tabName != null) {
                        trackerUtil.postScreenName(tabName, "fault")
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabReselected(p0: TabLayout.Tab?) {}

        })

        // The mediator keeps tab selection and pager swipes in sync and labels each tab from the
        // adapter, so it is attached only after the adapter is set.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = (viewPager.adapter as FaultSummaryTabAdapter).getPageTitle(position)
        }.attach()

        // Observation starts only once a Navigator was found, and this first access is what
        // creates summaryViewModel.
        attachObservers()
    }

    private fun attachObservers() {
        summaryViewModel.summaryData.observe(this) { it: ResponseWrapper<BaseModule, Error> ->
            when (it) {
                is ResponseWrapper.Success -> {
                    val data = it.body
                    // The success body carries the record as a JSON string in response; its
                    // "subject" field becomes the screen title.
                    val jsonElement = JsonParser.parseString(data.response)
                    val titleString = jsonElement.getString("subject")
                    title.text = titleString
                }

                is ResponseWrapper.Error -> {
                    val message = resources.getString(R.string.no_access_summary)
                    // Any error shows the no-access message through the dialog helper; other
                    // wrapper states are ignored.
                    showAlertDialog(message, true, false)
                }

                else -> {}
            }
        }
    }

    /**
     * Returns a single key, "Fault_Summary", which is passed to FaultSummaryTabAdapter to define
     * the pages; each added entry is another tab.
     */
    private fun getTabsList(): List<String> {
        val tabs = mutableListOf<String>()
        tabs.add("Fault_Summary")
        return tabs
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registerComponentCallbacks call made in setObserver.
        unregisterComponentCallbacks(observer)
    }
}
