/*
 * Abstract base fragment that shows one module's records in a list view supplied by the subclass.
 * Once the view exists, it starts collectors for click and long-press events from the injected
 * list view model. It then lets the subclass set up its action button, configures the list and
 * sets the error message. The list is scoped either to a parent record or to pre-set filters,
 * depending on Constants.localV3Check().
 */
package com.cyvalix.mobile.cyvalixPortal.v3BaseList

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(BaseFragment::class)
abstract class V3BaseListFragment : Hilt_V3BaseListFragment() {

    @Inject
    lateinit var moduleListModel: ModuleListViewModel

    /**
     * These getters read the abstract properties on every access, so subclasses must have the view
     * and button ready by onViewCreated.
     */
    protected val listView: CyvalixBaseListView
        get() = baseListView
    protected val actionBtn: FloatingActionButton
        get() = actionButton
    protected val inventoryBtn: FloatingActionButton
        get() = actionButton
    abstract val moduleName: String
    abstract val listType: DefaultList
    abstract val parentModuleName: String
    abstract val parentSummaryId: Long
    abstract val filterFieldName: String
    abstract val filters: List<MetaFields>
    /**
     * This value is passed straight to setList; a subclass can override it to false.
     */
    protected open var autoFetchList = true

    /**
     * The observers are launched before the list is configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachObservers()
        setupActionBtn()
        setListView()
        setErrorMessage()
    }

    /**
     * Each collector runs in the view lifecycle scope and stops when the view is destroyed;
     * collectLatest cancels a handler still running when a newer event arrives.
     */
    protected open fun attachObservers(){
        viewLifecycleOwner.lifecycleScope.launch {
            moduleListModel.onLongPress.collectLatest {
                setOnLongPress(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            moduleListModel.onClick.collectLatest {
                setOnClick(it)
            }
        }
    }

    /**
     * The list type and its scope are set first, and setList is called last.
     */
    protected open fun setListView() {
        listView.setListType(listType)

        // Local V3 lists are shown as related lists of the parent record
        if (Constants.localV3Check()) {
            listView.setRelatedList(parentModuleName, parentSummaryId,filterFieldName)
        } else {
            listView.setPreFilters(filters)
        }
        listView.setList(moduleName, autoFetchList)
    }

    protected open fun refresh() {
        listView.performRefresh()
    }

    abstract val baseListView : CyvalixBaseListView
    abstract val actionButton : FloatingActionButton
    abstract fun setupActionBtn()
    abstract fun setOnLongPress(value: OnTouch)
    abstract fun setOnClick(value: OnTouch)
    /**
     * The default does nothing; subclasses override it to set their own message.
     */
    protected open fun setErrorMessage() {}
    override fun updateAnalyticsTracker(){}
}
