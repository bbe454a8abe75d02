/*
 * Shows a bottom sheet where the user picks one floor-plan filter category (all, employee, desks,
 * lockers, rooms or parking) and that category's option, then passes the choice to a
 * SearchViewModel. onCreate copies the view model's current type, module name and capacity into
 * fields. onCreateView caches the bound views, and onActivityCreated wires the listeners, builds
 * the six FilterKeyItem tabs and fills the horizontal list. Tapping a tab makes it
 * selectedFilterItem, and showSelectedLayout shows only that tab's panel, set from the tab's type.
 * The control listeners write each new type back into that item; Done builds a payload with
 * getFilter and calls setGlobalFilter before dismissing.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixListView
import com.cyvalix.mobile.cyvalixPortal.databinding.FloorplanFilterDialogBinding
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.SearchFilterUtil.FILTER_TYPE
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.FilterKeyItem
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.FilterViewHolder
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.SearchFilterListAdapter
import com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel.SearchViewModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The no-argument constructor lets the framework recreate the fragment; only the secondary
 * constructor supplies the view model, which every later step reads.
 */
class SearchFilterBottomSheetDialog() : BaseBottomSheetDialogFragment() {
    private lateinit var searchViewModel: SearchViewModel

    constructor(searchViewModel: SearchViewModel) : this() {
        this.searchViewModel = searchViewModel
    }

    private lateinit var listAdapter: SearchFilterListAdapter
    /**
     * Holds the six category tabs, filled once by initFilters and submitted as-is to the list
     * adapter; each item keeps its own type, so a choice made on one tab survives while another
     * tab is shown.
     */
    private var filters = mutableListOf<FilterKeyItem>()
    private lateinit var filterListView: CyvalixListView<FilterKeyItem, FilterViewHolder>
    /**
     * Points at the tab whose panel is showing; the control listeners write into its type, so it
     * must be assigned before any listener or showSelectedLayout runs.
     */
    private lateinit var selectedFilterItem: FilterKeyItem
    /**
     * Holds a placeholder until onCreate copies the view model's type; the listeners and getFilter
     * overwrite it.
     */
    private var selectedFilterType: Int = 0
    /**
     * Names the module of the tab to mark selected when the list is built; onCreate replaces this
     * default with the view model's moduleName.
     */
    private var selectedModuleName:String = "all"
    /**
     * Stores a one-based capacity that maps to spinner position capacity - 1, so 1 selects "1" and
     * 10 selects "10+".
     */
    private var selectedCapacity: Int = 1

