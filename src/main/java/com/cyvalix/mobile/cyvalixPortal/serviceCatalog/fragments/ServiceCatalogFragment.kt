/*
 * Shows service catalog items grouped by catalog view. A spinner picks either every group or one
 * group, a toggle switches between grid and list, a search box filters items, and pull-to-refresh
 * reloads the groups. onCreateView binds the views and wires the listeners. onViewCreated then
 * loads the groups and fills the spinner. Each spinner selection rebuilds one title, one
 * empty-text view and one RecyclerView per chosen group inside linearLayout, and fetches that
 * group's items. Toggling, searching and refreshing all save the spinner position, re-set the
 * spinner adapter and reselect that position to redraw using the current isGridView and
 * searchText. Tapping an item loads its form and opens ModuleCreateActivity; a successful result
 * then opens DrillDownActivity for that module.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceCatalog.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.CatalogView
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.ServiceCatalog
import com.cyvalix.mobile.cyvalixCore.util.AlertUtil
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.GridSpacingItemDecoration
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.serviceCatalog.adapters.GridAdapter
import com.cyvalix.mobile.cyvalixPortal.serviceCatalog.adapters.ListAdapter
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class ServiceCatalogFragment : BaseFragment() {

    /**
     * Replaced in onCreateView and again on every list-mode recyclerViewInit call.
     */
    private var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(activity)
    /**
     * Reassigned on every grid-mode recyclerViewInit call, so it holds only the manager of the
     * section built last.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Only reInit writes this flag and the paging fields isLastPage, currentPage and loadType
     * below.
     */
    private var loading = true
    /**
     * Catalog groups in spinner order after the leading "All Categories" entry, so spinner
     * position p (p > 0) maps to viewList[p - 1].
     */
    private var viewList: List<CatalogView> = ArrayList()
    /**
     * Spinner position saved before the adapter is re-set and restored afterwards, so a redraw
     * keeps the same group selected.
     */
    private var currentPosition: Int = 0
    /**
     * Chooses the 3-column grid with GridAdapter, or the linear list with ListAdapter, for every
     * section built afterwards; flipped by the changeView click.
     */
    private var isGridView = true
    private var gridAdapter: GridAdapter? = null
    private var listAdapter: ListAdapter? = null
    var alertUtil = AlertUtil
    var spinner: Spinner? = null
    var adapter: ArrayAdapter<String>? = null
    private lateinit var catalogView: CatalogView
    private var headerLayout: LinearLayout? = null
    /**
     * Last item list fetched. Each per-section coroutine overwrites it, so it reflects whichever
     * fetch finished last.
     */
    private var serviceCatalogs: List<ServiceCatalog>? = null
    private var isLastPage = false
    private var currentPage = 0
    private var loadType: Constants.LoadTypes? = null
    private var isNoListAvailable = true
    companion object {
        private const val TAG = "ServiceCatalogFragment"
        /**
         * Links the startActivityForResult call in itemClick to the check in onActivityResult.
         */
        private const val FORM_REQ_CODE = 30001
    }

    private var title: TextView? = null
    private var linearLayout: LinearLayout? = null
    private var searchProgressBar:ProgressBar ? = null
    private var rvTitle: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var textView: TextView? = null
    private var relativeLayout: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    /**
     * Read only in onViewCreated, so setNavigation has to be called before the view is created.
     */
    private var isBackPressedAvail: Boolean = false
    /**
     * Case-insensitive substring matched against item names; an empty string disables filtering.
     */
    private var searchText: String = ""
    /**
     * Module name of the form opened most recently, kept so onActivityResult can open that
     * module's list.
     */
    private var currentModuleName = ""

    private var changeView: ImageView? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var toolbar: Toolbar? = null

    private var searchIcon:ImageButton?=null
    private var listSearch: SearchView?=null

    fun setNavigation(isBackPressedAvail: Boolean) {
        this.isBackPressedAvail = isBackPressedAvail
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("serviceCatalog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        updateAnalyticsTracker()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow appears only when setNavigation(true) was called. The click casts the
        // host to AppCompatActivity, so any other host type would throw here.
        if (isBackPressedAvail) {
            toolbar?.navigationIcon = this.resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
            toolbar?.setNavigationOnClickListener {
                (activity as AppCompatActivity).onBackPressed()
            }
        }

        // Groups are loaded after the views exist because the result fills the spinner.
        getCatalogViews()

    }


    /**
     * An empty group list is treated as a failure: the progress bar is hidden and a connectivity
     * toast is shown. On success the progress bar stays visible until setAdapter hides it.
     */
    private  fun getCatalogViews(){
        lifecycleScope.launch {
            progressBar?.show()

            val viewlists = V2ViewList.getServiceCatalogGroups()
             if (viewlists.isNotEmpty()) {
                viewList = viewlists
                Log.i("ServiceCatalogFragment", "onViewCreated:${viewList.toString()} ")
                // Entry 0 is always "All Categories", followed by one entry per group. For
                // example, groups [A, B] give ["All Categories", "A", "B"], and position 2 selects
                // viewList[1] = B.
                val spinnerList = mutableListOf<String>()
                spinnerList.add("All Categories")
                viewList.forEach {
                    spinnerList.add(it.name.toString())
                    Log.i("ServiceView", "onViewCreated: ${it.name}")
                }
                  adapter =
                        ArrayAdapter(requireContext(), R.layout.service_catalog_spinner, spinnerList)
                    adapter!!.setDropDownViewResource(com.cyvalix.mobile.cyvalix_ui.R.layout.spinner_drop_down_list_item)
                    setSpinnerAdapter()

                  } else{
                progressBar?.hide()
                Toast.makeText(
                    context,
                    requireContext().resources.getString(R.string.check_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Replaces the adapter and the selection listener. The listener is what rebuilds the sections,
     * so callers re-set it and then call setSelection to redraw with the current mode and search
     * text.
     */
    private fun setSpinnerAdapter() {
        spinner!!.setAdapter(adapter)
        progressBar?.show()

        spinner!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // With no selection, every group is shown, the same as picking position 0.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                progressBar?.show()
                linearLayout?.removeAllViews()
                setAllCategories()
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Clears the previous sections first; otherwise each selection would append
                // another set of views under the old ones.
                linearLayout?.removeAllViews()
                if (position == 0) {
                    setAllCategories()
                } else {
                // Shifted by one because spinner entry 0 is "All Categories" and has no matching
                // group.
                val catalogView = viewList[position-1]

                    // The new views copy their layout params from the template views rvTitle,
                    // textView and recyclerView so that they match the layout.
                    val titleView = context?.let { TextView(it) }
                    val ntv = context?.let { TextView(it) }
                    titleView?.setLayoutParams(rvTitle?.getLayoutParams())
                    titleView?.text = catalogView.name
                    ntv?.setLayoutParams(textView?.getLayoutParams())
                    ntv?.text = context?.getResources()?.getText(R.string.no_service_items_available)
                    // The empty-state text starts hidden; setAdapter shows it only if the group
                    // has no matching items.
                    ntv?.setVisibility(View.GONE)
                    val newRV = context?.let { RecyclerView(it) }
                    newRV?.setLayoutParams(recyclerView?.getLayoutParams())
                    recyclerViewInit(newRV!!)
                    // The fetch runs asynchronously, so the views are added right away and newRV
                    // is filled once its items arrive.
                    getServiceCatalogs(catalogView, newRV, ntv!!)
                    linearLayout?.addView(titleView)
                    linearLayout?.addView(ntv)
                    linearLayout?.addView(newRV)
                }
            }
        })

    }

    /**
     * Builds one title, one empty-text view and one RecyclerView per group, exactly as the
     * single-group branch does. The loop variable shadows the viewList field inside the loop body.
     */
    private fun setAllCategories(){
        /* Adding nested RV */
        for (viewList in viewList) {
            val titleView = context?.let { TextView(it) }
            val ntv = context?.let { TextView(it) }
            titleView?.setLayoutParams(rvTitle?.getLayoutParams())
            titleView?.text = viewList.name
            ntv?.setLayoutParams(textView?.getLayoutParams())
            ntv?.text = context?.getResources()?.getText(R.string.no_service_items_available)
            ntv?.setVisibility(View.GONE)
            val newRV = context?.let { RecyclerView(it) }
            newRV?.setLayoutParams(recyclerView?.getLayoutParams())
            recyclerViewInit(newRV!!)
            getServiceCatalogs(viewList, newRV, ntv!!)
            linearLayout?.addView(titleView)
            linearLayout?.addView(ntv)
            linearLayout?.addView(newRV)

            Log.i("ServiceCatalogFragment", "setAllCategories: ${newRV.visibility}")
        }
        }



    /**
     * Fetches the items for one group on lifecycleScope and passes them to setAdapter for the
     * given RecyclerView and empty-text view. When searchText is set, only items whose name
     * contains it, ignoring case, are kept; for example, "lap" keeps "Laptop Request".
     */
    private fun getServiceCatalogs(catalogView: CatalogView, rv: RecyclerView,ntv:TextView, pageNo: Int= 1) {
        lifecycleScope.launch {
            searchProgressBar?.show()
            progressBar?.show()
            // The result is stored in the shared field that every section's coroutine writes.
            serviceCatalogs =  V2ViewList.getServiceCatalogLists(1, catalogView.id)
           var filteredResult = mutableListOf<ServiceCatalog>()
            if (searchText.length > 0) {
                serviceCatalogs?.let {
                    it.forEach {
                        if (it.name?.contains(searchText,ignoreCase = true)!!) {
                            filteredResult.add(it)
                        }
                    }
                }
                setAdapter(filteredResult, rv,ntv)

            } else {
                setAdapter(serviceCatalogs!!, rv,ntv)
            }

        }
    }
    /**
     * Runs only while the fragment has a context. An empty list hides the RecyclerView and shows
     * that section's own empty text. A non-empty list shows the RecyclerView and gives it a new
     * adapter that uses the shared itemClick listener.
     */
    private fun setAdapter(filteredResult :List<ServiceCatalog>, recyclerView: RecyclerView?,ntv:TextView) {
        context?.let {
            Log.i("ServiceView", "setAdapter: ${filteredResult.size}")
            if (filteredResult.isNullOrEmpty()) {
                recyclerView?.setVisibility(View.GONE)
                ntv.setVisibility(View.VISIBLE)

            } else {
                recyclerView?.setVisibility(View.VISIBLE)
                // This hides the layout's template empty-state view, not the per-section ntv
                // passed in.
                textView?.setVisibility(View.GONE)
                if (isGridView) {
                    gridAdapter =
                        activity?.let { it1 -> GridAdapter(filteredResult, it1, itemClick) }
                    recyclerView?.setAdapter(gridAdapter)
                    // The span count of 3 matches the GridLayoutManager that recyclerViewInit sets
                    // up for grid mode.
                    recyclerView?.addItemDecoration(GridSpacingItemDecoration(3, 0, false))
                } else {
                    listAdapter =
                        activity?.let { it1 -> ListAdapter(filteredResult, it1, itemClick) }
                    recyclerView?.setAdapter(listAdapter)
                }
            }
            // Both progress bars are hidden as soon as any one section finishes, even if other
            // sections are still loading.
            searchProgressBar?.hide()
            progressBar?.hide()
        }
    }





    /**
     * Does nothing while offline. Otherwise it shows a progress dialog and fetches the item's
     * summary. The form, module name, name and description are read from result.serviceCatalog and
     * passed to ModuleCreateActivity, which is started for a result. The dialog is hidden in every
     * response branch.
     */
    private val itemClick = object : ItemClickListener<ServiceCatalog> {
        override fun onClick(item: ServiceCatalog, position: Int) {
            if (CyvalixUtil.getInstance().isOnline()) {
                lifecycleScope.launch {

                    alertUtil.showProgressDialog(requireActivity(), null, context?.resources?.getString(R.string.loading))
                    var id = item.id
                    when (val response = V2ViewList.getServiceCatalogSummary(id)) {

                        is ResponseWrapper.Success -> {
                            val result =
                                JsonParser.parseString((response.body as ResponseBody).string())


                            // The form screen opens only when both "result" and
                            // "result.serviceCatalog" are present; otherwise only the dialog is
                            // dismissed.
                            if (isNotEmptyOrNull(result, "result")
                                && isNotEmptyOrNull(
                                    get(result, "result"),
                                    "serviceCatalog"
                                )
                            ) {
                                var formJSON =
                                    get(get(get(result, "result"), "serviceCatalog"), "form")
                                var moduleName = getString(get(get(get(result, "result"), "serviceCatalog"), "module"), "name")
                                var predefinedForm: Form? = Gson().fromJson(formJSON, Form::class.java)
                                var primaryFieldValue = getString(get(get(result, "result"), "serviceCatalog"), "name")
                                var description = getString(get(get(result, "result"), "serviceCatalog"), "description")
                                val intent = Intent(activity, ModuleCreateActivity::class.java)
                                intent.putExtra("formId", predefinedForm?.id)
                                intent.putExtra("preDefinedForm", predefinedForm)
                                intent.putExtra("moduleName", moduleName)
                                // Saved so that a RESULT_OK in onActivityResult opens the list for
                                // this module.
                                currentModuleName = moduleName
                                intent.putExtra("title", predefinedForm?.module?.displayName)
                                intent.putExtra("primaryFieldValue", primaryFieldValue)
                                intent.putExtra("descFieldValue", description)
                                intent.putExtra("formName", item.name)
                                startActivityForResult(intent, FORM_REQ_CODE)
                            }
                            alertUtil.hideProgressDialog()
                        }

                        is ResponseWrapper.Error -> {
                            alertUtil.hideProgressDialog()
                            Toast.makeText(context, response.error?.message,Toast.LENGTH_SHORT ).show()
                        }

                        else -> alertUtil.hideProgressDialog()
                    }


                }
            }
        }
    }

    /**
     * Sets the layout manager and background for one section before setAdapter attaches an adapter
     * of the matching kind. Grid mode uses 3 spans on white; list mode uses a single column on a
     * light grey background.
     */
    fun recyclerViewInit(recyclerView: RecyclerView){

        if(isGridView)
        {
            recyclerView.setBackgroundColor(Color.WHITE)
            gridLayoutManager= GridLayoutManager(activity,3)
            recyclerView.layoutManager=gridLayoutManager
        }
        else{
            recyclerView.setBackgroundColor(Color.parseColor("#f6f8f9"))
            linearLayoutManager= LinearLayoutManager(activity)
            recyclerView.layoutManager=linearLayoutManager
        }
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Puts the paging fields back to the start of a refresh: page 0, not the last page, loading.
     */
    private fun reInit() {
        loading = true
        isLastPage = false
        loadType = Constants.LoadTypes.REFRESH
        currentPage = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        // getLayout supplies the layout resource, by default fragment_service_catalog.
        val view = inflater.inflate(getLayout(), container, false)
        headerLayout = view.findViewById(R.id.scroll_header_layout)
        // Stops the header's layout transitions from also animating its parent views.
        headerLayout?.layoutTransition?.setAnimateParentHierarchy(false)
        linearLayoutManager = LinearLayoutManager(activity)


        toolbar = view.findViewById(R.id.toolbar)
        spinner = view.findViewById(R.id.spinner_nav_service)
        title = view.findViewById(R.id.title_service_catalog)
        title?.text = "Service Catalog".uppercase()
        changeView = view.findViewById(R.id.actionView)
        searchIcon = view.findViewById(R.id.search_icon_sc)
        listSearch=view.findViewById(R.id.list_search_sc)
        linearLayout = view.findViewById(R.id.lL_workorder)
        rvTitle = view.findViewById(R.id.rv_title)
        recyclerView = view.findViewById(R.id.rv_workorder)
        textView = view.findViewById(R.id.tv_no_workorders)
        relativeLayout = view.findViewById(R.id.rl_workorder)
        progressBar = view.findViewById(R.id.pb_workorder)
        searchProgressBar=view.findViewById(R.id.search_progress_bar)
        swipeRefreshLayout = view.findViewById(R.id.sr_workorders)

        // The new icon depends on the mode being left: leaving grid sets the grid icon, and
        // leaving list sets the list icon.
        changeView?.setOnClickListener{
            if (isGridView) {
                changeView?.setBackgroundResource(R.drawable.ic_grid_on_24)
            } else {
                changeView?.setBackgroundResource(R.drawable.ic_list_24)
            }
            isGridView = !isGridView
            // Saves the current group, rebuilds the spinner and reselects the group so every
            // section is redrawn in the new mode.
            currentPosition = spinner?.selectedItemPosition!!
            setSpinnerAdapter()
            spinner?.setSelection(currentPosition)

        }
        // Tapping the search icon shows or hides the search field in turn.
        searchIcon?.setOnClickListener{
            if (listSearch?.visibility==View.VISIBLE){
                listSearch?.visibility=View.GONE
            }
            else{
                listSearch?.visibility=View.VISIBLE
            }

        }

        listSearch?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting stores the query and redraws the current selection with the filter
            // applied. Returning false leaves SearchView's default submit handling in place.
            override fun onQueryTextSubmit(query: String): Boolean {
                // API call when search query submitted
                searchProgressBar?.show()
                searchText = query
                currentPosition = spinner?.selectedItemPosition!!
                setSpinnerAdapter()
                spinner?.setSelection(currentPosition)
                return false
            }

            // Every keystroke also redraws the current selection, so each one starts a new fetch
            // for each visible group.
            override fun onQueryTextChange(newText: String): Boolean {
                // API call when content changes.
                searchProgressBar?.show()
                searchText = newText
                currentPosition = spinner?.selectedItemPosition!!
                setSpinnerAdapter()
                spinner?.setSelection(currentPosition)

                return false
            }
        })

        swipeRefreshLayout!!.setColorSchemeColors(resources.getColor(R.color.colorAccent))
        // Reloads the groups and redraws the current selection. The refresh spinner is stopped at
        // once, without waiting for those fetches to finish.
        swipeRefreshLayout!!.setOnRefreshListener {
            getCatalogViews()
            currentPosition = spinner?.selectedItemPosition!!
            setSpinnerAdapter()
            spinner?.setSelection(currentPosition)
            swipeRefreshLayout!!.isRefreshing = false
        }




        // Binds the selection listener early; getCatalogViews sets the adapter again once the
        // group names are available.
        setSpinnerAdapter()

        return view
    }

    open fun getLayout(): Int {

        return R.layout.fragment_service_catalog

    }

    /**
     * Only a RESULT_OK from the form screen is handled. It opens DrillDownActivity with a bundle
     * under the key "Bundle" holding currentModuleName and navigate = "list".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FORM_REQ_CODE && resultCode == Activity.RESULT_OK) {
            val intent = Intent(activity, DrillDownActivity::class.java)
            val bundle = Bundle()
            bundle.putString("moduleName", currentModuleName)
            bundle.putString("navigate", "list")
            intent.putExtra("Bundle", bundle)
            activity?.startActivity(intent)
        }
    }
}
