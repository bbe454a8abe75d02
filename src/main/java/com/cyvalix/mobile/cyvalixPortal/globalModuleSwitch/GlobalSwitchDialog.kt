/*
 * Shows a full-height bottom sheet where the user picks a module record, searches for one
 * remotely, and switches to it. Loading and searching both go through getPickList on the
 * activity-scoped view model. Two collectors started in onViewCreated send each emitted pair to
 * updateList when its second element is null, and to updateSearchedList otherwise; both then fill
 * the adapter held by globalSwitchView. A row tap only changes the in-memory globalSwitchData, and
 * nothing is saved until the done button stores the choice, updates the header and network
 * manager, calls LogoutUtil.clearOnSiteSwitch and restarts through SplashActivity. The listener
 * must be set through the one-argument constructor before showing, since onDismiss calls it.
 */
package com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SearchView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.GlobalSwitchData
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutGlobalSwitchBinding
import com.cyvalix.mobile.cyvalixPortal.moreFragment.RecentModuleSearchAdapter
import com.cyvalix.mobile.cyvalixPortal.moreFragment.interfaces.ModuleSwitchListener
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.cyvalixPortal.util.LogoutUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements both the recent-search click callback and View.OnClickListener, and passes itself as
 * this to globalSwitchView when the default views and the recent-search adapter are set up.
 */
