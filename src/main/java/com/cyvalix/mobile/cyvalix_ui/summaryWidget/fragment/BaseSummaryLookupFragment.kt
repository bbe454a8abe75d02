/*
 * Shows a lookup list for one summary field, using four values that each subclass supplies. Once
 * the view exists, the fragment observes the shared SummaryLookupViewModel, asks it for the field
 * values of moduleName and summaryId, and hosts a Compose SummaryLookupView that reads the same
 * view model. A successful response is parsed as JSON and, off the main thread, combined with the
 * field definition stored in the core database to build lookup items, which go back to the view
 * model. Errors and any other response state are shown as text in the message view instead.
 */
package com.cyvalix.mobile.cyvalix_ui.summaryWidget.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryFields
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryLookupViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.composeview.SummaryLookupView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.util.SummaryWidgetUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.databinding.SummaryWidgetFragmentBinding
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseSummaryLookupFragment : BaseFragment() {

    /**
     * These are read in onViewCreated and again inside the background coroutine, so subclasses
     * must have them set before the view is created.
     */
    abstract var moduleName: String
    abstract var dataTypeEnum: String
    abstract var fieldName: String
    abstract var summaryId: Long

    private lateinit var summaryWidgetFragmentBinding: SummaryWidgetFragmentBinding
    private var messageTv: TextView? = null
    private var composeView: ComposeView? = null

    protected val summaryLookupViewModel by viewModels<SummaryLookupViewModel>()

    @LayoutRes
    private fun getLayout(): Int{
        return R.layout.summary_widget_fragment
    }

    /**
     * Caches the message text view and the Compose host from the binding; both stay null until
     * this runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        summaryWidgetFragmentBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        messageTv = summaryWidgetFragmentBinding.tvMsg
        composeView = summaryWidgetFragmentBinding.composeViewSw
        return summaryWidgetFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachObserver()
        summaryLookupViewModel.getSummaryFieldValues(moduleName, summaryId)
        composeView?.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view rather than to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SummaryLookupView(summaryLookupViewModel)
            }
        }
    }

    private fun attachObserver() {
        summaryLookupViewModel.summaryFieldValues.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    // The body's response string is parsed as untyped JSON; the field definition
                    // that gives it meaning is loaded later in setUpLookupList.
                    val summaryFieldValues = JsonParser.parseString(it.body.response)
                    setUpLookupList(summaryFieldValues)
                }
                is ResponseWrapper.Error -> {
                    messageTv?.visibility = View.VISIBLE
                    messageTv?.text = it.error.message
                }
                else -> {
                    messageTv?.visibility = View.VISIBLE
                    messageTv?.text = getString(R.string.no_data_found)
                }
            }

        }
    }

    private fun setUpLookupList(summaryFieldValues: JsonElement) {
        // Runs on the IO dispatcher because it reads the database, so the view model setters below
        // are called from a background thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val summaryFieldJson =
                CyvalixUtil.getInstance().getCoreDb().summaryFieldDetailsDao().getSummaryField(summaryId)
            // If no definition is stored for summaryId, summaryFields and lookupList both stay
            // null and nothing reaches the view model.
            val summaryFields = summaryFieldJson?.let { getSummaryFields(it) }
            summaryLookupViewModel.setDataTypeEnum(dataTypeEnum)
            val lookupList = summaryFields?.let {
                SummaryWidgetUtil.getLookupListItem(
                    summaryFieldValues,
                    it,
                    dataTypeEnum,
                    fieldName
                )
            }
            // A null or empty list is not pushed, so the view model keeps whatever list it already
            // held, and no message is shown.
            if (!lookupList.isNullOrEmpty()) {
                summaryLookupViewModel.setLookupItemList(lookupList)
            }
        }
    }

    private fun getSummaryFields(data: String): SummaryFields {
        // The anonymous TypeToken subclass captures SummaryFields as the target type for Gson.
        val type: Type = object : TypeToken<SummaryFields>() {}.type
        return Gson().fromJson(data, type)
    }

    override fun updateAnalyticsTracker() {
        // Posts this base class's simple name, so every subclass reports the same screen name.
        trackerUtil.postScreenName(BaseSummaryLookupFragment::class.java.simpleName)
    }

}
