/*
 * Shows a paged list of module records. The fragment reads its tab, view group, view name,
 * fragment type and optional pre-filter from its arguments, then asks BaseListViewModel for page
 * one. Results arrive through moduleData, and updateList appends them to the model's list, parses
 * them with fragmentType.parser and submits them to BaseListAdapter. PaginationScrollListener
 * requests further pages of 50 while isLoading blocks duplicate requests. Offline views turn off
 * both paging and swipe refresh. The arguments must be present before onCreate, because the
 * adapter is only created there, and onCreateView must assign the views before onViewCreated wires
 * them.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.approval.view.ApprovalSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentItemListBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.OnItemLongClickListener
import com.cyvalix.mobile.cyvalixPortal.list.FragmentType
import com.cyvalix.mobile.cyvalixPortal.list.ModuleFragmentFactory
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.util.PaginationScrollListener
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import kotlinx.coroutines.launch

/**
 * The suppression covers the unchecked casts of the response body to List<BaseModule> and of the
 * parser output to List<T>.
 */
@Suppress("UNCHECKED_CAST")
open class BaseListFragment<T : BaseItem, U : BaseViewHolder<T>>() : Fragment() {

    lateinit var baseListFragmentViewBinding: FragmentItemListBinding
    lateinit var contentRv: RecyclerView
    lateinit var pb: ProgressBar
    lateinit var srlListView: SwipeRefreshLayout
    /**
     * This is only initialized inside the arguments block of onCreate, so a fragment without
     * arguments fails in setupRecyclerView.
     */
    private lateinit var baseItemAdapterBase: BaseListAdapter<T, U>
    lateinit var errorTv: TextView
    var module: String = ""
    var fragmentType: FragmentType = FragmentType.DEFAULT
    /**
     * It is built in setupRecyclerView, and refresh and both search methods call reset on it, so
     * they must not run before onViewCreated.
     */
    private lateinit var listener: PaginationScrollListener
    /**
     * This holds the last parsed list, which covers every page loaded so far, and getListSize
     * reports its size.
     */
    private var currentList: List<T> = mutableListOf()

    /**
     * It is set when a further page is requested and cleared by updateList or by the error branch;
     * the scroll listener reads it to avoid stacking requests.
     */
    private var isLoading = false
    private var groupWithView: ViewWithViewGroup? = null
    private var webTabItem: WebTabItem? = null

    var viewName: String = ""
    private var filter: String = ""

    var orderBy: String = ""
    var orderType: String = ""
    var filterFields: List<MetaFields> = emptyList()
    var preFilterFields: List<MetaFields> = emptyList()
    var isOfflineSearch = false
    val viewModelBase: BaseListViewModel by lazy {
        ViewModelProvider(this).get(BaseListViewModel::class.java)
    }
    /**
     * The inflated binding is assigned to FragmentItemListBinding, so an override must return a
     * layout that binds to that class.
     */
    open fun getLayout(): Int {
        return R.layout.fragment_item_list
    }

    /**
     * Held by the instance that newInstance returns, so it goes away with the fragment.
     */
    private var onItemLongClickListener: OnItemLongClickListener? = null

    companion object {
        const val ARG_TAB_TYPE = "tab-type"
         const val ARG_WEB_TAB = "web-tab"
         const val ARG_VIEW_GROUP = "view-type"
         const val ARG_VIEW = "view"
         const val ARG_TYPE = "type"
         const val FILTER = "filter"

        /**
         * Only the long-click listener is set here; the caller still has to supply the arguments
         * that onCreate reads.
         */
        fun <T : BaseItem, U : BaseViewHolder<T>> newInstance(onLongClickListener: OnItemLongClickListener)
        : BaseListFragment<T, U> {
            return BaseListFragment<T, U>().also { it.onItemLongClickListener = onLongClickListener }
        }
    }

