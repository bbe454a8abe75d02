/*
 * Shows the related lists of one parent record as a searchable list of rows and opens a drill-down
 * list screen for a tapped row. A view model shared with the parent fragment supplies the parent
 * record's navigator and its related lists. onCreateView reads them, onViewCreated binds the
 * views, and parseData then turns each related list into a row. getListOfModule either shows the
 * empty message or hands the rows to the adapter. A swipe asks the view model for the related
 * modules again, and an error emission hides the list, the message and the app bar.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.adapter.RelatedRecordAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedListModule
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedRecordModule
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutRelatedRecordBinding
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.DrilldownListener
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.appbar.AppBarLayout
import java.util.Locale
import kotlinx.coroutines.launch

open class RelatedRecordFragment : BaseFragment(), DrilldownListener {

    lateinit var binding: LayoutRelatedRecordBinding

    fun getLayout(): Int = R.layout.layout_related_record

    private var progressBar: ProgressBar? = null
    private var messageTv: TextView? = null
    private var searchView: SearchView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Read from the view model in onCreateView; a null value produces zero rows.
     */
    protected open var relatedRecordList: List<RelatedListModule>? = null
    protected open var listToShow: MutableList<RelatedRecordModule> = mutableListOf()
    /**
     * Unfiltered copy of the rows last shown. Search results are filtered from it, and an empty
     * query restores it. It is refilled only when listToShow is non-empty, so after an empty load
     * it keeps the earlier rows.
     */
    private val moduleListGlobal: MutableList<RelatedRecordModule> = mutableListOf()
    internal var appBar: AppBarLayout? = null
    lateinit var relatedRecordAdapter: RelatedRecordAdapter
    /**
     * Assigned only when the view model has a navigator; otherwise summaryId and parentModuleName
     * keep their defaults.
     */
    private lateinit var data: Navigator
    var summaryId: Long = -1
    var parentModuleName: String = ""
    /**
     * Scoped to the parent fragment, so this fragment reads the navigator and lists that the
     * parent stored. requireParentFragment throws if this fragment is not hosted inside another
     * fragment.
     */
    private val relatedRecordViewModel: RelatedRecordViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    internal var swipeRefreshLayout: SwipeRefreshLayout? = null

    companion object {
        val TAG = RelatedRecordFragment::class.simpleName
        /**
         * Passed unchanged to every adapter this fragment builds.
         */
        const val RELATEDRECORD_LIST_OPERATOR: Int = 36

        fun newInstance(): RelatedRecordFragment = RelatedRecordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (relatedRecordViewModel.getData() != null) {
            data = relatedRecordViewModel.getData()!!
            // The id and module name taken here are what refresh and the adapter later send back
            // to the view model.
            summaryId = data.id
            parentModuleName = data.moduleName
        }
        relatedRecordList = relatedRecordViewModel.getRelatedRecordList()
        // Every later method reads binding, so none of them may run before this line.
        binding = LayoutRelatedRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        updateAnalyticsTracker()

        progressBar = binding.rrProgressbar
        messageTv = binding.tvMessage
        searchView = binding.searchViewRr
        recyclerView = binding.recyclerviewRr
        appBar = binding.tabanimAppbar
        swipeRefreshLayout = binding.refreshLayout

        swipeRefreshLayout?.setOnRefreshListener { refresh() }

        attachObserver()
        // The progress bar stays visible until getListOfModule hides it, either through
        // showMessage or through setUpRelatedRecordAdapter.
        showProgressBar()
        parseData()
    }

    private fun attachObserver() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            relatedRecordViewModel.errorMessage.collect {
                swipeRefreshLayout?.isRefreshing = false
                binding.recyclerviewRr.hide()
                hideMessage()
                appBar?.visibility = View.GONE
            }
        }
    }

    private fun refresh() {
        relatedRecordViewModel.getRelatedModules(parentModuleName, summaryId)
    }

    protected open fun parseData() {

        // This clears listToShow and adds one row per related list, in the given order. A null
        // relatedRecordList adds nothing, which leads to the empty message.
        listToShow.clear()
        relatedRecordList?.let {
            for (i in it) {
                listToShow.add(
                    RelatedRecordModule(
                        i.field.id,
                        i.field.name,
                        i.field.displayName,
                        i.module.name,
                        i.module.displayName,
                        null,
                        false
                    )
                )
            }
        }

        getListOfModule()
    }

    /**
     * For example, three rows make the app bar visible, copy the three rows into moduleListGlobal
     * and build the adapter. Zero rows show the no-record message and hide the app bar.
     */
    protected open fun getListOfModule() {
        swipeRefreshLayout?.isRefreshing = false
        if (listToShow.isEmpty()) {
            val string = getString(R.string.no_record_found)
            showMessage(string)
            appBar?.visibility = View.GONE
        } else {
            appBar?.visibility = View.VISIBLE
            moduleListGlobal.clear()
            moduleListGlobal.addAll(listToShow)
            setUpRelatedRecordAdapter(listToShow)
        }
    }

    private fun setUpRelatedRecordAdapter(listOfModule: List<RelatedRecordModule>) {
        // Each call builds a new layout manager and adapter and replaces the query listener. That
        // listener is registered only after moduleListGlobal has been filled.
        binding.recyclerviewRr.layoutManager = LinearLayoutManager(context)
        relatedRecordAdapter = RelatedRecordAdapter(
            listOfModule,
            summaryId,
            parentModuleName,
            RELATEDRECORD_LIST_OPERATOR,
            relatedRecordViewModel,
            this
        )
        binding.recyclerviewRr.adapter = relatedRecordAdapter
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                updateList(query)
                // Returning false leaves the SearchView to run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // An empty query skips filtering and restores the full list directly.
                if (TextUtils.isEmpty(newText)) {
                    relatedRecordAdapter.updateList(moduleListGlobal)
                    hideMessage()
                } else {
                    updateList(newText)
                }
                return false
            }
        })
        hideProgressBar()
    }

    private fun updateList(query: String) {
        // The query is trimmed first, so a query of only spaces becomes empty and returns every
        // row.
        val list: List<RelatedRecordModule> = getFilterList(query.trim())
        if (list.isEmpty()) {
            val string = getString(R.string.no_record_found)
            showMessage(string)
        } else {
            hideMessage()
        }
        relatedRecordAdapter.apply {
            updateList(list)
        }
    }

    /**
     * Matches are case-insensitive substrings of moduleDisplayName, kept in their original order.
     * For example, "acc" matches "Accounts" but not "Contacts". An empty query returns
     * moduleListGlobal itself, not a copy.
     */
    private fun getFilterList(charSearch: String): List<RelatedRecordModule> {
        return if (charSearch.isEmpty()) {
            moduleListGlobal
        } else {
            val resultList: MutableList<RelatedRecordModule> = mutableListOf()
            for (row in moduleListGlobal) {
                if (row.moduleDisplayName.lowercase(Locale.getDefault())
                    .contains(charSearch.lowercase(Locale.getDefault()))
                ) {
                    resultList.add(row)
                }
            }
            return resultList
        }
    }

    /**
     * This also hides the progress bar, which ends the loading state when there is nothing to
     * show.
     */
    private fun showMessage(message: String) {
        messageTv?.text = message
        messageTv?.visibility = View.VISIBLE
        hideProgressBar()
    }

    internal fun hideMessage() {
        messageTv?.visibility = View.GONE
    }

    private fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    override fun updateAnalyticsTracker() {
    }

    override fun invokeDrillDownList(
        item: RelatedRecordModule,
        filterFields: List<MetaFields>,
        summaryId: Long,
        position: Int
    ) {
        // DrillDownActivity receives the module name, a list navigation mode and the view name,
        // all packed in one bundle under the "Bundle" extra.
        val intent = Intent(context, DrillDownActivity::class.java)
        val bundle = Bundle()
        bundle.putString("moduleName", item.moduleName)
        bundle.putString("navigate", "list")
        bundle.putString("viewName", "All")
        // Pre-filters are added only when there are some, so an empty filter list leaves the key
        // absent.
        if (filterFields.size > 0) {
            bundle.putParcelableArrayList("preFilters", ArrayList(filterFields))
        }
        // The result comes back under request code 110.
        intent.putExtra("Bundle", bundle)
        startActivityForResult(intent, 110)
    }
}
