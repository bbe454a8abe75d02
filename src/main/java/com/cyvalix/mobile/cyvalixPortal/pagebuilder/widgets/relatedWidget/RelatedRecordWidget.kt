/*
 * Shows the modules related to the navigator's record as a searchable list inside a page-builder
 * widget. initialize subscribes to the view model's related-module LiveData and then calls
 * refresh, which turns the shimmer on and asks the view model to load. Each response turns the
 * shimmer off and either builds the list or shows the error message. showModules copies the
 * modules into listToShow, which both the adapter and the search filter read, and a tapped module
 * comes back through invokeDrillDownList, which opens DrillDownActivity on that module's list.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.relatedWidget

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.SearchView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.RelatedRecordFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.RelatedRecordViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.adapter.RelatedRecordAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedListModule
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedRecordModule
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.DrilldownListener
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * The page builder's related lists (BULK_RELATED_LIST): each module whose lookup points at the
 * record, with its matching records; a module opens its full list filtered to this record.
 */
class RelatedRecordWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), DrilldownListener {

    /**
     * With no "NAVIGATOR" extra, an empty Navigator is used, and its module name and id are what
     * reach the view model.
     */
    private val data: Navigator = intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    /**
     * Holds every module of the last successful response; the search always filters this full
     * list, so clearing the query brings every row back.
     */
    private val listToShow: MutableList<RelatedRecordModule> = mutableListOf()
    override var view: RelatedView = RelatedView(contextFA)

    /**
     * A getter, so each read goes through ViewModelProvider; the store hands back the same
     * instance after the first read, and only that first read uses the factory built from this
     * record's module and id.
     */
    private val viewModel: RelatedRecordViewModel
        get() = ViewModelProvider(
            viewModelStore,
            RelatedRecordViewModel.RelatedRecordVMFactory(Navigator(data.moduleName, data.id))
        )[RelatedRecordViewModel::class.java]

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // The view is detached from any earlier parent before AndroidView adopts it, since an
        // Android view can have only one parent.
        AndroidView(factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        viewModel.relatedModules.observe(contextFA) {
            // The shimmer is hidden on every emission, including states other than Success and
            // Error, which leave the list as it is.
            view.showShimmer(false)
            // A Success whose relatedListMeta is null counts as an empty list and so ends in the
            // no-record message.
            when (it) {
                is ResponseWrapper.Success -> showModules(it.body.relatedListMeta.orEmpty())
                is ResponseWrapper.Error -> {
                    view.showRelatedView(false)
                    view.showMessage(it.error.message)
                }
                else -> {}
            }
        }
        refresh()
    }

    override fun refresh() {
        view.showShimmer(true)
        viewModel.getRelatedModules(data.moduleName, data.id)
    }

    private fun showModules(modules: List<RelatedListModule>) {
        // Cleared first so that a later response, such as one after refresh, replaces the entries
        // instead of appending to them.
        listToShow.clear()
        modules.forEach {
            // Each entry keeps the lookup field's id, name and display name with the module's name
            // and display name; the last two arguments are fixed at null and false.
            listToShow.add(
                RelatedRecordModule(
                    it.field.id, it.field.name, it.field.displayName,
                    it.module.name, it.module.displayName, null, false
                )
            )
        }
        if (listToShow.isEmpty()) {
            view.showRelatedView(false)
            view.showMessage(contextFA.getString(R.string.no_record_found))
            return
        }
        view.showRelatedView(true)
        // The layout manager and adapter are rebuilt on each successful response, and the adapter
        // gets this widget as its drill-down listener.
        view.recyclerView?.layoutManager = LinearLayoutManager(contextFA)
        view.relatedRecordAdapter = RelatedRecordAdapter(
            listToShow, data.id, data.moduleName,
            RelatedRecordFragment.RELATEDRECORD_LIST_OPERATOR, viewModel, this
        )
        view.recyclerView?.adapter = view.relatedRecordAdapter
        // Set again on each call, replacing the earlier listener.
        view.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false
            override fun onQueryTextChange(newText: String): Boolean {
                // Matches on the module display name, ignoring case and the query's outer spaces:
                // with "Work Orders" and "Assets", typing " work" keeps only "Work Orders", and a
                // query that trims to nothing keeps all modules.
                view.relatedRecordAdapter?.updateList(
                    listToShow.filter { it.moduleDisplayName.contains(newText.trim(), true) }
                )
                return false
            }
        })
    }

    override fun invokeDrillDownList(
        item: RelatedRecordModule,
        filterFields: List<MetaFields>,
        parentSummaryId: Long,
        position: Int
    ) {
        val bundle = Bundle()
        bundle.putString("moduleName", item.moduleName)
        bundle.putString("navigate", "list")
        bundle.putString("viewName", "All")
        // preFilters is left out when there are no filter fields, so the list opens on the "All"
        // view without filters.
        if (filterFields.isNotEmpty()) bundle.putParcelableArrayList("preFilters", ArrayList(filterFields))
        contextFA.startActivity(Intent(contextFA, DrillDownActivity::class.java).putExtra("Bundle", bundle))
    }
}
