/*
 * Shows a summary screen for an induction template: it reads a Navigator from the launching
 * intent, builds a two-tab pager for it, and sets the toolbar title from the "name" field of the
 * summary response. The SummaryViewModel is built lazily from the same Navigator extra, and its
 * summaryData LiveData drives the title. onCreate calls setObserver first, so the injected
 * observer is attached to the lifecycle before any view work, and onDestroy removes its component
 * callbacks. Tab selections and the screen itself are reported through trackerUtil.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inductionTemplate.activities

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
import com.cyvalix.mobile.cyvalixPortal.databinding.InspectionTemplateSummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.inductionTemplate.adapters.InductionTemplateAdapter
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class InductionTemplateActivity : Hilt_InductionTemplateActivity() {

    lateinit var inductionTemplateViewBinding: InspectionTemplateSummaryBinding
    lateinit var inspectionTpVp: ViewPager2
    lateinit var inspectionTpTabL: TabLayout

    @Inject
    lateinit var observer: BaseLifecycleObserver
    /**
     * The factory gets the Navigator extra, which is null if the intent lacks KEY_NAVIGATOR. The
     * ViewModel is created on first access, which is the observe call in onCreate.
     */
    val summaryViewModel: SummaryViewModel by lazy {
        ViewModelProvider(viewModelStore, SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR))).get(SummaryViewModel::class.java)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObserver()
        // Inflates and binds the layout. The pager and tab layout are then taken from the binding,
        // not looked up by id.
        inductionTemplateViewBinding = DataBindingUtil.setContentView(this, R.layout.inspection_template_summary)
        inspectionTpVp = inductionTemplateViewBinding.inspectionTpvp
        inspectionTpTabL = inductionTemplateViewBinding.inspectionTpTabLayout
        setContentView(inductionTemplateViewBinding.root)
        updateAnalyticsTracker()
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.navigationIcon = resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val title = findViewById<TextView>(R.id.inspectionTemplateTitle)
        // Only a Success result changes the title. The body's response string is parsed as JSON
        // and its "name" read, and other ResponseWrapper states leave the title as it was.
        summaryViewModel.summaryData.observe(this) {
            when (it) {
                is ResponseWrapper.Success -> {
                    val data = JsonParser.parseString(it.body.response)
                    title.text = data.getString("name")
                }
                else -> {}
            }
        }

        // The toolbar becomes the action bar after its icon and click listener are set. Up
        // navigation then reaches onSupportNavigateUp, which also calls onBackPressed.
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setAdapter()
    }

    private fun setAdapter() {
        val navigator: Navigator? = intent.getParcelableExtra(KEY_NAVIGATOR)
        // The adapter gets one page per entry of getTabsList, so two pages.
        val adapter = if (navigator != null) InductionTemplateAdapter(this, navigator, getTabsList().toMutableList()) else null
        inspectionTpVp.adapter = adapter
        // With only two pages, a limit of 3 keeps both pages alive once they are created.
        inspectionTpVp.offscreenPageLimit = 3
        inspectionTpTabL.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The adapter maps the tab position to a screen name. Nothing is posted when the
                // tab, the adapter or the name is null.
                val screenName = tab?.let { adapter?.getScreenName(it.position) }
                if (screenName != null) trackerUtil.postScreenName(screenName, "serviceRequest")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Links the tabs to the pager and labels each tab with the adapter's page title for its
        // position.
        TabLayoutMediator(inspectionTpTabL, inspectionTpVp) { tab, position ->
            tab.text = (inspectionTpVp.adapter as InductionTemplateAdapter).getPageTitle(position)
        }.attach()
    }

    /**
     * The order of the entries sets the tab order: position 0 is the summary and position 1 is
     * related.
     */
    private fun getTabsList(): List<String> {
        val list = mutableListOf<String>()
        list.add("Induction_Tp_Summary")
        list.add("Related")
        return list
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("inductionTemplate.Summary")
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterComponentCallbacks(observer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 6 is forwarded, to every fragment currently in the fragment manager.
        if (requestCode == 6) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
    companion object {
        private const val TAG = "InductionTemplateActivity"
        /**
         * Intent extra key for the Navigator. Both the ViewModel factory and setAdapter read it.
         */
        const val KEY_NAVIGATOR = "NAVIGATOR"
    }
}
