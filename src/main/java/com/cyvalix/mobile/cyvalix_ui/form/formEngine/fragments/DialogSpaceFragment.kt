/*
 * Shows a searchable, pageable list of spaces and lets the user pick one, either by tapping a row
 * or by scanning a QR code. The creation arguments (params, siteId, filterMap) go into every
 * FormList().getSpace request. getSpaces fills the shared spacesList and hands it to setAdapter,
 * which builds the adapter and its scroll paging once and later only asks it to redraw. A tapped
 * row writes the selection onto the host AssetSpaceActivity. A scanned space is passed to the
 * activity-scoped AssetSpaceScanViewmodel instead.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.Constants.FILTER_MAP
import com.cyvalix.mobile.cyvalixCore.Constants.ResourceTypeEnum
import com.cyvalix.mobile.cyvalixCore.ScanQRCodeActivity
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.ResSpace
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.AssetSpaceActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.SpacesListAdapter
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces.PaginationListener
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.AssetSpaceScanViewmodel
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonParser

import kotlinx.coroutines.launch

class DialogSpaceFragment : PermissionBaseFragment() {

    /**
     * Scoped to the host activity, so the activity and its other fragments see the space set after
     * a scan.
     */
    private val assetSpaceVm: AssetSpaceScanViewmodel by activityViewModels()

    /**
     * Nullable because Bundle.getString can return null; every load checks it first and skips
     * loading while it is null.
     */
    var params: String? = ""
    /**
     * -1 means no site: fetchScanResults adds a site filter only when this is above 0.
     */
    var siteId: Long = -1
    /**
     * Set when the scroll listener asks for another page and cleared when a load ends, so
     * scrolling cannot start a second page load while one is still running.
     */
    private var isLoading = false
    /**
     * Remembered so that later pages and pull-to-refresh repeat the last search term.
     */
    private var currentSearch = ""
    var spacesListAdapter: SpacesListAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var listSearch: SearchView? = null
    var progressBar: ProgressBar? = null
    var recyclerView: RecyclerView? = null
    var textView: TextView? = null
    var scanIcon: ImageView? = null
    var filterMap: FILTER_MAP = FILTER_MAP.Default
    /**
     * The same list object is kept for the fragment's lifetime and is cleared and refilled in
     * place, never replaced.
     */
    var spacesList: MutableList<ResSpace> = mutableListOf()
    /**
     * Matched in onActivityResult to pick out the scanner's result.
     */
    private val SPACE_SCAN_REQ = 890

    companion object {

        @JvmStatic
        fun newInstance(
            params: String,
            siteId: Long = -1,
            filterMap: FILTER_MAP = FILTER_MAP.Default
        ): DialogSpaceFragment {
            // The values go into arguments rather than fields so the system can rebuild the
            // fragment with them; onCreate copies them back.
            return DialogSpaceFragment().apply {
                val bundle = Bundle()
                bundle.putString("params", params)
                bundle.putLong("siteId", siteId)
                bundle.putSerializable("filterMap", filterMap)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only keys that are present override the field defaults, so a missing siteId stays -1 and
        // a missing filterMap stays Default.
        arguments?.apply {
            if (containsKey("params")) {
                params = getString("params")
            }
            if (containsKey("siteId")) {
                siteId = getLong("siteId")
            }
            if (containsKey("filterMap")) {
                filterMap = getSerializable("filterMap") as FILTER_MAP
            }
        }
        recyclerViewInit()
        if(params != null)
            getSpaces(params = params!!)
    }

    private fun recyclerViewInit() {
        recyclerView?.setBackgroundColor(Color.parseColor("#f6f8f9"))
        linearLayoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = linearLayoutManager
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.list_space_asset, container, false)

        with(view) {

            recyclerView = findViewById(R.id.rv_space_asset)
            progressBar = findViewById(R.id.pb_space_asset)
            textView = findViewById(R.id.tv_no_space_asset)
            swipeRefreshLayout = findViewById(R.id.sr_space_asset)
            listSearch = findViewById(R.id.list_search_lookUp)
            scanIcon = findViewById(R.id.scan_icon)
            scanIcon?.setOnClickListener {
                if (checkAndRequestPermission(Manifest.permission.CAMERA, false)) {
                    invokeScannerActivity()
                }
            }

            // Returning false from both callbacks lets SearchView carry on with its own handling.
            listSearch?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // An empty submit does nothing, so the current list stays.
                    if (query != "") {
                        if(params != null)
                            getSpaces(query, params!!)
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Clearing the box reloads the unfiltered first page and resets currentSearch
                    // to "".
                    if (newText == "") {
                        if(params != null)
                            getSpaces(params = params!!)
                    }
                    return false
                }
            })
        }
        recyclerViewInit()
        if(params != null)
            getSpaces(params = params!!)
        swipeRefreshLayout!!.setColorSchemeColors(
            resources.getColor(R.color.colorAccent)
        )
        // The spinner is stopped at once, and the progressBar shows the reload instead.
        swipeRefreshLayout!!.setOnRefreshListener {
            refresh()
            swipeRefreshLayout!!.isRefreshing = false
        }
        return view
    }

    /**
     * A pageNo of 1 or less replaces the list, and higher pages append. Example: two full pages
     * give 100 items, and the adapter shows all 100.
     */
    private fun getSpaces(search: String = "", params: String, pageNo: Int = 1) {
        currentSearch = search
        // Runs in the fragment's lifecycleScope, so a load still running when that lifecycle is
        // destroyed is cancelled.
        lifecycleScope.launch {
            progressBar?.visibility = View.VISIBLE
            val data = FormList().getSpace(siteId, search, params, pageNo, filterMap)
            if (pageNo <= 1) {
                spacesList.clear()
            }
            // The response is read as a JSON array of ResSpace. Each page's rows are added after
            // the rows already in spacesList.
            val list = Gson().fromJson(data, Array<ResSpace>::class.java).toMutableList()
            spacesList.addAll(list)

            setAdapter(spacesList)
            // Cleared only after the rows are in, so the scroll listener can ask for the next page
            // from here on.
            isLoading = false
            progressBar?.visibility = View.GONE
        }
    }

    private fun setAdapter(spacesList: List<ResSpace>) {
        // An empty result hides the list and shows the text instead; no adapter is built in this
        // case.
        if (spacesList.isEmpty()) {
            recyclerView?.visibility = View.GONE
            textView?.visibility = View.VISIBLE
            textView?.text = "No Spaces Found"
        }
        else {
            recyclerView?.visibility = View.VISIBLE
            textView?.visibility = View.GONE

            // getSpaces always passes this same spacesList object, so an adapter that is already
            // attached is only told to redraw. The click and scroll listeners below are set only
            // when a new adapter is made.
            if (spacesListAdapter != null && recyclerView?.adapter == spacesListAdapter) {
                spacesListAdapter!!.notifyDataSetChanged()
                return
            }

            // The host activity must be an AssetSpaceActivity with a non-null selectedId, or these
            // casts and !! throw; that id is given to the adapter as the starting selection.
            Log.i("DialogSpaceFragment", "setAdapter: ${(activity as AssetSpaceActivity?)?.selectedId!!}")
            spacesListAdapter = SpacesListAdapter(spacesList, context as Activity,(activity as AssetSpaceActivity?)?.selectedId!!)
            recyclerView?.adapter = spacesListAdapter
            // The selection lives on the host activity. Deselecting sets the id to -1 and the name
            // to "" but leaves selectedType as it was.
            spacesListAdapter!!.onItemClick = {
                if (it.isSelected == true) {
                    (activity as AssetSpaceActivity?)?.selectedId = it.id!!
                    (activity as AssetSpaceActivity?)?.selectedResource = it.name
                    (activity as AssetSpaceActivity?)?.selectedType = "Space"
                } else {
                    (activity as AssetSpaceActivity?)?.selectedId = -1
                    (activity as AssetSpaceActivity?)?.selectedResource = ""
                }
            }
            // Removes any earlier paging listener so that only one listener asks for more pages.
            recyclerView?.clearOnScrollListeners()
            recyclerView?.addOnScrollListener(object : PaginationListener(recyclerView?.layoutManager as LinearLayoutManager) {

                // A full page holds 50 items; anything else means there is nothing more to load
                override fun isLastPage(): Boolean {
                    Log.i("DialogSpaceFragment", "isLastPage: ${spacesListAdapter?.itemCount}")
                    // For example, 100 items gives 0, so another page may be loaded, while 73
                    // items gives 23, so this is the last page.
                    return spacesListAdapter!!.itemCount % 50 != 0
                }

                override fun isLoading(): Boolean {
                    return this@DialogSpaceFragment.isLoading
                }

                override fun loadMoreItems(pageNo: Int) {
                    this@DialogSpaceFragment.isLoading = true
                    Log.i("DialogSpaceFragment", "isLastPage: ${spacesListAdapter?.itemCount} $pageNo")
                    // The next page follows the rows already loaded: each listener set here
                    // counts its pages from 1 again.
                    if(params != null)
                        // With 100 rows loaded, 100 / 50 + 1 asks for page 3; the pageNo passed to
                        // this method is only logged.
                        getSpaces(currentSearch, params = params!!, pageNo = spacesList.size / 50 + 1)
                }

            })
        }
    }

    /**
     * Reloads the first page of the current search, replacing the list.
     */
    fun refresh(){
        if(params != null)
            getSpaces(currentSearch, params = params!!)
    }

    private fun invokeScannerActivity() {
        val intent = Intent(requireActivity(), ScanQRCodeActivity::class.java)
        // The answer comes back in onActivityResult under SPACE_SCAN_REQ.
        startActivityForResult(intent, SPACE_SCAN_REQ)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Used when checkAndRequestPermission could not return true at once; the scanner opens
        // only if handlePermissionResult reports a grant.
        val isPermissionGranted = handlePermissionResult(requestCode, permissions, grantResults)
        if (isPermissionGranted) {
            invokeScannerActivity()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful scan that carries a "scannedText" extra goes on to a lookup; a cancel
        // or a missing extra is ignored.
        if (requestCode == SPACE_SCAN_REQ && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("scannedText")?.let {
                fetchScanResults(it)
            }
        }
    }

    private fun fetchScanResults(scanQrValue: String) {
        lifecycleScope.launch {
            progressBar?.visibility = View.VISIBLE
            // The scan lookup is narrowed to the fragment's site only when a real site id (above
            // 0) was given.
            val filtersList = if (siteId > 0) {
                listOf(
                    FilterFieldUtil.getFilter(
                        siteId.toString(),
                        "siteId",
                        "Site",
                        36
                    )
                )
            } else {
                emptyList()
            }
            when (val result =
                V2ViewList.getResourceScanResults(scanQrValue, filters = filtersList)) {
                is ResponseWrapper.Success -> {
                    progressBar?.visibility = View.GONE
                    val rootJsonElement = JsonParser.parseString(result.body.string())
                    // Needs both data and data.resource to be present; otherwise the alert says
                    // the code matched no asset.
                    if (rootJsonElement.isNotEmptyOrNull("data") && rootJsonElement["data"].isNotEmptyOrNull("resource")) {
                        val resourceElement = rootJsonElement["data"]["resource"]
                        // A resource of any other type than SPACE shows the invalid QR alert with
                        // "space" filled in, and nothing is selected.
                        if(resourceElement.isNotEmptyOrNull("resourceTypeEnum")  && resourceElement.getString("resourceTypeEnum") == ResourceTypeEnum.SPACE.toString()){
                            if (resourceElement != null && !resourceElement.isJsonNull) {
                                val resSpace = Gson().fromJson(resourceElement, ResSpace::class.java)
                                // The scanned space goes to the view model instead of the list, so
                                // the tapped-row selection on the activity is not changed here.
                                assetSpaceVm.setSpace(resSpace)
                            }
                        }
                        else{
                            val errorMessage = resources.getString(R.string.invalid_qr, "space")
                            showAlertDialog(errorMessage)
                        }
                    } else {
                        val errorMessage = resources.getString(R.string.invalid_asset_error)
                        showAlertDialog(errorMessage)
                    }
                }

                is ResponseWrapper.Error -> {
                    progressBar?.visibility = View.GONE
                    ResponseWrapper.Error(result.error)
                    // A failed request shows the scan failure alert with "space" filled in.
                    val errorMessage = resources.getString(R.string.scan_failure, "space")
                    showAlertDialog(errorMessage)
                }

                is ResponseWrapper.Loading -> {
                    // The spinner stays visible while the wrapper reports Loading.
                    progressBar?.visibility = View.VISIBLE
                }
            }
        }
    }
}
