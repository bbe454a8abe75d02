/*
 * Shows one module web tab as a list with view folders. onCreate reads the tab and any preset
 * filters from the arguments and adds the injected lifecycle observer. onViewCreated builds the
 * list params, asks FcModuleListHelper for the list type, and places an FcViewFolderWidget in a
 * bare FrameLayout. The widget's meta models are loaded in the view's coroutine scope before its
 * details are fetched. Without a tab argument, the fragment stays empty.
 */
package com.cyvalix.mobile.cyvalixPortal.module.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.module.util.FcModuleListHelper
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_list.db.entities.FcView
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcViewFolderWidget
import com.cyvalix.mobile.fc_module_list.widget.ui.FcViewListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A module tab listed by the fc_module_list engine (the field-service modules): the view folders
 * over the module's list, with the list type FcModuleListHelper picks for the module.
 */
@AndroidEntryPoint(Fragment::class)
class FcModuleListFragment : Hilt_FcModuleListFragment(), FcViewListener, ActionHandler, CacheDataHandler {

    /**
     * Injected by Hilt before onCreate, where it is added to the fragment's lifecycle. It is later
     * handed to the widget as well.
     */
    @Inject
    lateinit var lifecycleObserver: BaseLifecycleObserver

    private var webTab: WebTabItem? = null
    private var preFilters: List<MetaFields> = emptyList()
    private var isNavigationNeeded = false
    private var viewFolderWidget: FcViewFolderWidget<FcBaseListItem>? = null

    fun setNavigation(isNavigationNeeded: Boolean) {
        this.isNavigationNeeded = isNavigationNeeded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            webTab = it.getParcelable("module-web-tab")
            // A missing filters argument becomes an empty list, so the query params always get a
            // list.
            preFilters = it.getParcelableArrayList<MetaFields>("module-filters") ?: emptyList()
        }
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * The root is a bare FrameLayout; onViewCreated casts the view back to it to add the widget's
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a tab, nothing is built and the frame stays empty.
        val tab = webTab ?: return
        // The module name comes from the tab's first module, or from its route when the tab lists
        // none.
        val moduleName = tab.modules?.firstOrNull()?.name ?: tab.route
        // The preset filters from the arguments go into the list params here. The other values are
        // passed as written.
        val params = ModuleListQueryParams(moduleName, "all", false, preFilters, HashMap())
        val listType = FcModuleListHelper().getListType<FcBaseListItem>(params)
        // The list data is keyed by the tab id, and its bundle comes from the chosen list type, so
        // each type supplies the bundle it parses with.
        val listData = FcModuleListData(
            params = params,
            id = tab.id,
            moduleName = moduleName,
            bundle = listType.getBundle(params),
            isSystemButtonNeeded = true,
        )
        // The fragment itself is passed in three places, matching the listener, action handler and
        // cache data handler roles it implements.
        viewFolderWidget = FcViewFolderWidget(
            requireActivity(),
            Intent().putExtra("FcModuleListData", listData),
            listType,
            FcList(listType, listData.id, moduleName),
            null,
            this,
            lifecycleObserver,
            this,
            this,
        ).also {
            (view as FrameLayout).addView(it.view)
            // The widget's view is added to the frame before it is initialized. The coroutine
            // below runs in the view's scope, so it is cancelled if the view is destroyed first.
            it.initialize(false)
            // The list type's meta (its overdue status, a trip's distance) is fetched before the views load the list.
            viewLifecycleOwner.lifecycleScope.launch {
                // A null meta list from the prerequisites is passed on as an empty list, and
                // fetchDetails runs only after this call returns.
                it.setMetaModels(FcModuleListHelper().getPrerequisites(moduleName, listData).metaModels.orEmpty())
                it.fetchDetails()
            }
        }
    }

    /** The widget switches the list itself; the tab has nothing more to do for a chosen view. */
    override fun onViewSelected(fcView: FcView, dismiss: Boolean) {}
}
