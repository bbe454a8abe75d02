/*
 * Shows the site's assets in a paged, searchable, pull-to-refresh list, and lets the user pick one
 * by tapping a row or by scanning a QR code. Loading starts in onCreate and again in onCreateView;
 * each load runs getAssets, which gathers a JSON array from FormList, turns it into ResAssets, and
 * either replaces or extends assetsList before setAdapter shows it. A tapped row is written
 * straight into the host AssetSpaceActivity. A scan runs ScanQRCodeActivity, looks the code up
 * through V2ViewList, and hands any asset found to the view model shared with the activity.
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
import com.cyvalix.mobile.cyvalixCore.ScanQRCodeActivity
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.ResAssets
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.AssetSpaceActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.AssetsListAdapter
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces.PaginationListener
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.AssetSpaceScanViewmodel
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

/**
 * The host must be an AssetSpaceActivity, because setAdapter reads selectedId from it with a
 * non-null assertion and the row click handler writes the choice back to it.
 */
class DialogAssetFragment : PermissionBaseFragment() {

    var progressBar: ProgressBar? = null
    var textView: TextView? = null
    var recyclerView: RecyclerView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var assetsListAdapter: AssetsListAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    private var listSearch: SearchView? = null
    var scanIcon: ImageView? = null
    /**
     * Scoped to the activity, so an asset found by scanning reaches whatever else observes this
     * view model in the same activity.
     */
    private val assetSpaceVm: AssetSpaceScanViewmodel by activityViewModels()

    /**
     * Set to true by loadMoreItems and cleared when getAssets finishes; the scroll listener reads
     * it so it does not ask for the next page twice.
     */
    var isLoading = false
    /**
     * Updated only when a first page is requested, so later pages and refresh keep the filter of
     * the search that started the list.
     */
    private var currentSearch = ""

    var params: String? = ""
    /**
     * The value -1 means no site: scan lookups add a site filter only when this is above 0.
     */
    var siteId: Long = -1
    /**
     * Holds every page loaded so far. The adapter is given this same list, so notifyDataSetChanged
     * is enough to show rows added to it.
     */
    var assetsList = mutableListOf<ResAssets>()

