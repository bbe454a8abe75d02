/*
 * Shows floor-plan search results as an expandable list grouped by module and hands the tapped
 * result back to the hosting activity. Zones and desk markers come from a floor plan cached in
 * shared preferences; desk, room and type searches run locally on them, while other filter types
 * go to the SearchViewModel, whose moduleResultMap returns through searchResultObserver. Chips,
 * the filter card and a bottom sheet write the module and filter into that view model, and its
 * filterType drives filterResultObserver. Successful server results and all local searches end in
 * updateList, which builds a new adapter and switches between list, no-results text and progress
 * bar.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixListView
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentSearchResultListBinding
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.CustomMarkerDetails
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.DESKTYPE
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.IndoorFloorPlan
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.SearchFilterUtil.FILTER_TYPE
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.FilterKeyItem
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.FilterViewHolder
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.ResultItem
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.SearchFilterListAdapter
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.SearchResultAdapter
import com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel.SearchViewModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

class SearchResultListFragment() : Fragment() {
    lateinit var searchResultListViewBinding: FragmentSearchResultListBinding
    lateinit var pb: ProgressBar
    lateinit var srlListView: SwipeRefreshLayout
    lateinit var filterIBtn: ImageButton
    lateinit var searchResEv: EditText
    lateinit var searchClearIv: ImageView
    /**
     * Set only by initMapData when the cached marker map is non-empty, so every reader first
     * checks isInitialized.
     */
    private lateinit var indoorFloorPlan: IndoorFloorPlan
    private val TAG = "SearchResultList"
    /**
     * Starts from the "moduleName" argument in onCreate and is later overwritten from the view
     * model in filterResultObserver; updateSelectedFilter matches chips against it.
     */
    private lateinit var moduleName: String
    lateinit var searchCardRl: RelativeLayout
    lateinit var sortOptionsL: View
    lateinit var clearSort: ImageView
    lateinit var filterValueTv: TextView
    lateinit var filterLblTv: TextView
    lateinit var filterLl: LinearLayout
    lateinit var dividerV: View
    lateinit var selectedFilterChipTv: TextView
    private lateinit var filterListView: CyvalixListView<FilterKeyItem, FilterViewHolder>
    private lateinit var filterListAdapter: SearchFilterListAdapter
    lateinit var imgIv: ImageView
    lateinit var expListView: ExpandableListView

    /**
     * Current text of the search box, updated on every keystroke. Empty means no text filter in
     * updateListWithAllModules and getAllDesks, and in searchLocal it matches every name because
     * contains("") is true.
     */
    private var currentSearchStr: String = ""
    /**
     * Marker id to marker details, decoded from the "MarkerMap" preference with the TypeToken in
     * initMapData.
     */
    private var facilityDeskMap = hashMapOf<Long, CustomMarkerDetails>()
    /**
     * The same groupList and groupChildMap instances are handed to every SearchResultAdapter built
     * here; getGroupName searches groupChildMap to learn which group holds a tapped item.
     */
    private var groupList = ArrayList<String>()
    private var groupChildMap = ArrayMap<String, List<ResultItem>>()
    /**
     * The map last passed to updateList; its size decides between the no-results text, a collapsed
     * list and a single auto-expanded group.
     */
    var currentMap = ArrayMap<String, List<ResultItem>>()
    private lateinit var listAdapter: SearchResultAdapter
    /**
     * Filled by populateDataInFloorPlan from the marked zones; the room list feeds searchLocal,
     * updateRoomResults and updateListWithAllModules.
     */
    private var lockerListItems = mutableListOf<ResultItem>()
    private var parkingListItems = mutableListOf<ResultItem>()
    private var roomListItems = mutableListOf<ResultItem>()

    private lateinit var searchViewModel: SearchViewModel

    /**
     * The only way the view model is set. A framework recreation uses the no-argument constructor,
     * leaves searchViewModel uninitialized, and onCreate then removes the fragment.
     */
    constructor(searchViewModel: SearchViewModel) : this() {
        this.searchViewModel = searchViewModel
    }

    /**
     * Copied into the matching chip's type by updateSelectedFilter; nothing in this class changes
     * it from 0.
     */
    private var selectedFilterType: Int = 0
    private var filters = mutableListOf<FilterKeyItem>()
    /**
     * Chip chosen by updateSelectedFilter or a chip click; its moduleName picks the icon in
     * setUpFilterCard.
     */
    private lateinit var selectedFilterItem: FilterKeyItem

    lateinit var noDataTv: TextView

    /**
     * Receives server search results. Success hides the list, clears it, shows the progress bar,
     * shows the new map, then restores the list and ends a pull-to-refresh. Error keeps the
     * previous rows, only logs, and ends the refresh spinner.
     */
    private val searchResultObserver = Observer<ResponseWrapper<ArrayMap<String, List<ResultItem>>, Error>> { response ->

        when (response) {
            is ResponseWrapper.Success -> {
                hide(srlListView)
                listAdapter.clear()
                show(pb)
                // This local shadows the field of the same name; only the response body is shown,
                // and the groupChildMap field is not touched here.
                val groupChildMap = response.body
                // For "all", local room and desk matches are merged into the server map under
                // "space" and "desks" before it is shown.
                if (searchViewModel.moduleName == "all") {
                    updateListWithAllModules(groupChildMap)
                } else {
                    updateList(groupChildMap)
                }
                hide(pb)
                show(srlListView)
                if (srlListView.isRefreshing) {
                    srlListView.isRefreshing = false
                }
            }
            is ResponseWrapper.Loading -> {
                hide(srlListView)
                show(pb)
            }
            is ResponseWrapper.Error -> {
                hide(pb)
                show(srlListView)
                Log.d(TAG, "onCreate: Error $response")
                if (srlListView.isRefreshing) {
                    srlListView.isRefreshing = false
                }
            }

        }
    }

    /**
     * Runs on each filterType change. It syncs moduleName and the chip selection, shows the filter
     * card, clears the list and rebuilds it locally; for example DESK_HOT keeps only markers whose
     * deskTypeVal equals DESKTYPE.HOT.name.
     */
    private val filterResultObserver = Observer<Int> { result ->
        moduleName = searchViewModel.moduleName
        // Must run before setUpFilterCard, which reads selectedFilterItem for its icon.
        updateSelectedFilter()
        setUpFilterCard(SearchFilterUtil.MODULE_NAMES.getDisplayName(moduleName))
        show(pb)
        listAdapter.clear()
        when (result) {
            FILTER_TYPE.DESK_HOT -> {
                updateDeskResults(DESKTYPE.HOT)
            }
            FILTER_TYPE.DESK_HOTELING -> {
                updateDeskResults(DESKTYPE.Hotel)
            }
            FILTER_TYPE.DESK_ASSIGNABLE -> {
                updateDeskResults(DESKTYPE.Assigned)
            }
            FILTER_TYPE.ROOM -> {
                updateRoomResults()
            }
            else -> {
                // Types without their own branch show all desks only when the module is "desks"
                // with FILTER_TYPE.ALL, and all rooms only for "space" with type 0; any other
                // combination does nothing more here.
                if (moduleName == "desks" && result == FILTER_TYPE.ALL) {
                    updateDeskResults(DESKTYPE.NONE)
                } else if (moduleName == "space" && result == 0) {
                    updateRoomResults()
                }

            }
        }
    }

    /**
     * Reads the "MarkerMap" and "IndoorFloorPlan" JSON strings from the "mapPref" preferences.
     * Both are decoded and the zone lists built only when MarkerMap is non-empty; otherwise
     * indoorFloorPlan stays uninitialized. It runs in onCreate, before any view exists, and only
     * fills data.
     */
    private fun initMapData() {
        val mPrefs = requireActivity().applicationContext.getSharedPreferences(
            "mapPref",
            Context.MODE_PRIVATE
        )
        val gson = Gson()
        val json = mPrefs.getString("MarkerMap", "")
        val json1 = mPrefs.getString("IndoorFloorPlan", "")
        // The TypeToken keeps the generic key and value types, so Gson builds a map of Long keys
        // to CustomMarkerDetails instead of raw maps.
        val type = object : TypeToken<HashMap<Long, CustomMarkerDetails>>() {}.type
        if (json.isNullOrEmpty().not()) {
            facilityDeskMap = gson.fromJson(json, type)
            indoorFloorPlan = gson.fromJson(json1, IndoorFloorPlan::class.java)
            populateDataInFloorPlan()

        }
    }

    /**
     * Sorts each marked zone whose space has both a category name and a name into one list by
     * case-insensitive category: "parking" is tested before "locker", so a category "Parking
     * Locker" lands in parking, and everything else counts as a room. Each item carries a JSON
     * string of floorId and maxOccupancy; putOpt leaves out a key whose value is null.
     */
    private fun populateDataInFloorPlan() {
        indoorFloorPlan.markedZones?.let {
            for (markerDetails in it) {
                markerDetails.space?.spaceCategory?.name?.let { category ->
                    markerDetails.space?.name?.let { spaceName ->
                        val jsonData = JSONObject()
                        // maxOccupancy stored here is what searchLocal later reads back for its
                        // capacity check.
                        jsonData.putOpt("floorId", markerDetails.space!!.floorId )
                        jsonData.putOpt("maxOccupancy", markerDetails.space!!.maxOccupancy )


                        if (markerDetails.space!!.spaceCategory.name.contains("parking", true)
                        ) {
                            parkingListItems.add(
                                ResultItem(
                                    markerDetails.space!!.name,
                                    markerDetails.space!!.spaceCategory.name,
                                    markerDetails.id!!,
                                    jsonData.toString()
                                )
                            )
                        } else if (markerDetails.space!!.spaceCategory.name.contains("locker", true)) {
                            lockerListItems.add(
                                ResultItem(
                                    markerDetails.space!!.name,
                                    markerDetails.space!!.spaceCategory.name,
                                    markerDetails.id!!,
                                    jsonData.toString()
                                )
                            )

                        } else {
                            roomListItems.add(
                                ResultItem(
                                    markerDetails.space!!.name,
                                    markerDetails.space!!.spaceCategory.name,
                                    markerDetails.id!!,
                                    jsonData.toString()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds at most 10 rooms whose key contains the search text (case-insensitive, or any room when
     * the text is empty) under "space", and at most 10 desks of any type from getAllDesks under
     * "desks", replacing those keys if the server map had them. Empty lists are not added, so
     * their group does not appear.
     */
    private fun updateListWithAllModules(groupChildMapNew: ArrayMap<String, List<ResultItem>>) {

        // At most 10 matching rooms are shown
        val roomResults = mutableListOf<ResultItem>()
        var count = 0
        for (item in roomListItems) {
            if (currentSearchStr.isNotEmpty() && !item.key.contains(currentSearchStr, true))
                continue
            roomResults.add(item)
            // The pre-increment counts the room just added, so the loop stops right after the
            // tenth; with 25 matches, the first 10 in list order are kept.
            if (++count == 10) {
                break
            }
        }
        if (roomResults.isNotEmpty()) {
            groupChildMapNew["space"] = roomResults
        }

        val deskResults = getAllDesks(null, 10)
        if (deskResults.isNotEmpty()) {
            groupChildMapNew["desks"] = deskResults
        }
        updateList(groupChildMapNew)

    }

    fun getLayout(): Int = R.layout.fragment_search_result_list


    /**
     * moduleName defaults to "all" when the argument is absent. The cached floor plan is loaded
     * before super.onCreate so the zone lists exist before any view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            moduleName =
                it.getString("moduleName", "all")
        }
        initMapData()
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the list has no view model, so it
        // goes; the activity adds a new list in its place.
        if (!::searchViewModel.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Every view is cached in a lateinit field here; onViewCreated and all later methods rely
        // on these being set.
        searchResultListViewBinding =
            DataBindingUtil.inflate<FragmentSearchResultListBinding>(inflater, getLayout(), container, false)

        pb = searchResultListViewBinding.progressBar
        srlListView = searchResultListViewBinding.srlList
        filterIBtn = searchResultListViewBinding.filterIcon
        searchResEv = searchResultListViewBinding.searchRes
        searchClearIv = searchResultListViewBinding.searchClear
        searchCardRl = searchResultListViewBinding.searchCard
        sortOptionsL = searchResultListViewBinding.sortOptionsLayout
        // clearSort is looked up inside the included sort options layout rather than taken from
        // the binding.
        clearSort = sortOptionsL.findViewById(R.id.clearSort)
        filterValueTv = searchResultListViewBinding.filterValueTxt
        filterLblTv = searchResultListViewBinding.filterLbl
        filterLl = searchResultListViewBinding.filterLayout
        dividerV = searchResultListViewBinding.divider
        selectedFilterChipTv = searchResultListViewBinding.selectedFilterChip
        noDataTv = searchResultListViewBinding.tvNoData
        expListView = searchResultListViewBinding.expandableListView
        imgIv = searchResultListViewBinding.imgIcon
        return searchResultListViewBinding.root

    }

     /**
      * Wires the toolbar, observers, filter chips, search box and result list. LiveData delivers
      * values only once the view lifecycle is started, after this method has already run
      * setupRecyclerView, whose listSelectionListener every updateList passes on.
      */
     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

        toolbar.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
            requireActivity().applicationContext.theme
        )
        toolbar.setNavigationOnClickListener(View.OnClickListener {
            requireActivity().onBackPressed()
        })

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment lives on.
        searchViewModel.moduleResultMap.observe(viewLifecycleOwner, searchResultObserver)
        searchViewModel.filterType.observe(viewLifecycleOwner, filterResultObserver)

        hide(srlListView)
        // The progress bar stays up until the first result or filter value arrives.
        show(pb)

        filterIBtn.setOnClickListener {
            invokeFilterDialog()
        }
        // The filter list is looked up by id with an unchecked cast instead of through the
        // binding.
        filterListView = view.findViewById(R.id.filterList) as CyvalixListView<FilterKeyItem, FilterViewHolder>
        // initFilters must run before setUpListView, because setUpListView submits the filters
        // list that initFilters fills.
        initFilters()
        setUpListView()

        searchResEv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int,

            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int,

            ) {
                // Every keystroke reruns filter(), which either starts a server search or redoes
                // the local search with the new text.
                currentSearchStr = charSequence.toString()
                filter()
                if (TextUtils.isEmpty(charSequence)) {
                    searchClearIv.visibility = View.GONE
                } else {
                    searchClearIv.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Setting empty text fires onTextChanged, which reruns filter() with no search text and
        // hides this button; then the sort card returns and the keyboard is closed.
        searchClearIv.setOnClickListener {
            searchResEv.clearFocus()
            searchResEv.setText("")
            showSortCard(true)
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(searchResEv.windowToken, 0)
        }
        searchCardRl.requestFocus()
        setHasOptionsMenu(true)

        setupRecyclerView()

    }



    /**
     * Appends six chips in fixed order and marks the one matching moduleName. It then shows the
     * sort card, whose clear button switches to the filter row, while the filter value and label
     * both open the same bottom sheet.
     */
    private fun initFilters() {

        filters.add(FilterKeyItem(R.drawable.ic_all, resources.getString(R.string.all), -1, 0, "all"))
        filters.add(FilterKeyItem(R.drawable.ic_employee, resources.getString(R.string.employee), -1, 10, "employee"))
        filters.add(FilterKeyItem(R.drawable.ic_desk, resources.getString(R.string.desk), -1, 3, "desks"))
        filters.add(FilterKeyItem(R.drawable.ic_locker, resources.getString(R.string.locker), -1, 5, "lockers"))
        filters.add(FilterKeyItem(R.drawable.ic_room, resources.getString(R.string.room), -1, 11, "space"))
        filters.add(FilterKeyItem(R.drawable.ic_parking, resources.getString(R.string.parking), -1, 7, "parkingstall"))
        updateSelectedFilter()
        searchCardRl.requestLayout()
        showSortCard(true)
        clearSort.visibility = View.VISIBLE
        clearSort.setOnClickListener {
            showSortCard(false)
        }
        filterValueTv.setOnClickListener {
            invokeFilterDialog()
        }
        filterLblTv.setOnClickListener {
            invokeFilterDialog()
        }
    }

    /**
     * Marks the chip whose moduleName equals moduleName as selected and every other chip as
     * unselected. With several matches the last one becomes selectedFilterItem; with none,
     * selectedFilterItem is left unchanged.
     */
    private fun updateSelectedFilter() {
        for (filter in filters) {
            if (filter.moduleName == moduleName) {
                selectedFilterItem = filter
                filter.type = selectedFilterType
                filter.selected = true
            } else {
                filter.selected = false
            }
        }
    }

    /**
     * Switches between the sort options card and the filter row. Hiding the card needs filterType
     * to hold a value, since it is read with !!; for module "all" the label is forced to "All"
     * whatever the type says.
     */
    private fun showSortCard(show: Boolean) {
        if (show) {
            sortOptionsL.visibility = View.VISIBLE
            clearSort.visibility = View.VISIBLE
            filterLl.visibility = View.GONE
            dividerV.visibility = View.GONE
        } else {
            sortOptionsL.visibility = View.GONE
            filterLl.visibility = View.VISIBLE
            filterValueTv.text = SearchFilterUtil.FILTER_TYPE.getDisplayName(searchViewModel.filterType.value!!)
            if (searchViewModel.moduleName.equals("all", ignoreCase = true))
                filterValueTv.text = "All"
            dividerV.visibility = View.VISIBLE
        }

    }

    /**
     * A chip click refreshes the result adapter, records the chip, turns its type into a filter
     * string through getFilter, and sends module, filter, 0 and the current capacity to the view
     * model. capacity must hold a value, as it is read with !!.
     */
    private fun setUpListView() {
        val filterSelectionListener = object : ItemClickListener<FilterKeyItem> {
            override fun onLongClick(item: FilterKeyItem, position: Int) {
               super.onLongClick(item, position)
            }

            override fun onClick(item: FilterKeyItem, position: Int) {
                listAdapter.notifyDataSetChanged()
                selectedFilterItem = item
                val filter = getFilter(selectedFilterItem.type)
                searchViewModel.setGlobalFilter(
                    selectedFilterItem.moduleName,
                    filter,
                    0,
                    searchViewModel.capacity.value!!.toInt()
                )
                setUpFilterCard(item.filterKey)

            }

        }

        filterListAdapter =
            SearchFilterListAdapter(filterSelectionListener, context, R.color.colorPrimary, R.color.colorPrimary, R.color.list_bg, R.color.black)
        filterListView.listAdapter = (filterListAdapter)
        filterListView.orientation = RecyclerView.HORIZONTAL
        filterListAdapter.submitList(filters)

    }

    /**
     * Hides the sort card, so it shares showSortCard's need for a filterType value, then labels
     * the chip and sets its icon from selectedFilterItem's module and shows the clear button.
     */
    private fun setUpFilterCard(label: String) {
        showSortCard(false)
        selectedFilterChipTv.text = label
        val iconResourceId = getIconForFilter(selectedFilterItem.moduleName)
        val vector = ResourcesCompat.getDrawable(
            resources,
            iconResourceId,
            requireActivity().applicationContext.theme
        )

        imgIv.setImageResource(iconResourceId)
        searchClearIv.visibility = View.VISIBLE
    }

    /**
     * Maps a module key to an icon, with ic_all for any key not listed; "parkingstall" gets the
     * outline parking icon rather than the chip's ic_parking.
     */
    private fun getIconForFilter(value: String): Int {
        return when (value) {
            "all" -> {
                R.drawable.ic_all
            }
            "employee" -> {
                R.drawable.ic_employee
            }
            "desks" -> {
                R.drawable.ic_desk
            }
            "space" -> {
                R.drawable.ic_room
            }
            "parkingstall" -> {
                R.drawable.ic_parking_outline
            }
            else -> {
                R.drawable.ic_all
            }
        }
    }

    /**
     * Only the two employee desk filters give a JSON filter for the "desks" module; both filter on
     * the employee field and differ only in operatorId. Every other type, including null, gives an
     * empty string.
     */
    private fun getFilter(type: Int?): String {
        return when (type) {
            FILTER_TYPE.EMPLOYEE_SEATED -> "{\"desks\":{\"operatorId\":88,\"relatedFieldName\":\"employee\",\"relatedOperatorId\":2,\"filterFieldName\":\"employee\",\"value\":[\"test\"]}"
            FILTER_TYPE.EMPLOYEE_UNSEATED -> "{\"desks\":{\"operatorId\":92,\"relatedFieldName\":\"employee\",\"relatedOperatorId\":2,\"filterFieldName\":\"employee\",\"value\":[\"test\"]}"
            else -> ""
        }
    }


    /**
     * A new bottom sheet is made on each open; it shares the view model, so a choice made there
     * returns through filterType to filterResultObserver.
     */
    private fun invokeFilterDialog() {
        val filterBottomSheetDialog = SearchFilterBottomSheetDialog(searchViewModel = searchViewModel)
        filterBottomSheetDialog.show(requireActivity().supportFragmentManager, filterBottomSheetDialog.tag)
    }

    private fun filter() {
        // The list is cleared first; a server search repopulates it later through
        // searchResultObserver, a local search right away.
        listAdapter.clear()
        val status = searchViewModel.filterType.value
        // These filter types are searched on the server, the rest locally
        if (status in listOf(FILTER_TYPE.EMPLOYEE_UNSEATED, FILTER_TYPE.EMPLOYEE_SEATED, FILTER_TYPE.EMPLOYEE_ALL, FILTER_TYPE.LOCKER_VACANT, FILTER_TYPE.LOCKER_ASSIGNED, FILTER_TYPE.PARKING_ASSIGNED, FILTER_TYPE.PARKING_VACANT, FILTER_TYPE.ALL)) {
            searchViewModel.setGlobalSearch(searchViewModel.moduleName, currentSearchStr)

        } else {
            searchLocal()
        }

    }

    /**
     * Filter types 0 to 3 search desk markers by desk name (case-insensitive) across all desk
     * types; any other type lists rooms that fit the required capacity and whose key contains the
     * search text. Both group results under the view model's current module name.
     */
    private fun searchLocal() {
        when (searchViewModel.filterType.value) {
            in 0..3 -> {

                val deskResults = mutableListOf<ResultItem>()

                (if (this::indoorFloorPlan.isInitialized) indoorFloorPlan.markers else null)?.let {
                    for (marker in it) {
                        if (marker.desk?.name != null) {
                            if (marker.desk!!.name.contains(currentSearchStr, true)) {
                                val jsonData = JSONObject()
                                jsonData.putOpt("floorId", marker.desk!!.floorId )
                                deskResults.add(
                                    ResultItem(
                                        marker.desk!!.name, marker.desk!!.name,
                                        marker.id!!, jsonData.toString(),
                                        searchViewModel.filterType.value!!,
                                        marker.desk!!.deskType
                                    )
                                )
                            }

                        }
                    }
                }
                updateList(searchViewModel.moduleName, deskResults)
            }

            else -> {

                val roomResults = mutableListOf<ResultItem>()
                // getCapacity is read with !! below, so it must not be null for room searches.
                val maxOccupancy = searchViewModel.getCapacity()
                for (item in roomListItems) {
                    var occupancy: Int
                    // Rooms with no data or no maxOccupancy key count as occupancy 0.
                    if (item.data.isNotEmpty()) {
                        val roomJson = JSONObject(item.data)
                        occupancy = if (roomJson.has("maxOccupancy")) {
                            roomJson.optInt("maxOccupancy")

                        } else {
                            0
                        }
                    } else {
                        occupancy = 0
                    }
                    // An occupancy of -1 counts as 0
                    if (occupancy == -1)
                        occupancy = 0
                    // With capacity 4, a room "Board Room" of maxOccupancy 6 and search "board" is
                    // kept; a room of maxOccupancy -1 counts as 0 and is kept only when capacity
                    // is 0 or below.
                    if (occupancy >= maxOccupancy!!) {
                        if (item.key.contains(currentSearchStr, true))
                            roomResults.add(item)
                    }

                }

                updateList(searchViewModel.moduleName, roomResults)
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Wraps one list under a single key; a null or empty list gives an empty map, which shows the
     * no-results text.
     */
    private fun updateList(moduleName: String, items: List<ResultItem>?) {
        val groupChildMap = ArrayMap<String, List<ResultItem>>()

        items?.let {
            if (it.isNotEmpty()) {
                groupChildMap[moduleName] = items
            }
        }
        updateList(groupChildMap)
    }

    /**
     * Builds a new adapter over the shared groupList and groupChildMap on every call, then gives
     * it the new map. currentMap is set before the UI block reads it, and runOnUiThread runs at
     * once when already on the UI thread. A map of {"desks"} alone is expanded; {"space", "desks"}
     * stays collapsed.
     */
    private fun updateList(groupChildMapNew: ArrayMap<String, List<ResultItem>>) {
        listAdapter = SearchResultAdapter(listSelectionListener, context, groupList, groupChildMap)
        expListView.setAdapter(listAdapter)
        currentMap = groupChildMapNew

        activity?.runOnUiThread {
            listAdapter.updateGroupChildMap(groupChildMapNew)

            if (currentMap.isEmpty()) {
                hide(expListView)
                noDataTv.setContent(resources.getString(R.string.no_search_results))
            } else {
                hide(noDataTv)
                show(expListView)
                expListView.invalidateViews()
                if (currentMap.size == 1)
                    // Expanding here fires the group expand listener, which records group 0 in
                    // prevExpandPosition.
                    expListView.expandGroup(0)

            }

        }
        // Runs whether or not the UI block above ran, so the progress bar is hidden even with no
        // activity attached.
        hide(pb)

    }


    /**
     * Index of the open group, -1 while none has been opened; used to keep one group open at a
     * time.
     */
    private var prevExpandPosition = -1
    /**
     * Assigned in setupRecyclerView and passed to every adapter that updateList builds later.
     */
    private lateinit var listSelectionListener: ItemClickListener<ResultItem>
    private fun setupRecyclerView() {
        listSelectionListener = object : ItemClickListener<ResultItem> {
           override fun onLongClick(item: ResultItem, position: Int) {
               super.onLongClick(item, position)
           }

           // Builds the activity result: geometry from the matching marker or zone, floorId from
           // the item's JSON, and spaceId sent as "deskId". An item with data {"floorId":12} and
           // no marker match still returns floorId 12 and its name; with neither geometry nor
           // floor id, the tap is dropped.
           override fun onClick(item: ResultItem, position: Int) {
               val groupName = getGroupName(item)
               val intent = Intent()
               val data = getPositionFromMarker(item.id)
               var floorId = -1L
               data?.let {
                   intent.putExtra("geometry", it)
               }
               if (item.data.isNullOrEmpty().not()) {
                   val element = JsonParser.parseString(item.data)
                   if (contains(element, "floorId")) {
                       floorId = getLong(element, "floorId")
                       intent.putExtra("floorId", floorId)
                   }
                   if (contains(element, "spaceId")){
                       intent.putExtra("deskId", getLong(element, "spaceId"))
                   }
               }
               if (data == null && floorId == -1L) {
                   // && binds tighter than ||, so FILTER_TYPE.ALL shows the toast only for items
                   // in the "employee" group, while the three employee types always do.
                   if (item.type in listOf(FILTER_TYPE.EMPLOYEE_SEATED, FILTER_TYPE.EMPLOYEE_UNSEATED, FILTER_TYPE.EMPLOYEE_ALL) || item.type == FILTER_TYPE.ALL && groupName == "employee") {
                       Toast.makeText(context, resources.getString(R.string.no_desk_assigned), Toast.LENGTH_SHORT).show()
                   }
                   return
               }

               intent.putExtra("name", item.key)
               // Finishing with RESULT_OK hands the intent back to the activity that started this
               // search.
               activity?.setResult(Activity.RESULT_OK, intent)
               activity?.finish()
           }

       }

        listAdapter = SearchResultAdapter(listSelectionListener, context, groupList, groupChildMap)
        expListView.setAdapter(listAdapter)

        // Opening a different group collapses the one opened before, so at most one group stays
        // expanded.
        expListView.setOnGroupExpandListener { groupPosition ->
            if (prevExpandPosition >= 0 && prevExpandPosition != groupPosition)
                expListView.collapseGroup(prevExpandPosition)
            prevExpandPosition = groupPosition
        }

        srlListView.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        srlListView.setColorSchemeColors(Color.WHITE)
        // Returns to the sort card and asks the view model to reload; the new results come back
        // through searchResultObserver, which ends the refresh spinner.
        srlListView.setOnRefreshListener {
            showSortCard(true)
            clearAdapter()
            searchViewModel.refresh()
        }
        // Pull to refresh is only enabled while the list is scrolled to the top
        expListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            private var lastFirstVisibleItem = 0
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // A first row whose top is at 0 or below the list's top edge counts as the top,
                // and an empty list counts as top as well; with first item 0 but top at -20 the
                // swipe is disabled.
                val topRowVerticalPosition = if (expListView == null || expListView.childCount == 0) 0 else expListView.getChildAt(0).top
                srlListView.isEnabled = firstVisibleItem == 0 && topRowVerticalPosition >= 0
            }
        })
    }

    /**
     * Returns the first key in groupChildMap whose list contains the item by equality, or an empty
     * string when none does; onClick compares the result with "employee".
     */
    private fun getGroupName(item: ResultItem): Any {
        for (key in groupChildMap.keys) {
            if (groupChildMap[key]?.contains(item) == true)
                return key
        }

        return ""
    }

    /**
     * Searches desk markers first, matching the marker id or the id of the desk's employee, then
     * marked zones by zone id or space id; the first match's geometry wins. An employee result
     * with id 42 finds the marker whose desk employee has id 42. Null when the floor plan is not
     * loaded or nothing matches.
     */
    private fun getPositionFromMarker(id: Long): String? {
        if (!this::indoorFloorPlan.isInitialized)
            return null
        indoorFloorPlan.markers?.let {
            for (marker in it) {
                if (marker.id == id || marker.desk?.employee?.id == id)
                    return marker.geometry
            }
        }

        indoorFloorPlan.markedZones?.let {
            for (zone in it) {
                if (zone.id == id || zone.space?.id == id) return zone.geometry
            }
        }

        return null
    }

    /**
     * DESKTYPE.NONE lists every marker with a desk name; any other type keeps markers whose
     * deskTypeVal equals the enum name. The search text is not applied. The "desks" key is set
     * even when no desk matches, so currentMap is not empty and the no-results text stays hidden.
     */
    private fun updateDeskResults(deskType: DESKTYPE) {

        val deskResult = mutableListOf<ResultItem>()
        (if (this::indoorFloorPlan.isInitialized) indoorFloorPlan.markers else null)?.let {
            for (marker in it) {
                var jsonData = JSONObject()
                jsonData.putOpt("floorId", marker.desk?.floorId)
                if (deskType != DESKTYPE.NONE && marker.desk?.deskTypeVal == deskType.name
                    && marker.desk!!.name != null
                ) {
                    deskResult.add(
                        ResultItem(
                            marker.desk!!.name, marker.desk!!.name, marker.id!!, jsonData.toString(),
                            searchViewModel.filterType.value!!, marker.desk?.deskTypeVal
                        )
                    )
                } else if (deskType == DESKTYPE.NONE && marker.desk?.name != null) {
                        deskResult.add(
                            ResultItem(
                                marker.desk!!.name, marker.desk!!.name, marker.id!!,
                                jsonData.toString(), searchViewModel.filterType.value!!
                            )
                        )
                }

            }
        }

        val groupChildMap = ArrayMap<String, List<ResultItem>>()
        groupChildMap["desks"] = deskResult
        updateList(groupChildMap)

    }

    /**
     * Shows every room; neither the search text nor the capacity is applied here.
     */
    private fun updateRoomResults() {
        updateList("space", roomListItems)
    }

    /**
     * A null deskType means any type. With search text, it matches the marker label rather than
     * the desk name, case-insensitive. Collection stops as soon as size items are gathered, so
     * getAllDesks(null, 10) returns at most the first 10 matches in marker order.
     */
    private fun getAllDesks(deskType: DESKTYPE?, size: Int): MutableList<ResultItem> {
        val deskResult = mutableListOf<ResultItem>()
        if (!this::indoorFloorPlan.isInitialized)
            return deskResult
        indoorFloorPlan.markers?.let {
            for (marker in it) {
                if (marker.desk?.name != null) {
                    if (deskType == null || marker.desk?.deskTypeVal == deskType.name) {
                        if (currentSearchStr.isNotEmpty()) {
                            if (marker.label?.contains(currentSearchStr, true) == true) {
                                var jsonData = JSONObject()
                                jsonData.putOpt("floorId", marker.desk?.floorId)
                                deskResult.add(
                                    ResultItem(
                                        marker.desk!!.name, marker.desk!!.name, marker.id!!, jsonData.toString(),
                                        searchViewModel.filterType.value!!, marker.desk?.deskTypeVal
                                    )
                                )
                            }
                        } else {
                            var jsonData = JSONObject()
                            jsonData.putOpt("floorId", marker.desk?.floorId)
                            deskResult.add(
                                ResultItem(
                                    marker.desk!!.name, marker.desk!!.name, marker.id!!, jsonData.toString(),
                                    searchViewModel.filterType.value!!, marker.desk?.deskTypeVal
                                )
                            )
                        }
                        // The check sits inside the type match, so it returns right after the
                        // size-th item is added.
                        if (deskResult.size == size)
                            return deskResult
                    }
                }

            }
        }


        return deskResult
    }

    private fun clearAdapter() {}

}
