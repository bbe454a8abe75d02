/*
 * Lets the user build a module list's sort or filter, chosen by the searchType extra, and returns
 * the whole applied list in the result intent. Fields and the operator map load from
 * SortFilterViewModel once its flows are being collected. Tapping a field stores it in pickedField
 * and launches the sort picker or the operator picker. The result callbacks add to applied, the
 * list shown under the fields, where a tap removes an entry. The OK button sends applied back
 * under the key matching searchType, and the toolbar's back arrow finishes without a result.
 */
package com.cyvalix.mobile.cyvalixPortal.search.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.SearchView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvalix.mobile.cyvalixCore.Constants.SearchTypes
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Operator
import com.cyvalix.mobile.cyvalixCore.model.Operators
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ApplySortFilterActivityBinding
import com.cyvalix.mobile.cyvalixPortal.search.adapters.AppliedSortFilterAdapter
import com.cyvalix.mobile.cyvalixPortal.search.adapters.SortFilterAdapter
import com.cyvalix.mobile.cyvalixPortal.search.viewModel.SortFilterViewModel
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import kotlinx.coroutines.launch

/**
 * Picks the sort (one field and its order, through SortPickerActivity) or the filters (a field, its
 * operator through OperatorPickerActivity, and a value) of a module list, and hands them back under
 * "appliedSort" / "appliedFilter".
 */
class ApplySortFilterActivity : BaseActivity() {

    private lateinit var binding: ApplySortFilterActivityBinding
    private lateinit var viewModel: SortFilterViewModel
    private lateinit var searchType: SearchTypes
    private var moduleName = ""
    private var fields: List<MetaFields> = emptyList()
    /**
     * Maps a data type to its operators and is used only for fields without operators of their
     * own; it stays null until the operator flow succeeds.
     */
    private var operators: Operators? = null
    /**
     * Starts with the entries passed in; a picked sort replaces everything in it, and a new filter
     * replaces only the filter on the same field name.
     */
    private val applied = arrayListOf<MetaFields>()
    /**
     * Set before either picker launches and read in operatorResult, because the operator picker's
     * result carries only the operator, not the field.
     */
    private var pickedField: MetaFields? = null
    private val fieldAdapter = SortFilterAdapter()
    private lateinit var appliedAdapter: AppliedSortFilterAdapter

