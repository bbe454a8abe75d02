/*
 * Hosts a service request's tabbed summary screen: a toolbar titled with the request subject, and
 * a ViewPager2 whose tabs come from getTabsList and are linked to the TabLayout. The Navigator in
 * the intent under KEY_NAVIGATOR feeds both the SummaryViewModel factory and the tab adapter, so
 * without that extra the pager gets no adapter. onCreate must bind the lateinit views before
 * setAdapter and attachErrorObserver read them. Tabs can jump to a sibling through switchTab,
 * which resolves names against the same list the adapter was built from.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityServiceRequestBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class ServiceRequestSummaryActivity : Hilt_ServiceRequestSummaryActivity() {

    /**
     * Created on first access with a factory holding the intent's Navigator; it is scoped to this
     * activity's ViewModelStore, so it survives configuration changes, and this same instance is
     * handed to every tab.
     */
    val summaryViewModel by lazy { ViewModelProvider(viewModelStore, SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR))) [SummaryViewModel::class.java] }

    lateinit var serviceRequestSummaryViewBinding : ActivityServiceRequestBinding

    lateinit var toolbarTitleTv : TextView
    lateinit var viewPager : ViewPager2
    lateinit var tabLayout : TabLayout

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's views are cached in the lateinit fields right after this, before
        // setAdapter and attachErrorObserver read them.
        serviceRequestSummaryViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_service_request)
        toolbarTitleTv = serviceRequestSummaryViewBinding.toolbarTitleTxt
        viewPager = serviceRequestSummaryViewBinding.viewPagerSummary
        tabLayout = serviceRequestSummaryViewBinding.tabLayoutSummary
        setContentView(serviceRequestSummaryViewBinding.root)
        updateAnalyticsTracker()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.navigationIcon = resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        setBaseLifeCycleObserver()
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(toolbar)
        setAdapter()
        attachErrorObserver()
    }

    override fun updateAnalyticsTracker() {

    }

    /**
     * Registers the injected observer for lifecycle events and for component callbacks; onDestroy
     * undoes the component-callback registration before calling super.
     */
    private fun setBaseLifeCycleObserver(){
        lifecycle.addObserver(baseLifecycleObserver)
        registerComponentCallbacks(baseLifecycleObserver)
    }

    @Inject
    lateinit var baseLifecycleObserver: BaseLifecycleObserver

    override fun onDestroy() {
        unregisterComponentCallbacks(baseLifecycleObserver)
        super.onDestroy()
    }

    /**
     * Tab order is fixed as summary, then attachments only when the build flag allows it, then
     * related, so positions shift: "Related" is position 2 with the flag on and 1 with it off. The
     * adapter and switchTab both rebuild this list, so they agree on positions.
     */
    private fun getTabsList(): List<String> {
        val tabsList = ArrayList<String>()
        tabsList.add("Sr_Summary")
        if (BuildConfigUtil.isSRAttachmentTabEnabled()) {
            tabsList.add("Sr_Attachments")
        }
        tabsList.add("Related")
        return tabsList
    }

    private fun setAdapter() {
        val data = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
        // With no Navigator extra the adapter is null and the pager shows no pages.
        val adapter = data?.let {
            ServiceRequestSummaryAdapter(
                this, summaryViewModel, it, getTabsList()
            )
        }
        viewPager.adapter = adapter
        // Keep more tabs in order to retain data in the pageViewer when user has switched to some other tab
        viewPager.offscreenPageLimit = 3
        // Each selection reports that page's screen name under the "serviceRequest" module; a null
        // tab or a position without a screen name is ignored.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: return
                val screenName = adapter?.getScreenName(position) ?: return
                trackerUtil.postScreenName(screenName = screenName, moduleName = "serviceRequest")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        // Labels each tab with the adapter's page title for its position.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val adapter = viewPager.adapter as ServiceRequestSummaryAdapter
            tab.text = adapter.getPageTitle(position)
        }.attach()
    }

    /**
     * Handles both outcomes of the shared summary LiveData: a success parses the body's raw JSON
     * and puts its "subject" in the toolbar, and an error shows the no-access alert.
     */
    private fun attachErrorObserver() {
        summaryViewModel.summaryData.observe(this) {
            if (it is ResponseWrapper.Success) {
                val data = it.body as BaseModule
                val serviceRequestJson = JsonParser.parseString(data.response)
                toolbarTitleTv.text = serviceRequestJson.getString("subject")
            }
            if (it is ResponseWrapper.Error) {
                val message = resources.getString(R.string.no_access_summary)
                showAlertDialog(message, true, false)
            }
        }
    }

    /**
     * Results with request code 6 are passed to every attached fragment, whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * indexOf gives -1 for a name that is not in the current list, for example "Sr_Attachments"
     * when that tab is turned off.
     */
    fun switchTab(tabName: String) {
        val tabList = getTabsList()
        val position = tabList.indexOf(tabName)
        viewPager.setCurrentItem(position, true)
    }

    companion object {
        private const val TAG = "ServiceRequestSummaryActivity"
        const val KEY_NAVIGATOR = "NAVIGATOR"
    }
}
