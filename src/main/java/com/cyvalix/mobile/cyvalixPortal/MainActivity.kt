/*
 * Hosts the signed-in main screen: a bottom navigation bar over a ViewPager2 whose pages come from
 * the application details held by AppViewModel. onCreate registers the details observer, binds the
 * layout, then initialize() asks the view model for details, runs offline sync and module cache
 * clearing on the IO dispatcher, and adds a process-wide resume observer. When details arrive,
 * afterLogin builds the tab list, fills the menu with at most four favorite tabs plus a trailing
 * More item, and installs the pager adapter. Empty details lead to a dialog whose only action logs
 * out to the splash screen.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.auth.util.Logger
import com.cyvalix.mobile.cyvalixCore.model.ApplicationDetails
import com.cyvalix.mobile.cyvalixCore.model.WebTabGroupItem
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixCore.util.TrackerUtil
import com.cyvalix.mobile.cyvalixPortal.data.AppRemoteDataSource
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityMainBinding
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.location.session.SessionUtil
import com.cyvalix.mobile.cyvalixPortal.module.ModuleUtil
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.cyvalixPortal.splashSync.workers.AppUpdateWorker
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.BottomNavigationViewHelper
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.MainViewPagerAdapter
import com.cyvalix.mobile.cyvalixPortal.util.getIconDrawable
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt generates Hilt_MainActivity with CyvalixTrackingActivity as its superclass, so this class
 * gets that base's tracking behaviour plus injection.
 */
