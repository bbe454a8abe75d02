package com.cyvalix.mobile.fc_module_android.systemButton.domain

import android.content.Intent
import android.os.Build
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.systemButton.ui.SystemButtonListener
import com.cyvalix.mobile.fc_module_android.systemButton.ui.SystemButtonView
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.OnlineSystemButtonVM
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemBtnSupportData
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemButtonResult
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemButtonVM
import com.cyvalix.mobile.fc_module_android.util.ModuleConstants
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

open class SystemButtonWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    val data: Navigator = getNavigator(intent)

    /**
     * The SystemButtonView instance used by the SystemButtonWidget: the widget's view.
     */
    override val view = SystemButtonView(getSystemButtonListener(), contextFA)

    /**
     * The view model for system buttons, backed by OnlineSystemButtonVM.
     */
    val viewModel: SystemButtonVM = ViewModelProvider(
        viewModelStore,
        OnlineSystemButtonVM.Factory()
    ).get(OnlineSystemButtonVM::class.java)

    /**
     * This runs after the property initializers above, so viewModel and the view already exist
     * when the observers attach. Moving this block above them would touch an uninitialized
     * viewModel.
     */
    init {
        attachObservers()
    }

    /**
     * A function that extracts a Navigator object from an Intent.
     *
     * @param intent The Intent object containing the Navigator object to be extracted.
     * @return A Navigator object extracted from the Intent, or an empty Navigator object if the Intent does not contain one.
     */
    private fun getNavigator(intent: Intent): Navigator {
        val keyword = "NAVIGATOR"
        // From TIRAMISU the typed overload is used; older releases use the untyped one. A missing
        // extra gives a default Navigator in both cases.
        val navigator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(keyword, Navigator::class.java) ?: Navigator()
        } else {
            intent.getParcelableExtra(keyword) ?: Navigator()
        }
        return navigator
    }

    /**
     * Returns an instance of SystemButtonListener.
     *
     * @return an instance of SystemButtonListener
     */
    private fun getSystemButtonListener(): SystemButtonListener {
        return getSystemBtnListener()
    }

    /**
     * Returns a SystemButtonListener instance that listens for actions triggered on buttons.
     *
     * @return A SystemButtonListener instance
     */
    protected open fun getSystemBtnListener(): SystemButtonListener {
        return object : SystemButtonListener {
            override fun executeAction(systemButton: SystemButton) {
                progressDialog.show()
                // The transition is sent only when the payload callback fires, so overrides may
                // gather input first. The default calls back at once with an empty object.
                getPayload(systemButton) { payload ->
                    systemButton.identifier?.let {
                        viewModel.patchTransition(
                            widgetId = localWidgetId,
                            supportData = SystemBtnSupportData(
                                moduleName = this@SystemButtonWidget.data.moduleName,
                                recordId = data.id,
                                identifier = it,
                                payload = payload
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns a ComposeView instance that hosts the SystemButtonWidget's view.
     *
     * @return A ComposeView instance hosting the widget's view.
     */
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(
                factory = {
                    (view.parent as? ViewGroup)?.removeView(view)
                    view
                }
            )
        }
    }

    /**
     * Refresh function, to refresh the widget's data
     */
    override fun refresh() {
        getButtons()
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Buttons are first requested here after base initialization; refresh repeats the same
        // request.
        getButtons()
    }

    /**
     * Retrieves system buttons for a specific module and record.
     * This function should be called to fetch the necessary system buttons for actions.
     */
    private fun getButtons() {
        viewModel.getButtons(
            widgetId = localWidgetId,
            moduleName = data.moduleName,
            recordId = data.id,
            position = ModuleConstants.SystemButtonPosition.SUMMARY
        )
    }

    /**
     * Attaches observers to handle data and system button responses.
     */
    private fun attachObservers() {
        viewModel.data.observe(contextFA as LifecycleOwner) {
            // Results that carry another widget's id are ignored, so only this widget's request
            // updates this view.
            if (it.widgetId == localWidgetId) {
                when (it.data) {
                    is ResultWrapper.Success -> {
                        // Filtering and sorting are suspend functions, so the update runs in a
                        // coroutine tied to the activity's lifecycle.
                        contextFA.lifecycleScope
                            .launch {
                                view.updateActions(
                                    systemActions = sortSupportedIdentifiers(
                                        filterSupportedIdentifiers(
                                            it.data.body as List<SystemButton>
                                        )
                                    ).orEmpty()
                                )
                            }
                    }

                    else -> {}
                }
            }
        }

        contextFA.lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and resumes when it returns.
            // collectLatest cancels handling of an older result when a newer one arrives.
            contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.patchResponse.collectLatest {
                    // Patch results for other widgets are skipped, matching the filter on
                    // viewModel.data.
                    if (it?.widgetId == localWidgetId) {
                        onSystemButtonResult(it)
                    }
                }
            }
        }
    }

    /**
     * A function that handles the result of a system button click.
     *
     * @param result The result of the system button click.
     */
    protected open fun onSystemButtonResult(result: SystemButtonResult) {
        when (result.response) {
            is ResultWrapper.Success -> {
                // On success, sibling widgets reload, and the intent extras are written to the
                // cache under "SUMMARY_DATA".
                actionHandler.refreshAllSibling()
                intent.extras?.let {
                    cacheDataHandler.updateData(
                        "SUMMARY_DATA",
                        it
                    ) {}
                }
                progressDialog.cancel()
            }

            is ResultWrapper.Error -> {
                // An error without a message shows nothing, but the progress dialog is still
                // dismissed.
                result.response.error?.message?.let { showError(it) }
                progressDialog.cancel()
            }
        }
    }

    /**
     * Returns a payload for the given `systemButton`. The payload is passed to the given `function` callback.
     *
     * @param systemButton The system button for which to generate a payload.
     * @param function The callback to invoke with the generated payload.
     */
    protected open fun getPayload(
        systemButton: SystemButton,
        function: (payload: JSONObject) -> Unit
    ) {
        function(JSONObject())
    }

    internal suspend fun filterSupportedIdentifiers(
        values: List<SystemButton>
    ): List<SystemButton>? {
        // With filtering off, every received button passes through unchanged.
        return if (!filterIdentifiers()) {
            values
        } else {
            val supportedIdentifiers = getSupportedIdentifiers()
            // With filtering on and no supported identifiers, no buttons are shown. Filtering is
            // on by default and the default list is empty, so the base widget shows nothing until
            // a subclass supplies identifiers.
            if (supportedIdentifiers.isEmpty()) {
                emptyList()
            } else {
                // A button with a null identifier never matches and is dropped.
                values.filter { systemButton ->
                    getSupportedIdentifiers().contains(systemButton.identifier)
                }
            }
        }
    }

    internal suspend fun sortSupportedIdentifiers(
        values: List<SystemButton>?
    ): List<SystemButton>? {
        // Sorting is off by default, so buttons keep the order in which they were received.
        return if (!sortIdentifiers()) {
            values
        } else {
            getSortedButtons(values)
        }
    }

    /**
     * Returns a list of supported identifiers.
     * If the implementation of this method is not overridden, it returns an empty list.
     *
     * @return A list of supported identifiers, if any.
     */
    protected open suspend fun getSupportedIdentifiers(): List<String> {
        return listOf()
    }

    /**
     * Sorts the identifiers in the system buttons.
     *
     * @return Boolean value indicating whether the identifiers should be sorted.
     */
    protected open suspend fun sortIdentifiers(): Boolean {
        return false
    }

    /**
     * Filters out identifiers that are not supported.
     *
     * @return Boolean value indicating whether the identifiers should be filtered.
     */
    protected open suspend fun filterIdentifiers(): Boolean {
        return true
    }

    /**
     * Returns list of System buttons sorted based on priority
     * Or order of identifiers
     *
     * @param values list system buttons
     * @return List<SystemButton> if available, else System buttons returned as it is
     */
    protected open suspend fun getSortedButtons(values: List<SystemButton>?): List<SystemButton>? {
        return values
    }
}
