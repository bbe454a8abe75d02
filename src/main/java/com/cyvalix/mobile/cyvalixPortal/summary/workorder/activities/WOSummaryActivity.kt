/*
 * Shows a work order summary as a set of swipeable tabs, with a toolbar title and menu items for
 * removing selected cost items. Both view models are built from the Navigator passed in the
 * launching intent. onCreate wires the views and starts observing the summary response and the
 * WOViewModel listener flow, then reads the locally cached summary to decide on the telemetry tab
 * before it builds the tab adapter. The summary response sets the title, the work order id, the
 * record-lock state and several ids on CommonSummaryViewModel, then loads the task permission
 * settings, which need the lock state to be set first. Fragments signal back through WOViewModel's
 * listener status, which this activity handles and then clears.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener
import com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.CommonSummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.WoSettingsData
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter.WOSummaryTabAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOOverViewFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.ListenerStatus
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import java.sql.SQLException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseActivity::class)
class WOSummaryActivity : Hilt_WOSummaryActivity() {

    companion object {
        /**
         * Intent extra key for the Navigator parcelable, read by both view model factories and by
         * the tab setup.
         */
        const val KEY_NAVIGATOR = "NAVIGATOR"
        private val TAG = WOSummaryActivity::class.simpleName
    }

    @Inject
    lateinit var baseLifecycleObserver: BaseLifecycleObserver

    lateinit var fragmentAdapter: WOSummaryTabAdapter

    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var title: TextView
    private lateinit var pb: ProgressBar
    private lateinit var woActivityBinding: WorkorderActivitySummaryBinding
    private val commonSummaryViewModel by viewModels<CommonSummaryViewModel>()
    /**
     * Stays false unless the cached summary has a non-empty flaggedEvent; getTabsList reads it, so
     * it must be settled before setAdapter runs.
     */
    private var showTelemetryTab: Boolean = false

    /**
     * Menu items are kept after inflation so selection events can toggle them later; they are null
     * until onCreateOptionsMenu runs, hence the safe calls.
     */
    private var removeInventoryMenu: MenuItem? = null
    private var cancelSelectMenu: MenuItem? = null
    private var removeAllSelectMenu: MenuItem? = null
    /**
     * Filled from the summary response; the remove action passes it on with !!, so that action
     * needs the summary to have loaded first.
     */
    private var woId: Long? = null
    private var addTaskMenu: MenuItem? = null

    /**
     * Created on first access with a factory that receives the launch Navigator; the provider
     * keyed on this activity's ViewModelStore returns the same instance on later calls.
     */
    internal val woModel by lazy {
        val activity = this
        ViewModelProvider(
                activity.viewModelStore,
                WOViewModel.WOInventoryVMFactory(
                        intent.getParcelableExtra(KEY_NAVIGATOR)
                )
        ).get(WOViewModel::class.java)
    }

    val summaryViewModel by lazy {
        val activity = this
        ViewModelProvider(
                activity.viewModelStore,
                SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra(KEY_NAVIGATOR))
        ).get(SummaryViewModel::class.java)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.task_menu, menu)
        addTaskMenu = menu.findItem(R.id.wo_add_task)
        // The add task item starts hidden, and nothing in this class shows it again.
        addTaskMenu?.isVisible = false
        removeInventoryMenu = menu.findItem(R.id.inventory_remove)
        cancelSelectMenu = menu.findItem(R.id.cancelSelection)
        removeAllSelectMenu = menu.findItem(R.id.removeAllSelected)
        return true
    }

    /**
     * Reloads the screen by finishing and then starting the same intent again, with flags that
     * setAdapter uses to pick the opening page. For example, onRefresh(isFromTasks = true) reopens
     * on the Wo_Tasks tab.
     */
    fun onRefresh(isFromTasks: Boolean = false, isFromCosts: Boolean = false) {
        finish()
        val it = intent
        it.putExtra("isFromTasks", isFromTasks)
        it.putExtra("isFromCosts", isFromCosts)
        startActivity(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view work so the observer follows the whole lifecycle; onDestroy
        // removes the component callbacks again.
        setBaseLifeCycleObserver()
        woActivityBinding = DataBindingUtil.setContentView(this, R.layout.workorder_activity_summary)
        title = woActivityBinding.fwrdvTitle
        viewPager = woActivityBinding.fwrdvViewPager
        tabLayout = woActivityBinding.fwrdvTabLayout
        pb = woActivityBinding.progressBar
        setContentView(woActivityBinding.root)

        updateAnalyticsTracker()

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.navigationIcon = ResourcesCompat.getDrawable(resources,
                com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white, null)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        setSupportActionBar(toolbar)
        toolbar.setContentInsetsAbsolute(0, toolbar.contentInsetStartWithNavigation)
        toolbar.showOverflowMenu()
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Observers are attached before the tab setup starts, so summary responses and listener
        // events can arrive while the cached summary is still being read.
        attachObservers()
        attachWOListenerObservers()
        getFlaggedEventValue()
    }

    // Reads the cached summary to decide whether the telemetry tab is shown, then builds the tabs.
    private fun getFlaggedEventValue() {
        lifecycleScope.launch {
            // The table mapper is looked up from the navigator's module name; with no navigator or
            // no module name it is null.
            val mapper = woModel.navigator?.moduleName?.let { DataSourceLocal.getTable(it) }
            pb.show()
            // The cache read and the JSON parse run on the IO dispatcher, and the coroutine
            // resumes on the main thread only after they finish. So the progress bar covers the
            // read, and showTelemetryTab is final before the tabs are built.
            withContext(Dispatchers.IO) {
                val jsonData = woModel.navigator?.let { DataSourceLocal.getSummaryById(mapper, it.id) }
                val response = jsonData?.body
                if (response != null && response != "null") {
                    val respons = JsonParser.parseString((response as BaseModule).response)
                    // The flag changes only when the key exists; an absent key leaves the earlier
                    // value, which is false by default. A present, non-empty flaggedEvent also
                    // stores its id as the flagged alarm id.
                    if (respons.contains("flaggedEvent")) {
                        if (respons.isNotEmptyOrNull("flaggedEvent")) {
                            showTelemetryTab = true
                            woModel.flaggedAlarmId = (
                                respons["flaggedEvent"].getLong("id"))
                        } else {
                            showTelemetryTab = false
                        }
                    }
                }
            }
            pb.hide()
            val navigator = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
            // Without a Navigator extra no adapter is set and the pager stays empty.
            if (navigator != null) {
                commonSummaryViewModel.setNavigator(navigator)
                setAdapter(navigator)
            }
        }
    }

    private fun setBaseLifeCycleObserver() {
        lifecycle.addObserver(baseLifecycleObserver)
        registerComponentCallbacks(baseLifecycleObserver)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in
        // setBaseLifeCycleObserver.
        unregisterComponentCallbacks(baseLifecycleObserver)
        super.onDestroy()
    }


    private fun attachWOListenerObservers() {
        lifecycleScope.launch {
            // A selection takes priority over a navigation request. After either is handled, the
            // status is reset to both null, which also drops a navigation request that arrived
            // together with a selection.
            woModel.listenerStatus.collect {
                val itemsSelectedData = it.onItemsSelected
                val navigationData = it.onNavigation
                if (itemsSelectedData != null) {
                    onItemsSelected(
                            itemsSelectedData.id,
                            itemsSelectedData.removedListSize,
                            itemsSelectedData.viewListener
                    )
                    woModel.setWOListenerStatus(ListenerStatus(null, null))
                } else if (navigationData != null) {
                    onNavigation(navigationData.tabName)
                    woModel.setWOListenerStatus(ListenerStatus(null, null))
                }
            }
        }
    }

    private fun attachObservers() {
        summaryViewModel.summaryData.observe(this) {
            when (it) {
                is ResponseWrapper.Success -> {
                    // The body is parsed again from its raw response string each time a success
                    // arrives.
                    val jsonObject = JsonParser.parseString(it.body.response)
                    title.text = jsonObject.getString("subject")
                    woId = jsonObject.getLong("id")
                    val moduleState = jsonObject.getSubModuleValue("moduleState", "recordLocked")
                    // Only the exact string "true" counts as locked; "True", "1" or a missing
                    // value all give false.
                    isRecordLocked = moduleState.toBooleanStrictOrNull() == true
                    woModel.setRecordLockedState(isRecordLocked)
                    // Called after the lock state is stored, because getWoSettings reads
                    // isRecordLocked to build its messages and flags.
                    getWoSettings()
                    if (jsonObject.isNotEmptyOrNull("resource")) {
                        val resourceObject = jsonObject["resource"]
                        val id =
                                if (resourceObject.isNotEmptyOrNull("id")) resourceObject["id"].asLong else -1L
                        commonSummaryViewModel.setAssetSummaryId(id)
                    }
                    if (jsonObject.isNotEmptyOrNull("siteId")) {
                        val id = jsonObject.getLong("siteId")
                        commonSummaryViewModel.setSiteId(id)
                        woModel.siteId = id
                    }

                    if (jsonObject.isNotEmptyOrNull("localId")) {
                        val id = jsonObject.getLong("localId")
                        commonSummaryViewModel.setLocalId(id)
                    }
                    // The safety plan id is set to -1 when the field is missing or its text form
                    // is empty. When the field parses but has no id, no id is set at all.
                    if (jsonObject.isNotEmptyOrNull("safetyPlan")) {
                        if (jsonObject["safetyPlan"].toString().isNotEmpty()) {
                            val safetyPlanObject = JsonParser.parseString(jsonObject.get("safetyPlan").toString())
                            if (safetyPlanObject.isNotEmptyOrNull("id")) {
                                val id = safetyPlanObject["id"].asLong
                                commonSummaryViewModel.setSafetyPlanId(id)
                            }
                        } else {
                            commonSummaryViewModel.setSafetyPlanId(-1)
                        }
                    } else {
                        commonSummaryViewModel.setSafetyPlanId(-1)
                    }
                }

                is ResponseWrapper.Error -> {
                    val msg = resources.getString(R.string.no_access_summary)
                    showAlertDialog(msg, true, false)
                }
                else -> {}
            }
        }
    }

    /**
     * Set from each summary response and read by getWoSettings when it builds the task settings.
     */
    private var isRecordLocked = false

    private fun getWoSettings() {
        lifecycleScope.launch {
            // With the feature settings permission, the view model loads task settings for the
            // record id itself; otherwise they are built here from two module permissions.
            if (CyvalixListUtil.checkPermission("WORK_ORDER_FEATURE_SETTINGS")) {
                woModel.getTaskSettings(commonSummaryViewModel.data.id)
            } else {
                var canManageTasks = ""
                var canExecuteWo = ""

                try {
                    // Both permission checks start on the IO dispatcher before either is awaited,
                    // so they run at the same time.
                    val canManageTasksDeferredResult = CoroutineScope(Dispatchers.IO).async {
                        PermissionCheckUtil.checkPermissionByModuleName(
                                "workorder",
                                "UPDATE_TASK"
                        )
                    }

                    val canExecuteWoDeferredResult = CoroutineScope(Dispatchers.IO).async {
                        PermissionCheckUtil.checkPermissionByModuleName(
                                "workorder",
                                "UPDATE_WORKORDER_TASK"
                        )
                    }

                    val canManageTasksResult = canManageTasksDeferredResult.await()
                    val canExecuteWoResult = canExecuteWoDeferredResult.await()

                    // Messages are set in order, so a permission denial overwrites the lock
                    // message. A locked record whose UPDATE_TASK check returns false ends with the
                    // read-only message, not the locked one. A null check result leaves the
                    // message unchanged.
                    if (isRecordLocked) {
                        canManageTasks =
                                resources.getString(R.string.record_locked_status)
                        canExecuteWo =
                                resources.getString(R.string.record_locked_status)
                    }

                    if (canManageTasksResult == false) {
                        canManageTasks = getString(R.string.read_only_task_message)
                    }
                    if (canExecuteWoResult == false) {
                        canExecuteWo = getString(R.string.read_only_task_message)
                    }
                    // Each flag is true only when its check returned true and the record is not
                    // locked, because the elvis operator binds tighter than &&. For example, a
                    // true result on a locked record gives false, paired with the locked message.
                    woModel.storeWoSettings(
                            WoSettingsData(

                                    isManageTaskPermEnabled = canManageTasksResult ?: false && !isRecordLocked,
                                    manageTaskErrorMsg = canManageTasks,

                                    isExecuteTaskPermEnabled = canExecuteWoResult ?: false && !isRecordLocked,
                                    executeTaskErrorMsg = canExecuteWo

                            )
                    )
                } catch (se: SQLException) {
                    // On an SQLException no settings are stored.
                    print(se.message)
                }
            }
        }
    }

    /**
     * The order of the additions is the tab order, and positions elsewhere are found by index into
     * this list. For example, with the safety plan tab enabled Wo_Tasks sits at index 2; without
     * it, at index 1.
     */
    private fun getTabsList(): List<String> {
        val list = mutableListOf("Wo_Summary").apply {
            if (BuildConfigUtil.isSafetyPlanTabEnabled)
                add("Safety_Plan")
            add("Wo_Tasks")
            if (BuildConfigUtil.canShowPlansActualsTab() &&
                    !BuildConfigUtil.isWOInventoryTabsHiddenInThisOrg()
            ) {
                // Revive builds check only the inventory tab flag and then add plans and actuals.
                // Other builds need the INVENTORY permission, and then add inventory, plans and
                // actuals, each behind its own flag.
                if (AppUtil.isRevive()) {
                    if (BuildConfigUtil.isInventoryTabEnabled) {
                        add("Wo_Plans")
                        add("Wo_Actuals")
                    }
                } else {
                    if (CyvalixListUtil.checkPermission("INVENTORY")) {
                        if (BuildConfigUtil.isWoInventoryTabEnabled())
                            add("Wo_Inventory")
                        if (BuildConfigUtil.isPlannedInventoryTabEnabled()) {
                            add("Wo_Plans")
                            add("Wo_Actuals")
                        }
                    }
                }
            }
            // The telemetry tab needs both the cached flagged event and the build switch.
            if (showTelemetryTab && BuildConfigUtil.canShowTelemetryTab()) {
                add("telemetry_data")
            }
            if (!BuildConfigUtil.isWoRelatedTabHiddenInThisOrg())
                add("Related")
            if (BuildConfigUtil.isFailureReportTabEnabled()){
                add("Failure_Report")
            }
            if (BuildConfigUtil.isClassificationLicenseEnabled){
                add("Classifications")
            }
            if (BuildConfigUtil.isHistoryTabEnabled("workorder")) {
                add("Wo_History")
            }
        }
        return list
    }

    private fun setAdapter(navigator: Navigator) {
        val screenList = getTabsList()

        val adapter = WOSummaryTabAdapter(
                this@WOSummaryActivity, navigator,screenList
        )
        viewPager.adapter = adapter
        // Keeps two pages on each side of the current one alive, so nearby tabs are not recreated
        // on every swipe.
        viewPager.offscreenPageLimit = 2
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each selected tab posts its screen name under the workorder module.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                val pageTitle = p0?.let { adapter.getScreenName(it.position) }
                pageTitle?.run {
                    trackerUtil.postScreenName(
                            screenName = this, moduleName = "workorder"
                    )
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }
        })
        // Tab labels come from the adapter, so they follow the same screen list the adapter was
        // given.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = (viewPager.adapter as WOSummaryTabAdapter).getPageTitle(position)
        }.attach()

        if (intent.extras != null) {
            if (intent.getBooleanExtra("isFromCosts", false)) {
                // This is a fixed position in the getTabsList order, so adding or reordering tabs
                // ahead of it changes the page that opens.
                viewPager.currentItem = 2
            } else if (intent.getBooleanExtra("isFromTasks", false)) {
                // indexOf gives -1 if Wo_Tasks is not in the list.
                viewPager.currentItem = screenList.indexOf("Wo_Tasks")
            }
        }
    }


    fun onItemsSelected(
            id: Int,
            removedListSize: Int,
            viewListener: CyvalixCostVHListener.ViewListener<*>
    ) {
        // Only long presses change the menu; any other event id is ignored.
        if (id == CyvalixCostVHListener.AdapterListener.LONGPRESS_ITEM) {
            if (removedListSize > 0) {
                removeInventoryMenu?.isVisible = true
                removeInventoryMenu?.setOnMenuItemClickListener {
                    viewListener.confirmAndRemove(woId!!)
                    true
                }
                viewListener.setRowsSelectable(true)
                // Passing false hides both the remove-all and cancel-selection items, whichever
                // branch runs.
                showRemoveSelectionMenu(false, viewListener)
            } else {
                removeInventoryMenu?.isVisible = false
                showRemoveSelectionMenu(false, viewListener)
                viewListener.setRowsSelectable(false)
            }
        }
    }

    internal fun onNavigation(tabName: String) {
        // The position is recomputed from getTabsList. It matches the adapter's list as long as
        // showTelemetryTab and the build flags are unchanged since setAdapter ran, and an unknown
        // name gives -1.
        val position = getTabsList().indexOf(tabName)
        viewPager.setCurrentItem(position, true)
    }

    private fun showRemoveSelectionMenu(enable: Boolean, viewListener: CyvalixCostVHListener.ViewListener<*>) {
        removeAllSelectMenu?.isVisible = enable
        cancelSelectMenu?.isVisible = enable
        // When enabled, the cancel item stays hidden unless the rows are currently selectable.
        if (enable && !viewListener.isRowsSelectable()) {
            cancelSelectMenu?.isVisible = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for these request codes are passed on to every fragment the fragment manager
        // currently holds.
        if (requestCode == WOOverViewFragment.CUSTOM_BUTTON_REQ_CODE_WO || requestCode == 6 || requestCode == 2027) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Left empty, so the call in onCreate does nothing; screen names are posted from the tab
     * listener instead.
     */
    override fun updateAnalyticsTracker() {}

}
