/*
 * Shows a work request summary screen with a back-navigating toolbar, a title taken from the
 * summary response, and tabs backed by a view pager. onCreate first registers the injected
 * lifecycle observer, then inflates the data-bound layout and subscribes to the view model's
 * summary data. On success the response body is parsed as JSON and its "subject" becomes the
 * title; on error an alert with the no-access message is shown. The navigator extra stored under
 * KEY_NAVIGATOR builds the view model and also decides whether a tab adapter exists. Each tab
 * selection reports that tab's screen name to the tracker.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workrequest.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixListView
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentVH
import com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workrequest.adapters.WorkRequestSummaryAdapter
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class WorkRequestSummaryActivity : Hilt_WorkRequestSummaryActivity() {

    companion object {
        const val KEY_NAVIGATOR = "NAVIGATOR"
        private const val TAG = "SummaryActivity"
    }

    @Inject
    lateinit var observer: BaseLifecycleObserver
    lateinit var wrSummaryViewBinding: WorkRequestActivitySummaryBinding
    lateinit var fwrdvTabL: TabLayout
    lateinit var fwrdvVp: ViewPager
    lateinit var commentsList: CyvalixListView<CommentItem, CommentVH>

    override fun updateAnalyticsTracker() {}

    /**
     * Lazy, so the intent extra is read on first access, which happens in onCreate's observe call;
     * a missing extra hands the factory null.
     */
    val summaryViewModel: SummaryViewModel by lazy {

        val vmFactory =
            SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra(KEY_NAVIGATOR))

        ViewModelProvider(
            viewModelStore,
            vmFactory
        )[SummaryViewModel::class.java]
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObserver()
        wrSummaryViewBinding =
            DataBindingUtil.setContentView(this, R.layout.work_request_activity_summary)
        fwrdvVp = wrSummaryViewBinding.fwrdvViewPager
        fwrdvTabL = wrSummaryViewBinding.fwrdvTabLayout
        setContentView(wrSummaryViewBinding.root)
        updateAnalyticsTracker()

        val toolBar: Toolbar = findViewById(R.id.toolbar)
        toolBar.navigationIcon =
            resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)

        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        val title: TextView = findViewById(R.id.fwrdvTitle)

        // Observed with the activity as owner, so updates follow its lifecycle; only Success and
        // Error are handled and every other state is ignored.
        summaryViewModel.summaryData.observe(this) {
            when (it) {
                is ResponseWrapper.Success -> {
                    val data = JsonParser.parseString(it.body.response)

                    title.text = data.getString("subject")

                }
                is ResponseWrapper.Error -> {
                    val message : String = resources.getString(R.string.no_access_summary)
                    showAlertDialog(message, true, false)
                }
                else -> {}
            }
        }
        // The toolbar becomes the action bar after its icon and click listener are set; the up
        // button then goes through onSupportNavigateUp, which also calls onBackPressed.
        setSupportActionBar(toolBar)

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setAdapter()
    }

    private fun setAdapter() {

        // Without a navigator extra the adapter stays null, so the pager has no pages and tab
        // selections never post a screen name.
        var adapter: WorkRequestSummaryAdapter? = null
        if (null != intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)) {
            adapter = WorkRequestSummaryAdapter(supportFragmentManager)
        }

        fwrdvTabL.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // Selecting the second tab, for example, asks the adapter for position 1's name; a
                // null tab or null adapter yields null and skips the tracker call.
                val screenName =
                    tab?.position?.let { pos: Int -> adapter?.getScreenName(pos) }
                if (null != screenName) {
                    trackerUtil.postScreenName(screenName, "workRequest")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        fwrdvVp.adapter = adapter
        // setupWithViewPager builds the tabs from the pager's adapter, so it must run after the
        // adapter is assigned.
        fwrdvTabL.setupWithViewPager(fwrdvVp)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 6 are handed on to the hosted fragments
        if (requestCode == 6)
            // Each fragment attached at this moment gets the same request code, result code and
            // data.
            supportFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
    }

    /**
     * Runs before the layout is inflated, so the observer sees the lifecycle from creation and
     * also receives component callbacks such as configuration changes.
     */
    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registerComponentCallbacks call from setObserver so the observer is not
        // called back after the activity is destroyed.
        unregisterComponentCallbacks(observer)
    }


}
