/*
 * Shows one record's summary fields inside a widget. Two inputs are needed: the field layout,
 * requested through SummaryWidgetViewModel, and the field values, which arrive as JSON from the
 * cached-data flow. Each handler stores what it receives and sets a matching flag in the view
 * model. The view model's combined status flow calls parseData only once both flags are set.
 * parseData builds items either from caller-chosen field names, resolved through module metadata,
 * or from the first group of the loaded layout, then reports the item count and hands the items to
 * the view. Click streams from the view model are sent on to SummaryUtil.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.EnumValue
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.Field
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.Fields
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.Module
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryFields
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryIconModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryGroup
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryWidgetViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.util.SummaryWidgetUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.SummaryUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.FcAttachmentListener
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

/**
 * A non-null hardCodedFields replaces the loaded layout with the listed field names.
 * numberOfFieldsToShow caps both the shimmer rows and the items taken from the first group.
 * showEmptyFields is passed through to SummaryWidgetUtil.
 */
class FcSummaryFieldsWidget (
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
    private var hardCodedFields: List<SummaryHardCodedField>? = null,
    private var numberOfFieldsToShow : Int? = null,
    private val showEmptyFields: Boolean = false,

    ) : FcWidget<Navigator>(contextFA,intent,observer,actionHandler,cacheDataHandler),FcAttachmentListener {
    /**
     * Read once from the intent at construction. Its moduleName and id key every layout request
     * and every item built.
     */
    private val data = getNavigator(intent)
    /**
     * Starts as an empty SummaryFields and is replaced only by a successful response that differs
     * from an empty one.
     */
    private var summaryFields = SummaryFields()
    /**
     * Stays null until the cached flow emits Success. Both item builders return nothing while it
     * is null.
     */
    private var summaryFieldValues: JsonElement? = null
    override val view = FcSummaryFieldsView(contextFA)

    private fun getNavigator(intent: Intent): Navigator {
        // Falls back to a default Navigator when the "NAVIGATOR" extra is missing, so later
        // requests use that default's moduleName and id.
        return intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()

    }

    /**
     * The provider is built on every access but looks the view model up in this widget's
     * viewModelStore.
     */
    private val viewModel
        get() = ViewModelProvider(viewModelStore, SummaryWidgetViewModel.BaseVMFactory())[SummaryWidgetViewModel::class.java]

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(
            factory = {
                // The widget view may still be attached to a previous parent
                (view.parent as? ViewGroup)?.removeView(view)

                view
            }
        )
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // An explicit cap wins, then the hardcoded list size, then 10. For example, no cap with 4
        // hardcoded fields gives 4 shimmer rows.
        val shimmerCount = numberOfFieldsToShow ?: hardCodedFields?.size ?:10
        view.addShimmer(shimmerCount)
        view.showShimmer(true)
        attachObserver()
        onClickObserver()
        // The request is tagged with localWidgetId, so the summaryFields observer can ignore
        // results meant for other widgets.
        viewModel.getSummaryFields(data.moduleName, data.id, localWidgetId)
    }

    override fun refresh() {
        view.showShimmer(true)
        // Only the loaded-layout path is reloaded. The fields flag is cleared first, so the
        // combined status cannot call parseData with the old layout before the new response
        // arrives.
        if(hardCodedFields.isNullOrEmpty()){
            viewModel.setFieldApiStatus(false)
            viewModel.getSummaryFields(data.moduleName, data.id, localWidgetId)
        }

    }

    private fun attachObserver() {
        // Skipped entirely when the intent carries no extras, because the bundle is the lookup
        // argument for "SUMMARY_DATA".
        intent.extras?.let { bundle ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) { apiStatus ->
                contextFA.lifecycleScope.launch {
                    // collectLatest cancels handling of an older emission when a newer one
                    // arrives.
                    apiStatus.collectLatest {
                        when (it) {
                            is CacheDataWrapper.Success -> {
                                // The parsed JSON is stored before the flag is set, so parseData
                                // finds the values when the status flow fires.
                                summaryFieldValues = JsonParser.parseString(it.body)
                                viewModel.setFieldValuesApiStatus(true)
                            }

                            is CacheDataWrapper.Error -> {
                                viewModel.setFieldValuesApiStatus(false, it.error)
                                view.showShimmer(false)
                            }

                            else ->{
                                viewModel.setFieldValuesApiStatus(false, contextFA.getString(R.string.no_data_found))
                                view.showShimmer(false)
                            }

                        }

                    }
                }
            }
        }

        viewModel.summaryFields.observe(contextFA) { widgetResponse ->
            val widgetId = widgetResponse.first
            val response = widgetResponse.second
            // Results tagged with another widget's id are dropped.
            if (localWidgetId == widgetId) {
                when (response) {
                    is ResponseWrapper.Success -> {
                        // A body equal to a newly built SummaryFields counts as no data rather
                        // than as a layout with nothing in it.
                        if (response.body == SummaryFields()){
                            viewModel.setFieldApiStatus(false, contextFA.getString(R.string.no_data_found))
                        }
                        else{
                            summaryFields = response.body
                            viewModel.setFieldApiStatus(true)
                        }
                    }

                    is ResponseWrapper.Error -> {
                        viewModel.setFieldApiStatus(false, response.error.message)
                    }
                    else -> {
                        viewModel.setFieldApiStatus(false, contextFA.getString(R.string.no_data_found))
                    }
                }
            }
        }

        contextFA.lifecycleScope.launch {
            viewModel.getSWApiStatus().onEach {
                // Renders only when both inputs are ready. Otherwise a non-empty errorMsg is shown
                // both in the view and as a toast. With neither condition met, nothing changes.
                if (it.isFieldsAvailable && it.isFieldValuesAvailable) {
                    parseData()
                } else if (it.errorMsg.isNotNullOrEmpty()) {
                    view.showMessage(it.errorMsg ?: "error")
                    Toast.makeText(contextFA, it.errorMsg, Toast.LENGTH_SHORT).show()
                }
            }.collect()
        }
    }

    /**
     * Each click stream is collected in its own coroutine in the activity's lifecycleScope.
     */
    private fun onClickObserver() {
        contextFA.lifecycleScope.launch {
            viewModel.getOnClickSingleLookup().onEach {
                SummaryUtil.openSummary(contextFA, it)
            }.collect()
        }

        contextFA.lifecycleScope.launch {
            viewModel.getOnClickAttachment().onEach {
                // This widget is passed as the FcAttachmentListener, so link clicks from the
                // attachment come back through onOpenLinkClick.
                SummaryUtil.openAttachment(it, this@FcSummaryFieldsWidget, contextFA)
            }.collect()
        }

        contextFA.lifecycleScope.launch {
            viewModel.getOnClickMultiEnum().onEach {
                // Multi-enum clicks open a lookup built from the clicked field's enum type, its
                // field name and this record's navigator.
                SummaryUtil.openSummaryLookup(it.enumType, it.fieldName, data, contextFA)
            }.collect()
        }
    }

    fun parseData() {
        contextFA.lifecycleScope.launch {
            val summaryWidgetList = ArrayList<SummaryItem>()
            summaryWidgetList.clear()
            // Any non-null list, even an empty one, selects the hardcoded path, while refresh
            // tests isNullOrEmpty.
            if(hardCodedFields != null){
                summaryWidgetList.addAll(getHardCodedSummaryCardData())
            }
            else{
                summaryWidgetList.addAll(getSummaryCardData())
            }
            // The item count is published under ARG_FIELDS_COUNT_UPDATE before the view is
            // updated. The completion callback does nothing.
            Bundle().apply {
                putInt(ARG_FIELDS_COUNT_UPDATE, summaryWidgetList.size)
                cacheDataHandler.updateData(ARG_FIELDS_COUNT_UPDATE, this@apply) {}
            }
            view.addSummaryWidget(summaryWidgetList, viewModel)
        }
    }

    private suspend fun getHardCodedSummaryCardData(): Collection<SummaryItem> {
        val summaryJson = summaryFieldValues ?: return emptyList()
        // Hardcoded names are turned into metadata-backed Fields in the caller's order.
        val yearFieldsList = getFieldsList(data.moduleName, hardCodedFields)

        return SummaryWidgetUtil.getSummaryDetailsMap(
            summaryJson,
            yearFieldsList,
            emptyList(),
            data.id,
            showEmptyFields
        )
    }
    private suspend fun getSummaryCardData(): Collection<SummaryItem> {
        val summaryDetails = mutableListOf<SummaryGroup>()

        // Without values, summaryDetails stays empty and the method returns an empty list.
        if (summaryFieldValues != null) {
            summaryFields.groups.forEach { group ->
                val data1 = SummaryWidgetUtil.getSummaryDetailsMap(
                    summaryFieldValues!!, group?.fields as? List<Fields> ?: emptyList(),
                    summaryId = data.id,
                    showEmptyFields = showEmptyFields
                )
                // A missing group display name becomes an empty string.
                summaryDetails.add(SummaryGroup(group?.displayName ?: "" , data1))
            }
        }
        // Only the items of the first group are shown, limited to numberOfFieldsToShow when set
        val summaryItemList = mutableListOf<SummaryItem>()
        summaryDetails.forEachIndexed { index, item ->
            if (index == 0) {
                item.summaryItemList.forEachIndexed { summaryItemIndex, summaryItem ->
                    if (numberOfFieldsToShow != null) {
                        // For example, a cap of 3 on a first group of 5 items keeps indices 0, 1
                        // and 2.
                        if (summaryItemIndex < numberOfFieldsToShow!!) {
                            summaryItemList.add(summaryItem)
                        }
                    } else {
                        summaryItemList.add(summaryItem)
                    }
                }
            }

        }

        return summaryItemList
    }

    /**
     * Attachment link clicks are handed to SummaryUtil with the hosting activity.
     */
    override fun onOpenLinkClick(url: String) {
        SummaryUtil.onOpenLinkClick(url, contextFA)
    }
    companion object {
        /**
         * Used both as the cache data key and as the int key inside the bundle.
         */
        const val ARG_FIELDS_COUNT_UPDATE = "ARG_FIELDS_COUNT_UPDATE"
    }
    /**
     * fieldName is matched against metadata names in the widget's module. icon is copied onto the
     * built Fields unchanged.
     */
    data class SummaryHardCodedField(
        val fieldName: String,
        val icon: SummaryIconModel? = null
    )

    /**
     * Each selected field's position in the list becomes its widgetId.
     */
    private suspend fun getFieldsList(moduleName: String, selectedFields: Collection<SummaryHardCodedField>?) : List<Fields>{
        val hardCodedFieldsList = ArrayList<String>()
        selectedFields?.forEach {
            hardCodedFieldsList.add(it.fieldName)
        }

        /**
         * The metadata lookup runs on the IO dispatcher, and this coroutine resumes after it
         * returns.
         */
        val metaList = withContext(Dispatchers.IO){
            getMetaFieldList(moduleName, hardCodedFieldsList)
        }
        val list = mutableListOf<Fields>()
        /**
         * When no metadata comes back, the result is empty. A name missing from the metadata while
         * others are found gets a default MetaModel from getMetaModel.
         */
        if(metaList.isNotEmpty()){
            selectedFields?.forEachIndexed { ind, field ->
                val metaModel = getMetaModel(field.fieldName,metaList)
                // The metadata values string is parsed as a JSON list of EnumValue, and a null
                // parse result becomes an empty list.
                val enumList:List<EnumValue> = Gson().fromJson(metaModel.values, object : TypeToken<List<EnumValue>>() {}.type) ?: emptyList()
                list.add(
                    Fields(
                        displayName = metaModel.displayName,
                        id = metaModel.id.toLong(),
                        widgetId = ind,
                        field = Field(displayName = metaModel.displayName,
                            displayType = metaModel.displayType,
                            id = metaModel.id.toLong(),
                            dataTypeEnum = metaModel.dataTypeEnum?.name,
                            dataType =metaModel.dataType,
                            module = Module(moduleId = metaModel.moduleId ?: -1, name = metaModel.name, type = metaModel.type ?: -1),
                            name = field.fieldName,
                            values = enumList
                        ),
                        name = field.fieldName,
                        icon = field.icon
                    )
                )
            }
        }
        return list
    }

    private suspend fun getMetaFieldList(moduleName: String, fieldsList: List<String>): List<MetaModel> {
        return MetaUseCase.getMetaFieldsByName(moduleName, fieldsList)
    }

    /**
     * Scans the whole list and keeps the last model whose name matches. When none matches, a newly
     * built MetaModel is returned.
     */
    private fun getMetaModel(fieldName: String, list: List<MetaModel>): MetaModel {
        var returnModel = MetaModel()
        list.forEach { model ->
            if(fieldName == model.name){
                returnModel = model
            }
        }
        return returnModel
    }


}
