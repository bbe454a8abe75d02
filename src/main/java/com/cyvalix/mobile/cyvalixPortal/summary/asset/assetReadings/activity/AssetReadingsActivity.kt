/*
 * Shows an asset's readings in one of two modes chosen from the launch extras: a read-only list
 * built by ReadingsListWidget, or, for the "writable" reading type, a list of commands fetched
 * through AssetReadingsViewModel and shown with AssetReadingsCommandsAdapter. onCreate binds the
 * views, reads the extras, picks the mode, and then sets up the toolbar and search. In writable
 * mode, a row's set button opens CommandPopUpView filled from that row, and confirming the popup
 * posts the value through the view model, with a toast for the outcome. The search box only drives
 * the read-only widget.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAssetReadingBinding
import com.cyvalix.mobile.cyvalixPortal.readings.view.ReadingsView
import com.cyvalix.mobile.cyvalixPortal.readings.widget.ReadingsListWidget
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.adapter.AssetReadingsCommandsAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.AssetReadingsData
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view.CommandPopUpView
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.AssetReadingsViewModel
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import java.lang.reflect.Type

import kotlinx.coroutines.launch


/**
 * Implements both listener interfaces, so the adapter's set button and the popup's confirm button
 * both call back into this activity.
 */
@AndroidEntryPoint(BaseActivity::class)
class AssetReadingsActivity : Hilt_AssetReadingsActivity(), AssetReadingsCommandsAdapter.SetBtnClickListener,
    CommandPopUpView.PopUpSetClickListener {

    private var hasDataInDb = false
    /**
     * Keeps -1 only when the intent has no extras at all, because getLong returns 0 for a missing
     * key once a Bundle exists.
     */
    private var assetId: Long = -1L
    private var titleStr: String = ""
    private var readingType = ""
    private var parentModuleName = ""
    /**
     * Comes from the caller and is shown as the item count; it is never recounted from the loaded
     * data.
     */
    private var listSize = 0
    /**
     * Assigned only by setList, so the search callbacks do nothing until the non-writable path has
     * run.
     */
    lateinit var readingsWidget: ReadingsListWidget
    lateinit var assetReadingsVm: AssetReadingsViewModel
    private lateinit var toolBar: Toolbar
    private lateinit var toolbarTitle: TextView
    private lateinit var searchView: SearchView
    private lateinit var commandPopUpView: CommandPopUpView
    lateinit var assetReadingsBinding: ActivityAssetReadingBinding
    private lateinit var assetReadingsView: ReadingsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        assetReadingsBinding = DataBindingUtil.setContentView(this@AssetReadingsActivity, R.layout.activity_asset_reading)
        assetReadingsView = assetReadingsBinding.assetReadingsV
        toolBar = assetReadingsBinding.readingsToolbar
        toolbarTitle = assetReadingsBinding.title
        searchView = assetReadingsBinding.baseListSearchView

        setContentView(assetReadingsBinding.root)

        assetReadingsVm = ViewModelProvider(this, AssetReadingsViewModel.AssetReadingsVmFactory()).get(
            AssetReadingsViewModel::class.java
        )
        // Must run before the mode check below, since readingType stays "" until the extras are
        // read.
        setExtras()
        commandPopUpView = CommandPopUpView(this@AssetReadingsActivity)
        commandPopUpView.registerListener(this@AssetReadingsActivity)

        // Only an exact "writable" picks the commands path; any other value, including a missing
        // extra, shows the read-only list.
        if(readingType == "writable") {

            setCommandsList()

        } else {
            setList()
        }

        setupAppbar()
        setupSearchView()
        // For example, titleStr "Readings" and listSize 5 pass "Readings" and "5" into the
        // card_view_title format string.
        toolbarTitle.text = getString(R.string.card_view_title, titleStr, listSize.toString())
    }

    /**
     * Each value is read only when extras exist. Missing string keys keep their defaults, while
     * getBoolean, getLong and getInt fall back to false, 0 and 0 for absent keys.
     */
    private fun setExtras() {
        val extras = intent.extras

        extras?.let {
            hasDataInDb = extras.getBoolean(HAS_DATA_IN_DB)
        }

        extras?.let {
            assetId = extras.getLong(ARG_RECORD_ID)
        }

        extras?.let {
            extras.getString(ARG_PARENT_NAME)?.let { parentModuleName = it }
        }

        extras?.let {
            extras.getString(TITLE)?.let { titleStr = it }
        }

        extras?.let {
            extras.getString(READING_TYPE)?.let { readingType = it }
        }

        extras?.let {
            listSize = extras.getInt(LIST_SIZE)
        }
    }

    private fun setList() {
        // Clears any earlier content before the new list view is added.
        assetReadingsView.removeViews()
        readingsWidget = ReadingsListWidget(this@AssetReadingsActivity, assetId)
        // Turns off the widget's own search, since this activity's SearchView feeds queries to it
        // instead.
        readingsWidget.includeSearch = false
        // Runs before performRefresh so the widget knows the reading type before it loads.
        readingsWidget.initialize(readingType)
        readingsWidget.performRefresh()
        assetReadingsView.addListView(readingsWidget.view)
        assetReadingsView.setTitle(titleStr)
        assetReadingsView.hideRecordHeading()
        assetReadingsView.setNoOfItemsTv(listSize.toString())
    }

    private fun setupAppbar() {
        setSupportActionBar(toolBar)
        // Blanks the action bar title so that only the custom toolbarTitle text shows.
        title = ""
        toolBar.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
            null
        )
        // Sends the back arrow through the back dispatcher, so it behaves the same as a system
        // back press.
        toolBar.setNavigationOnClickListener { this.onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupSearchView() {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // A search runs only on submit and loads page 1 filtered by the query; returning
                // false keeps SearchView's default handling.
                if(query != "" && ::readingsWidget.isInitialized)
                    readingsWidget.getModuleList(1, query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the box reloads page 1 unfiltered. Typing other text does nothing until
                // it is submitted.
                if(newText == "" && ::readingsWidget.isInitialized)
                    readingsWidget.getModuleList(1, "")
                return false
            }
        })
    }

    private fun setCommandsList() {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed before the response arrives.
        lifecycleScope.launch {
            when (val getDataCmds = assetReadingsVm.getCommandsData("writable", assetId)) {
                is ResponseWrapper.Success -> {
                    val responseBody = getDataCmds.body
                    // The response body is read once as a string and parsed into a JSON tree.
                    val jsonObj = JsonParser.parseString(responseBody.string())
                    val result = jsonObj["result"]
                    // The list is shown only when result has a non-empty readingValues; otherwise
                    // the readings view is hidden. Error responses show a toast, and other states
                    // are ignored.
                    if(result.isNotEmptyOrNull("readingValues")) {
                        setCommandsView(jsonObj)
                    } else {
                        assetReadingsView.visibility = View.GONE
                    }
                }
                is ResponseWrapper.Error -> {
                    Toast.makeText(
                        this@AssetReadingsActivity,
                        getDataCmds.error.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {}
            }
        }
    }

    private fun setCommandsView(jsonObj: JsonElement) {
        val readingValuesObj = jsonObj["result"]
        // Turns the readingValues node back into JSON text so that Gson can map it to data
        // objects.
        val readingValues = readingValuesObj["readingValues"].toString()

        val data = getAssetReadingsData(readingValues)
        val adapter = AssetReadingsCommandsAdapter(this@AssetReadingsActivity)
        adapter.registerListener(this)
        assetReadingsView.visibility = View.VISIBLE
        assetReadingsView.setNoOfItemsTv(listSize.toString())
        // Shows the commands under a fixed "Commands" title. The search view is hidden because
        // this mode offers no search.
        assetReadingsView.setData("Commands", data, true, false, adapter)
        searchView.hide()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(ASSET_READINGS, "asset")
    }

    private fun getAssetReadingsData(data: String) : ArrayList<AssetReadingsData> {
        // The anonymous TypeToken subclass keeps the generic ArrayList<AssetReadingsData> type,
        // which Gson needs to build typed elements.
        val listType: Type = object : TypeToken<ArrayList<AssetReadingsData>>() {}.type
        return Gson().fromJson(data, listType)
    }

    override fun onSetBtnClicked(item: AssetReadingsData) {
        // Opens the popup first and then fills it from the tapped row. The current value and input
        // type are set only when the row has them.
        commandPopUpView.showPopUpWindow()
        commandPopUpView.setCmdText(item.field?.displayName.toString())
        commandPopUpView.setUnit(item.field?.unit.toString())
        item.value?.let { commandPopUpView.setTextInput(it) }
        item.field?.dataTypeEnum?.let { commandPopUpView.setType(it, item) }
    }

    /**
     * Called by the popup with the chosen field, resource and value. It posts them and reports
     * success or the error message in a toast.
     */
    override fun onSetClicked(fieldId: Long, resourceId: Long, value: String) {
        lifecycleScope.launch {
            when (val setCmds = assetReadingsVm.postAssetCommands(fieldId, resourceId, value)) {
                is ResponseWrapper.Success -> {
                    Toast.makeText(
                        this@AssetReadingsActivity,
                        getString(R.string.set_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is ResponseWrapper.Error -> {
                    Toast.makeText(
                        this@AssetReadingsActivity,
                        setCmds.error.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {}
            }
        }
    }

    /**
     * These are the extra keys that callers must use when launching this activity. ASSET_READINGS
     * is the screen name sent to the tracker.
     */
    companion object {
        const val HAS_DATA_IN_DB = "hasDataInDb"
        const val ARG_RECORD_ID = "parentRecordId"
        const val ARG_PARENT_NAME = "parentModuleName"
        const val READING_TYPE = "readingType"
        const val TITLE = "title"
        const val LIST_SIZE = "listSize"
        const val ASSET_READINGS = "Asset Readings"
    }
}
