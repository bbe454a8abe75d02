/*
 * Shows a searchable list of floors grouped under their building names and lets the user pick one
 * to hand back to a shared BuildingFloorViewModel. Floor lists arrive through the view model's
 * floorsList LiveData. Each Success response is regrouped into a building-name-to-items map, and
 * updateList pushes that map to a BuildingsFloorAdapter, toggles the no-results text and expands a
 * group. Typing in the search field reruns the same grouping over the last received list, keeping
 * only matches. Tapping an item only records the floor in selectedFloor; the done button passes it
 * to the view model and goes back, and pull-to-refresh asks the view model to reload.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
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
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentBuildingFloorListBinding
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.Floor
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.BuildingsFloorAdapter
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.ResultItem
import com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel.BuildingFloorViewModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

/**
 * Meant to be built through the two-argument constructor; the no-argument one exists for the
 * framework, and onCreate removes an instance created that way.
 */
class BuildingFloorListFragment() : Fragment() {
    lateinit var buildingFloorViewModel: BuildingFloorViewModel
    /**
     * Floor chosen before this screen opened; onCreate copies it into selectedFloor so it appears
     * selected in the list.
     */
    var selFloor: Floor? = null

    constructor(buildingFloorViewModel: BuildingFloorViewModel, selFloor: Floor?) : this() {
        this.buildingFloorViewModel = buildingFloorViewModel
        this.selFloor = selFloor
    }

    private val TAG = "BuildingFloorList"
    lateinit var noDataTv: TextView
    lateinit var searchIv: ImageView
    lateinit var searchLL: LinearLayout
    lateinit var searchResEv: EditText
    lateinit var searchClearIv: ImageView
    lateinit var expLv: ExpandableListView
    lateinit var pb: ProgressBar
    lateinit var toolbarTitleTv: TextView
    lateinit var doneButton: Button
    private var currentSearchStr: String = ""
    lateinit var buildingFloorListViewBinding: FragmentBuildingFloorListBinding
    lateinit var srlListView: SwipeRefreshLayout
    lateinit var floorsList: List<Floor>
    /**
     * Floor the user has currently chosen; it starts from selFloor and is replaced on every item
     * tap, but reaches the view model only through the done button.
     */
    private var selectedFloor: Floor? = null

    /**
     * Empty containers handed to the adapter when it is built; real content arrives later through
     * updateGroupChildMap.
     */
    private var groupList: ArrayList<String> = arrayListOf()
    private var groupChildMap: ArrayMap<String, List<ResultItem>> = arrayMapOf()
    /**
     * Map last passed to the adapter; updateList checks it for emptiness to choose between the
     * list and the no-results text.
     */
    var currentMap: ArrayMap<String, List<ResultItem>> = arrayMapOf()
    private lateinit var listAdapter: BuildingsFloorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the list has no view model, so it
        // goes; the activity adds a new list in its place.
        if (!::buildingFloorViewModel.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
        if (selFloor != null) {
            selectedFloor = selFloor
        }
    }

    fun getLayout(): Int {
        return R.layout.fragment_building_floor_list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        buildingFloorListViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_building_floor_list,
            container,
            false
        )
        return buildingFloorListViewBinding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables", "NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pb = buildingFloorListViewBinding.progressBar
        srlListView = buildingFloorListViewBinding.srlList
        searchIv = buildingFloorListViewBinding.searchIcon
        toolbarTitleTv = buildingFloorListViewBinding.toolbarTitleTxt
        searchLL = buildingFloorListViewBinding.searchLayout
        searchResEv = buildingFloorListViewBinding.searchRes
        searchClearIv = buildingFloorListViewBinding.searchClear
        doneButton = buildingFloorListViewBinding.doneBtn
        expLv = buildingFloorListViewBinding.expListView
        noDataTv = buildingFloorListViewBinding.tvNoData

        val toolbar: Toolbar =
            view.findViewById(R.id.toolbar)
        toolbar.navigationIcon =
            ResourcesCompat.getDrawable(
                resources,
                com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
                requireActivity().applicationContext.theme
            )
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // LiveData only calls the observer once the view lifecycle is started, which is after
        // setUpExpandableView below has created the listAdapter that updateList needs.
        buildingFloorViewModel.floorsList.observe(viewLifecycleOwner, floorListObserver)