    companion object {
        @JvmStatic
        fun newInstance(params: String, siteId: Long = -1): DialogAssetFragment {
            val fragment = DialogAssetFragment()
            val args = Bundle()
            args.putString("params", params)
            args.putLong("siteId", siteId)
            fragment.arguments = args
            return fragment
        }

        private const val TAG = "DialogAssetFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            if (arguments?.containsKey("params") == true) {
                params = arguments?.getString("params")
            }
            if (arguments?.containsKey("siteId") == true) {
                siteId = arguments?.getLong("siteId")!!
            }
        }

        // The view is not inflated yet, so recyclerView is still null here and only the layout
        // manager is built; onCreateView calls this again once the views exist.
        recyclerViewInit()
        params?.let { getAssets(params = it, pageNo = 1) }
    }

    private fun recyclerViewInit() {
        recyclerView?.setBackgroundColor(
            Color.parseColor(
                "#f6f8f9"
            )
        )
        linearLayoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = linearLayoutManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.list_space_asset, container, false)
        recyclerView = view.findViewById(R.id.rv_space_asset)
        progressBar = view.findViewById(R.id.pb_space_asset)
        textView = view.findViewById(R.id.tv_no_space_asset)
        swipeRefreshLayout = view.findViewById(R.id.sr_space_asset)
        listSearch = view.findViewById(R.id.list_search_lookUp)
        scanIcon = view.findViewById(R.id.scan_icon)

        listSearch?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // An empty submit is ignored. Any other query loads page 1, which also stores it
                // as currentSearch.
                if (query != "") {
                    params?.let {
                        getAssets(query, it)
                    }
                }
                // Returning false leaves the SearchView free to do its default handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the box reloads the unfiltered first page and resets currentSearch to
                // "".
                if (newText == "") {
                    params?.let {
                        getAssets(params = it)
                    }
                }
                return false
            }
        })

        scanIcon?.setOnClickListener {
            // If the permission is not yet granted, the scanner is opened later from
            // onRequestPermissionsResult once the user allows it.
            if (checkAndRequestPermission(Manifest.permission.CAMERA, false)) {
                invokeScannerActivity()
            }
        }

        recyclerViewInit()

        swipeRefreshLayout!!.setColorSchemeColors(resources.getColor(R.color.colorAccent))
        // The spinner is turned off straight away rather than after the load; the progress bar
        // shows that data is on its way.
        swipeRefreshLayout!!.setOnRefreshListener {
            this.refresh()
            swipeRefreshLayout!!.isRefreshing = false
        }
        // Together with the call in onCreate, this requests the first page again each time the
        // view is created.
        params?.let { getAssets(params = it) }

        return view
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (handlePermissionResult(
                requestCode,
                permissions,
                grantResults
            )
        ) invokeScannerActivity()
    }

    /**
     * A pageNo of 1 or less replaces the list; a higher page adds to it. For example, page 2 with
     * 50 rows on hand leaves 100 rows.
     */
    private fun getAssets(search: String = "", params: String = "", pageNo: Int = 1) {
        if (pageNo <= 1) currentSearch = search
        lifecycleScope.launch {
            progressBar?.visibility = View.VISIBLE

            var jsonArray = JsonArray()
            // Only the last array emitted by the flow is kept.
            FormList().getAssets(siteId, search, params, setPage = pageNo).collect {
                jsonArray = it
            }
            val gson = Gson()
            // The list is cleared only after the fetch completes, so the old rows stay visible
            // while a new search loads.
            if (pageNo <= 1) assetsList.clear()

            val predefinedCommandsArray =
                gson.fromJson(
                    jsonArray,
                    Array<ResAssets>::class.java
                )
            assetsList.addAll(predefinedCommandsArray.toMutableList())

            setAdapter(assetsList)

            progressBar?.visibility = View.GONE
            isLoading = false
        }
    }

    /**
     * The first call with a non-empty list creates the adapter and the scroll listener. Later
     * calls only notify, as long as that adapter is still attached. An empty list shows the
     * message and leaves any existing adapter in place.
     */
    private fun setAdapter(assetsList: MutableList<ResAssets>) {

        if (assetsList.isEmpty()) {
            recyclerView?.visibility = View.GONE
            textView?.visibility = View.VISIBLE
            textView?.text = "No Assets Found"
        } else {
            recyclerView?.visibility = View.VISIBLE
            textView?.visibility = View.GONE

            if (assetsListAdapter != null && recyclerView?.adapter == assetsListAdapter) {
                assetsListAdapter!!.notifyDataSetChanged()
                return
            }

            assetsListAdapter = AssetsListAdapter(
                assetsList,
                context as Activity,
                (activity as AssetSpaceActivity?)?.selectedId!!
            )

            recyclerView?.adapter = assetsListAdapter

            // Selecting a row stores its id, its name and the type "Asset" on the host.
            // Deselecting resets the id to -1 and the name to "", but leaves selectedType
            // unchanged.
            assetsListAdapter!!.onItemClick = {
                if (it.isSelected == true) {
                    (activity as AssetSpaceActivity?)?.selectedId = it.id!!
                    (activity as AssetSpaceActivity?)?.selectedResource = it.name
                    (activity as AssetSpaceActivity?)?.selectedType = "Asset"

                } else {
                    (activity as AssetSpaceActivity?)?.selectedId = -1
                    (activity as AssetSpaceActivity?)?.selectedResource = ""
                }
            }

            // Added only when the adapter is first created, so exactly one listener serves every
            // later search.
            recyclerView?.addOnScrollListener(object :
                PaginationListener(recyclerView?.layoutManager as LinearLayoutManager) {

                // A row count that is not a multiple of 50 means the last fetch came back short.
                // For example, 120 rows leaves 20, so this is the last page; 100 rows leaves 0, so
                // more are requested.
                override fun isLastPage(): Boolean {
                    Log.i(
                        TAG,
                        "isLastPage: ${assetsListAdapter?.itemCount}"
                    )
                    //TODO 50 is limit
                    return assetsListAdapter!!.itemCount % 50 != 0
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }

                // For example, with 100 rows loaded the next request is for page 100 / 50 + 1 = 3.
                override fun loadMoreItems(pageNo: Int) {
                    isLoading = true
                    Log.i(TAG, "isLastPage: ${assetsListAdapter?.itemCount} $pageNo")
                    // The page follows the rows loaded: this one listener outlives a new search,
                    // so its own count would run on from the earlier list.
                    params?.let { getAssets(currentSearch, params = it, pageNo = assetsList.size / 50 + 1) }
                }
            })
        }
    }

    /**
     * refreshing the fragment
     */
    fun refresh() {
        // Reloads page 1 with the current search, so the list is replaced, not extended.
        params?.let { getAssets(currentSearch, params = it) }
    }

    private fun invokeScannerActivity() {
        val intent = Intent(requireActivity(), ScanQRCodeActivity::class.java)
        // The request code lets onActivityResult tell this result apart from others.
        startActivityForResult(intent, ASSET_SCAN_REQ)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ASSET_SCAN_REQ && resultCode == Activity.RESULT_OK && data != null) {
            // The scanner returns the decoded value under the "scannedText" extra.
            val assetIdQR = data.getStringExtra("scannedText")
            if (assetIdQR != null) {
                lifecycleScope.launch {
                    fetchScanResults(assetIdQR)
                }
            }
        }
    }

    private fun fetchScanResults(assetIdQR: String) {
        lifecycleScope.launch {

            progressBar?.visibility = View.VISIBLE

            // The site filter is added only for a real site, so with siteId -1 the lookup is not
            // limited to a site.
            val filters = if (siteId > 0) listOf(FilterFieldUtil.getFilter(siteId.toString(), "siteId", "Site", 36)) else emptyList()
            val resp = V2ViewList.getResourceScanResults(filters = filters, qrValue = assetIdQR)

            when(resp) {
                is ResponseWrapper.Success -> {
                    progressBar?.visibility = View.GONE
                    // The body is read as raw text and parsed by hand, because the resource sits
                    // under data.resource.
                    val res = (resp.body as ResponseBody).string()
                    val resData = JsonParser.parseString(res)
                    // A reply without a non-empty data.resource is reported as an invalid asset.
                    if (resData.isNotEmptyOrNull("data") && resData["data"].isNotEmptyOrNull("resource")) {
                        val resInfo = resData["data"]["resource"]
                        // A resource that is found but is not of the ASSET type gets the
                        // invalid-QR message, filled in with "asset".
                        if (resInfo.isNotEmptyOrNull("resourceTypeEnum") && resInfo.getString("resourceTypeEnum") == Constants.ResourceTypeEnum.ASSET.name) {
                            if (resInfo != null && !resInfo.isJsonNull) {
                                val asset = Gson().fromJson(resInfo, ResAssets::class.java)
                                // The scanned asset goes only to the shared view model; the list
                                // and the host's selected fields are not changed here.
                                assetSpaceVm.setAsset(asset)
                            }
                        } else {
                            val msg = resources.getString(R.string.invalid_qr, "asset")
                            showAlertDialog(msg)
                        }
                    } else {
                        val msg = resources.getString(R.string.invalid_asset_error)
                        showAlertDialog(msg)
                    }
                }
                is ResponseWrapper.Error -> {
                    progressBar?.visibility = View.GONE
                    ResponseWrapper.Error(resp.error)
                    val msg = resources.getString(R.string.scan_failure, "asset")
                    showAlertDialog(msg)
                }
                is ResponseWrapper.Loading -> {
                    // While the wrapper reports Loading, the progress bar stays visible.
                    progressBar?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * This value must match the one checked in onActivityResult for the scan result to be handled.
     */
    private val ASSET_SCAN_REQ = 1010
}