    companion object {
        const val TAG = "SearchFilterDlg"
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("floorMap.Filter")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no view model, so it closes.
        if (!::searchViewModel.isInitialized) { dismiss(); return }
        updateAnalyticsTracker()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // The !! asserts mean the view model's filterType and capacity must already hold values,
        // or the sheet throws here.
        selectedFilterType= searchViewModel.filterType.value!!
        selectedModuleName=searchViewModel.moduleName
        selectedCapacity= searchViewModel.capacity.value!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before the dialog is shown so that it opens fully expanded, with a 280-pixel
        // peek height when the user drags it down.
        dialog?.setOnShowListener   { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            val behavior = bottomSheet?.let { BottomSheetBehavior.from(bottomSheet) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            val maxHeight = 280
            behavior?.peekHeight = maxHeight
        }

        // attachToParent is false because the dialog attaches the root itself; the cached view
        // fields below are valid only after this runs.
        searchFilterViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.floorplan_filter_dialog,
            container,
            false
        )
        headerArrowIv=searchFilterViewBinding.headerArrow
        employeeAllCb=searchFilterViewBinding.employeeAll
        employeeSwitchC=searchFilterViewBinding.employeeSwitch
        deskTypeRGroup=searchFilterViewBinding.deskTypeGroup
        lockerSwitchC=searchFilterViewBinding.lockerSwitch
        capacitySpinnerV=searchFilterViewBinding.capacitySpinner
        parkingSwitchC=searchFilterViewBinding.parkingSwitch
        doneButtonTv=searchFilterViewBinding.doneBtn
        topCardLL=searchFilterViewBinding.topCard
        fillerS=searchFilterViewBinding.filler
        employeeFilterRl=searchFilterViewBinding.employeeFilter
        deskFilterRl=searchFilterViewBinding.deskFilter
        roomFilterRl=searchFilterViewBinding.roomFilter
        parkingFilterRl=searchFilterViewBinding.parkingFilter
        lockerFilterRl=searchFilterViewBinding.lockerFilter
        radioAssignableDeskRb=searchFilterViewBinding.radioAssignableDesk
        radioHotDeskRb=searchFilterViewBinding.radioHotDesk
        radioHotelingDeskRb=searchFilterViewBinding.radioHotelingDesk
        return searchFilterViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up by id rather than through the binding; it must be set before setUpListView
        // assigns its adapter.
        filterListView = view.findViewById(R.id.filterList)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All three steps touch view fields, so they run only after the view exists; initFilters
        // must fill filters before setUpListView submits the list.
        initListeners()
        initFilters()
        setUpListView()
    }
    private fun initListeners() {
        // Closes without saving; only Done sends the choices to the view model.
        headerArrowIv.setOnClickListener {
            dismiss()
        }

        // Enables or disables the switch and stores code 10 when the box is checked, or the
        // switch's code when it is unchecked.
        employeeAllCb.setOnClickListener {
            employeeSwitchC.isEnabled = !employeeAllCb.isChecked
            selectedFilterType = if (employeeAllCb.isChecked) FILTER_TYPE.EMPLOYEE_ALL else if (employeeSwitchC.isChecked) FILTER_TYPE.EMPLOYEE_SEATED else FILTER_TYPE.EMPLOYEE_UNSEATED
            selectedFilterItem.type = selectedFilterType
        }

        // Click listeners, unlike change listeners, do not fire when showSelectedLayout sets
        // isChecked in code, so only user taps change the stored type.
        employeeSwitchC.setOnClickListener {
            if(employeeSwitchC.isChecked) {
                selectedFilterType = FILTER_TYPE.EMPLOYEE_SEATED
                selectedFilterItem.type = selectedFilterType
            }else{
                selectedFilterType = FILTER_TYPE.EMPLOYEE_UNSEATED
                selectedFilterItem.type = selectedFilterType
            }
        }

        // A change listener also fires on checks made in code, so when showSelectedLayout restores
        // a desk type, this rewrites the same value. A cleared group reports -1, which matches no
        // branch but still copies the current type into the item.
        deskTypeRGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioHotDesk -> {
                    selectedFilterType = FILTER_TYPE.DESK_HOT
                }
                R.id.radioHotelingDesk -> {
                    selectedFilterType = FILTER_TYPE.DESK_HOTELING
                }
                R.id.radioAssignableDesk -> {
                    selectedFilterType = FILTER_TYPE.DESK_ASSIGNABLE
                }
            }
            selectedFilterItem.type = selectedFilterType
        }

        lockerSwitchC.setOnClickListener {
            if(lockerSwitchC.isChecked){
                selectedFilterType=FILTER_TYPE.LOCKER_ASSIGNED
                selectedFilterItem.type = selectedFilterType
            }else {
                selectedFilterType = FILTER_TYPE.LOCKER_VACANT
                selectedFilterItem.type = selectedFilterType
            }
        }

        // Builds the labels "1" to "9" and "10+"; position p stands for capacity p + 1, so "10+"
        // at position 9 means 10.
        val range = (1..10).toList()
        val list = arrayListOf<String>()
        for (i in range){
            var cap=i.toString()
            if(i==10){
                cap="$i+"
            }
            list.add(cap)
        }
        val capacityAdapter = context?.let {
            ArrayAdapter(it, com.cyvalix.mobile.cyvalix_ui.R.layout.spinner_text, list)
        }

        capacityAdapter?.setDropDownViewResource(com.cyvalix.mobile.cyvalix_ui.R.layout.spinner_drop_down_list_item)
        capacityAdapter?.setNotifyOnChange(true)

        capacitySpinnerV.adapter = capacityAdapter

        capacitySpinnerV.visibility = View.VISIBLE

        // Fires for the initial selection made in initFilters as well as for user picks, and
        // pushes the capacity to the view model at once, not only on Done.
        capacitySpinnerV.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                        position: Int, id: Long) {
                selectedCapacity=position+1
                searchViewModel.setCapacity(position + 1)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        parkingSwitchC.setOnClickListener {
            if(parkingSwitchC.isChecked)  {
                selectedFilterType = FILTER_TYPE.PARKING_ASSIGNED
                selectedFilterItem.type = selectedFilterType
            }else {
                selectedFilterType = FILTER_TYPE.PARKING_VACANT
                selectedFilterItem.type = selectedFilterType
            }
        }

        doneButtonTv.setOnClickListener {
            onClose()
        }
    }

    /**
     * Computes the payload first because getFilter reads the controls, then passes the tab's
     * module, the payload, the tab's tracked type and the capacity to setGlobalFilter before
     * closing.
     */
    private fun onClose(){
        var json=getFilter()
        searchViewModel.setGlobalFilter(selectedFilterItem.moduleName,json,selectedFilterItem.type,selectedCapacity)
        dismiss()
    }

    // Derives the filter type from the selected module's controls and returns its filter payload
    private fun getFilter(): String {
        var json=""
        // Only the six known module names match; for "all" nothing changes and the payload keeps
        // its initial value.
        when(selectedFilterItem.moduleName){

            "all" -> {

            }
            "employee" -> {
                // The two fixed payloads differ only by the switch state; the All check comes
                // afterward and overrides the type but not the payload already chosen.
                if(employeeSwitchC.isChecked) {
                    selectedFilterType = FILTER_TYPE.EMPLOYEE_SEATED
                    json="{\"desks\":{\"operatorId\":88,\"relatedFieldName\":\"employee\",\"relatedOperatorId\":2,\"filterFieldName\":\"employee\",\"value\":[\"test\"]}"
                }else {
                    selectedFilterType = FILTER_TYPE.EMPLOYEE_UNSEATED
                    json="{\"desks\":{\"operatorId\":92,\"relatedFieldName\":\"employee\",\"relatedOperatorId\":2,\"filterFieldName\":\"employee\",\"value\":[\"test\"]}"
                }
                if(employeeAllCb.isChecked){
                    selectedFilterType = FILTER_TYPE.EMPLOYEE_ALL
                }
            }
            "desks" ->{
                // If no radio button is checked, nothing matches and the type is left as it was.
                when(deskTypeRGroup.checkedRadioButtonId) {
                    R.id.radioAssignableDesk -> {
                        selectedFilterType = FILTER_TYPE.DESK_ASSIGNABLE
                    }
                    R.id.radioHotelingDesk -> {
                        selectedFilterType = FILTER_TYPE.DESK_HOTELING
                    }
                    R.id.radioHotDesk ->
                        selectedFilterType = FILTER_TYPE.DESK_HOT
                }
            }
            "lockers" ->{
                if(lockerSwitchC.isChecked){
                    selectedFilterType = FILTER_TYPE.LOCKER_ASSIGNED
                }else {
                    selectedFilterType = FILTER_TYPE.LOCKER_VACANT
                }
            }
            "parkingstall" ->{
                if(parkingSwitchC.isChecked){
                    selectedFilterType = FILTER_TYPE.PARKING_ASSIGNED
                }else {
                    selectedFilterType = FILTER_TYPE.PARKING_VACANT
                }
            }
            "space" -> {
                // For rooms the result is the spinner's label, for example "3" or "10+", rather
                // than a JSON payload.
                selectedFilterType=FILTER_TYPE.ROOM
                json=capacitySpinnerV.selectedItem as String
            }
        }
        return json
    }

    private fun initFilters() {
        // The order of these additions is the order of the tabs in the horizontal list.
        filters.add(
            FilterKeyItem(
                R.drawable.ic_all,
                resources.getString(R.string.all),
                -1,
                0,
                "all"
            )
        )
        filters.add(
            FilterKeyItem(
                R.drawable.ic_employee,
                resources.getString(R.string.employee),
                -1,
                10,
                "employee"
            )
        )
        filters.add(
            FilterKeyItem(
                R.drawable.ic_desk,
                resources.getString(R.string.desk),
                -1,
                3,
                "desks"
            )
        )
        filters.add(
            FilterKeyItem(
                R.drawable.ic_locker_outline,
                resources.getString(R.string.locker),
                -1,
                5,
                "lockers"
            )
        )
        filters.add(
            FilterKeyItem(
                R.drawable.ic_room,
                resources.getString(R.string.room),
                -1,
                11,
                "space"
            )
        )
        filters.add(
            FilterKeyItem(
                R.drawable.ic_parking_outline,
                resources.getString(R.string.parking),
                -1,
                7,
                "parkingstall"
            )
        )

        // Marks only the tab that matches selectedModuleName and gives it the view model's type.
        // If no module name matches, selectedFilterItem stays unset and the next call throws.
        for(filter in filters){
            if(filter.moduleName==selectedModuleName){
                selectedFilterItem=filter
                filter.type=selectedFilterType
                filter.selected=true
            }else{
                filter.selected=false
            }
        }

        showSelectedLayout(selectedFilterItem.moduleName,selectedFilterItem.type )
        // Converts the one-based capacity to a spinner position; for example, capacity 4 selects
        // position 3, labelled "4".
        capacitySpinnerV.setSelection(selectedCapacity-1)

        topCardLL.requestLayout()
    }

    private fun setUpListView() {
        listAdapter = SearchFilterListAdapter(object :
            ItemClickListener<FilterKeyItem> {
            override fun onClick(item: FilterKeyItem, position: Int) {
                // Redraws the rows, then switches the current tab and shows its panel with the
                // type it last held, so returning to a tab restores its earlier choice.
                listAdapter.notifyDataSetChanged()
                selectedFilterItem = item
                showSelectedLayout(item.moduleName, item.type)
            }
        }, context)
        filterListView.listAdapter = (listAdapter as AbstractListAdapter<FilterKeyItem, FilterViewHolder>)
        filterListView.orientation = RecyclerView.HORIZONTAL
        listAdapter.submitList(filters)
    }
    /**
     * Shows the panel for moduleName, hides the others and restores that panel's controls from
     * type; the filler stays visible only for "all" or an unknown name, and an unknown name leaves
     * the panels as they were.
     */
    private fun showSelectedLayout(moduleName: String, type: Int) {
        fillerS.show()
        when(moduleName){
            "parkingstall" -> {
                parkingFilterRl.show()
                fillerS.hide()
                parkingFilterRl.invalidate()
                // Any type other than PARKING_ASSIGNED turns the switch off.
                parkingSwitchC.isChecked = type==FILTER_TYPE.PARKING_ASSIGNED
                deskFilterRl.hide()
                roomFilterRl.hide()
                employeeFilterRl.hide()
                lockerFilterRl.hide()
            }
            "all" -> {
                fillerS.show()
                employeeFilterRl.hide()
                deskFilterRl.hide()
                roomFilterRl.hide()
                parkingFilterRl.hide()
                lockerFilterRl.hide()
            }
            "desks" -> {
                deskFilterRl.show()
                fillerS.hide()
                deskFilterRl.invalidate()
                // A type that matches none of the three desk types leaves the radio group
                // unchanged.
                when(type){
                    FILTER_TYPE.DESK_HOT-> {
                        radioHotDeskRb.isChecked = true
                    }
                    FILTER_TYPE.DESK_HOTELING-> {
                        radioHotelingDeskRb.isChecked = true
                    }
                    FILTER_TYPE.DESK_ASSIGNABLE-> {
                        radioAssignableDeskRb.isChecked = true
                    }
                }
                employeeFilterRl.hide()
                roomFilterRl.hide()
                parkingFilterRl.hide()
                lockerFilterRl.hide()
            }
            "space" -> {
                // The room panel restores nothing from type; the capacity spinner is set
                // separately through setSelection in initFilters.
                roomFilterRl.show()
                fillerS.hide()
                roomFilterRl.invalidate()
                deskFilterRl.hide()
                employeeFilterRl.hide()
                parkingFilterRl.hide()
                lockerFilterRl.hide()
            }
            "lockers" -> {
                lockerFilterRl.show()
                fillerS.hide()
                lockerFilterRl.invalidate()
                lockerSwitchC.isChecked = type==FILTER_TYPE.LOCKER_ASSIGNED
                deskFilterRl.hide()
                roomFilterRl.hide()
                parkingFilterRl.hide()
                employeeFilterRl.hide()
            }
            "employee" -> {
                employeeFilterRl.show()
                fillerS.hide()
                employeeFilterRl.invalidate()
                // Checking All disables the switch but keeps its last position, which shows again
                // once All is cleared; any other type leaves both controls as they were.
                when (type) {
                    FILTER_TYPE.EMPLOYEE_ALL-> {
                        employeeAllCb.isChecked=true
                        employeeSwitchC.isEnabled=false
                    }
                    FILTER_TYPE.EMPLOYEE_SEATED-> {
                        employeeAllCb.isChecked=false
                        employeeSwitchC.isEnabled=true
                        employeeSwitchC.isChecked=true
                    }
                    FILTER_TYPE.EMPLOYEE_UNSEATED-> {
                        employeeAllCb.isChecked=false
                        employeeSwitchC.isEnabled=true
                        employeeSwitchC.isChecked=false
                    }
                }
                deskFilterRl.hide()
                roomFilterRl.hide()
                parkingFilterRl.hide()
                lockerFilterRl.hide()
            }
        }

    }

    /**
     * Bound views are cached in onCreateView; reading any of them earlier throws because they are
     * lateinit.
     */
    lateinit var searchFilterViewBinding: FloorplanFilterDialogBinding
    lateinit var headerArrowIv: ImageView
    lateinit var employeeAllCb: CheckBox
    lateinit var employeeSwitchC: SwitchCompat
    lateinit var deskTypeRGroup: RadioGroup
    lateinit var lockerSwitchC: SwitchCompat
    lateinit var capacitySpinnerV: Spinner
    lateinit var parkingSwitchC: SwitchCompat
    lateinit var doneButtonTv: TextView
    lateinit var topCardLL: LinearLayout
    lateinit var fillerS: Space
    lateinit var employeeFilterRl: RelativeLayout
    lateinit var deskFilterRl: RelativeLayout
    lateinit var roomFilterRl: RelativeLayout
    lateinit var parkingFilterRl: RelativeLayout
    lateinit var lockerFilterRl: RelativeLayout
    lateinit var radioHotDeskRb: RadioButton
    lateinit var radioHotelingDeskRb: RadioButton
    lateinit var radioAssignableDeskRb: RadioButton

}
