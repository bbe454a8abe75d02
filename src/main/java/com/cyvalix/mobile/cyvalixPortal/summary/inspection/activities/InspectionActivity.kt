/*
 * Shows an inspection summary screen with a toolbar title and a ViewPager2 of four tabs. Both are
 * driven by the Navigator that callers put in the intent under KEY_NAVIGATOR. The same Navigator
 * seeds SummaryViewModel through its factory. Its summaryData either fills the title from the
 * record's JSON name or shows a no-access alert. onCreate registers the injected
 * BaseLifecycleObserver before inflating the layout, and onDestroy removes its component
 * callbacks. Selecting a tab posts that tab's screen name. Results with request code 6 are
 * forwarded to every attached fragment.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspection.activities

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
import com.cyvalix.mobile.cyvalixPortal.databinding.InspectionSummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.inspection.adapters.InspectionAdapter
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class InspectionActivity : Hilt_InspectionActivity() {

    /**
     * Injected by Hilt during super.onCreate, so it is ready when setObserver runs. It is
     * registered both as a lifecycle observer and as component callbacks.
     */
    @Inject
    lateinit var observer: BaseLifecycleObserver

    lateinit var inspectionActivityViewBinding: InspectionSummaryBinding
    lateinit var inspectionVp: ViewPager2
    lateinit var inspectionTabL: TabLayout

    /**
     * Created on first access, which is the observe call in onCreate. getParcelableExtra gives the
     * factory null if the extra is missing. The ViewModelStore keeps the same instance across
     * configuration changes.
     */
    val summaryViewModel: SummaryViewModel by lazy {
        val THIS = this
        ViewModelProvider(
            THIS.viewModelStore,
            SummaryViewModel.SummaryVMFactory(this@InspectionActivity.intent.getParcelableExtra(KEY_NAVIGATOR))
        ).get(SummaryViewModel::class.java)
    }


    companion object {

        private const val TAG = "InspectionActivity"

        /**
         * Read both by the view model factory and by setAdapter, so both always see the same
         * Navigator.
         */
        const val KEY_NAVIGATOR = "NAVIGATOR"

    }

    override fun updateAnalyticsTracker() {

    }

    /**
     * The up action goes through the same back handling as the toolbar's navigation icon.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObserver()
        inspectionActivityViewBinding =
            DataBindingUtil.setContentView(this@InspectionActivity, R.layout.inspection_summary)
        inspectionVp = inspectionActivityViewBinding.inspectionvp
        inspectionTabL = inspectionActivityViewBinding.inspectionTabLayout

        setContentView(inspectionActivityViewBinding.root)

        updateAnalyticsTracker()

        val toolbar: Toolbar = findViewById(R.id.toolbar)


        toolbar.navigationIcon =
            resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }


        val title: TextView = findViewById(R.id.inspectionTitle)

        // A Success body is cast to BaseModule, and its response string is parsed as JSON to read
        // the name field. An Error shows the no-access alert. Any other state leaves the title
        // unchanged.
        summaryViewModel.summaryData.observe(this) { response ->
            if (response is ResponseWrapper.Success<*>) {
                val moduleData: BaseModule = response.body as BaseModule
                val data = JsonParser.parseString(moduleData.response)
                title.text = data.getString("name")
            } else if (response is ResponseWrapper.Error<*>) {
                showAlertDialog(resources.getString(R.string.no_access_summary),true,false)
            }

        }


        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setSupportActionBar(toolbar)


        setAdapter()


    }

    /**
     * The order of the keys sets the tab order shown by InspectionAdapter.
     */
    private fun getTabsList(): MutableList<String> {
        val list = mutableListOf<String>()
        list.add("Inspection_Summary")
        list.add("Inspection_NotesAndInfo")
        list.add("Related")
        list.add("Inspection_History")
        return list
    }

    private fun setAdapter() {
        val navigator = this@InspectionActivity.intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
        // InspectionAdapter is built only when the intent carries a Navigator. Otherwise
        // homeFragmentAdapter is null and the tab listener posts no screen names.
        val homeFragmentAdapter = navigator?.let {
            InspectionAdapter(this@InspectionActivity, it, getTabsList())
        }
        inspectionVp.adapter = homeFragmentAdapter
        // With four tabs, a limit of four keeps every page alive once it is created, so switching
        // tabs does not rebuild them.
        inspectionVp.offscreenPageLimit = 4
        inspectionTabL.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The screen name is looked up by tab position and posted with "inspection" as
                    // the second argument.
                    val screenName = homeFragmentAdapter?.getScreenName(it.position)
                    screenName?.let { name ->
                        trackerUtil.postScreenName(name, "inspection")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // The mediator asks the adapter for each title by position, so attach has to come after
        // the adapter is set.
        TabLayoutMediator(inspectionTabL, inspectionVp) { tab, position ->
            tab.text = (inspectionVp.adapter as InspectionAdapter).getPageTitle(position)
        }.attach()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each fragment gets the same code, result code and data, so each fragment must check the
        // request code itself.
        if (requestCode == 6) {
            // pass activity result to fragments
            for (fragment in supportFragmentManager.fragments)
                fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs before the layout is inflated, so the observer is attached from onCreate onward.
     */
    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The component callbacks are removed here, matching the registration in setObserver.
        unregisterComponentCallbacks(observer)
    }
}