    var tabType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            webTabItem = it.getParcelable(ARG_WEB_TAB)
            // If the key is missing, toString on the null value yields the text "null", not an
            // empty string.
            tabType = it.getString(ARG_TAB_TYPE).toString()
            groupWithView = it.getParcelable(ARG_VIEW_GROUP)
            viewName = it.getString(ARG_VIEW).toString()
            fragmentType = ModuleFragmentFactory.get(it.getString(ARG_TYPE))
            module = groupWithView?.moduleName ?: ""
            // When the view is the module's offline view, paging requests and swipe refresh are
            // turned off.
            isOfflineSearch = viewName == OfflineUtil.instance.getOfflineViewName(module)
            baseItemAdapterBase = BaseListAdapter(fragmentType)
            if (it.containsKey(FILTER)) {
                // This is read only when the key exists, and the !! throws if the stored value is
                // null.
                preFilterFields = it.getParcelableArrayList<MetaFields>(FILTER)!!
            }
        }
    }


    /**
     * Observers are attached first, then the scroll listener is created, then page one is
     * requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachObservers()
        setupRecyclerView()
        getModuleData()
        contentRv.smoothScrollToPosition(0)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        baseListFragmentViewBinding = DataBindingUtil
            .inflate(inflater, getLayout(), container, false)
        with(baseListFragmentViewBinding) {
            contentRv = rvContent
            pb = progressBar
            srlListView = srlList
            errorTv = tvError
        }
        return baseListFragmentViewBinding.root
    }

    private fun setupRecyclerView() {
        with(contentRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = baseItemAdapterBase
        }
        baseItemAdapterBase.listener = (object : ItemClickListener<T> {
            override fun onClick(item: T, position: Int) {
                if (groupWithView?.viewName == OfflineUtil.instance.getOfflineViewName(module)) {
                    val intent = Intent(context, OfflineSummaryActivity::class.java)
                    intent.putExtra("NAVIGATOR", Navigator(module, item.id))
                    startActivity(intent)
                } else {
                    // Approval items open their summary through the host activity with request
                    // code 568, so the result goes to the activity rather than to this fragment.
                    if (tabType=="APPROVAL"){
                        val intent = Intent(activity, ApprovalSummaryActivity::class.java)
                        intent.putExtra("NAVIGATOR", Navigator(viewModelBase.viewGroupWithView.moduleName, item.id))
                        activity?.startActivityForResult(intent,568)
                    }else {
                        // All other views hand navigation to the fragment type; the cast throws if
                        // the fragment is no longer attached.
                        fragmentType.onItemClick(activity as Activity, Navigator(viewModelBase.viewGroupWithView.moduleName,
                                item.id), postion = position)
                    }
                }
            }

            override fun onLongClick(item: T, position: Int) {
                onItemLongClickListener?.onItemLongClickListener(item, position)
            }
        })
        listener = object : PaginationScrollListener(contentRv.layoutManager as LinearLayoutManager) {
            // A page is treated as possibly incomplete only on exact multiples of 50. For example,
            // 100 items give 100 % 50 = 0, so another page is requested, while 120 items leave a
            // remainder of 20, which ends paging. Zero items also count as not last, and the
            // offline view always counts as last.
            override fun isLastPage(): Boolean = if (baseItemAdapterBase.currentList.size % 50 == 0
                && groupWithView?.viewName != OfflineUtil.instance.getOfflineViewName(module)) {
                false
            } else {
                true
            }

            override fun isLoading(): Boolean = isLoading

            override fun loadMoreItems(pagenumber: Int) {
                // Offline search never sets isLoading, so no progress or request is left pending.
                if (!isOfflineSearch) {
                    isLoading = true
                    pb.show()
                    // The current sort and filter are passed along so the appended page matches
                    // the pages already shown.
                    viewModelBase.getModuleList(pagenumber, true, orderBy, orderType,
                        filterFields, tabType)
                }
            }

            override fun getPerPageCount(): Int {
                return 50
            }
        }
        contentRv.addOnScrollListener(listener)
        if (isOfflineSearch) {
            srlListView.isRefreshing=false
            srlListView.isEnabled = false
        } else {
            setupSwipeRefresh()
        }
    }

    private fun setupSwipeRefresh() {
        srlListView.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        srlListView.setColorSchemeColors(Color.WHITE)
        srlListView.setOnRefreshListener {
            // The listener is reset before the reload so that page counting starts again from the
            // first page.
            listener.reset()
            viewModelBase.refresh(tabType)
        }
    }

    private fun attachObservers() {
        // Observing with viewLifecycleOwner ties delivery to the view, which matters because the
        // handlers touch views.
        viewModelBase.moduleData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResponseWrapper.Success -> {
                    // Passing false appends the body to the model's list before everything is
                    // reparsed.
                    updateList(viewModelBase, (it.body as List<BaseModule>), false)
                }
                is ResponseWrapper.Error -> {
                    val msg = context?.resources?.getString(
                        R.string.no_data_items_available,
                        webTabItem?.name
                    ).toString()
                    // On an error, the alert is shown, the list is hidden in favour of the empty
                    // message, and the loading state is cleared so paging can retry.
                    AlertUtil.showErrorAlert(requireContext(), it.error.message)
                    srlListView.isRefreshing=false
                    errorTv.setContent(msg)
                    contentRv.hide()
                    isLoading = false
                    pb.hide()
                }
                else -> {
                    val msg = context?.resources?.getString(
                        R.string.no_data_items_available,
                        webTabItem?.name
                    ).toString()
                    errorTv.setContent(msg)
                    pb.hide()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getModuleData() {
        // The pre-filters are handed over before setViewType, which triggers the page-one request
        // with page number 1.
        viewModelBase.setPreFilters(preFilterFields.toMutableList())
        // The list stays hidden until updateList parses a non-empty result.
        contentRv.visibility = View.GONE
        pb.show()
        viewModelBase.setViewType(groupWithView ?: ViewWithViewGroup(), 1, tabType)
    }

    private fun updateList(model: BaseListViewModel, response: List<BaseModule>?, userSelectionChanges: Boolean) {
        lifecycleScope.launch {
            srlListView.isRefreshing=false
            // When userSelectionChanges is true, the existing items are only reparsed; the
            // observer always passes false.
            if (!userSelectionChanges && response != null) {
                model.addItems(response)
            }
            val moduleName = model.viewGroupWithView.moduleName
            val primaryMeta = model.getPrimaryMeta(moduleName)
            var isStateFlowEnabled = true
            // The flag defaults to true and takes each non-null emission; collect suspends until
            // the flow completes, so parsing waits for it.
            MetaUseCase.isStateFlowEnabled(model.viewGroupWithView.moduleName).collect {
                if (it != null) {
                    isStateFlowEnabled = it
                }
            }

            // This maps each user-selected field to its meta, giving null when there is no
            // selection.
            val userSelection = model.getUserSelection(moduleName)?.map {
                model.getMeta(moduleName, it.name)
            }
            val metaList = model.getMetaList(moduleName)
            Log.i(javaClass.name, "updateList: current list parsing ${model.list.size}")
            // The whole accumulated model.list is reparsed each time, not just the new page.
            currentList = fragmentType.parser(model.list, primaryMeta, userSelection, metaList, isStateFlowEnabled) as List<T>
            // A fresh copy is submitted so the adapter receives a new list instance to diff
            // against.
            baseItemAdapterBase.submitList(currentList.toList())
            // An empty result shows the message but does not hide the list view itself.
            if (currentList.isEmpty()) {
                val msg = context?.resources?.getString(R.string.no_data_items_available,webTabItem?.name)
                errorTv.setContent(msg)
            } else {
                contentRv.visibility = View.VISIBLE
                errorTv.hide()
            }
            isLoading = false
            pb.hide()
        }
    }

     /**
      * Unlike searchFilterNetwork, this also clears the sort and filter that later pages would
      * reuse.
      */
     open fun refresh() {
        listener.reset()
        baseItemAdapterBase.submitList(emptyList())
        orderBy = ""
        orderType = ""
        filterFields = ArrayList()
        pb.show()
        viewModelBase.refresh(tabType)
    }

    /**
     * The arguments are stored so that loadMoreItems requests later pages with the same sort,
     * filter and tab. The model's list is cleared before page one is fetched.
     */
    open fun searchFilterNetwork(orderBy: String, orderType: String, filterFields: List<MetaFields>, tabType: String) {
        pb.show()
        this.tabType = tabType
        listener.reset()
        this.orderBy = orderBy
        this.orderType = orderType
        this.filterFields = filterFields
        viewModelBase.clearList()
        viewModelBase.searchFilter(1, orderBy, orderType, filterFields, tabType)
    }

    /**
     * This filters locally; updateCount is passed to the view model unchanged.
     */
    open fun searchFilterOffline(query: String, primaryFieldName: String, updateCount: (Int) -> Unit) {
        pb.show()
        listener.reset()
        viewModelBase.clearList()
        viewModelBase.filterOfflineList(query, primaryFieldName, updateCount)
    }

    /**
     * The value is the size of the last parsed list, not a count taken from the adapter.
     */
    open fun getListSize(): Int = currentList.size

     open fun disableSwipeRefresh() {
        srlListView.isEnabled = false
    }
}
