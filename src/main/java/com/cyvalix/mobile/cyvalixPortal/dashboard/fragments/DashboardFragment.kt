/*
 * Shows a web-based dashboard in a web view and keeps the user's chosen dashboard and tab in step
 * with a local DAO. Three view-model flows, collected only while STARTED, drive everything:
 * `dashboardData` restores a saved selection, `dashboardFolders` picks a dashboard and
 * `dashboardGroupList` picks a tab. A null saved selection triggers a folder fetch, and a
 * tab-enabled dashboard triggers a tab fetch. Each path ends in `loadDashboard`, which builds a
 * URL from the shared fields `selectedLinkName` and `selectedTab` and assigns it to the web view.
 * Two activity-result launchers let the user pick another dashboard or tab and feed the same path.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.db.dao.DashboardDao
import com.cyvalix.mobile.cyvalixCore.model.Dashboard
import com.cyvalix.mobile.cyvalixCore.model.DashboardTab
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebViewListener
import com.cyvalix.mobile.cyvalixPortal.dashboard.activities.DashBoardTabListActivity
import com.cyvalix.mobile.cyvalixPortal.dashboard.activities.DashboardListActivity
import com.cyvalix.mobile.cyvalixPortal.dashboard.util.DashboardUtil
import com.cyvalix.mobile.cyvalixPortal.dashboard.viewmodels.DashboardViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.DashboardFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import java.net.URLEncoder
import kotlinx.coroutines.launch

/**
 * Implements `CyvalixWebViewListener` so the web view can report a finished page through
 * `onPageLoaded`, which ends the progress state.
 */
@Deprecated(message = "Use V2 Dashboard Fragment")
class DashboardFragment : BaseFragment(), CyvalixWebViewListener{

    private val TAG = "DashboardFragment"
    /**
     * Read from the "CONFIG" fragment argument in `onCreate`.
     */
    private var webTabItem : WebTabItem? = null
    private var selectedTab : DashboardTab? = null
    /**
     * Taken from the tab picker's result or from the first tab group's id, sent back to the tab
     * picker, and cleared by `noDashboardConfig`.
     */
    private var selectedGroupId : Long? = null
    private var selectedDashboardName = ""
    /**
     * Stays empty until a dashboard is chosen or restored; the view model, the DAO and the URL
     * path all use it as the dashboard key.
     */
    private var selectedLinkName = ""

    /**
     * Decides what the reload button does: refetch folders when true, reload the current URL
     * otherwise.
     */
    private var isFoldersEmpty = false

    companion object{
        /**
         * Extra keys read from the tab picker's result intent.
         */
        const val ARG_SELECTED_TAB = "selectedTab"
        const val ARG_SELECTED_GRP_ID = "groupId"
    }

    private var backBtn: ImageView? = null
    private var title: TextView? = null
    private var tabNameTv : TextView? = null
    private var noNetworkTv: TextView? = null
    private var reloadIv: ImageButton? = null
    private var noDashboardTv : TextView? = null
    private var spinner: ImageButton? = null
    private var webView : CyvalixWebView? = null
    private var pb: ProgressBar? = null

    private var viewBinding : DashboardFragmentBinding? = null
    /**
     * Read only in `onViewCreated`, so `setNavigation` must be called before the view is created
     * to show the back button.
     */
    private var isBackPressedAvail = false

    private val dashboardVM : DashboardViewModel by viewModels()
    private var dashboardDao: DashboardDao? = null

