/*
 * Shows a bottom sheet where the user picks a site, searches sites remotely and reuses recent
 * search terms. On Done, it stores the chosen site in preferences, passes its id to the header and
 * network layers, clears site data off the main thread and restarts the app at SplashActivity.
 * onViewCreated wires the clicks, builds both adapters, loads the stored recent terms and then
 * loads the site list. The site adapter's row callback sets selectedSite, which setSiteAndReload
 * reads later. getSites and searchSiteFromRemote both write siteList, and the listener must come
 * from the secondary constructor because onCreate dismisses the sheet without it and onDismiss
 * calls it.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.Site
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.sites.SiteDataSource
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.GlobalSwitchBottomSheetDialogBinding
import com.cyvalix.mobile.cyvalixPortal.moreFragment.adapters.SitesSwitchAdapter
import com.cyvalix.mobile.cyvalixPortal.moreFragment.interfaces.ModuleSwitchListener
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.cyvalixPortal.util.LogoutUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SiteSwitchDialog() : BaseBottomSheetDialogFragment(),
    RecentModuleSearchAdapter.OnRecentModuleItemClickListener,
    View.OnClickListener {

    /**
     * Assigned only by the secondary constructor; onCreate checks isInitialized before any view
     * exists, and onDismiss calls setUpSelectedModule on it.
     */
    lateinit var listener:ModuleSwitchListener

    constructor(listener:ModuleSwitchListener) : this() {
        this.listener = listener
    }

    lateinit var siteBottomSheet: GlobalSwitchBottomSheetDialogBinding
    lateinit var siteSwitchAdapter: SitesSwitchAdapter
    private val alertUtil = AlertUtil
    lateinit var cancelDialogIv: ImageView
    /**
     * Declared nullable, so the site-id update in setSiteAndReload uses a safe call and is skipped
     * when this is null.
     */
    private val fcNetworkManager: FcNetworkManager? = FcNetworkManager.getInstance()
    lateinit var sitesPb: ProgressBar
    lateinit var noSitesPlaceholderLl: LinearLayout
    lateinit var siteListRv: RecyclerView
    lateinit var recSearchRv: RecyclerView
    /**
     * Rows last handed to siteSwitchAdapter; getSites rebuilds it in place, while a successful
     * remote search points it at the response body.
     */
    var siteList: MutableList<Site> = mutableListOf()
    /**
     * Only getSites launches are tracked here, so a new getSites cancels an unfinished one;
     * searches from searchSiteFromRemote are not held here.
     */
    private var sitesJob: Job? = null
    /**
     * Starts as the site stored in preferences, so pressing Done without tapping a row matches the
     * stored id and setSiteAndReload only closes the sheet.
     */
    private var selectedSite: Site? =
        Site(
            CyvalixUtil.getInstance().preference.siteId,
            CyvalixUtil.getInstance().preference.siteName,
            CyvalixUtil.getInstance().preference.siteAvatar
        )
    lateinit var recSearchTitleTv: TextView
    lateinit var sitesListTv: TextView
    lateinit var recSearchClearTv: TextView
    lateinit var searchV:SearchView
    lateinit var titleLl:LinearLayout
    /**
     * Newest term first; the whole list is written back to preference.recentSearchSites on every
     * non-blank submitted search.
     */
    private var recentSiteList = mutableListOf<String>()
    lateinit var recentModuleSearchAdapter: RecentModuleSearchAdapter
    lateinit var doneBtn:Button
    lateinit var refreshIv:ImageView

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("siteSwitch")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no listener, so it closes.
        if (!::listener.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        updateAnalyticsTracker()
    }

    /**
     * Reads the hosting Activity's display metrics; when context is null the metrics are never
     * filled and heightPixels stays at its initial 0.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Open the bottom sheet expanded to the full window height
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) as View
            val behaviour = if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet)
            } else null
            // The sheet is given the full window height and then set to STATE_EXPANDED, so it
            // opens at full size instead of at its peek height.
            val layoutParams = bottomSheet.layoutParams
            val windowHeight = getWindowHeight()
            if (layoutParams != null) {
                layoutParams.height = windowHeight
            }
            bottomSheet.layoutParams = layoutParams
            behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // attachToRoot is false because the returned root is handed back from onCreateView for the
        // dialog to host.
        siteBottomSheet = DataBindingUtil.inflate(
            inflater,
            R.layout.global_switch_bottom_sheet_dialog,
            container,
            false
        )

        cancelDialogIv = siteBottomSheet.dialogCancel
        recSearchClearTv = siteBottomSheet.tvRecentSearchClear
        doneBtn = siteBottomSheet.done
        refreshIv = siteBottomSheet.imgRefresh
        recSearchTitleTv = siteBottomSheet.tvRecentSearchTitle

        sitesListTv = siteBottomSheet.tvSitesList
        siteListRv = siteBottomSheet.rvSiteList
        recSearchRv = siteBottomSheet.rvRecentSearch
        sitesPb = siteBottomSheet.pbSites
        noSitesPlaceholderLl = siteBottomSheet.llNoSitesPlaceholder
        searchV = siteBottomSheet.searchView
        titleLl = siteBottomSheet.llTopLayout
        // layoutTransition is used directly, so the layout must give this row a LayoutTransition;
        // turning off parent animation keeps its changes from animating the views above it.
        titleLl.layoutTransition.setAnimateParentHierarchy(false)


        return siteBottomSheet.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recSearchClearTv.text = context?.resources?.getString(com.cyvalix.mobile.cyvalix_ui.R.string.clear_pad)
        recSearchTitleTv.text = context?.resources?.getString(R.string.recent_searches)
        sitesListTv.text = context?.resources?.getString(R.string.sites_list)

        cancelDialogIv.setOnClickListener(this)
        recSearchClearTv.setOnClickListener(this)
        doneBtn.setOnClickListener(this)
        refreshIv.setOnClickListener(this)

        // The order matters: setRecentSearchAdapter must run before setRecentSearch, which calls
        // addItems on the lateinit adapter, and setAdapter must run before getSites, which calls
        // updateList.
        setAdapter()
        setRecentSearchAdapter()
        setRecentSearch()
        setSearchView()
        getSites(false)

    }

    private fun setSearchView() {
        searchV.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // A whitespace-only query skips the recent list but still runs a remote search
                // with the trimmed, empty term.
                if(query != ""){

                    if (query.trim().isNotEmpty()) {
                        // Duplicates move to the front: with ["b","a"], submitting " a " finds "a"
                        // at index 1, removes it and reinserts it at 0, giving ["a","b"]. Nothing
                        // here caps the length.
                        val idx = recentSiteList.indexOfFirst { it == query.trim() }

                        if (idx > -1) {
                            recentSiteList.removeAt(idx)
                            recentSiteList.add(0, query.trim())
                        } else {
                            recentSiteList.add(0, query.trim())
                        }
                        CyvalixUtil.getInstance().preference.recentSearchSites = recentSiteList
                        recSearchTitleTv.visibility = View.VISIBLE
                        recSearchRv.visibility = View.VISIBLE
                        recSearchClearTv.visibility = View.VISIBLE
                        recentModuleSearchAdapter.addItems(recentSiteList)
                    }
                    searchSiteFromRemote(query.trim())
                }
              // Returning false lets SearchView carry out its default submit action as well.
              return  false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the text replaces any search results with the full list from
                // getSites(false).
                if (newText == "") {
                    getSites(false)
                }
                return false
            }

        })
    }

    private fun setRecentSearchAdapter() {
        // Recent terms are laid out in two columns.
        recSearchRv.layoutManager = GridLayoutManager(requireActivity(), 2)
        // With no item animator, re-adding items after a submit or clear shows no change
        // animations.
        recSearchRv.itemAnimator = null
        recentModuleSearchAdapter = RecentModuleSearchAdapter(this)
        recSearchRv.isNestedScrollingEnabled = true
        recSearchRv.adapter = recentModuleSearchAdapter
    }

    private fun setAdapter() {
        siteListRv.layoutManager = LinearLayoutManager(requireActivity())
        // The second argument is the stored site id, and the callback replaces selectedSite only
        // when a row with a different siteId is tapped.
        siteSwitchAdapter =
            SitesSwitchAdapter(
                arrayListOf(),
                CyvalixUtil.getInstance().preference.siteId,
                { site ->
                    if (selectedSite == null || selectedSite?.siteId != site.siteId) {
                        selectedSite = site
                    }
                })
        siteListRv.adapter = siteSwitchAdapter

    }


    /**
     * Shows the title, list and clear views only when stored terms exist, then passes
     * recentSiteList to the adapter in both cases, so after a clear the adapter receives the
     * emptied list.
     */
    private fun setRecentSearch() {
       val readRecentSites = CyvalixUtil.getInstance().preference.recentSearchSites
        if (!readRecentSites.isNullOrEmpty()) {
            recentSiteList.clear()
            recentSiteList = CyvalixUtil.getInstance().preference.recentSearchSites as ArrayList<String>
            recSearchTitleTv.visibility = View.VISIBLE
            recSearchRv.visibility = View.VISIBLE
            recSearchClearTv.visibility = View.VISIBLE
        } else {
            recSearchTitleTv.visibility = View.GONE
            recSearchRv.visibility = View.GONE
            recSearchClearTv.visibility = View.GONE
        }

        recentModuleSearchAdapter.addItems(recentSiteList)
    }


    /**
     * Hides the list and shows progress while SiteDataSource.siteSwitchSearch runs. A success with
     * an empty body shows the placeholder and hides Done, so no empty result can be confirmed.
     */
    private fun searchSiteFromRemote(s: String) {
        sitesPb.visibility = View.VISIBLE
        siteListRv.visibility = View.GONE

        // This coroutine runs outside sitesJob in the fragment's lifecycleScope and is cancelled
        // only when that lifecycle ends.
        lifecycleScope.launch {
            val responseWrapper = SiteDataSource.siteSwitchSearch(s)
            when (responseWrapper) {
                is ResponseWrapper.Success -> {
                    siteList.clear()
                    siteList = responseWrapper.body as MutableList<Site>
                    if (siteList.isEmpty()) {
                        noSitesPlaceholderLl.visibility = View.VISIBLE
                        doneBtn.visibility = View.GONE
                    }else {
                        noSitesPlaceholderLl.visibility = View.GONE
                        doneBtn.visibility = View.VISIBLE
                    }
                    siteSwitchAdapter.updateList(siteList)

                    siteListRv.visibility = View.VISIBLE
                    sitesPb.visibility = View.GONE
                }
                else -> {
                    // On failure the progress bar is hidden and the previous list is shown again.
                    sitesPb.visibility = View.GONE
                    siteListRv.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * When offline, it hides the progress dialog opened in onClick and shows a snackbar, leaving
     * preferences untouched. When online, picking the stored site just closes the sheet; any other
     * choice goes through the full switch below.
     */
    private fun setSiteAndReload() {
        if (CyvalixUtil.getInstance().isOnline()) {
            lifecycleScope.launch {
                if (selectedSite != null && selectedSite!!.siteId == CyvalixUtil.getInstance()
                        .preference.siteId
                ) {
                    alertUtil.hideProgressDialog()
                    dismiss()
                    return@launch
                }
                // With no selection, -1L is stored, the same id getSites gives the "All Sites"
                // row.
                if (selectedSite != null) {
                    CyvalixUtil.getInstance().preference.siteId = selectedSite!!.siteId
                } else {
                    CyvalixUtil.getInstance().preference.siteId = -1L
                }
                HeaderUtil.getInstance()
                    .setCurrentSiteId(CyvalixUtil.getInstance().preference.siteId)
                fcNetworkManager?.updateCurrentSiteId(CyvalixUtil.getInstance().preference.siteId)
                // An empty name falls back to "All Sites" and an empty avatar to "", so
                // preferences never hold the empty name of the -1 row.
                if (!TextUtils.isEmpty(selectedSite?.siteName)) {
                    CyvalixUtil.getInstance().preference.siteName = selectedSite?.siteName.toString()
                } else {
                    CyvalixUtil.getInstance().preference.siteName = "All Sites"
                }
                if (!TextUtils.isEmpty(selectedSite?.avatarUrl)) {
                    CyvalixUtil.getInstance().preference.siteAvatar =
                        selectedSite?.avatarUrl.toString()
                } else {
                    CyvalixUtil.getInstance().preference.siteAvatar = ""
                }

                // withContext suspends until the clearing finishes on the IO dispatcher, so the
                // restart below always follows it.
                withContext(Dispatchers.IO) {
                    LogoutUtil.clearOnSiteSwitch()
                }
                alertUtil.hideProgressDialog()
                // dismiss runs before the restart, so onDismiss notifies the listener first; the
                // NEW_TASK and CLEAR_TASK flags make SplashActivity the root of a fresh task with
                // the old activities cleared.
                dismiss()
                val intent = Intent(requireActivity(), SplashActivity::class.java)
                intent.putExtra("IS_RELOAD", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        } else {
            alertUtil.hideProgressDialog()
            alertUtil.showSnackBar(
                requireActivity(),
                getString(R.string.network_unavail), Snackbar.LENGTH_SHORT
            )
        }
    }


    /**
     * Builds the list in a fixed order: an "All Sites" row with id -1, then the stored site when
     * its id is not -1, then the rows from SiteDataSource.getSites. With stored id 42 this gives
     * [All Sites, site 42, …source rows], and with -1 it gives [All Sites, …source rows].
     */
    private fun getSites(fetchFromApi: Boolean) {
        // Cancelling first means repeated refresh taps leave only the newest load writing siteList
        // and the views.
        sitesJob?.cancel()
        sitesJob = lifecycleScope.launch {
            sitesListTv.visibility = View.GONE
            siteListRv.visibility = View.GONE
            sitesPb.visibility = View.VISIBLE
            siteList.clear()
            siteList.add(0, Site(-1, "All Sites", ""))
            if (CyvalixUtil.getInstance().preference.siteId != -1L) {
                siteList.add(
                    1,
                    Site(
                        CyvalixUtil.getInstance().preference.siteId,
                        CyvalixUtil.getInstance().preference.siteName,
                        CyvalixUtil.getInstance().preference.siteAvatar
                    )
                )
            }
            siteList.addAll(
                SiteDataSource.getSites(
                    requireActivity(),
                    fetchFromApi,
                    CyvalixUtil.getInstance().preference.siteId
                )
            )

            // The built list always has at least the "All Sites" row, so the placeholder is hidden
            // and Done is shown without an emptiness check.
            noSitesPlaceholderLl.visibility = View.GONE
            siteListRv.visibility = View.VISIBLE
            sitesListTv.visibility = View.VISIBLE
            doneBtn.visibility = View.VISIBLE
            siteSwitchAdapter.updateList(siteList)
            sitesPb.visibility = View.GONE
        }
    }

    override fun onRecentModuleClick(recentSearchText: String) {
        // With submit true, SearchView also passes the text to onQueryTextSubmit, which moves the
        // term to the front and starts its own search alongside the one below.
        searchV.setQuery(recentSearchText, true)
        searchSiteFromRemote(recentSearchText.trim())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including cancel and the no-change Done, so the listener always
        // refreshes the selected module; not when the page goes to be recreated, as the listener is gone then.
        if (!isStateSaved) listener.setUpSelectedModule()
    }


    override fun onClick(v: View?) {
        // Matches the clicked view by identity against the views bound in onCreateView; any other
        // view is ignored.
        when(v) {
            cancelDialogIv -> {
                dismiss()
            }
            recSearchClearTv -> {
                // Clears the stored terms and the in-memory list, then setRecentSearch hides the
                // section and sends the empty list to the adapter.
                CyvalixUtil.getInstance().preference.clearRecentSiteSearch()
                recentSiteList.clear()
                setRecentSearch()
            }
            doneBtn -> {
                // Each path through setSiteAndReload hides this dialog again, whether it closes,
                // restarts or reports that the network is unavailable.
                alertUtil.showProgressDialog(requireActivity(),"","Switching site...")
                setSiteAndReload()
            }
            refreshIv -> {
                // true is passed as fetchFromApi to SiteDataSource.getSites, unlike the initial
                // load and the clear-search reload, which pass false.
                getSites(true)
            }
        }
    }
}
