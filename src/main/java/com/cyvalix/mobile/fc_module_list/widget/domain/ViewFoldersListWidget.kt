/*
 * Shows a widget's view folders as an expandable list with search and swipe-to-refresh, fed by a
 * view model. The init block shows progress, starts the collectors and then asks the view model
 * for folders. Each folders emission rebuilds an insertion-ordered folder-to-views map and wraps
 * it in a fresh adapter. A folder flagged offline keeps only its first view, whose display name is
 * rewritten once an offline record count arrives. Selected-view emissions and adapter clicks both
 * go to the listener, and the widget itself handles search queries and group clicks.
 */
package com.cyvalix.mobile.fc_module_list.widget.domain

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_list.db.entities.FcView
import com.cyvalix.mobile.fc_module_list.db.entities.FcViewFolder
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.widget.di.FcViewFolderModule
import com.cyvalix.mobile.fc_module_list.widget.ui.FcViewFolderAdapter
import com.cyvalix.mobile.fc_module_list.widget.ui.FcViewListener
import com.cyvalix.mobile.fc_module_list.widget.ui.ViewFoldersListView
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.FcViewFolderVM
import java.util.LinkedList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ViewFoldersListWidget(
    private val listener: FcViewListener,
    private val intent: Intent,
    private val context: FragmentActivity,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<FcModuleListData>(context, intent, observer, actionHandler, cacheDataHandler), SearchView.OnQueryTextListener, ExpandableListView.OnGroupClickListener {

    /**
     * When the intent carries no FcModuleListData, a placeholder with empty params, id -1 and an
     * empty module name is used, so this value is never null.
     */
    private val data = getFcModuleListData(intent)
    var adapter: FcViewFolderAdapter? = null
    private val widgetId = View.generateViewId()
    override val view = ViewFoldersListView(this, context)
    private val cyvalixUtil = CyvalixUtil.getInstance()
    /**
     * Both offline fields are cleared at the start of every folders emission and set again only if
     * an offline folder with at least one view is present.
     */
    private var offlineFcView: FcView? = null
    private var offlineFolder: FcViewFolder? = null
    /**
     * The view model is scoped to this widget's viewModelStore, so its lifetime follows the widget
     * rather than the activity.
     */
    val viewModel = ViewModelProvider(
        viewModelStore,
        FcViewFolderVM.Factory(
            FcViewFolderModule.provideFcViewFolderDb(context),
            FcViewFolderModule.provideOfflineSupportDb(context))
    ).get(FcViewFolderVM::class.java)

    /**
     * A linked map keeps folders in the order they were emitted, which is the group order shown.
     * The same map instance is given to every new adapter, and later in-place edits are followed
     * by notifyDataSetChanged.
     */
    private val viewFolderMap = linkedMapOf<FcViewFolder, LinkedList<FcView>>()

    /**
     * The collectors are attached before the view model is initialized and asked for folders.
     */
    init {
        view.showProgress()
        attachObservers()
        viewModel.initialize(data, true)
        viewModel.getViewFolders()
    }

    private fun getFcModuleListData(intent: Intent): FcModuleListData {
        var data = intent.getParcelableExtra<FcModuleListData>("FcModuleListData")
        if (data == null) {
            data = FcModuleListData(params = ModuleListQueryParams("", ""), id = -1, moduleName = "")
        }
        return data
    }


    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(context)
        AndroidView(
            factory = {
                // Detach from any previous parent before handing the view to Compose
                (view.parent as? ViewGroup)?.removeView(view)
                view
            }
        )
        return composeView
    }

    private fun attachObservers() {
        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels any unfinished handling of an older folders list when a
                // newer one arrives. Folders with no views are left out of the map entirely. Views
                // are ordered by sequenceNumber, so numbers 3, 1, 2 display as 1, 2, 3. If several
                // folders are offline, the last one wins.
                viewModel.viewFolders.collectLatest {
                    clearExistingPreference()
                    it.forEach { moduleWithView ->
                        var linkedList = LinkedList<FcView>()
                        if (moduleWithView.views.isNotEmpty()) {
                            linkedList.addAll(moduleWithView.views.sortedBy {
                                it.sequenceNumber
                            })
                            if (moduleWithView.viewFolder.isOffline) {
                                offlineFolder = moduleWithView.viewFolder
                                offlineFcView = linkedList.firstOrNull()
                            }
                            viewFolderMap[moduleWithView.viewFolder] = linkedList
                        }
                    }

                    if (offlineFolder != null) {
                        // The record count is requested only when an offline folder with views was
                        // found in this emission.
                        viewModel.getOfflineRecordCount()
                    }

                    setAdapter(viewFolderMap)
                    // The error appears only when the emission itself is empty. A list whose
                    // folders all have no views produces an empty map without the error.
                    if (it.isEmpty()) {
                        view.setError(context.resources.getString(com.cyvalix.mobile.fc_base.R.string.no_data_found))
                    }
                    view.hideProgress()
                }
            }
        }

        // Any state change hides the progress indicator, whatever the state value is.
        viewModel.viewFoldersState.observe(context) {
            view.hideProgress()
        }

        context.lifecycleScope.launch {
            // This collector is not wrapped in repeatOnLifecycle, so it keeps running while the
            // activity is stopped. An offline selection replaces the offline folder's list with
            // just that view, and it is forwarded with false, whereas adapter clicks pass true.
            viewModel.selectedView.collectLatest {
                if (it.isOffline) {
                    offlineFolder?.let { it1 ->
                        val linkedList = LinkedList<FcView>().apply {
                            add(it)
                        }
                        viewFolderMap.put(it1, linkedList)
                        adapter?.notifyDataSetChanged()
                    }
                }
                listener.onViewSelected(it, false)
            }
        }

        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.offlineCount.collectLatest { count ->
                    offlineFcView?.apply {
                        val spannable = SpannableStringBuilder()
                        val availableOffline = ForegroundColorSpan(Color.parseColor("#191a45"))
                        var spaceStart = spannable.length
                        spannable.append(context.resources.getString(com.cyvalix.mobile.fc_module_list.R.string.available_offline))
                        spannable.setSpan(
                            availableOffline,
                            spaceStart,
                            spannable.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannable.append(" \u00b7 ")
                        val recordCount = ForegroundColorSpan(context.resources.getColor(com.cyvalix.mobile.fc_module_list.R.color.time_label))
                        spaceStart = spannable.length

                        spannable.append("$count ${context.resources.getString(com.cyvalix.mobile.fc_module_list.R.string.records)}")
                        spannable.setSpan(
                            recordCount,
                            spaceStart,
                            spannable.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        displayName = spannable.toString()
                        offlineFolder?.apply {
                            // The offline folder's list is replaced with a single-entry list
                            // holding the renamed view.
                            val linkedList = LinkedList<FcView>().apply { this.add(offlineFcView!!) }
                            viewFolderMap[this] = linkedList
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun clearExistingPreference() {
        viewFolderMap.clear()
        offlineFolder = null
        offlineFcView = null
    }

    /**
     * A new adapter is built for every emission. Groups are expanded only while online, and only
     * those holding a view whose selected flag is true. The click handler and the swipe-refresh
     * action are rewired on the new adapter each time.
     */
    private fun setAdapter(hashMap: LinkedHashMap<FcViewFolder, LinkedList<FcView>>) {
        adapter = FcViewFolderAdapter(context, hashMap)
        view.setAdapter(adapter!!)
        if (cyvalixUtil.isOnline()) {
            // Expand every folder that holds the currently selected view
            for (i in 0 until adapter!!.groupCount) {
                val group = adapter?.getGroup(i)
                val views = group?.let { hashMap[it] }
                if (views != null && views.any { it.selected }) {
                    view.expandGroup(i)
                }
            }
        }

        adapter!!.onViewClick = { selectedView ->
            listener.onViewSelected(selectedView, true)
        }
        view.setGroupListener(this)
        view.hideProgress()

        view.setupSwipeRefresh {
            refresh()
        }
    }

    override fun refresh() {
        // When offline, only a toast is shown. Progress, the search text and the data are all left
        // untouched.
        if (cyvalixUtil.isOnline()) {
            view.showProgress()
            view.clearSearch()
            viewModel.refresh()
        } else {
            Toast.makeText(
                context,
                context.resources.getString(com.cyvalix.mobile.cyvalixCore.R.string.no_network),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        filterList(query)
        // Returning false lets SearchView carry out its default submit handling as well.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Typing does not filter the list. Clearing the query filters with an empty string, and
        // submitting a query applies it.
        if (newText.isEmpty()) {
            filterList(newText)
        }
        return false
    }

    private fun filterList(query: String) {
        // The error shows when the adapter reports no match. With no adapter yet, the error is
        // simply hidden.
        if (adapter != null && !adapter!!.filter(query)) {
            view.setError(context.resources.getString(com.cyvalix.mobile.fc_base.R.string.no_data_found))
        } else {
            view.hideError()
        }
    }

    // Consumes the click (blocking expansion) for online-only folders while the device is offline
    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
        // For example, an online-only folder tapped while offline returns true and stays
        // collapsed. A null adapter or group gives null, which is not equal to false, so the click
        // is passed on.
        return adapter?.getGroup(groupPosition)?.isOffline == false && !cyvalixUtil.isOnline()
    }
}
