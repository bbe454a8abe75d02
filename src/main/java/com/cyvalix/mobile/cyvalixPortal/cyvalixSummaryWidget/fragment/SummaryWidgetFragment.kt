/*
 * Embeds a summary group widget in a fragment and answers its data requests. When the view is
 * created, the fragment reads the summary target from its arguments. If the module name or summary
 * id is missing, it shows a no-data message. Otherwise it starts collecting the summary flow,
 * builds the widget and renders it in the compose view. The fragment is also the widget's action
 * and cache data handler, so the widget's reads, streams, deletes and refreshes of "SUMMARY_DATA"
 * go through the same view model.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.fragment

import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.fragment.BaseSummaryWidgetFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.summaryWithGroup.FcSummaryGroupWidget
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseSummaryWidgetFragment::class)
class SummaryWidgetFragment: Hilt_SummaryWidgetFragment(), ActionHandler, CacheDataHandler {
    override var isNewPage: Boolean = false
    override var showEmptyFields: Boolean = false
    override var moduleName: String = ""
    /**
     * -1L marks an id that was not supplied. Only summaryId is checked against it before the
     * widget is built.
     */
    override var summaryWidgetId: Long = -1L
    override var summaryId: Long = -1L
    /**
     * "DEFAULT" is also used when the wrapper type argument is present but null.
     */
    override var widgetWrapperType: String = "DEFAULT"

    @Inject
    lateinit var observer:BaseLifecycleObserver


    /**
     * A new provider is built on each access, but ViewModelProvider returns the instance already
     * stored for this fragment, so every handler below shares one view model.
     */
    private val fcSummaryVM get() = ViewModelProvider(this, FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())).get(FcSummaryVM::class.java)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs on every view creation, so a recreated fragment reads its arguments again
        // and rebuilds the widget here.
        run {
            // A key is read only when it is present, so missing keys keep the defaults above. For
            // example, arguments holding only summaryId leave moduleName as "", and the check
            // below hides the widget.
            arguments?.let {
                if (requireArguments().containsKey("summaryId")) {
                    summaryId = it.getLong("summaryId")
                }
                if (requireArguments().containsKey("moduleName")) {
                    moduleName = it.getString("moduleName").orEmpty()
                }
                if (requireArguments().containsKey(SUMMARY_WIDGET_WRAPPER_TYPE)) {
                    widgetWrapperType = it.getString(SUMMARY_WIDGET_WRAPPER_TYPE) ?: "DEFAULT"
                }
                if (requireArguments().containsKey(SUMMARY_WIDGET_ID)) {
                    summaryWidgetId = it.getLong(SUMMARY_WIDGET_ID)
                }
                if (requireArguments().containsKey(SHOW_EMPTY_FIELDS)) {
                    showEmptyFields = it.getBoolean(SHOW_EMPTY_FIELDS, false)
                }
                if (requireArguments().containsKey(IS_NEW_PAGE)) {
                    isNewPage = it.getBoolean(IS_NEW_PAGE, false)
                }
            }
            // With summaryId = 42 and moduleName = "", the no-data message is shown and no flow
            // collection or widget is started.
            if (moduleName.isNullOrEmpty() || summaryId == -1L) {
                composeView?.visibility = View.GONE
                messageTv?.visibility = View.VISIBLE
                messageTv?.text = getString(R.string.no_data_found)
                return
            }
            messageTv?.visibility = View.GONE
            composeView?.visibility = View.VISIBLE
            // Collection of the summary flow starts before the widget is created and initialized.
            setSummaryFlow()
            val summaryWidget = FcSummaryGroupWidget(contextFA =  requireActivity(), intent = Intent().apply {
                // The widget receives the same target through intent extras. Only this navigator
                // carries isNewPage; the one built for the flow does not.
                this?.putExtra("NAVIGATOR", Navigator(moduleName = moduleName, id = summaryId, isNewPage = isNewPage))
                this?.putExtra(SUMMARY_WIDGET_ID, summaryWidgetId)
                this?.putExtra(SUMMARY_WIDGET_WRAPPER_TYPE, widgetWrapperType)
                this?.putExtra(SHOW_EMPTY_FIELDS, showEmptyFields)
            }, observer = observer, actionHandler = this, cacheDataHandler = this)
            summaryWidget.initialize(widgetModifier = WidgetModifier(summaryId = summaryId, moduleName = moduleName))
            composeView?.setContent {
                summaryWidget.getComposeView()
            }
        }
    }

    private fun setSummaryFlow() {
        // The coroutine is tied to the view lifecycle, so collection stops when the view is
        // destroyed and restarts on the next onViewCreated. collectLatest cancels the handling of
        // an older value when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            fcSummaryVM.initSummaryFlow(Navigator(moduleName =  moduleName, id = summaryId), true).collectLatest {
                fcSummaryVM.emitInFlow(it)
            }
        }
    }

    override fun getData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        super.getData(key, params, function)
        // Only "SUMMARY_DATA" is handled here; other keys get only the base behaviour. A missing
        // "NAVIGATOR" parcel falls back to a default Navigator.
        if (key == "SUMMARY_DATA") {
            val navIntent = params.getParcelable<Navigator>("NAVIGATOR") ?: Navigator()
            // This uses the fragment's scope, not the view's, so the callback can still run after
            // the view is gone.
            lifecycleScope.launch {
                function(fcSummaryVM.getSummary(navIntent, fetchApi = false))
            }
        }
    }

    override fun getDataAsFlow(
        key: String,
        params: Bundle,
        function: (Flow<CacheDataWrapper<String, String>>) -> Unit
    ) {
        super.getDataAsFlow(key, params, function)
        if (key == "SUMMARY_DATA") {
            // The callback receives the view model's flow property itself, synchronously, rather
            // than a single loaded value.
            function(fcSummaryVM.getSummaryAsFlow)
        }
    }

    override fun deleteData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        super.deleteData(key, params, function)
        if (key == "SUMMARY_DATA") {
            val navIntent = params.getParcelable<Navigator>("NAVIGATOR") ?: Navigator()
            lifecycleScope.launch {
                function(fcSummaryVM.deleteSummary(navIntent, false))
            }
        }
    }

    override fun updateData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        super.updateData(key, params, function)
        if (key == "SUMMARY_DATA") {
            // Update data not possible for Summary Widget
            val navIntent = params.getParcelable<Navigator>("NAVIGATOR") ?: Navigator()
            // The refresh is requested and Success("") is reported at once, without waiting for
            // the refresh result.
            fcSummaryVM.refreshSummary(navIntent)
            function(CacheDataWrapper.Success(""))
        }
    }

    override fun refreshParent() {
        super.refreshParent()
        // Refreshes using the fragment's current module name and summary id.
        fcSummaryVM.refreshSummary(Navigator(moduleName = moduleName, id = summaryId))
    }

    companion object {
        /**
         * No arguments are set, so the caller must attach them; without them the fragment shows
         * the no-data message.
         */
        fun newInstance() = SummaryWidgetFragment()
        const val SUMMARY_WIDGET_ID = "SUMMARY_WIDGET_ID"
        const val SUMMARY_WIDGET_WRAPPER_TYPE = "SUMMARY_WIDGET_WRAPPER_TYPE"
        const val SHOW_EMPTY_FIELDS = "SHOW_EMPTY_FIELDS"
        const val IS_NEW_PAGE = "IS_NEW_PAGE"
    }
}
