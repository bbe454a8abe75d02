/*
 * Holds the state behind a summary widget: it loads summary fields from `SummaryWidgetRemote` and
 * republishes each result through a `MediatorLiveData`, tagged with the widget id that asked for
 * it. Two flags record how the field and field-value loads went, and every change to either flag
 * emits one combined `SWApiStatus`. Clicks on items, group lists and refresh requests are passed
 * on through `SharedFlow`s with no replay, so any event emitted while nothing is collecting is
 * dropped. Each setter emits inside `viewModelScope.launch`, because `emit` suspends.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel

import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.SummaryWidgetRemote
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryFields
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryItem
import com.cyvalix.mobile.cyvalix_ui.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SummaryWidgetViewModel : ViewModel() {

    /**
     * The `Int` in the pair is the caller's `localWidgetId`, so an observer can tell which widget
     * a response belongs to.
     */
    val summaryFields = MediatorLiveData<Pair<Int,ResponseWrapper<SummaryFields, com.cyvalix.mobile.cyvalixCore.model.Error>>>()

    private val _SWApiStatus = MutableSharedFlow<SWApiStatus>()
    private val SWApiStatus = _SWApiStatus.asSharedFlow()

    /**
     * Both flags start false and are only changed by the two status setters below. Each emitted
     * status carries a copy of both flags.
     */
    private var _fieldApi: Boolean = false
    private var _fieldValueApi: Boolean = false

    internal val _onClickSingleLookup = MutableSharedFlow<SummaryItem>()
    private val onClickSingleLookup = _onClickSingleLookup.asSharedFlow()

    private val _onClickAttachment = MutableSharedFlow<SummaryItem>()
    private val onClickAttachment = _onClickAttachment.asSharedFlow()

    private val _onClickMultiEnum = MutableSharedFlow<SummaryItem>()
    private val onClickMultiEnum = _onClickMultiEnum.asSharedFlow()

    private val _summaryGroupList = MutableSharedFlow<List<SummaryGroup>>()
    private val summaryGroupList = _summaryGroupList.asSharedFlow()

    private val _refreshSummary = MutableSharedFlow<Boolean>()
    private val refreshSummary = _refreshSummary.asSharedFlow()

    fun getSWApiStatus() = SWApiStatus

    fun getFieldApi() = _fieldApi

    fun getFieldValueApi() = _fieldValueApi

    fun getOnClickSingleLookup() = onClickSingleLookup

    fun getOnClickAttachment() = onClickAttachment

    fun getOnClickMultiEnum() = onClickMultiEnum

    fun getSummaryGroupList() = summaryGroupList

    fun getRefreshSummary() = refreshSummary


    /**
     * When `localWidgetId` is not given it defaults to -1, and that -1 is what observers receive
     * in the pair.
     */
    fun getSummaryFields(
        moduleName: String,
        summaryId: Long,
        localWidgetId: Int = -1,
        fieldName: String = "summaryFieldWidget"
    ) {
        viewModelScope.launch {
            val summaryField =
                SummaryWidgetRemote().getSummaryFields(moduleName, summaryId, fieldName)
            // Each call adds a fresh source to `summaryFields` and never removes it, so sources
            // from earlier calls stay attached. `asLiveData` collects the flow only while
            // `summaryFields` has an active observer.
            summaryFields.addSource(summaryField.asLiveData(coroutineContext)) {
                summaryFields.value = localWidgetId to it
            }
        }
    }

    fun setFieldApiStatus(value: Boolean, errorMsg: String = "") {
        viewModelScope.launch {
            this@SummaryWidgetViewModel._fieldApi = value
            // The status combines this flag with the current value of the other one. For example,
            // if the field call succeeds while the value call is still false, the status is
            // `(true, false, errorMsg)`.
            _SWApiStatus.emit(SWApiStatus(getFieldApi(), getFieldValueApi(), errorMsg))
        }
    }

    fun setFieldValuesApiStatus(value: Boolean, errorMsg: String = "") {
        viewModelScope.launch {
            this@SummaryWidgetViewModel._fieldValueApi = value
            // Mirrors `setFieldApiStatus`, but sets the value flag. Both setters share one status
            // stream.
            _SWApiStatus.emit(SWApiStatus(getFieldApi(), getFieldValueApi(), errorMsg))
        }
    }

    fun setSummaryGroupList(list: List<SummaryGroup>) {
        viewModelScope.launch {
            _summaryGroupList.emit(list)
        }
    }

    fun onClickSingleLookup(summaryItem: SummaryItem) {
        viewModelScope.launch {
            // only items of type 1 are handled here
            if (summaryItem.type == 1) {
                // A non-clickable item is not forwarded to collectors. Instead, the user sees a
                // short toast built from the app context held by `CyvalixUtil`.
                if (summaryItem.clickable) {
                    _onClickSingleLookup.emit(summaryItem)
                } else {
                    Toast.makeText(
                        CyvalixUtil.getInstance().appContext,
                        CyvalixUtil.getInstance().appContext.getString(R.string.no_read_permissions),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    fun onClickAttachment(summaryItem: SummaryItem) {
        viewModelScope.launch {
            // Attachment and multi-enum clicks are forwarded without any type or clickable check.
            _onClickAttachment.emit(summaryItem)
        }
    }

    fun onClickMultiEnum(summaryItem: SummaryItem) {
        viewModelScope.launch {
            _onClickMultiEnum.emit(summaryItem)
        }
    }

    /**
     * The Boolean is passed through unchanged, so collectors decide what true and false mean.
     */
    fun refreshSummaryWidget(value: Boolean) {
        viewModelScope.launch {
            _refreshSummary.emit(value)
        }
    }

    /**
     * The factory ignores `modelClass` and always builds a new `SummaryWidgetViewModel`.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SummaryWidgetViewModel() as T
        }
    }

}
