/*
 * Shows a record's summary fields grouped into named sections. The field layout comes from one of
 * two sources: page-layout widget details when a summary widget id is set and the navigator marks
 * a new page, or the summary view model otherwise. The field values come from the cached
 * "SUMMARY_DATA" flow. Each source reports its readiness to SummaryWidgetViewModel, and once the
 * status flow shows both are available, parseData joins layout and values into SummaryGroup lists
 * for the view. Click flows from the same view model are routed to SummaryUtil.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.summaryWithGroup

import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.SummaryWidgetRemote
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.Fields
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryFields
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryGroup
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryWidgetViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.composeview.SummaryWithGroupView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.util.SummaryWidgetUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.SummaryUtil
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.viewModel.PageLayoutVM
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.FcAttachmentListener
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FcSummaryGroupWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    FcAttachmentListener {

    private var showEmptyFields = false
    private var summaryFieldValues: JsonElement? = null
    /**
     * A value of -1 means no widget id was passed, which sends getSummaryFields down the
     * view-model path.
     */
    private var summaryWidgetId: Long = -1
    private var widgetWrapperType: String = "DEFAULT"

    /**
     * Property initializers run top to bottom, so the defaults above are set first and
     * getNavigator then overwrites them. If these fields were declared after this line, their
     * initializers would reset the values read from the intent.
     */
    private val data = getNavigator(intent)
    private var summaryFields = SummaryFields()
    private val pageLayoutVM = ViewModelProvider(
        viewModelStore,
        PageLayoutVM.PageLayoutVMFactory()
    )[PageLayoutVM::class.java]

    /**
     * Reads the display flags and widget id from the intent extras as a side effect, and falls
     * back to an empty Navigator when no "NAVIGATOR" parcelable is present.
     */
    private fun getNavigator(intent: Intent): Navigator {
        showEmptyFields = intent.getBooleanExtra("SHOW_EMPTY_FIELDS", false)
        summaryWidgetId = intent.getLongExtra("SUMMARY_WIDGET_ID", -1)
        widgetWrapperType = intent.getStringExtra("SUMMARY_WIDGET_WRAPPER_TYPE") ?: "DEFAULT"
        return intent.getParcelableExtra<Navigator>("NAVIGATOR")
            ?: Navigator()
    }

    /**
     * Each access asks the same ViewModelStore for the class, so every call site gets the one
     * stored SummaryWidgetViewModel instance.
     */
    private val getViewModel: SummaryWidgetViewModel
        get() = ViewModelProvider(viewModelStore, SummaryWidgetViewModel.BaseVMFactory())[SummaryWidgetViewModel::class.java]

    @Composable
    override fun getComposeView(): ComposeView {
        val view = ComposeView(contextFA)
        SummaryWithGroupView(getViewModel)

        return view
    }

    /**
     * Observers and click collectors are started before the first fetch, so the status updates
     * that the fetch triggers are collected.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        attachObserver()
        onClickObserver()
        getSummaryFields()
    }

    /**
     * Re-fetches only the field layout, since values keep arriving through the cache flow, and
     * then asks the parent to refresh as well.
     */
    override fun refresh() {
        getSummaryFields()
        actionHandler.refreshParent()
    }

    private fun getSummaryFields() {
        // Writing `== true` treats a null isNewPage the same as false.
        if (summaryWidgetId != -1L && data.isNewPage == true) {
            getWidgetDetails(summaryWidgetId, widgetWrapperType)
        } else {
            // The result arrives asynchronously through the summaryFields LiveData observed in
            // attachObserver, tagged with localWidgetId.
            getViewModel.getSummaryFields(data.moduleName, data.id, localWidgetId)
        }
    }

    private fun getWidgetDetails(id: Long, widgetWrapperType: String) {
        contextFA.lifecycleScope.launch {
            when (val response = pageLayoutVM.getWidgetDetails(data, "SUMMARY_FIELDS_WIDGET", id, widgetWrapperType)) {

                is ResponseWrapper.Success -> {
                    if (response.body.isNullOrEmpty()) {
                        getViewModel.setFieldApiStatus(
                            false,
                            contextFA.getString(R.string.no_data_found)
                        )
                    } else {
                        // The body is expected to be a JSON object whose "result" member holds a
                        // "widgetDetail" object.
                        val result = JsonParser.parseString(response.body)
                        if (result["result"].isNotEmptyOrNull("widgetDetail")) {
                            val widgetDetailsJson = result["result"]["widgetDetail"]

                            val widgetDetailsRemote = SummaryWidgetRemote()
                            // Only the widgetDetail subtree is re-serialized and handed to
                            // SummaryWidgetRemote for parsing.
                            summaryFields =
                                widgetDetailsRemote.getSummaryFields(widgetDetailsJson.toString())
                            // This marks only the fields as available; parseData still waits for
                            // the values flag.
                            getViewModel.setFieldApiStatus(true)
                        } else {
                            getViewModel.setFieldApiStatus(false, "Empty Fields")
                        }
                    }
                }

                is ResponseWrapper.Error -> {
                    getViewModel.setFieldApiStatus(false, response.error.message)
                }

                else -> {
                    getViewModel.setFieldApiStatus(false, contextFA.getString(R.string.no_data_found))
                }
            }
        }
    }

    private fun attachObserver() {
        // Without intent extras no values source is attached, so the fields-and-values condition
        // below is never met.
        intent.extras?.let { bundle ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) { response ->
                contextFA.lifecycleScope.launch {
                    // Collection runs while the activity is at least STARTED, stops below that
                    // state, and restarts from the flow each time it returns to STARTED.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // collectLatest cancels handling of an older emission when a newer one
                        // arrives.
                        response.collectLatest {
                            when (it) {
                                is CacheDataWrapper.Success -> {
                                    // Kept as raw JSON, and read later by parseData when it builds
                                    // the detail maps.
                                    summaryFieldValues = JsonParser.parseString(it.body)
                                    getViewModel.setFieldValuesApiStatus(true)
                                }

                                is CacheDataWrapper.Error -> {
                                    getViewModel.setFieldValuesApiStatus(false, it.error)
                                }

                                else -> {
                                    getViewModel.setFieldValuesApiStatus(
                                        false,
                                        contextFA.getString(R.string.no_data_found)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        getViewModel.summaryFields.observe(contextFA) {
            // Pairs tagged with a different widget id are ignored.
            if (localWidgetId == it.first) {
                when (val response = it.second) {
                    is ResponseWrapper.Success -> {
                        // A body equal to a freshly constructed SummaryFields is reported as no
                        // data rather than stored.
                        if (response.body == SummaryFields()) {
                            getViewModel.setFieldApiStatus(
                                false,
                                contextFA.getString(R.string.no_data_found)
                            )
                        } else {
                            summaryFields = response.body
                            getViewModel.setFieldApiStatus(true)
                        }
                    }

                    is ResponseWrapper.Error -> {
                        getViewModel.setFieldApiStatus(false, response.error.message)
                    }

                    else -> {
                        getViewModel.setFieldApiStatus(
                            false,
                            contextFA.getString(R.string.no_data_found)
                        )
                    }
                }
            }
        }

        contextFA.lifecycleScope.launch {
            getViewModel.getSWApiStatus().onEach { response ->
                when {
                    // Both flags are required. For example, if the fields arrive first, nothing is
                    // built until a later status also reports that the values are available.
                    response.isFieldsAvailable && response.isFieldValuesAvailable -> {
                        parseData()
                    }

                    // A status that has neither both flags nor an error message is silently
                    // ignored.
                    response.errorMsg.isNotNullOrEmpty() -> {
                        Toast.makeText(contextFA, response.errorMsg, Toast.LENGTH_SHORT).show()
                    }
                }
            }.collect()
        }
    }

    private fun onClickObserver() {
        // Each flow gets its own coroutine, because collect suspends for as long as its flow keeps
        // running, so sequential collects would never reach the next one.
        contextFA.lifecycleScope.launch {
            getViewModel.getOnClickSingleLookup().onEach {
                SummaryUtil.openSummary(contextFA, it)
            }.collect()
        }

        contextFA.lifecycleScope.launch {
            getViewModel.getOnClickAttachment().onEach {
                // Passing this widget as the FcAttachmentListener routes link clicks back to
                // onOpenLinkClick.
                SummaryUtil.openAttachment(it, this@FcSummaryGroupWidget, contextFA)
            }.collect()
        }

        contextFA.lifecycleScope.launch {
            getViewModel.getOnClickMultiEnum().onEach {
                SummaryUtil.openSummaryLookup(it.enumType, it.fieldName, data, contextFA)
            }.collect()
        }

        contextFA.lifecycleScope.launch {
            // Unlike refresh(), this reloads the fields without asking the parent to refresh.
            getViewModel.getRefreshSummary().onEach {
                getSummaryFields()
            }.collect()
        }
    }

    private fun parseData() {
        contextFA.lifecycleScope.launch {
            val summaryGroupList = arrayListOf<SummaryGroup>()
            // With no values yet, an empty group list is published, so the view shows no groups
            // rather than stale data.
            if (summaryFieldValues == null) {
                getViewModel.setSummaryGroupList(summaryGroupList)
                return@launch
            }

            // Each group yields one SummaryGroup in the same order, and showEmptyFields decides
            // whether fields without a value are kept in its detail map.
            summaryFields.groups.forEach {
                val detailsMap = SummaryWidgetUtil.getSummaryDetailsMap(
                    summaryFieldValues!!,
                    it?.fields as List<Fields>,
                    summaryId = data.id,
                    showEmptyFields = showEmptyFields
                )
                // A group with no display name gets an empty title.
                summaryGroupList.add(SummaryGroup(it?.displayName ?: "", detailsMap))
            }
            getViewModel.setSummaryGroupList(summaryGroupList)
        }
    }

    /**
     * Called back through FcAttachmentListener from the attachment flow opened above.
     */
    override fun onOpenLinkClick(url: String) {
        SummaryUtil.onOpenLinkClick(url, contextFA)
    }

}