@AndroidEntryPoint(CyvalixTrackingActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Count of web tab groups seen in MOBILE layouts, reset by each buildModules call and handed
     * to the pager adapter.
     */
    var webGroupsSize = 0
    /**
     * Id of the menu item added most recently; after showMore it is the More item's id, which the
     * item listener checks.
     */
    var viewID = 0
    lateinit var mainViewBinding: ActivityMainBinding
    private lateinit var bottomNav: BottomNavigationView
    private lateinit var mainContainerView: ViewPager2
    private lateinit var compName: TextView

    private lateinit var pb: ContentLoadingProgressBar
    private lateinit var prodLogoView: ImageView

    /**
     * Bottom navigation menu, taken from bottomNav in onCreate; addMenu and showMore add items to
     * it.
     */
    var menu: Menu? = null
    /**
     * Menu position at which the tab named "Work Request" was inserted.
     */
    var workReqIndex = 0
    /**
     * True once showMore has added the More item; addMenu sets it back to false.
     */
    var showPopup = false
    var initialLayoutCallDone = false

    /**
     * Lazy, so the first use in attachObservers creates the view model before the layout is bound.
     */
    val viewModel by lazy { ViewModelProvider(this)[AppViewModel::class.java] }

    override var trackerUtil: TrackerUtil = TrackerUtil.newInstance(true)

    private val bundle = "Bundle"
    private val Unauthorized = "Unauthorized"
    private val workRequest = "Work Request"
    private var workManager: WorkManager? = null

    private val screenName = "main"

    var strings = ArrayList<String>()
    /**
     * Maps each web tab group to its supported tabs, sorted by order; for the Favorite group it
     * holds only the tabs beyond the first four.
     */
    var webGroupVsTabs = HashMap<WebTabGroupItem, List<WebTabItem>>()
    /**
     * Stays true until buildModules finds a supported tab; if it is still true, afterLogin leaves
     * for DrillDownActivity.
     */
    var noTabsConfigured = true

    private var moduleList: List<WebTabItem> = ArrayList()

    private val PUSH_NOTIFICATION_REQ_CODE = 403

    private val fcNetworkManager = FcNetworkManager.getInstance()

    internal val cyvalixUtil = CyvalixUtil.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cyvalixUtil.preference.appName = applicationInfo.loadLabel(packageManager).toString()
        updateAnalyticsTracker()
        // The observer is registered before initialize() asks the view model for application
        // details.
        attachObservers()

        mainViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        bottomNav = mainViewBinding.bottomNavigation
        mainContainerView = mainViewBinding.mainContainer
        compName = mainViewBinding.companyName
        pb = mainViewBinding.progressBar
        prodLogoView = mainViewBinding.prodLogo


        setContentView(mainViewBinding.root)

        menu = bottomNav.menu
        // Swiping is off, so pages change only through the bottom navigation listener.
        mainContainerView.isUserInputEnabled = false
        // Keeps up to four pages on each side of the current page alive instead of recreating
        // them.
        mainContainerView.offscreenPageLimit = 4
        Logger.plant(Timber.DebugTree())
        compName.text =
            resources.getString(R.string.copyright_year, getCurrentYear())
        pb.show()

        // A launch intent carrying a nested "Bundle" extra is forwarded to DrillDownActivity,
        // which opens on top; this screen still initializes underneath.
        if (intent.extras != null) {
            val extras = intent.extras
            if (extras != null && extras.containsKey(bundle)) {
                val drillDownIntent =
                    Intent(this@MainActivity, DrillDownActivity::class.java)
                drillDownIntent.putExtra(
                    bundle,
                    intent.extras?.getBundle(bundle)
                )
                startActivity(drillDownIntent)

            }
        }
        initialize()
        // The More item is detected by its id matching viewID while showPopup is set; it opens
        // page moduleList.size + 1, so with four modules that is page 5. Any other item is mapped
        // to a page by its title through the adapter. Returning true marks the item as selected.
        bottomNav.setOnItemSelectedListener { item ->
            if (item.itemId == viewID && showPopup) {
                mainContainerView.setCurrentItem(moduleList.size + 1, false)
            } else {
                val adapter = mainContainerView.adapter as MainViewPagerAdapter
                mainContainerView.setCurrentItem(adapter.getItemSelection("${item.title}"), false)
            }
            true
        }
        BottomNavigationViewHelper.disableShiftMode(bottomNav)
        initAppUpdateWorker()
    }

    /**
     * Runs once per onCreate, enqueueing a new one-time AppUpdateWorker request tagged APP_UPDATE
     * each time.
     */
    private fun initAppUpdateWorker() {
        workManager = WorkManager.getInstance(applicationContext)
        val appWorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(AppUpdateWorker::class.java).addTag("APP_UPDATE").build()
        workManager?.enqueue(appWorkRequest)
    }

    private fun initialize() {

        checkPushNotificationPermission()

        viewModel.getApplicationDetails()

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Offline sync needs both connectivity and the OFFLINE_SUPPORT permission; the
                // module cache is cleared either way.
                if (cyvalixUtil.isOnline() && CyvalixListUtil.checkPermission("OFFLINE_SUPPORT")) {
                    OfflineUtil.getInstance().executeOfflineSync()
                }
                ModuleUtil.getInstance().clearModuleCache()
            }
        }

        // Runs each time the whole app comes to the foreground, not just this activity: syncs
        // location updates when geolocation tracking is on, and checks for a session-inactive
        // message only when an auth token is stored.
        val processObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                ProcessLifecycleOwner.get().lifecycleScope.launch {
                    if(cyvalixUtil.preference.trackGeoLocation) {
                        SessionUtil.checkAndSyncLocationUpdates(applicationContext)
                    }
                    if (!KeyStoreHelper.getAuthToken().isNullOrEmpty()) {
                        viewModel.getSessionInActiveMsg()
                    }
                }
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)
        // The process lifecycle outlives this activity, so the observer is removed on destroy;
        // otherwise it would keep calling into this activity's view model after it is gone.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(processObserver)
            }
        })
    }
    fun getCurrentYear(): String {
        return Calendar.getInstance().get(Calendar.YEAR).toString()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(screenName)
    }

    private fun attachObservers() {
        viewModel.applicationDetails.observe(this) {
            // Both null and a value equal to a freshly constructed ApplicationDetails() count as
            // having no application.
            if (it != null && it != ApplicationDetails()) {
                afterLogin(it)
            } else {
                handleApplicationNull()
            }
        }
    }

    /**
     * Only MOBILE layouts are read. A group named "Favorite" with route "favorite" and at least
     * one tab is sorted by order; its first four supported tabs become bottom bar modules, and the
     * rest go into webGroupVsTabs. Every other group stores its supported tabs, sorted by order,
     * only if there is at least one. For example, six supported favorites give four modules and
     * two mapped tabs.
     */
    private fun buildModules(it: ApplicationDetails?): List<WebTabItem> {
        val modules = mutableListOf<WebTabItem>()
        webGroupsSize = 0
        webGroupVsTabs = HashMap()
        it?.result?.application?.layouts?.forEach { layoutItem ->
            if (layoutItem.layoutTypeEnum == "MOBILE") {
                layoutItem.webTabGroupList?.let { webGroupItems ->
                    if (webGroupItems.isEmpty()) {
                        // Leaves only this layout's group list; the remaining layouts are still
                        // read.
                        return@let
                    }
                    webGroupItems.forEach { oneWebGroup ->
                        if (oneWebGroup.name == "Favorite" && oneWebGroup.route == "favorite" && oneWebGroup.webTabs.isNotEmpty()) {
                        // The first four favorite tabs go to the bottom bar, the rest to the "More" page
                        val favTabs = arrayListOf<WebTabItem>()
                        (oneWebGroup.webTabs as ArrayList<WebTabItem>).sortBy { it.order }
                            oneWebGroup.webTabs.forEach { oneWebTabItem ->
                                if (AppUtil.isSupportedTab(oneWebTabItem)){
                                    noTabsConfigured = false
                                    // Modules fill only up to four across all Favorite groups; a
                                    // fifth supported tab goes to favTabs.
                                    if (modules.size<4) {
                                        modules.add(oneWebTabItem)
                                    }else{
                                        favTabs.add(oneWebTabItem)}
                                    }
                                }
                            // The Favorite group appears in the map only when some of its tabs did
                            // not fit in the bottom bar.
                            if (favTabs.size != 0) {webGroupVsTabs[oneWebGroup] = favTabs}
                            } else {
                            if (oneWebGroup.webTabs.isNotEmpty()) {
                                val webTabs = mutableListOf<WebTabItem>()
                                oneWebGroup.webTabs.forEach { oneWebTabItem ->
                                    if (AppUtil.isSupportedTab(oneWebTabItem)) {
                                        webTabs.add(oneWebTabItem)
                                    }
                                }
                                webTabs.sortBy { it.order }
                                if (webTabs.size > 0) {
                                    noTabsConfigured = false
                                    webGroupVsTabs[oneWebGroup] = webTabs
                                }
                            }
                        }
                        // Counted for every group in a MOBILE layout, including groups that end up
                        // with no supported tabs.
                        webGroupsSize++
                    }
                }
            }
        }
        return modules
    }

    private fun afterLogin(it: ApplicationDetails) {
        moduleList = buildModules(it)
        // Clearing first keeps a repeated details delivery from duplicating menu items.
        menu?.clear()

        for (menuItem in moduleList) {
            addMenu(menuItem)
        }
        // Added last, so viewID ends as the More item's id and showPopup is true when the listener
        // first runs.
        showMore()

        // Posted to the view's queue; a new adapter is built on each delivery with the current
        // modules, groups and group count.
        mainContainerView.post {
            mainContainerView.adapter =
                MainViewPagerAdapter(
                    this,
                    moduleList,
                    webGroupVsTabs,
                webGroupsSize)
            mainContainerView.adapter?.notifyDataSetChanged()

            if (moduleList.isNotEmpty()){
                // The first module becomes the current tab id for request headers and the network
                // manager.
                HeaderUtil.getInstance().currentTabId = moduleList[0].id
                fcNetworkManager?.updateTabId(moduleList.first().id)
            }
            mainContainerView.setCurrentItem(0, false)
        }

        prodLogoView.hide()
        compName.hide()
        pb.hide()

        // With no supported tab anywhere, DrillDownActivity opens with moWebTabs set, and the
        // cleared task removes this screen.
        if (noTabsConfigured){

            val intent = Intent(this@MainActivity, DrillDownActivity::class.java)

            val i = Bundle()
            i.putBoolean("moWebTabs", true)
            intent.putExtra(bundle, i)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            startActivity(intent)
        }

    }
    /**
     * Logs out through the remote data source, and its completion callback returns to the splash
     * screen.
     */
    private fun logout() {
        lifecycleScope.launch {
            AppRemoteDataSource.logout {
                redirectToSplash()
            }
        }
    }

    internal fun redirectToSplash() {
        startActivity(Intent(this, SplashActivity::class.java))
        // Finishing keeps Back from returning to this screen.
        finish()
    }

    /**
     * The dialog cannot be dismissed, so logout is the only way out of it.
     */
    private fun handleApplicationNull() {
        val builder = AlertDialog.Builder(this, R.style.customAlertTheme)
        builder.setTitle(getText(R.string.error))
        builder.setMessage(R.string.no_app_permission)
        builder.setCancelable(false)

        builder.setPositiveButton(R.string.logout) { _, _ ->
            logout()
        }
        builder.show()
    }


    fun hideKeyboard() {
        val view: View? = this.currentFocus
        view?.let { v ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }


    /**
     * Items with an empty name add nothing. Each item gets a fresh generated id, and a "Work
     * Request" item records its position, so when it is the third item added, workReqIndex is 2.
     */
    fun addMenu(s: WebTabItem?) {
        hideKeyboard()
        if (TextUtils.isEmpty(s?.name!!)) return

        showPopup = false
        viewID = View.generateViewId()
        if (s.name == workRequest) {
            workReqIndex = menu!!.size()
        }

        val item = menu?.add(Menu.NONE, viewID, Menu.NONE, s.name)
        // The icon is chosen from the tab's route.
        item?.setIcon(getIconDrawable(s.route))
    }

    private fun showMore() {
        showPopup = true
        viewID = View.generateViewId()
        Log.i("MainActivity", "addMenu: $viewID")

        val item = menu?.add(
            Menu.NONE,
            viewID,
            Menu.NONE,
            resources.getString(R.string.more)
        )
        item?.setIcon(R.drawable.ic_baseline_more_horiz)

    }

    /**
     * The request is made only while the stored flag is true, on Android 13 or later, and while
     * the permission is denied. Clearing the flag afterwards stops later calls from prompting
     * again.
     */
    private fun checkPushNotificationPermission() {
        if (cyvalixUtil.userPreference.shownPushNotificationPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                    requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        PUSH_NOTIFICATION_REQ_CODE
                    )
                    cyvalixUtil.userPreference.shownPushNotificationPermission = false
                }

            }
        }
    }

}
