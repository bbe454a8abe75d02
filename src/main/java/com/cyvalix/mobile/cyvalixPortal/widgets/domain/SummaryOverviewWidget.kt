/*
 * Fills a record's summary header from two sources. When the parent's summary data arrives, the
 * JSON supplies the id tag, the state name, the primary field and the multi-line field. A separate
 * view model loads the list of summary fields for this widget. Constructing the widget attaches
 * both observers, and initialize then shows progress and requests the items. Both observers hide
 * progress on an error response.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline.OfflineSummaryOverviewVM
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseSummaryWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.SummaryOverview
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class SummaryOverviewWidget(
    private val context: FragmentActivity,
    private val data: WidgetNavigator,
    private val observer: LifeCycleResultObserver,
    private val isOffline: Boolean
) : BaseSummaryWidget(context, data, observer, isOffline) {

    private val _view = SummaryOverview(context)
    /**
     * Scoped to the activity, so every widget in that activity shares this instance; that is why
     * the items observer checks widgetId.
     */
    private val _viewModel =
        ViewModelProvider(context).get(OfflineSummaryOverviewVM::class.java)

    override fun getView(): SummaryOverview = _view
    val viewModel: OfflineSummaryOverviewVM
        get() = _viewModel

    init {
        attachObservers()
    }

    private fun attachObservers() {
        with(parentViewModel.summaryData) {
            observe(context as LifecycleOwner) {
                if (it is ResponseWrapper.Success) {
                    val response = JsonParser.parseString(it.body)
                    // Work orders are identified by their localId rather than the record id
                    if (data.moduleName == "workorder")
                        getView().summaryId = "#${response["localId"]}"
                    else getView().summaryId = "#${response["id"]}"
                    getView().status = response.getSubModuleValue("moduleState", "displayName")

                    // Both calls launch coroutines on the activity's lifecycle scope, so these
                    // fields fill in after the id and state are set.
                    setPrimaryField(response)
                    setMultiLineField(response)
                } else if (it is ResponseWrapper.Error) {
                    getView().hideProgress()
                }
            }
        }
        with(viewModel.summaryItems) {
            this.observe(context as LifecycleOwner) {
                // Results requested by other widgets through the shared view model arrive here too
                // and are skipped.
                if (it.widgetId == widgetId) {
                    if (it.data is ResponseWrapper.Success) {
                        val summaryFields = it.data.body
                        getView().setUpFieldDetails(summaryFields)
                    } else if (it.data is ResponseWrapper.Error) {
                        getView().hideProgress()
                    }
                }
            }
        }


    }

    private fun setMultiLineField(response: JsonElement) {
        context.lifecycleScope.launch {
            // collectLatest cancels unfinished handling of an earlier meta emission. The display
            // name is shown first and is replaced by the record's value when that value is
            // non-empty; otherwise the section is hidden.
            MetaUseCase.getMultiLineMetaModel(data.moduleName).collectLatest {
                if(it != null) {
                    getView().multiLineField = it.displayName
                    if (!response.getString(it.name).isNullOrEmpty()) {
                        getView().showMultiLine = true
                        getView().multiLineField = response.getString(it.name)
                    } else {
                        getView().showMultiLine = false
                    }
                } else {
                    getView().showMultiLine = false
                }
            }
        }

    }

    private fun setPrimaryField(response: JsonElement) {
        context.lifecycleScope.launch {
            // Declared outside the collector, so a later null meta model keeps the previous
            // emission's value instead of resetting it.
            var status: String? = ""
            MetaUseCase.getPrimaryMetaModel(data.moduleName).collectLatest {
                if (it != null) {
                    // A simple lookup holds a nested object, so its primaryValue is read; any
                    // other display type is read directly as a string.
                    if (it.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
                        status = response.getSubModuleValue(it.name, "primaryValue")
                    } else status = response.getString(it.name)
                }
                // Null becomes an empty string both in the view and in the parent view model.
                getView().primaryField = status.orEmpty()
                parentViewModel.setPrimaryValue(status.orEmpty())
            }
        }
    }

    override fun initialize() {
        // Progress stays visible until field details arrive or an error response hides it.
        getView().showProgress()
        viewModel.getSummaryItems(widgetId, data.moduleName, data.id)
    }
}
