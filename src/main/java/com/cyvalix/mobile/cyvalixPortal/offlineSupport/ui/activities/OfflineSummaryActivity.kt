/*
 * Shows an offline record's summary as tabbed pages, with an options sheet for that record.
 * onCreate binds the views, wires the options button and toolbar, and attaches observers to the
 * summary view model. It then reads the Navigator from the intent, hands it to the view model and
 * builds the pager, which also starts the summary load. A successful load stores the record's
 * display id and reveals the options icon, while the title follows the view model's primary value.
 * The bottom sheet reports back through dismiss and onDelete.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineSummaryLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.adapters.OfflineSummaryAdapter
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.bottomSheet.OfflineRecordBottomSheet
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.BaseSummaryVM
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport.OfflineRecordInterface
import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.SummaryVMUseCases
import com.cyvalix.mobile.facilioutil.utilities.capitalized
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class OfflineSummaryActivity : Hilt_OfflineSummaryActivity(), OfflineRecordInterface {

    @Inject
    lateinit var summaryVMUseCases: SummaryVMUseCases
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var offlineOptions: ImageView
    lateinit var title: TextView
    /**
     * Fallback used when the intent carries no Navigator: an empty module name and id -1, so
     * neither the work-order id choice nor the task tab applies.
     */
    private var data : Navigator = Navigator("", -1L)
    private var displayId: Long? = null
    private lateinit var offlineSummaryLayout: OfflineSummaryLayoutBinding
    private var customSheet: OfflineRecordBottomSheet? = null
    companion object {
        private val TAG = OfflineSummaryActivity::class.simpleName
        const val KEY_NAVIGATOR = "NAVIGATOR"
        const val KEY_OFFLINE_RECORD_SHEET = "OFFLINE_RECORD_BOTTOM_SHEET"
    }

    /**
     * A getter, so getBaseSummaryVM(true) runs on each access instead of being stored in a field.
     */
    private val summaryViewModel: BaseSummaryVM get() = summaryVMUseCases.getBaseSummaryVM(true)

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
    override fun updateAnalyticsTracker() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        offlineSummaryLayout = OfflineSummaryLayoutBinding.inflate(layoutInflater)
        title = offlineSummaryLayout.offlineSummaryTitle
        viewPager = offlineSummaryLayout.offlineSummaryViewPager
        tabLayout = offlineSummaryLayout.offlineSummaryTabLayout
        offlineOptions = offlineSummaryLayout.offlineOptionsIv
        setContentView(offlineSummaryLayout.root)
        updateAnalyticsTracker()
        this.setupOfflineOptions()
        this.setupToolbar()
        this.attachObservers()
        // Runs last because it starts the summary load, which needs the views bound and the
        // observers attached first.
        this.getIntentExtras()
    }

    private fun setupOfflineOptions(){
        offlineOptions.setOnClickListener {
            val bundle = Bundle()
            bundle.apply {
                putString("moduleName", data.moduleName)
                putLong("recordId", data.id)
                // The display id only exists after a successful summary load; until then the sheet
                // gets no "record_display_id" key.
                displayId?.let {
                    putLong("record_display_id", it)
                }
            }
            // The sheet is given this activity as its OfflineRecordInterface, so it can call
            // dismiss and onDelete here.
            customSheet = OfflineRecordBottomSheet.newInstance(this)
            customSheet?.arguments = bundle
            customSheet?.show(supportFragmentManager, KEY_OFFLINE_RECORD_SHEET)

        }
    }

    private fun attachObservers() {
        lifecycleScope.launch {
            // collectLatest drops an unfinished title update when a newer primary value arrives.
            summaryViewModel.primaryValue.collectLatest {
                title.setContent(it.capitalized)
            }
        }

        summaryViewModel.summaryData.observe(this) {
            when (it) {
                is ResponseWrapper.Success -> {
                    // The body is cast to String before parsing, so a body of any other type
                    // throws here. Non-success results fall through to the empty branch.
                    val obj: JsonElement = JsonParser.parseString(it.body as String)
                    // Work orders are identified by their local id while offline
                    displayId = if (data.moduleName == "workorder")
                        obj.getLong("localId")
                    else obj.getLong("id")
                    // The options icon is revealed only when a non-null id was read.
                    displayId?.let { offlineOptions.show() }
                }
                else -> {}
            }
        }
    }

    private fun getIntentExtras() {
        if (intent.extras != null && intent.extras!!.containsKey(KEY_NAVIGATOR)) {
            // API 33 and above use the typed overload. Older versions use the deprecated one. If
            // the extra is absent, data keeps its default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(KEY_NAVIGATOR, Navigator::class.java)?.let {
                    data = it
                }
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)?.let {
                    data = it
                }
            }
        }
        // The Navigator must reach the view model before setAdapter, because setAdapter ends by
        // calling getSummary.
        summaryViewModel.setNavigator(data)
        setAdapter(data)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.navigationIcon = ResourcesCompat.getDrawable(
            resources, com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white, null
        )
        toolbar.setNavigationOnClickListener(
            View.OnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        )
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun getTabsList(): List<String> {

        val list = ArrayList<String>()
        // The summary tab is always present. A task tab is added only for "workorder" records when
        // APPLIST lacks "service". For example, an "asset" record gets one tab.
        list.add("offline_summary")

        if (data.moduleName == "workorder" && !WO_SUMMARY_BRIEF.APPLIST.contains("service")) {
            list.add("offline_task")
        }
        return list
    }

    private fun setAdapter(navigator: Navigator) {
        val arrayList = getTabsList()

        val adapter = OfflineSummaryAdapter(this, navigator, arrayList)
        viewPager.adapter = adapter
        // With at most two tabs, a limit of 2 keeps both pages alive when switching between them.
        viewPager.offscreenPageLimit = 2
        // On each tab selection, the adapter's screen name for that position is posted to the
        // tracker together with the module name.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val screenName = tab?.let {
                    adapter.getScreenName(tab.position)
                }
                screenName?.let {
                    trackerUtil.postScreenName(it, navigator.moduleName)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Tab labels come from the adapter's page titles for each position.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = (viewPager.adapter as OfflineSummaryAdapter).getPageTitle(position)
        }.attach()
        summaryViewModel.getSummary()
    }

    /**
     * Closes the most recently opened sheet. Does nothing if the sheet was never opened.
     */
    override fun dismiss() {
        customSheet?.dismiss()
    }

    /**
     * Shows a confirmation that cannot be cancelled. Pressing OK triggers a back press, which
     * leaves the summary of the deleted record.
     */
    override fun onDelete() {
        lifecycleScope.launch {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this@OfflineSummaryActivity,R.style.customAlertTheme)
            builder.setMessage(resources.getString(R.string.delete_success_msg))
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.ok) { dialog, id ->
                onBackPressedDispatcher.onBackPressed()
            }
            val alertDialog = builder.create()
            alertDialog.show()

        }
    }

}
