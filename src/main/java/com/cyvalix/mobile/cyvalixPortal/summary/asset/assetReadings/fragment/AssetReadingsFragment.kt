/*
 * Shows an asset's live values in three cards: plain readings, formula-based KPI metrics, and
 * writable commands. From any card the user can send a value to a command or open the full list.
 * onCreateView binds the views and takes the record id from the navigator in the shared
 * SummaryViewModel. onViewCreated builds the list widgets, registers this fragment as listener on
 * the cards and the command popup, loads all three lists and starts the observers. Readings and
 * KPI results come back through AssetReadingsViewModel's listData and listCount streams, while
 * commands are fetched and parsed from JSON here. Per-card empty flags feed
 * checkVisibilityOfCards, and pull-to-refresh resets them and reloads every list.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAssetReadingsBinding
import com.cyvalix.mobile.cyvalixPortal.readings.view.ReadingsView
import com.cyvalix.mobile.cyvalixPortal.readings.widget.ReadingsListWidget
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity.AssetReadingsActivity
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.adapter.AssetReadingsCommandsAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.AssetReadingsData
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view.CommandPopUpView
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.AssetReadingsViewModel
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Hilt-injected fragment built on BaseFragment that acts as click listener for the command
 * adapter's Set button, the command popup's confirm action and the cards' More button.
 */