    /**
     * Registered as a property initialiser, so registration happens before the activity starts, as
     * the Activity Result API requires; a cancelled picker or a result without appliedSort changes
     * nothing.
     */
    private val sortResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK)
            result.data?.getParcelableExtra<MetaFields>("appliedSort")?.let {
                applied.clear()
                applied.add(it)
                showApplied()
            }
    }

    private val operatorResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val field = pickedField
        val operator = result.data?.getParcelableExtra<Operator>(OperatorPickerActivity.ARG_SELECTED_OPERATOR)
        // The result is applied only when it is RESULT_OK and both a picked field and an operator
        // are present.
        if (result.resultCode == Activity.RESULT_OK && field != null && operator != null) {
            // valueNeeded must be exactly true to ask for a value; false or null applies the
            // filter with no values.
            if (operator.valueNeeded == true) askValue(field, operator) else applyFilter(field, operator, emptyList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.apply_sort_filter_activity)
        moduleName = intent.getStringExtra("moduleName") ?: ""
        // A missing or unknown extra falls back to FILTER.
        searchType = intent.getSerializableExtra("searchType") as? SearchTypes ?: SearchTypes.FILTER
        // Prefilled with what the caller already applied, so OK returns those entries together
        // with any changes.
        applied.addAll(
            intent.getParcelableArrayListExtra<MetaFields>(if (searchType == SearchTypes.SORT) "appliedSort" else "appliedFilter").orEmpty()
        )
        viewModel = ViewModelProvider(this)[SortFilterViewModel::class.java]
        binding.sortFilterTitle.text = getString(if (searchType == SearchTypes.SORT) R.string.sort else R.string.filter)
        binding.sortFilterToolbar.setNavigationOnClickListener { finish() }
        binding.rvSortFilter.layoutManager = LinearLayoutManager(this)
        binding.rvSortFilter.adapter = fieldAdapter
        appliedAdapter = AppliedSortFilterAdapter(searchType)
        binding.rvAppliedSortFilter.layoutManager = LinearLayoutManager(this)
        binding.rvAppliedSortFilter.adapter = appliedAdapter
        fieldAdapter.onItemClick = { it?.let(::pickField) }
        appliedAdapter.onItemClick = { field ->
            applied.remove(field)
            showApplied()
        }
        binding.sortFilterFieldsSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String): Boolean = false
            override fun onQueryTextChange(text: String): Boolean {
                // Filters the full field list each time, ignoring case; fields without a display
                // name are dropped by any query, even an empty one.
                fieldAdapter.updateList(fields.filter { it.displayName?.contains(text, true) == true })
                return true
            }
        })
        binding.dialogOkSortFilter.setOnClickListener {
            val data = Intent()
            // The whole list is returned, so an entry removed here is also gone for the caller.
            data.putParcelableArrayListExtra(if (searchType == SearchTypes.SORT) "appliedSort" else "appliedFilter", applied)
            setResult(RESULT_OK, data)
            finish()
        }
        collect()
        showApplied()
        updateAnalyticsTracker()
    }

    private fun collect() {
        // Each collector runs in its own coroutine because collect suspends for as long as the
        // flow lives.
        lifecycleScope.launch {
            viewModel.operators.collect { if (it is ResponseWrapper.Success) operators = it.body }
        }
        lifecycleScope.launch {
            viewModel.fields.collect {
                // The progress bar hides on any emission; a failure leaves the field list as it
                // was.
                binding.pbSortFilter.hide()
                if (it is ResponseWrapper.Success) {
                    fields = it.body
                    fieldAdapter.updateList(fields)
                }
            }
        }
        binding.pbSortFilter.show()
        // Asked once the collectors above listen, as the flows replay nothing.
        binding.root.post {
            if (searchType == SearchTypes.SORT) viewModel.getSortFields(moduleName) else viewModel.getFilterFields(moduleName)
            viewModel.loadOperators()
        }
    }

    private fun pickField(field: MetaFields) {
        pickedField = field
        if (searchType == SearchTypes.SORT) {
            sortResult.launch(Intent(this, SortPickerActivity::class.java).putExtra(SortPickerActivity.ARG_FIELD, field))
        } else {
            // A field's own operators win if there are any, otherwise the loaded list for its data
            // type is used; with neither, or before the map arrives, the picker gets an empty
            // list.
            val fieldOperators = field.operators?.takeIf { it.isNotEmpty() }
                ?: field.dataType?.let { operators?.operators?.get(it) }.orEmpty()
            operatorResult.launch(
                Intent(this, OperatorPickerActivity::class.java).putParcelableArrayListExtra("operatorsMap", ArrayList(fieldOperators))
            )
        }
    }

    private fun askValue(field: MetaFields, operator: Operator) {
        val input = EditText(this)
        AlertDialog.Builder(this)
            .setTitle(field.displayName)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val value = input.text.toString().trim()
                // A value that is blank after trimming closes the dialog without adding a filter.
                if (value.isNotEmpty()) applyFilter(field, operator, listOf(value))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun applyFilter(field: MetaFields, operator: Operator, values: List<String>) {
        // Removes any filter on the same field name, so each field keeps at most one filter; two
        // fields with null names also count as the same.
        applied.removeAll { it.name == field.name }
        applied.add(
            FilterFieldUtil.constructFilter(
                field.displayName ?: "", field.name ?: "", operator.operatorId ?: 0, operator.displayName ?: "", values, values
            )
        )
        showApplied()
    }

    private fun showApplied() {
        // Passes a copy, so later changes to applied reach the adapter only through the next
        // showApplied call.
        appliedAdapter.updateList(applied.toList())
        // The applied section is hidden whenever the list is empty, such as after its last entry
        // is removed.
        if (applied.isEmpty()) binding.rvAppliedLayout.hide() else binding.rvAppliedLayout.show()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("ApplySortFilter", moduleName)
    }
}