    /**
     * Launchers are registered as field initializers because registration must happen before the
     * fragment is created.
     */
    private val getTabResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result ->
        if(result.resultCode == Activity.RESULT_OK){
            selectedTab = result.data?.getParcelableExtra(ARG_SELECTED_TAB)

            if(selectedTab == null ||  selectedTab?.tabId == -1L){// No usable tab returned, fetch the tab list again
                dashboardVM.getDashboardTabs(selectedLinkName)
                return@registerForActivityResult
            }

            // Yields -1 when the extra is missing, and null when the result carries no intent.
            selectedGroupId = result.data?.getLongExtra(ARG_SELECTED_GRP_ID, -1)
            tabNameTv?.setContent(selectedTab?.name)
            loadDashboard()
        }
    }

    /**
     * Handles the dashboard picker's result; the chosen Dashboard comes back as a parcel under the
     * "linkName" key.
     */
    private val getFolderResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result ->
        if(result.resultCode == Activity.RESULT_OK){

            showProgress()
            val selectedDashboard  = result.data?.getParcelableExtra<Dashboard>("linkName")
            // A missing parcel, or one equal to a freshly built `Dashboard()`, is treated as
            // having no dashboards at all.
            if(selectedDashboard == null || selectedDashboard == Dashboard()){
                isFoldersEmpty = true
                noDashboardConfig()

            }else{
                // Null fields leave the previous name and link name in place.
                selectedDashboard.dashboardName?.let { selectedDashboardName = it }
                selectedDashboard.linkName?.let { selectedLinkName = it }
                title?.text = selectedDashboardName
                checkForTabs(selectedDashboard)
            }
        }
    }

    /**
     * Base endpoint; `getUrlToLoad` appends the query string to it.
     */
    protected var F_URL = CyvalixUtil.getInstance().preference.baseUrl + "/api/integ/loadWebView"
    /**
     * Initial value only; `getUrlToLoad` overwrites it on every load.
     */
    protected var CONFIG__URL = "/webview/" + CyvalixUtil.getInstance().preference.portalAppType + "/dashboard/testCard?timezone=" + "\"" + CyvalixUtil.getInstance().preference.orgTimeZone + "\""
    /**
     * Starts with "?", so it must come directly after `F_URL`; every later parameter begins with
     * "&".
     */
    protected var AUTH_TOKEN = "?isPortal=true&authtoken=" + KeyStoreHelper.getAuthToken()
    protected var PROXY_TOKEN = KeyStoreHelper.getProxyToken()

    /**
     * Org and site are read once, when the fragment is constructed.
     */
    private var currentOrg = CyvalixUtil.getInstance().preference.orgDomain
    private var currentSite = CyvalixUtil.getInstance().preference.siteId.toString()


    /**
     * For a tab-enabled dashboard this only requests tabs, and loading happens later in the
     * `dashboardGroupList` observer. Otherwise it clears the tab, saves the tab-less selection and
     * loads at once. A null `tabEnabled` counts as false.
     */
    private fun checkForTabs(selectedDashboard: Dashboard) {
        lifecycleScope.launch {
            if (selectedDashboard.tabEnabled == true) {
                selectedDashboard.linkName?.let { dashboardVM.getDashboardTabs(it) }
            } else {
                selectedTab = null
                dashboardDao?.updatedSelectedDashboard(selectedDashboard.linkName.orEmpty())
                loadDashboard()
            }
        }
    }


    fun setNavigation(isBackPressedAvail: Boolean){
        this.isBackPressedAvail = isBackPressedAvail
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("dashboard")
    }

  /**
   * Observers are attached here, before any view exists, but `repeatOnLifecycle(STARTED)` delays
   * collection until after `onStart`.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateAnalyticsTracker()
        arguments?.let {
            webTabItem = it.getParcelable("CONFIG")
        }
        dashboardDao = CyvalixUtil.getInstance().coreDb.dashboardDao()
        attachObservers()
        setHasOptionsMenu(true)
    }

    private fun attachObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dashboardVM.dashboardFolders.collect { dashboardFoldersList ->

                    if(dashboardFoldersList.isNotEmpty()){
                        isFoldersEmpty = false
                        // The dashboard is looked up with the current link name. If that finds
                        // nothing, the first dashboard of the first folder entry is used, and its
                        // names become the current selection.
                        val defaultDashboard = DashboardUtil.getSelectedDashboard(selectedLinkName, dashboardFoldersList)
                        if (defaultDashboard != null) {
                            checkForTabs(defaultDashboard)
                        }else {
                            dashboardFoldersList.entries.firstOrNull()?.value?.firstOrNull()?.let { dashboard ->
                                selectedLinkName = dashboard.linkName.toString()
                                selectedDashboardName = dashboard.dashboardName.toString()
                                checkForTabs(dashboard)
                            }
                        }
                        // Turns the header back into its normal state after a possible earlier "no
                        // dashboards" state.
                        setDashboardConfig()
                    }else{
                        isFoldersEmpty = true
                        hideProgress()
                        noDashboardConfig()
                    }

                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dashboardVM.dashboardGroupList.collect {
                    if (it.isNotEmpty()) {
                        // The current tab is kept only if `checkForSelectedTab` finds its id in
                        // the new list; the selection is then saved with the group and tab ids.
                        if (selectedTab != null && DashboardUtil.checkForSelectedTab(selectedTab?.tabId, it)) {
                            dashboardDao?.updatedSelectedDashboard(selectedLinkName, selectedGroupId, selectedTab?.tabId)
                        } else {
                            // Fall back to the first group when the current tab is no longer available
                            selectedTab = it.firstOrNull()?.let { tabGroup->
                                tabGroup.tabName?.let { title -> DashboardTab(tabGroup.tabId, title) }
                            }
                            selectedGroupId = it.firstOrNull()?.tabId
                            dashboardDao?.updatedSelectedDashboard(
                                selectedLinkName,
                                tabId = it.firstOrNull()?.tabId,
                                selectedTabId = it.firstOrNull()?.tabId
                            )
                        }
                    } else {
                        // An empty list means the dashboard has no tabs, so the selection is saved
                        // without one.
                        selectedTab = null
                        dashboardDao?.updatedSelectedDashboard(selectedLinkName)
                    }
                    // Every emission reloads, whichever branch ran.
                    loadDashboard()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dashboardVM.dashboardData.collect{dashboardData->
                    if(dashboardData != null){
                        selectedLinkName = dashboardData.linkName
                        selectedDashboardName = dashboardData.dashboardName.toString()
                        // Equal ids mean the top-level group itself is the selected tab. Otherwise
                        // the sub-tabs are searched, and if none matches, `selectedTab` keeps its
                        // previous value.
                        if(dashboardData.selectedTabId == dashboardData.tabId){
                            selectedTab = dashboardData.tabName?.let { DashboardTab(dashboardData.tabId, it) }
                        }else{
                            for (tab in dashboardData.subTabs) {
                                if(tab.tabId == dashboardData.selectedTabId){
                                    selectedTab = tab
                                    break
                                }
                            }
                        }
                        setDashboardConfig()
                        loadDashboard()

                    }else{
                        // With no saved selection, the folder fetch starts the folders observer
                        // above.
                        dashboardVM.getDashboardFolders()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Default header text shown until a dashboard name is known.
        selectedDashboardName = resources.getString(R.string.dashboards)
        viewBinding = DashboardFragmentBinding.inflate(inflater,container, false)
        webView =  viewBinding?.dashboardWebView
        noNetworkTv = viewBinding?.noNetworkTv
        noDashboardTv = viewBinding?.noDashboard
        pb = viewBinding?.webviewPbDashboard
        spinner = viewBinding?.spinnerNav
        reloadIv = viewBinding?.reloadDashboard
        title =  viewBinding?.webTitle
        tabNameTv =  viewBinding?.tabName
        backBtn = viewBinding?.imgDashBoardBackBtn

        title?.text = selectedDashboardName

        return viewBinding?.root

    }

    /**
     * Drops every view reference. Observers use safe calls, so an emission after this point
     * changes no views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
        noNetworkTv = null
        noDashboardTv = null
        pb = null
        spinner = null
        reloadIv = null
        title = null
        tabNameTv = null
        backBtn = null
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()

        if(isBackPressedAvail){
            backBtn?.visibility = View.VISIBLE
            backBtn?.setOnClickListener{
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        pb?.show()
        // Starts the whole chain: the saved selection arrives through the `dashboardData`
        // observer.
        dashboardVM.getSelectedDashboard()

    }

    private fun setupListeners(){
        title?.setOnClickListener{
            // The title opens the picker only after `setDashboardConfig` has shown and enabled the
            // spinner.
            if (spinner?.visibility == View.VISIBLE && spinner?.isEnabled == true) {
                invokeDashboardViewsActivity()
            }
        }
        spinner?.setOnClickListener {
            invokeDashboardViewsActivity()
        }
        tabNameTv?.setOnClickListener{
            val intent = Intent(requireActivity(), DashBoardTabListActivity::class.java)
            intent.putExtra("linkName",selectedLinkName)
            intent.putExtra("dashboardName",selectedDashboardName)
            intent.putExtra("selectedTabId", selectedTab?.tabId)
            intent.putExtra("selectedGroupId", selectedGroupId)
            getTabResult.launch(intent)
        }

        reloadIv?.setOnClickListener{
            // A refetch after an empty folder list passes true to `getDashboardFolders`; otherwise
            // the same URL is rebuilt and assigned again.
            if(isFoldersEmpty){
                showProgress()
                dashboardVM.getDashboardFolders(true)
            }else{
                loadDashboard()
            }
        }


        webView?.setWebviewStateListener(this)

    }

    private fun invokeDashboardViewsActivity(){
        val intent = Intent(activity, DashboardListActivity::class.java)
        intent.putExtra("linkName",selectedLinkName)
        getFolderResult.launch(intent)
    }


    /**
     * With linkName "sales" and tabId 5, `CONFIG__URL` becomes
     * "/webview/mobiledashboard/sales?tab=5&timezone=\"<tz>\"". The base URL plus that path is
     * URL-encoded into `serviceurl`, so its own "?" and "&" do not split the outer query. A tabId
     * of -1 leaves out the tab parameter.
     */
    private fun getUrlToLoad(linkName: String, tabId: Long = -1): String {
        CONFIG__URL = if (tabId != -1L) {
            "/webview/mobiledashboard/$linkName?tab=$tabId&timezone=\"${CyvalixUtil.getInstance().preference.orgTimeZone}\""
        } else {
            "/webview/mobiledashboard/$linkName?timezone=\"${CyvalixUtil.getInstance().preference.orgTimeZone}\""
        }

        val encodedUrl = URLEncoder.encode(CyvalixUtil.getInstance().preference.baseUrl + CONFIG__URL, "UTF-8")
        Log.i(TAG, "onCreateView: timezone config $$F_URL&serviceurl=$encodedUrl ")
        // The result is `F_URL` plus
        // "?isPortal=true&authtoken=…&currentOrg=…&currentSite=…&serviceurl=…".
        var url = F_URL + AUTH_TOKEN + "&currentOrg=" + currentOrg + "&currentSite=" + currentSite + "&serviceurl=" + encodedUrl

        // The proxy token is added only when one is stored.
        if(!PROXY_TOKEN.isNullOrEmpty()){
            url += "&proxyToken=$PROXY_TOKEN"
        }

        return url
    }

    /**
     * When online, this shows the tab name when a tab is set and hides the label otherwise, then
     * hands the built URL to the web view through `FINAL_URL`. When offline, it hides the web view
     * and shows the no-network message instead.
     */
    private fun loadDashboard(){
        if(CyvalixUtil.getInstance().isOnline){
            noNetworkTv?.hide()
            showProgress()

            selectedTab?.let {
                tabNameTv?.text = it.name
                tabNameTv?.show()
            } ?: run {
                tabNameTv?.hide()
            }
            // A null tab maps to -1, which `getUrlToLoad` treats as no tab.
            webView?.FINAL_URL = getUrlToLoad(selectedLinkName, selectedTab?.tabId ?: -1)
        }else{
            webView?.hide()
            noNetworkTv?.show()
            hideProgress()
        }
    }


    /**
     * Clears the tab and group, so a later load builds a URL without a tab parameter.
     */
    private fun noDashboardConfig(){
        noDashboardTv?.show()
        title?.text = resources.getString(R.string.dashboards)
        tabNameTv?.hide()
        spinner?.hide()
        pb?.hide()
        selectedTab = null
        selectedGroupId = null
    }

    /**
     * Hides the tab label; `loadDashboard` shows it again when a tab is selected.
     */
    private fun setDashboardConfig(){
        noDashboardTv?.hide()
        spinner?.isEnabled = true
        spinner?.show()
        title?.text = selectedDashboardName
        tabNameTv?.visibility = View.GONE
        spinner?.show()
    }

    override fun showConnectedAppDialog(widgetHeight: Int) {

    }

    /**
     * Counterpart of `showProgress`: the web view is shown again only once the page reports it has
     * loaded.
     */
    override fun onPageLoaded() {
        hideProgress()
        webView?.show()
    }

    override fun onBackPress() {

    }

    override fun showFileChooser(fileCallback: ValueCallback<Array<Uri>>) {

    }


    /**
     * Hides the web view so that nothing is visible until `onPageLoaded` fires.
     */
    private fun showProgress() {
        pb?.show()
        webView?.hide()
    }

    private fun hideProgress() {
        pb?.hide()
    }
}
