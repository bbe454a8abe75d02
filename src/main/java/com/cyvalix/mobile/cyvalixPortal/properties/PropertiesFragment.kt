/*
 * Displays a record's properties in a CyvalixPropertiesView, either from items passed in the
 * arguments or by loading the record's summary JSON and pairing it with form fields. onViewCreated
 * reads the arguments and asks the view model for the summary, either remotely or from the local
 * database. The summaryData observer stores the raw response, takes the form id from it and calls
 * setFieldsList. That step uses the passed fields or fetches them through FormList, then
 * SummaryDetailsUtil maps the JSON onto them. summaryResponse must be filled before either mapping
 * path runs, because both parse it.
 */
package com.cyvalix.mobile.cyvalixPortal.properties

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutPropertiesBinding
import com.cyvalix.mobile.cyvalixPortal.summary.summaryFields.SummaryDetailsUtil
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PropertiesFragment : Hilt_PropertiesFragment() {

    companion object {
        const val ARG_MODULE_NAME = "moduleName"
        const val ARG_RECORD_ID = "recordId"
        const val ARG_FORM_ID = "formId"
        const val ARG_IS_DB_SUMMARY = "isSummaryResponse"
        const val ARG_PROPERTY_MAP = "properties"
        const val ARG_FIELDS_LIST = "fieldsList"

        @JvmStatic
        fun newInstance(
            moduleName: String, recordId: Long, formId: Long = -1L,
            isDbSummary: Boolean = false,
            fields: List<FormField> = emptyList(),
            properties: List<SummaryItem> = emptyList()
        ) = PropertiesFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_MODULE_NAME, moduleName)
                putLong(ARG_RECORD_ID, recordId)
                putLong(ARG_FORM_ID, formId)
                putBoolean(ARG_IS_DB_SUMMARY, isDbSummary)
                // Empty lists are left out of the bundle, so onViewCreated finds no key and falls
                // through to loading the summary.
                if (fields.isNotEmpty())
                    putParcelableArrayList(ARG_FIELDS_LIST, ArrayList(fields))
                if (properties.isNotEmpty())
                    putParcelableArrayList(ARG_PROPERTY_MAP, ArrayList(properties))
            }
        }
    }

    private lateinit var propertiesV: CyvalixPropertiesView
    private lateinit var propertiesViewBinding: LayoutPropertiesBinding

    /**
     * Created on first access and scoped to this fragment, so the same view model and its
     * summaryData survive repeated refresh calls.
     */
    private val propertiesViewModel by lazy {
        ViewModelProvider(this)[PropertiesViewModel::class.java]
    }

    private var summaryDetailsUtil = SummaryDetailsUtil()
    private var moduleName = ""
    private var formId = -1L
    private var recordId = -1L
    /**
     * Raw JSON of the latest successful summary; it stays empty until the observer gets a Success.
     */
    private var summaryResponse: String = ""
    /**
     * Fields handed in through the arguments or fetched later; while it is empty, setFieldsList
     * fetches them first.
     */
    private var fields: MutableList<FormField> = ArrayList()
    private val layout: Int
        get() = R.layout.layout_properties

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        propertiesViewBinding =
            DataBindingUtil.inflate(inflater, layout, container, false)
        propertiesV = propertiesViewBinding.propertiesView
        return propertiesViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Summary results from the loads started below are delivered only through this observer.
        attachObservers()
        propertiesV.showProgress = true
        arguments?.let {
            moduleName = it.getString(ARG_MODULE_NAME).toString()
            recordId = it.getLong(ARG_RECORD_ID)
            formId = it.getLong(ARG_FORM_ID)
            // Ready-made items win: they are shown directly, and no summary is loaded even if
            // fields were also passed.
            if (it.containsKey(ARG_PROPERTY_MAP)) {
                val list = it.getParcelableArrayList<SummaryItem>(ARG_PROPERTY_MAP)
                propertiesV.list = list
            } else {
                if (it.containsKey(ARG_FIELDS_LIST)) {
                    val list = it.getParcelableArrayList<FormField>(ARG_FIELDS_LIST)
                    if (!list.isNullOrEmpty())
                        fields = list.toMutableList()
                }
                // A missing flag or false loads remotely; only an explicit true reads the local
                // database first.
                if (!it.containsKey(ARG_IS_DB_SUMMARY) || !it.getBoolean(ARG_IS_DB_SUMMARY))
                    propertiesViewModel.getSummary(moduleName, recordId)
                else
                    propertiesViewModel.getDbSummary(moduleName, recordId)
            }
        }
    }

    private fun setFieldsList() {
        // With no known fields, they are fetched for the form id that was read from the summary
        // response.
        if (fields.isEmpty()) getSummaryFields()
        else {
            lifecycleScope.launch {
                val json = JsonParser.parseString(summaryResponse)
                val list = summaryDetailsUtil.getSummaryFields(
                    json,
                    fields,
                    emptyList()
                )
                propertiesV.list = list
            }
        }
    }

    private fun attachObservers() {
        propertiesViewModel.summaryData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    summaryResponse = (it.body as BaseModule).response
                    val json = JsonParser.parseString(summaryResponse)
                    // The form id from the response replaces the argument value, so fetched fields
                    // match the record's actual form.
                    formId = json.getLong("formId")
                    setFieldsList()
                }
                is ResponseWrapper.Error -> {
                    // A failed local lookup falls back to fetching the summary remotely
                    if (it.error.type == Type.DB_ERROR) {
                        propertiesViewModel.getSummary(moduleName, recordId)
                    } else {
                        // Any non-database error is shown briefly, and the list is cleared so the
                        // view leaves its loading state for an empty one.
                        Toast.makeText(context, it.error.message, Toast.LENGTH_SHORT).show()
                        showNoData()
                    }
                }
                is ResponseWrapper.Loading -> {}
            }
        }
    }

    /**
     * Refresh always reloads remotely and goes back through the observer; fields already held are
     * reused rather than fetched again.
     */
    fun refresh() {
        lifecycleScope.launch {
            propertiesV.showProgress = true
            propertiesViewModel.getSummary(moduleName, recordId)
        }
    }

    private fun showNoData() {
        propertiesV.list = ArrayList()
    }

    private fun getSummaryFields() {
        lifecycleScope.launch {
            propertiesV.showProgress = true
            val cyvalixFormList = FormList()
            // The FormList call is made inside lifecycleScope, so its result is dropped if the
            // fragment is destroyed first.
            when (val fieldsResponse =
                cyvalixFormList.getSummaryFields(moduleName, recordId, formId)) {
                is ResponseWrapper.Success -> {
                    fields = fieldsResponse.body.toMutableList()
                    // Fields are ordered by sequence number so the rows follow the form's layout,
                    // for example fields numbered 3, 1, 2 are shown as 1, 2, 3.
                    fields.sortBy { it.sequenceNumber }
                    val json = JsonParser.parseString(summaryResponse)
                    val list = summaryDetailsUtil.getSummaryFields(
                        json,
                        fields,
                        emptyList()
                    )
                    propertiesV.list = list
                }

                is ResponseWrapper.Error -> {
                    // A failed field lookup shows an empty list, the same result as showNoData.
                    propertiesV.list = ArrayList()
                }
                is ResponseWrapper.Loading -> {}
            }
        }
    }
}
