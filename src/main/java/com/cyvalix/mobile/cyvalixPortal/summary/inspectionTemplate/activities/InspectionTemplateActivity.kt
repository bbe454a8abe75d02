/*
 * Shows an inspection template's summary as a toolbar with a title over a two-tab pager. The
 * Navigator parcel stored in the launching intent under KEY_NAVIGATOR feeds two things: the
 * SummaryViewModel factory and the pager adapter. The activity observes the view model's
 * summaryData. A success response sets the title, and an error response shows a no-access alert. A
 * TabLayoutMediator keeps the tabs in step with the pager, and each tab selection posts a screen
 * name to trackerUtil.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.InspectionTemplateSummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.adapters.InspectionTemplateAdapter
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class InspectionTemplateActivity:Hilt_InspectionTemplateActivity(){

    companion object{
        private const val TAG="InspectionTemplateActivity"
        /**
         * Launchers must store a Navigator parcel under this key, because both the view model and
         * setAdapter read it from the intent.
         */
        const val KEY_NAVIGATOR="NAVIGATOR"
    }


    @Inject
    lateinit var observer: BaseLifecycleObserver
    /**
     * Built on first access, which happens in onCreate. Because it is scoped to viewModelStore,
     * the same instance survives configuration changes, and the factory receives the navigator,
     * which can be null.
     */
    val summaryViewModel: SummaryViewModel by lazy {
        ViewModelProvider(viewModelStore, SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra(KEY_NAVIGATOR))).get(SummaryViewModel::class.java)
    }

    lateinit var inspectionTemplateViewBinding: InspectionTemplateSummaryBinding

    lateinit var inspectionTpVp:ViewPager2
    lateinit var inspectionTpTabL: TabLayout

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun updateAnalyticsTracker() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so the observer is attached to both the lifecycle
        // and the component callbacks from the start.
        setObserver()
        inspectionTemplateViewBinding = DataBindingUtil.setContentView(
            this,
            R.layout.inspection_template_summary
        )
        inspectionTpVp=inspectionTemplateViewBinding.inspectionTpvp
        inspectionTpTabL=inspectionTemplateViewBinding.inspectionTpTabLayout
        setContentView(inspectionTemplateViewBinding.root)
        updateAnalyticsTracker()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.navigationIcon =
            resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val title = findViewById<TextView>(R.id.inspectionTemplateTitle)

        // The observer is bound to this activity's lifecycle. Responses that are neither Success
        // nor Error fall through without changing the screen.
        summaryViewModel.summaryData.observe(this){ response ->
            when(response) {
                is ResponseWrapper.Success -> {
                    // The body's response string is parsed as JSON; the title is its "name" field.
                    title.text =
                        JsonParser.parseString(response.body.response).getString("name")
                }
                is ResponseWrapper.Error -> {
                    showAlertDialog(
                        resources.getString(R.string.no_access_summary),
                        true,
                        false
                    )
                }
                else -> {}
            }
        }
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setSupportActionBar(toolbar)

        setAdapter()

    }

    /**
     * The list order fixes the tab positions, with position 0 as "Inspection_Tp_Summary" and
     * position 1 as "Related". The adapter receives this list, and the mediator labels each tab
     * through getPageTitle.
     */
    private fun getTabsList(): List<String> {
        return mutableListOf<String>().apply {
            add("Inspection_Tp_Summary")
            add("Related")
        }
    }

    private fun setAdapter(){
        // If the intent has no navigator extra, the let block is skipped and the adapter is null.
        val adapter = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)?.let {
            InspectionTemplateAdapter(this,
                it, getTabsList())
        }

        inspectionTpVp.adapter = adapter
        // With only two pages this limit keeps both fragments created, so switching tabs does not
        // rebuild them.
        inspectionTpVp.offscreenPageLimit = 3

        inspectionTpTabL.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab's text is compared with the R.string.summary resource. On a match it
                // posts "inspectionTemplate.Summary", and any other tab, including one with null
                // text, posts "inspectionTpSummary".
                if (tab?.text == CyvalixUtil.getInstance().appContext.resources?.getString(R.string.summary)) trackerUtil.postScreenName("inspectionTemplate.Summary") else  trackerUtil.postScreenName("inspectionTpSummary")
            }
        })

        // attach() creates one tab per adapter item and calls this lambda with each position to
        // set that tab's label.
        TabLayoutMediator(inspectionTpTabL, inspectionTpVp) { tab, position ->
            tab.text = (inspectionTpVp.adapter as InspectionTemplateAdapter).getPageTitle(position)
        }.attach()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 6 are passed on to every fragment in
        // supportFragmentManager. Other codes reach only the super implementation.
        if (requestCode==6) supportFragmentManager.fragments.forEach{
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }


    /**
     * Undoes the registerComponentCallbacks call made in setObserver.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterComponentCallbacks(observer)
    }
}