class GlobalSwitchDialog() : BaseBottomSheetDialogFragment(),
    RecentModuleSearchAdapter.OnRecentModuleItemClickListener, View.OnClickListener {

    /**
     * Callers must use the one-argument constructor; the framework re-creates fragments through
     * the no-argument one, which leaves this unset.
     */
    lateinit var listener: ModuleSwitchListener

    constructor(listener: ModuleSwitchListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: LayoutGlobalSwitchBinding
    private var globalSwitchView: GlobalSwitchView? = null
    private val viewModel: GlobalSwitchVM by activityViewModels()
    /**
     * Rows currently handed to the adapter; updateList rebuilds it in place, while
     * updateSearchedList replaces the reference with the search result.
     */
    private var moduleList = mutableListOf<GlobalSwitchData>()
    private var recentModuleList = mutableListOf<String>()
    private val alertUtil = AlertUtil
    private val globalSwitchPreference = CyvalixUtil.instance.globalSwitchPreference
    /**
     * Working selection, read from preferences when the sheet is created; row clicks overwrite it,
     * and setGlobalModuleAndReload compares its id with the saved selectedRecordId.
     */
    private var globalSwitchData = globalSwitchPreference.getGlobalSwitchData()
    /**
     * Sent with every getPickList call and also used in the empty-search message.
     */
    private var moduleName = globalSwitchPreference.selectedModuleName
    private val headerUtil = HeaderUtil.instance
    private val fcNetworkManager = FcNetworkManager.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no listener, so it closes.
        if (!::listener.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        updateAnalyticsTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listener runs later, when the dialog is shown; it sizes the Material sheet container
        // to the window height and expands it, so the sheet opens at full height instead of its
        // collapsed peek.
        dialog?.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            val layoutParams = bottomSheet!!.layoutParams
            layoutParams?.height = getWindowHeight()
            bottomSheet.layoutParams = layoutParams
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_global_switch, container, false
        )
        globalSwitchView = binding.globalSwitchView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and the adapter are set up before getModuleList asks for data, because
        // updateList and updateSearchedList write into the adapter that setAdapter creates.
        attachObserver()
        globalSwitchView?.setUpDefaultViews(moduleName, this)
        setAdapter()
        globalSwitchView?.setRecentSearchAdapter(this)
        setRecentSearch()
        setSearchView()
        getModuleList()
    }

    private fun attachObserver() {
        // Both collectors run in lifecycleScope, so they last as long as the fragment rather than
        // its view; each treats a null second element as the full-list path.
        lifecycleScope.launch {
            viewModel.defaultModuleList.collect {
                if (it.second == null) {
                    updateList(it.first)
                } else {
                    updateSearchedList(it.first)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.pickList.collect {
                if (it.second == null) {
                    updateList(it.first)
                } else {
                    updateSearchedList(it.first)
                }
            }
        }
    }

    private fun setAdapter() {
        globalSwitchView?.moduleListRv?.layoutManager = LinearLayoutManager(requireActivity())
        // Replaces the working selection only when a different id is tapped, so tapping the
        // already chosen row keeps the same object; isSelected is set on the tapped object itself.
        val clickFunction: (GlobalSwitchData) -> Unit = { module ->
            if (globalSwitchData.id != module.id) {
                globalSwitchData = module
                globalSwitchData.isSelected = true
            }
        }
        // Starts empty; rows arrive later through updateList or updateSearchedList.
        globalSwitchView?.globalSwitchAdapter =
            GlobalSwitchAdapter(mutableListOf(), globalSwitchPreference.selectedRecordId, clickFunction)
        globalSwitchView?.moduleListRv?.adapter = globalSwitchView?.globalSwitchAdapter
    }

    private fun setRecentSearch() {
        // With saved recent searches, the local list takes the stored list and the section is
        // shown; otherwise the section is hidden and the empty local list is still passed to the
        // adapter.
        if (!globalSwitchPreference.recentSearchModules.isEmpty()) {
            recentModuleList.clear()
            recentModuleList =
                globalSwitchPreference.recentSearchModules as ArrayList<String>
            globalSwitchView?.showRecentSearchView()
        } else {
            globalSwitchView?.hideRecentSearchView()
        }

        globalSwitchView?.recentModuleSearchAdapter?.addItems(recentModuleList)
    }

    private fun setSearchView() {
        globalSwitchView?.searchV?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the box reloads the unfiltered list, while other edits do nothing until
                // submit; returning false leaves default handling to the SearchView.
                if (newText == "") {
                    getModuleList()
                }
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                if (query != ""){
                    if (query.trim().isNotEmpty()) {
                        // Keeps recent searches most-recent-first without duplicates: submitting
                        // abc when the list is [x, abc] gives [abc, x], and a new term is simply
                        // put first; no cap on length is applied here.
                        val indexToCheck = recentModuleList.indexOf(query.trim())
                        if (indexToCheck > -1) {
                            recentModuleList.removeAt(indexToCheck)
                            recentModuleList.add(0, query.trim())
                        } else {
                            recentModuleList.add(0, query.trim())
                        }
                        globalSwitchPreference.recentSearchModules = recentModuleList
                        globalSwitchView?.showRecentSearchView()
                        globalSwitchView?.recentModuleSearchAdapter?.addItems(recentModuleList)
                    }
                    // A whitespace-only query skips the recent list but still searches with the
                    // trimmed, empty string.
                    searchModuleFromRemote(query.trim())
                }
                return false
            }

        })
    }

    private fun getModuleList() {
        // Shows progress and hides the title before asking for the full list; the result comes
        // back through the collectors, which hide progress again.
        lifecycleScope.launch {
            globalSwitchView?.showProgress()
            globalSwitchView?.hideListTitle()
            viewModel.getPickList(moduleName, null)
        }
    }

    /**
     * Builds the unfiltered list: a synthetic All row with id -1 first, then the saved record when
     * selectedRecordId is above -1, then the server rows with the first row matching the saved
     * record by both name and id removed. Example: server [A(1), B(2)] with B saved gives [All, B,
     * A].
     */
    fun updateList(
        responseWrapper: ResponseWrapper<out List<GlobalSwitchData>, Error>
    ) {
        when (responseWrapper) {
            is ResponseWrapper.Success -> {
                val tempList = responseWrapper.body.toMutableList()
                val localGlobalSwitchData = globalSwitchPreference.getGlobalSwitchData()
                moduleList.clear()
                moduleList.add(
                    0, GlobalSwitchData("All", -1, false, false)
                )

                if (globalSwitchPreference.selectedRecordId > -1) {
                    moduleList.add(1, localGlobalSwitchData)
                }

                val iterator = tempList.iterator()
                while (iterator.hasNext()) {
                    val globalSwitchData = iterator.next()
                    if (globalSwitchData.name == localGlobalSwitchData.name && globalSwitchData.id == localGlobalSwitchData.id){
                        iterator.remove()
                        break
                    }
                }
                moduleList.addAll(tempList)

                globalSwitchView?.hidePlaceHolder()
                globalSwitchView?.showListTitle()
                globalSwitchView?.showDoneButton()
                globalSwitchView?.globalSwitchAdapter?.updateList(moduleList)
                globalSwitchView?.hideProgress()
            }
            is ResponseWrapper.Error<Error> -> {
                globalSwitchView?.hideProgress()
                globalSwitchView?.showErrorMessage(responseWrapper.error.message)
                Toast.makeText(
                    requireContext(), responseWrapper.error.message, Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                globalSwitchView?.hidePlaceHolder()
                globalSwitchView?.hideProgress()
                Toast.makeText(requireContext(), "Unknown issue", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows the search result as returned, without the All row or the saved record. An empty
     * result shows a No <moduleName> message and hides the done button; any non-success result
     * only stops the progress indicator.
     */
    fun updateSearchedList(result: ResponseWrapper<out List<GlobalSwitchData>, Error>) {
        when (result) {
            is ResponseWrapper.Success -> {
                moduleList.clear()
                moduleList = result.body as MutableList<GlobalSwitchData>
                if (moduleList.isEmpty()) {
                    globalSwitchView?.showErrorMessage("No $moduleName")
                    globalSwitchView?.hideDoneButton()
                } else {
                    globalSwitchView?.hidePlaceHolder()
                    globalSwitchView?.showDoneButton()
                }
                globalSwitchView?.globalSwitchAdapter?.updateList(moduleList)
                globalSwitchView?.showListTitle()
                globalSwitchView?.hideProgress()
            }
            else -> {
                globalSwitchView?.hideProgress()
            }
        }
    }

    /**
     * Unlike getModuleList, this calls the view model directly without launching a coroutine.
     */
    private fun searchModuleFromRemote(query: String) {
        globalSwitchView?.showProgress()
        globalSwitchView?.hideListTitle()
        viewModel.getPickList(moduleName, query)
    }

    /**
     * Offline, it only hides the progress dialog and shows a snackbar, leaving the sheet open. If
     * the chosen id equals the saved one, the sheet just closes. Otherwise the choice is saved
     * first, because the header and network manager calls read selectedRecordId and linkName back
     * from preferences. The clear then runs on the IO dispatcher, and SplashActivity starts with
     * IS_RELOAD as the root of a new task, replacing the current stack.
     */
    private fun setGlobalModuleAndReload() {
        if (CyvalixUtil.instance.isOnline) {
            lifecycleScope.launch {
                if (globalSwitchData.id == globalSwitchPreference.selectedRecordId) {
                    alertUtil.hideProgressDialog()
                    dismiss()
                } else {
                    globalSwitchPreference.setGlobalSwitchData(globalSwitchData)
                    headerUtil.setCurrentModuleRecordId(
                        globalSwitchPreference.selectedRecordId, globalSwitchPreference.linkName
                    )
                    fcNetworkManager?.updateCurrentGlobalSwitchId(
                        globalSwitchPreference.selectedRecordId, globalSwitchPreference.linkName
                    )
                    withContext(Dispatchers.IO) {
                        LogoutUtil.clearOnSiteSwitch()
                    }
                    alertUtil.hideProgressDialog()
                    dismiss()
                    val intent = Intent(requireActivity(), SplashActivity::class.java)
                    intent.putExtra("IS_RELOAD", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        } else {
            alertUtil.hideProgressDialog()
            AlertUtil.showSnackBar(
                requireActivity(), getString(R.string.network_unavail), Snackbar.LENGTH_SHORT
            )
        }
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * setQuery with submit true also fires onQueryTextSubmit, which moves the term to the front of
     * recent searches and searches too, so one tap asks for the same search twice.
     */
    override fun onRecentModuleClick(recentSearchText: String) {
        globalSwitchView?.searchV?.setQuery(recentSearchText, true)
        searchModuleFromRemote(recentSearchText.trim())
    }

    /**
     * Runs on every dismissal, whether from cancel, an unchanged pick or a switch, so the listener
     * always gets a chance to refresh its selected module; not when the page goes to be recreated,
     * as the listener is gone then.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isStateSaved) listener.setUpSelectedModule()
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by comparison with the views exposed by globalSwitchView;
        // clicks on any other view are ignored.
        when (v) {
            globalSwitchView?.cancelDialogIv -> {
                dismiss()
            }
            globalSwitchView?.recSearchClearTv -> {
                // Clears both the saved and the in-memory recent searches; setRecentSearch then
                // finds the preference empty and hides the section.
                globalSwitchPreference.clearRecentModuleSearch()
                recentModuleList.clear()
                setRecentSearch()
            }
            globalSwitchView?.doneBtn -> {
                // Every path in setGlobalModuleAndReload hides this progress dialog, online or not.
                alertUtil.showProgressDialog(requireActivity(), "", "Switching Module...")
                setGlobalModuleAndReload()
            }
            globalSwitchView?.refreshIv -> {
                getModuleList()
            }
        }
    }

    /**
     * Called from onCreate, so each created sheet reports its screen name once.
     */
    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("globalModuleSwitchDialog")
    }
}
