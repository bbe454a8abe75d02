/*
 * Shows a tabbed induction screen for one record. onCreate registers the injected observer,
 * inflates the data-bound layout, sets up the toolbar, sets the title from the view model's
 * summary response and then builds the pager. The Navigator parcelable stored under KEY_NAVIGATOR
 * is read twice, once for the view model factory and once for the InductionAdapter, so both work
 * from the same record. A TabLayoutMediator links the tab strip to the ViewPager2, and selecting a
 * tab sends that page's screen name to the tracker.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.induction.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.InspectionSummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.induction.adapters.InductionAdapter
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class InductionActivity : Hilt_InductionActivity() {

    @Inject
    lateinit var observer: BaseLifecycleObserver

    lateinit var inductionActivityViewBinding: InspectionSummaryBinding

    /**
     * Built lazily on first access, which is the observe call in onCreate; if the extra is
     * missing, a null Navigator is passed to the factory unchanged.
     */
    val summaryViewModel: SummaryViewModel by lazy {
        val summaryVMFactory = SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR))
        ViewModelProvider(viewModelStore, summaryVMFactory)[SummaryViewModel::class.java]
    }

    lateinit var inspectionVp: ViewPager2

    lateinit var inspectionTabL: TabLayout

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObserver()
        inductionActivityViewBinding = DataBindingUtil.setContentView(
            this, R.layout.inspection_summary
        )
        inspectionVp = inductionActivityViewBinding.inspectionvp
        inspectionTabL = inductionActivityViewBinding.inspectionTabLayout
        setContentView(inductionActivityViewBinding.root)
        updateAnalyticsTracker()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.navigationIcon = resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val title = findViewById<TextView>(R.id.inspectionTitle)

        // Only a Success result updates the title; any other state leaves it as it is. For
        // example, a response string like {"parent":{"name":"A"}} sets the title to A.
        this.summaryViewModel.summaryData.observe(this) { data ->
            when (data) {
                is ResponseWrapper.Success -> {
                    JsonParser.parseString(data.body.response).get("parent").getString("name")
                        .apply {
                            title.text = this
                        }
                }
                else -> {}
            }
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setAdapter()
    }

    /**
     * The list order sets the tab positions 0 to 3 that the adapter uses for page titles and
     * screen names.
     */
    private fun getTabsList(): List<String> {
        val tabsList = mutableListOf<String>()
        tabsList.add("Induction_Summary")
        tabsList.add("Induction_NotesAndInfo")
        tabsList.add("Related")
        tabsList.add("Induction_History")
        return tabsList
    }

    private fun setAdapter() {
        val navigator = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
        // With no Navigator extra the adapter is null, so the pager gets no pages and the tab
        // listener posts nothing.
        val adapter = navigator?.let { InductionAdapter(this, it, getTabsList()) }
        inspectionVp.adapter = adapter
        // A limit of 4 with four tabs keeps every page alive however far the user swipes.
        inspectionVp.offscreenPageLimit = 4
        inspectionTabL.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position is mapped through the adapter to a screen name; a null tab,
                // position or adapter skips tracking.
                tab?.position?.let { adapter?.getScreenName(it) }?.let {
                    trackerUtil.postScreenName(it, "induction")
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // Each tab's label comes from the adapter's page title at the same position.
        TabLayoutMediator(inspectionTabL, inspectionVp) { tab, position ->
            tab.text = (inspectionVp.adapter as InductionAdapter).getPageTitle(position)
        }.attach()
    }

    /**
     * Called before the layout is set, so the observer receives lifecycle events from creation
     * onward, along with configuration and memory callbacks.
     */
    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registerComponentCallbacks call made in setObserver.
        unregisterComponentCallbacks(observer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every top-level fragment, such as the pager pages, so a fragment
        // that started an activity gets its result.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * onCreate calls this, but for this screen the override does nothing.
     */
    override fun updateAnalyticsTracker() {
    }

    companion object {
        private const val TAG = "InductionActivity"
        const val KEY_NAVIGATOR = "NAVIGATOR"
    }
}
