/*
 * Puts a view-folder header card above an embedded module list and keeps the list in step with the
 * view the user picks. Tapping the card opens a bottom sheet, and the sheet reports its choice
 * through onViewSelected to the view model. The view model's selectedView stream then writes the
 * view's name and offline flag into the shared moduleData, hands it to the embedded
 * FcModuleListWidget and refreshes that widget. Folder results switch between the list and an
 * empty state, and the offline record count rewrites the header text. The plain setters change
 * moduleData without reloading, while the AndRefresh methods go straight to the embedded widget.
 */
package com.cyvalix.mobile.fc_module_list.widget.domain

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.R
import com.cyvalix.mobile.fc_module_list.db.entities.FcView
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.model.RelatedList
import com.cyvalix.mobile.fc_module_list.model.UnRelatedList
import com.cyvalix.mobile.fc_module_list.widget.di.FcViewFolderModule
import com.cyvalix.mobile.fc_module_list.widget.ui.FcViewFolderSheet
import com.cyvalix.mobile.fc_module_list.widget.ui.FcViewFolderView
import com.cyvalix.mobile.fc_module_list.widget.ui.FcViewListener
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.FcViewFolderVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements OnRefreshListener for the swipe gesture and FcViewListener so the folder sheet can
 * report its selection back to this widget.
 */