@AndroidEntryPoint(BaseFragment::class)
class AssetReadingsFragment : Hilt_AssetReadingsFragment() ,  AssetReadingsCommandsAdapter.SetBtnClickListener,
    CommandPopUpView.PopUpSetClickListener, ReadingsView.MoreBtnClickListener {
    private lateinit var data : Navigator
    /**
     * Record id of the asset, 0 when the summary view model has no navigator; it is passed to
     * every widget, to the commands request and to the More intent.
     */
    private var id: Long = 0
    private lateinit var binding: FragmentAssetReadingsBinding
    private lateinit var assetCommandsView: ReadingsView
    private lateinit var commandsWidget: ReadingsListWidget
    private lateinit var readingsWidget: ReadingsListWidget
    private lateinit var formulaWidget : ReadingsListWidget
    private lateinit var commandPopUpView: CommandPopUpView
    internal lateinit var readingsView : ReadingsView
    internal lateinit var kpiMetricsView : ReadingsView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    internal lateinit var progressBar : ProgressBar
    private lateinit var viewsLayout: ConstraintLayout
    /**
     * Per-card empty flags read by checkVisibilityOfCards; a card counts as empty once its list
     * comes back with no rows, and for commands also when control permission is missing.
     */
    private var isCommandsEmpty = false
    internal var isReadingsEmpty= false
    internal var isFormulaEmpty = false
    /**
     * Last known row counts, sent as the "listSize" extra when the matching card's More button
     * opens the full list.
     */
    internal var readingsListSize = 0
    internal var commandsListSize = 0
    internal var kpiMetricsListSize = 0
    /**
     * Written on the IO dispatcher inside the permission coroutine and read back on the main
     * thread after withContext returns.
     */
    internal var isControlPermissionEnabled = false
    /**
     * activityViewModels scopes both view models to the host activity, so the navigator, list
     * streams and progress flag are shared with other fragments of that activity.
     */
    private val summaryViewModel: SummaryViewModel by activityViewModels()
    internal val assetReadingsViewModel: AssetReadingsViewModel by activityViewModels()
    companion object {
        // Rows a card shows before a More button appears; readings and KPI cards show More above 5
        // rows, the commands card only above 6.
        const val CONTENT_SIZE = 5
        // Reading-type keys passed to the widgets, to the commands request and as the
        // "readingType" extra; listCount events are matched against NON_FORMULA and FORMULA.
        const val NON_FORMULA = "nonformula"
        const val FORMULA = "formula"
        const val WRITABLE = "writable"
        // Card titles that also act as the type keys matched in onMoreBtnClicked, so changing one
        // string changes both the title and the routing.
        const val ASSET_READINGS = "Readings"
        const val COMMANDS = "Commands"
        const val KPI_METRICS = "Kpi Metrics"

        @JvmStatic
        fun newInstance() =
            AssetReadingsFragment().apply {
            }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("Asset Readings", "asset")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing navigator falls back to an empty Navigator whose id of 0 is then used for
        // every request.
        data = summaryViewModel.navigator ?: Navigator("", 0)
        id = data.id
        binding = FragmentAssetReadingsBinding.inflate(inflater,container,false)
        readingsView = binding.assetReadingsView
        kpiMetricsView = binding.assetKpiMetricsView
        assetCommandsView = binding.commandsView
        swipeRefreshLayout = binding.swipeRefresh
        progressBar = binding.progressBarId
        viewsLayout = binding.viewsLayoutId
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Widgets are created here rather than in onCreateView because they need the activity and
        // the id assigned above.
        readingsWidget = ReadingsListWidget(requireActivity(),id)
        commandsWidget = ReadingsListWidget(requireActivity(),id)
        formulaWidget = ReadingsListWidget(requireActivity(),id)
        commandPopUpView = CommandPopUpView(requireContext())
        commandPopUpView.registerListener(this)
        readingsView.registerListener(this)
        kpiMetricsView.registerListener(this)
        assetCommandsView.registerListener(this)
        progressBar.progress
        // The commands widget gets no initialize call; the commands list is fetched separately in
        // setCommandsList.
        readingsWidget.initialize(NON_FORMULA)
        formulaWidget.initialize(FORMULA)
        setReadingsList()
        setKpiMetricsList()
        setCommandsList()
        // The permission lookup runs off the main thread, then the commands card is shown only
        // when both the "CONTROL_ACTIONS" list permission and the asset "CONTROL" module
        // permission hold.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Comparing with true turns a null permission result into false.
                isControlPermissionEnabled = PermissionCheckUtil.checkPermissionByModuleName("asset",
                    "CONTROL") == true
            }
            if (CyvalixListUtil.checkPermission("CONTROL_ACTIONS")
                && isControlPermissionEnabled){
                assetCommandsView.show()
                isCommandsEmpty = false
            } else{
                assetCommandsView.hide()
                isCommandsEmpty = true
            }
        }
        // Refresh clears all three empty flags so a card hidden by an earlier empty result can
        // reappear once new counts arrive; the permission check is not repeated.
        swipeRefreshLayout.setOnRefreshListener{
            isCommandsEmpty = false
            isReadingsEmpty= false
            isFormulaEmpty = false
            setReadingsList()
            setKpiMetricsList()
            setCommandsList()
        }
        attachObserver()
        progressBarObserver()
    }

    /**
     * Turns on the shared progress flag, swaps a fresh list view into the readings card and starts
     * the widget's reload; row counts and titles arrive later through the view model observers.
     * The refresh spinner is stopped at once, without waiting for the data.
     */
    private fun setReadingsList(){
        assetReadingsViewModel.loadProgress(true)
        readingsView.removeViews()
        readingsWidget.setListContentSize(CONTENT_SIZE)
        readingsWidget.performRefresh()
        readingsView.addListView(readingsWidget.view)
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Same flow as setReadingsList, but for the formula widget inside the KPI metrics card.
     */
    private fun setKpiMetricsList(){
        assetReadingsViewModel.loadProgress(true)
        kpiMetricsView.removeViews()
        formulaWidget.setListContentSize(CONTENT_SIZE)
        formulaWidget.performRefresh()
        kpiMetricsView.addListView(formulaWidget.view)
        swipeRefreshLayout.isRefreshing = false
    }

    private fun setCommandsList(){
        // Commands are requested straight from the view model rather than through a widget, so
        // this coroutine also sizes and fills the card itself.
        lifecycleScope.launch {
            val commandsResponse = assetReadingsViewModel.getCommandsData(WRITABLE, id)
            when(commandsResponse){
                is ResponseWrapper.Success -> {
                    // The raw body is parsed as JSON; only a non-empty "readingValues" entry under
                    // "result" fills the card, and anything else hides it and marks it empty.
                    val resultData = JsonParser.parseString(commandsResponse.body.string())
                    if (
                        resultData.get("result")
                            .isNotEmptyOrNull("readingValues")
                    ) {
                        // The JSON array is turned back into text so Gson can map it to a typed
                        // list.
                        val responseResult = resultData.get("result").get("readingValues").toString()
                        val commandsList = getAssetReadingsData(responseResult)
                        setCommandsListCounts(commandsList.size)
                        val commandsAdapter = AssetReadingsCommandsAdapter(this@AssetReadingsFragment.requireContext())
                        commandsAdapter.registerListener(this@AssetReadingsFragment)
                        assetCommandsView.setData(COMMANDS, commandsList,true,true,commandsAdapter)
                    }else{
                        assetCommandsView.visibility = View.GONE
                        isCommandsEmpty = true
                        checkVisibilityOfCards()
                    }
                }
                is ResponseWrapper.Error -> {
                    // On error only a toast is shown, and the card's visibility and flags are left
                    // unchanged.
                    Toast.makeText(requireContext(), commandsResponse.error.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
            // Stops the spinner after every commands response, whatever its outcome.
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Zero rows hides the card, marks it empty and returns early. Otherwise More is hidden up to
     * CONTENT_SIZE+1 rows, so 6 commands show no More and 7 do. The count is then stored for the
     * More intent.
     */
    private fun setCommandsListCounts(size : Int){
            if(size == 0){
                assetCommandsView.hide()
                isCommandsEmpty = true
                checkVisibilityOfCards()
                return
            }
            if(size <= CONTENT_SIZE+1){
                assetCommandsView.hideMoreTv()
            }else{
                assetCommandsView.showMoreTv()
            }
            assetCommandsView.setNoOfItemsTv(size.toString())
            commandsListSize = size
            checkVisibilityOfCards()
        }

    /**
     * The anonymous TypeToken subclass keeps the generic ArrayList<AssetReadingsData> type at
     * runtime so Gson builds typed elements; malformed JSON makes fromJson throw.
     */
    private fun getAssetReadingsData(data: String) : ArrayList<AssetReadingsData>{
        val token =
            object : TypeToken<ArrayList<AssetReadingsData>>() {}.type
        return Gson().fromJson(data,token)
    }

    private fun attachObserver(){
        // Each listData event pairs a widget local id with its response. A success sets the title
        // and visible row count only on the widget whose id matches, and an error shows a toast.
        assetReadingsViewModel.listData.observe(viewLifecycleOwner){
                when (it.second.response) {
                    is ResponseWrapper.Success -> {
                        if(it.first == readingsWidget.widgetLocalId){
                            readingsView.setTitle(ASSET_READINGS)
                            readingsWidget.setContentSize(CONTENT_SIZE)
                        }
                        if(it.first == formulaWidget.widgetLocalId){
                            kpiMetricsView.setTitle(KPI_METRICS)
                            formulaWidget.setContentSize(CONTENT_SIZE)
                        }
                    }
                    is ResponseWrapper.Error -> {
                        Toast.makeText(requireContext(), (it.second.response as ResponseWrapper.Error).error.toString(), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        // Each listCount event pairs a reading type with a row count. repeatOnLifecycle stops
        // collecting when the fragment stops and starts again at STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                assetReadingsViewModel.listCount.collect {
                        val listSize : Int = it.second
                        var listWidgetId = it.first
                        // A zero count hides the card and marks it empty. The branch below still
                        // runs, setting the count text to "0" and hiding More, because 0 <=
                        // CONTENT_SIZE.
                        if (listSize == 0){
                            if(listWidgetId == FORMULA){
                                kpiMetricsView.hide()
                                isFormulaEmpty = true
                            }else if(listWidgetId == NON_FORMULA){
                                readingsView.hide()
                                isReadingsEmpty = true
                            }
                        }
                        if (listWidgetId == FORMULA) {
                            // Threshold is CONTENT_SIZE itself, so 5 rows hide More and 6 show it.
                            if(listSize <= CONTENT_SIZE){
                                kpiMetricsView.hideMoreTv()
                            }else{
                                kpiMetricsView.showMoreTv()
                            }
                            // A positive count shows the card again, but the empty flag set
                            // earlier is cleared only by a refresh.
                            if(listSize > 0) kpiMetricsView.show()
                            kpiMetricsView.setNoOfItemsTv(listSize.toString())
                            kpiMetricsListSize = listSize
                        }else if(listWidgetId == NON_FORMULA){
                            if(listSize <= CONTENT_SIZE){
                                readingsView.hideMoreTv()
                            }else{
                                readingsView.showMoreTv()
                            }
                            if(listSize > 0) readingsView.show()
                            readingsView.setNoOfItemsTv(listSize.toString())
                            readingsListSize = listSize
                        }
                        checkVisibilityOfCards()
                     }
                }
        }
    }

    /**
     * When all three cards are empty, the readings card is still shown but with its heading layout
     * and record heading hidden, so the screen keeps one card. Otherwise both headings are
     * restored. It is run after every count change.
     */
    internal fun checkVisibilityOfCards(){
        if(isReadingsEmpty && isCommandsEmpty && isFormulaEmpty){
            readingsView.show()
            readingsView.hideHeadingLayout()
            readingsView.hideRecordHeading()
        }else{
            readingsView.showHeadingLayout()
            readingsView.showRecordHeading()
        }
    }

    /**
     * Mirrors the view model's loadProgressBar flow onto the progress bar while the fragment is at
     * least STARTED.
     */
    private fun progressBarObserver(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                assetReadingsViewModel.loadProgressBar.collect{
                    if(it){
                        progressBar.show()
                    }else{
                        progressBar.hide()
                    }
                }
            }
        }
    }

    /**
     * Fills the command popup from the tapped row: its display name, unit, current value and data
     * type.
     */
    override fun onSetBtnClicked(
        item : AssetReadingsData
    ) {
        commandPopUpView.setCmdText(item.field?.displayName.toString())
        commandPopUpView.setUnit(item.field?.unit.toString())
        // The !! cannot fail here, because dataTypeEnum matched a non-null enum name only if field
        // is non-null.
        if(item.field?.dataTypeEnum == Constants.DataTypeEnum.ENUM.name){
            commandPopUpView.setListItems(item.field!!
                .visibleOptions)
        }
        // The value is prefilled and the input type set only when present; setType also receives
        // the item itself.
        item.value?.let { commandPopUpView.setTextInput(it) }
        item.field?.dataTypeEnum?.let { commandPopUpView.setType(it, item) }
        commandPopUpView.showPopUpWindow()
    }

    /**
     * Called when the popup confirms a value; it posts the command and reports the outcome in a
     * toast, without reloading the commands card.
     */
    override fun onSetClicked(
        fieldId: Long, resourceId: Long, value: String){
        lifecycleScope.launch {
            val updateCommandsResponse = assetReadingsViewModel.postAssetCommands(fieldId,resourceId,value)
            when(updateCommandsResponse){
                is ResponseWrapper.Success -> {
                    Toast.makeText(requireContext(), getString(R.string.reading_will_be_set_in_a_while), Toast.LENGTH_SHORT).show()
                }
                is ResponseWrapper.Error -> {
                    Toast.makeText(requireContext(), updateCommandsResponse.error.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Opens AssetReadingsActivity for the tapped card with the parent record id and module name,
     * plus that card's reading type, title and stored row count. A type matching none of the three
     * titles starts nothing.
     */
    override fun onMoreBtnClicked(type: String) {
        val intent = Intent(requireActivity(), AssetReadingsActivity::class.java)
        intent.putExtra("parentRecordId", id)
        intent.putExtra("parentModuleName", summaryViewModel.navigator?.moduleName)
        when(type){
            ASSET_READINGS -> {
                lifecycleScope.launch {
                    intent.putExtra("title", ASSET_READINGS)
                    intent.putExtra("readingType", NON_FORMULA)
                    intent.putExtra("listSize", readingsListSize)
                    startActivity(intent)
                }
            }

            COMMANDS -> {
                lifecycleScope.launch {
                    intent.putExtra("readingType", WRITABLE)
                    intent.putExtra("title", COMMANDS)
                    intent.putExtra("listSize", commandsListSize)
                    startActivity(intent)
                }
            }

            KPI_METRICS -> {
                lifecycleScope.launch {
                    intent.putExtra("readingType", FORMULA)
                    intent.putExtra("title", KPI_METRICS)
                    intent.putExtra("listSize", kpiMetricsListSize)
                    startActivity(intent)
                }
            }
        }
    }
}