        // Swaps the toolbar title for the search field, then focuses it and opens the keyboard so
        // the user can type at once.
        searchIv.setOnClickListener {
            toolbarTitleTv.visibility = View.GONE
            searchIv.visibility = View.GONE
            searchLL.visibility = View.VISIBLE
            searchResEv.requestFocus()
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                searchResEv,
                0
            )
        }
        val colorStateList: ColorStateList? = context?.resources?.getColorStateList(R.color.white)
        searchResEv.backgroundTintList = colorStateList
        searchResEv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // The text is trimmed before matching, so "  lab " searches for "lab"; empty text
                // matches every floor, because contains("") is true for any name.
                filter(text.toString().trim())
                if (!TextUtils.isEmpty(text)) {
                    searchClearIv.visibility = View.VISIBLE
                } else {
                    searchClearIv.visibility = View.GONE
                }
            }
        })
        // Setting empty text fires onTextChanged, which restores the full list through filter("")
        // and hides this clear icon.
        searchClearIv.setOnClickListener {
            searchResEv.clearFocus()
            searchResEv.setText("")
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                searchResEv.windowToken,
                0
            )
        }
        setHasOptionsMenu(true)
        setUpExpandableView()
        // Does nothing until a floor has been chosen, either passed in or tapped.
        doneButton.setOnClickListener {
            selectedFloor?.let {
                buildingFloorViewModel.selectedFloor(it)
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Rebuilds the grouped map from the last received floorsList, keeping floors whose own name or
     * building name contains searchStr, ignoring case, and hands the result to updateList.
     */
    private fun filter(searchStr: String) {
        if (!::floorsList.isInitialized) return
        val groupChildMapNew: ArrayMap<String, List<ResultItem>> = arrayMapOf()
        floorsList.map {
            // For the search "2", a floor "Floor 2" in building "North" matches by its name, and a
            // floor "Lobby" in building "Tower 2" matches by its building name.
            if (it.name?.contains(searchStr, true) == true || it.building?.name?.contains(
                    searchStr, true
                ) == true
            ) {
                // Only matches are added. The selected floor keeps its mark, matched by id.
                // Before the first Success response there is no list, so nothing is filtered.
                val resultItem = ResultItem(it.name!!, "", it.id)
                if (selectedFloor != null && it.id == selectedFloor?.id) {
                    resultItem.selected = true
                }
                // Floors are grouped under their building name; a floor with no building goes
                // under a null key, which ArrayMap allows.
                if (groupChildMapNew.containsKey(it.building?.name)) {
                    (groupChildMapNew[it.building?.name] as MutableList<ResultItem>).add(resultItem)
                } else {
                    groupChildMapNew[it.building?.name] = arrayListOf(resultItem)
                }
            }
            updateList(groupChildMapNew)
        }
    }

    /**
     * Stores the new map and updates the views on the UI thread; if the fragment has no activity,
     * the views are left unchanged.
     */
    private fun updateList(groupChildMapNew: ArrayMap<String, List<ResultItem>>) {
        currentMap = groupChildMapNew
        activity?.runOnUiThread {
            listAdapter.updateGroupChildMap(groupChildMapNew)
            // IF NO RESULTS
            if (currentMap.isEmpty()) {
                hide(expLv)
                setContent(
                    noDataTv,
                    resources.getString(R.string.no_search_results)
                )
            } else {
                hide(noDataTv)
                show(expLv)
                expLv.invalidateViews()
                // Records whether any group was expanded for a selected item, so the fallback
                // below knows whether to open the first group.
                var selected:Boolean = false
                var group = -1
                // expand every group that holds a selected item
                for (key in groupChildMapNew.keys) {
                    // Counts positions in the map's key order; that position is what expandGroup
                    // receives.
                    group++
                    if (groupChildMapNew[key] != null) {
                        for (item in groupChildMapNew[key]!!) {
                            if (item.selected) {
                                expLv.expandGroup(group)
                                selected = true
                                break
                            }
                        }
                    }
                }
                // With no selected floor among the results, the first group is opened so the list
                // is not fully collapsed.
                if (!selected && groupChildMapNew.size > 0) {
                    expLv.expandGroup(0)
                }
            }
        }
    }

    private val floorListObserver =
        Observer<ResponseWrapper<List<Floor>, Error>> { response ->
            when (response) {
                is ResponseWrapper.Success -> {
                    // Kept for the search filter and for looking up tapped items by id.
                    floorsList = response.body

                    // Groups the whole list; the text currently in the search field is not
                    // reapplied to a new response.
                    val groupChildMapNew: ArrayMap<String, List<ResultItem>> = arrayMapOf()
                    floorsList.map {
                        val resultItem = ResultItem(it.name!!, "", it.id)
                        // The match is by id, so only the chosen floor is marked selected.
                        if (selectedFloor != null && it.id == selectedFloor?.id) {
                            resultItem.selected = true
                        }
                        if (groupChildMapNew.containsKey(it.building?.name)) {
                            (groupChildMapNew[it.building?.name] as MutableList<ResultItem>).add(resultItem)
                        } else {
                            groupChildMapNew[it.building?.name] = arrayListOf(resultItem)
                        }
                    }
                    updateList(groupChildMapNew)
                    hide(pb)
                    // Stops the pull-to-refresh spinner when this response answers a swipe.
                    if (srlListView.isRefreshing) {
                        srlListView.isRefreshing = false
                    }
                }
                is ResponseWrapper.Loading -> {
                    show(pb)
                }
                is ResponseWrapper.Error -> {
                    // An error is only logged, so the list from the previous response stays on
                    // screen.
                    hide(pb)
                    Log.d(TAG, "onCreate: Error $response")
                    if (srlListView.isRefreshing) {
                        srlListView.isRefreshing = false
                    }
                }
            }
        }

    /**
     * Position of the group last expanded; -1 means no group has been expanded yet.
     */
    private var prevExpandPosition = -1

    private fun setUpExpandableView() {
        val itemClickListener = object : ItemClickListener<ResultItem> {
            override fun onClick(item: ResultItem, position: Int) {
                if (!floorsList.isEmpty()) {
                    // Stores the full Floor found by the item's id; this stays null if no floor in
                    // the list has that id.
                    selectedFloor = getFromFloorsList(item.id)
                }
            }
        }
        listAdapter = BuildingsFloorAdapter(itemClickListener, context, groupList, groupChildMap)
        expLv.setAdapter(listAdapter)

        expLv.setOnGroupExpandListener { groupPosition ->
            if (prevExpandPosition >= 0 && prevExpandPosition != groupPosition) {
                expLv.collapseGroup(prevExpandPosition)
            }
            prevExpandPosition = groupPosition

        }

        srlListView.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        srlListView.setColorSchemeColors(Color.WHITE)
        // The reloaded list comes back through floorListObserver, which also clears the refresh
        // spinner.
        srlListView.setOnRefreshListener {
            buildingFloorViewModel.refresh()
        }
    }

    /**
     * Linear scan that returns the first floor whose id matches, or null when none does.
     */
    private fun getFromFloorsList(floorId: Long): Floor? {
        for (floor in floorsList) {
            if (floorId == floor.id) {
                return floor
            }
        }

        return null
    }
}