class FcViewFolderWidget<T : FcBaseListItem> constructor(
    private val context: FragmentActivity,
    private val intent: Intent,
    private val listType: FcModuleListType<T>,
    modifier: FcList<T>,
    private var loadStateListener: LoadStateListener<T>? = null,
    private val fcViewListener: FcViewListener,
    val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(context, intent, observer, actionHandler, cacheDataHandler),
    SwipeRefreshLayout.OnRefreshListener, FcViewListener {

    companion object {
        /**
         * Fragment-manager tag under which the folder bottom sheet is shown.
         */
        const val TAG_VIEW_FOLDER_SHEET = "view_folder_sheet"
    }

    /**
     * Last view applied to the list; null until the first selection is applied, and compared by id
     * to skip repeated emissions of the same view.
     */
    private var currentView: FcView? = null
    /**
     * Comes from the intent's "FcModuleListData" extra, or from the default that
     * getFcModuleListData builds.
     */
    private var moduleData: FcModuleListData = getFcModuleListData(intent)

    private val clickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {

            // Only the folder card opens the sheet; the sheet gets this widget as its listener and
            // the current moduleData under the "moduleListData" key.
            if (v?.id == R.id.view_folder_card) {
                val bottomSheet = FcViewFolderSheet.newInstance(this@FcViewFolderWidget)
                val bundle = Bundle().apply {
                    putParcelable("moduleListData", moduleData)
                }
                bottomSheet.arguments = bundle
                bottomSheet.show(
                    context.supportFragmentManager, TAG_VIEW_FOLDER_SHEET
                )
            }

        }

    }
    override val view = FcViewFolderView(clickListener,context)
    /**
     * Scoped to the viewModelStore inherited from FcWidget; the factory gives the view model the
     * view-folder and offline-support databases.
     */
    val viewModel : FcViewFolderVM = ViewModelProvider(
        viewModelStore,
        FcViewFolderVM.Factory(
            FcViewFolderModule.provideFcViewFolderDb(context),
            FcViewFolderModule.provideOfflineSupportDb(context)
        )
    )[FcViewFolderVM::class.java]

    /**
     * Built with an empty Intent and the same moduleData; it is declared before the init block, so
     * it already exists when attachObservers runs.
     */
    private val fcModuleListWidget =
        FcModuleListWidget(
            context,
            Intent(),
            moduleData,
            listType,
            modifier,
            loadStateListener,
            observer
        ).apply {
            initialize(false)
        }

    /**
     * Runs after every property above is set, so the observers can use viewModel, view and
     * fcModuleListWidget.
     */
    init {
        attachObservers()
    }


    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(context)
        // The factory hands Compose the same view instance each time; a View can have only one
        // parent, so it is first detached from any earlier parent.
        AndroidView(
            { ctx ->
                // Detach from any previous parent before handing the view to Compose
                (view.parent as? ViewGroup?)?.apply {
                    removeView(view)
                }
                view
            }
        )
        return composeView
    }

    /**
     * Fallback when the extra is missing: query params built from two empty strings, id -1 and an
     * empty module name.
     */
    private fun getFcModuleListData(intent: Intent): FcModuleListData {
        return intent.getParcelableExtra("FcModuleListData")
            ?: run {
                val queryParams = ModuleListQueryParams("", "")
                FcModuleListData(
                    params = queryParams, id = -1, moduleName = ""
                )
            }
    }

    /**
     * Registers four observers: two StateFlow-style collectors that restart each time the activity
     * reaches STARTED, and two LiveData observers tied to the activity lifecycle.
     */
    private fun attachObservers() {
        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new view id updates the header and requests the view's details, then writes
                // the offline flag and view name into moduleData before the push and refresh, so
                // the reload uses the new view.
                viewModel.selectedView.collectLatest { view ->
                    if (currentView?.id != view.id) {
                        currentView = view
                        this@FcViewFolderWidget.view.updateViewName(view.displayName)
                        this@FcViewFolderWidget.view.setSwipeRefreshListener(this@FcViewFolderWidget)
                        viewModel.fetchViewDetails(view)
                        moduleData.params.offlineView = currentView?.isOffline == true
                        moduleData.params.viewName = view.name
                        fcModuleListWidget.updateModuleListData(moduleData)
                        fcModuleListWidget.refresh()
                    }
                }
            }
        }
        // Detail results are passed on to the outer listener with dismiss set to false.
        viewModel.selectedViewDetails.observe(context) {
            fcViewListener.onViewSelected(it, false)
        }

        viewModel.viewFoldersState.observe(context) {
            // all() is also true for an empty folder list, so no folders at all shows the empty
            // state too.
            if (it is ResponseWrapper.Success) {
                // No folder has any view: show the empty state instead of the list
                if (it.body.all { viewFolder -> viewFolder.views.isEmpty() }) {
                    fcModuleListWidget.view.hide()
                    view.showNoData()
                } else {
                    view.hideNoData()
                    fcModuleListWidget.view.show()
                }
            } else if (it is ResponseWrapper.Error) {
                // A failed folder load only shows the error message in a toast; the current
                // visibility is left unchanged.
                Toast.makeText(context, it.error.message, Toast.LENGTH_SHORT).show()
            }
        }

        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only changes the header while the current view is offline; with a count of 12
                // the text becomes the offline label, " · ", then "12 " and the records label.
                viewModel.offlineCount.collectLatest {
                    currentView?.let { fcView ->
                        if (fcView.isOffline) {

                            val spannableString = SpannableStringBuilder().apply {
                                var color = Color.parseColor("#191a45")
                                var foregroundColorSpan =
                                    ForegroundColorSpan(color)
                                // The start index is taken before the append, so the span covers
                                // exactly the text appended next.
                                var start = length
                                append(context.resources.getString(R.string.available_offline))
                                setSpan(
                                    foregroundColorSpan,
                                    start,
                                    length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )

                                append(" \u00b7 ")

                                color = context.resources.getColor(R.color.time_label)
                                foregroundColorSpan = ForegroundColorSpan(color)
                                start = length
                                append( "$it "+ context.resources.getString(R.string.records))

                                setSpan(
                                    foregroundColorSpan,
                                    start,
                                    length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }


                            view.updateViewName(spannableString.toString())


                        }
                    }
                }
            }
        }

    }


    /**
     * Passes autoFetch to the view model and adds the embedded list's view under the header.
     */
    fun initialize(autoFetch: Boolean) {
        viewModel.initialize(moduleData,autoFetch)
        view.addChildView(fcModuleListWidget.view)
    }

    /**
     * Replaces only this widget's reference; the embedded widget receives it at the next view
     * change.
     */
    fun updateModuleListData(data: FcModuleListData) {
        moduleData = data
    }

   /**
    * The result arrives through viewFoldersState, which toggles the list and the empty state.
    */
   fun fetchDetails() {
        viewModel.getViewFolders()
    }

    /**
     * A refresh reinitializes with autoFetch set to true.
     */
    override fun refresh() {
        initialize(true)
    }

    fun refreshList(){
        fcModuleListWidget.refresh()
    }

    /**
     * Kept here and forwarded so both widgets report to the same listener.
     */
    fun updateLoadStateListener(loadStateListener: LoadStateListener<T>?) {
        this.loadStateListener = loadStateListener
        fcModuleListWidget.updateLoadStateListener(loadStateListener)
    }

    /**
     * This setter and the ones below up to updateOrder change moduleData in place and do not start
     * a reload.
     */
    fun setMetaModels(metaModels: List<MetaModel>) {
        moduleData.metaModels = metaModels
    }

    fun updateBundle(bundle: Bundle) {
        moduleData.bundle = bundle
    }

    fun updateQueryParams(hashMap: HashMap<String, String>) {
        moduleData.params.queryParams = hashMap
    }

    fun updateFilters(filter: List<MetaFields>) {
        moduleData.params.filterFields = filter
    }

    fun updateOrder(orderBy: String, orderType: String) {
        moduleData.params.orderBy = orderBy
        moduleData.params.orderType = orderType
    }

    /**
     * Unlike the setters above, these three delegate to the embedded widget instead of changing
     * moduleData.
     */
    fun updateQueryParamsAndRefresh(hashMap: HashMap<String, String>) {
        fcModuleListWidget.updateQueryParams(hashMap)
    }

    fun updateFiltersAndRefresh(filter: List<MetaFields>) {
        fcModuleListWidget.updateFilters(filter)
    }

    fun updateOrderAndRefresh(orderBy: String, orderType: String) {
        fcModuleListWidget.updateOrder(orderBy, orderType)
    }

    /**
     * Like the other plain setters, these change moduleData without a reload; null is stored as
     * is.
     */
    fun updateRelatedList(relatedList: RelatedList?) {
        moduleData.relatedList = relatedList
    }

    fun updateUnRelatedList(unRelatedList: UnRelatedList?) {
        moduleData.unRelatedList = unRelatedList
    }


    override fun onRefresh() {
        // Reloads only for a selected view that is not offline; with no view selected the
        // comparison is false, so the toast shows.
        if (currentView?.isOffline == false) {
            fcModuleListWidget.refresh()
        } else {
          Toast.makeText(context,context.getString(R.string.offline_view), Toast.LENGTH_SHORT).show()
        }
        // The spinner is cleared at once, whatever the branch, and does not wait for the reload to
        // finish.
        view.setIsRefreshing(false)
    }

    override fun onViewSelected(fcView: FcView, dismiss: Boolean) {
        // The selection is routed through the view model, so the selectedView collector applies it
        // and repeats of the same id are ignored.
        viewModel.updateSelectedView(fcView)
    }

}
