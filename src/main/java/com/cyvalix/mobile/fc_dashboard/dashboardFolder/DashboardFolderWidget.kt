/*
 * A widget that shows the selected dashboard's name in a DashboardFolderView. It loads folders for
 * the app id from the intent through an activity-scoped DashboardVM and auto-selects the first
 * named dashboard when none is chosen. It reports selection, errors and progress to the parent
 * through actionHandler bundles. It is also an ActionHandler itself: it passes itself to
 * DashboardFolderSheet, so a pick made in the sheet returns through executeParentAction.
 * initialize starts collecting folder results and then requests them, and refresh only repeats the
 * request.
 */
package com.cyvalix.mobile.fc_dashboard.dashboardFolder

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.data.Dashboard
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.launch

class DashboardFolderWidget<T : BaseWidgetData>(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler? = null
) : FcWidget<T>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActionHandler {

    /**
     * A single view instance is reused, so every Compose host receives this same object.
     */
    override val view: DashboardFolderView = DashboardFolderView(contextFA)

    private fun getAppId() = getDashboardAppId()

    /**
     * Reads an Int extra and widens it to Long; if the extra is absent, the id is -1.
     */
    private fun getDashboardAppId(): Long = intent.getIntExtra("APP_ID", -1).toLong()

    /**
     * The provider is scoped to the activity, so every call returns the same DashboardVM for as
     * long as the activity lives, and the selection is shared with anything else using that store.
     */
    private fun getViewModel() =
        ViewModelProvider(contextFA, DashboardVM.BaseVMFactory()).get(DashboardVM::class.java)

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // The factory detaches the view from any earlier parent first, because a View can have
        // only one parent at a time.
        AndroidView(factory = {
            // Detach the shared view from any previous host before handing it to Compose
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        attachObserver()
        getDashboardFolder()
        view.parentLayout?.setOnClickListener {
            openDashboardFolderSheet()
        }

        // The back-button visibility and any previously chosen dashboard name are restored from
        // the view model rather than reset.
        view.showBackButton(getViewModel().backButtonVisibility)
        getViewModel().selectedDashboard?.let { view.setDashboardName(it.dashboardName ?: "") }

        view.backButton?.setOnClickListener {
            contextFA.finish()
        }
    }

    private fun openDashboardFolderSheet() {
        // Passing this as the handler routes the sheet's DASHBOARD_SWITCH event into
        // executeParentAction below.
        val sheet = DashboardFolderSheet.newInstance(
            getAppId(),
            intent,
            this,
            getViewModel().selectedDashboard
        )
        sheet.show(contextFA.supportFragmentManager, "")
    }

    private fun getDashboardFolder() {
        getViewModel().getDashboardFolders(true, getAppId())
    }

    private fun attachObserver() {
        contextFA.lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // is started again, so the flow is collected anew after each restart.
            contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().dashboardFolders.collect {
                    when (it) {
                        is ResultWrapper.Success -> {
                            val response = it.body
                            if (response.isNotEmpty()) {
                                // Select the first named dashboard if none is selected yet
                                response.forEach { folder ->
                                    val list = folder.dashboards
                                    // The null check runs for each dashboard. For example, with
                                    // folders A [unnamed, "Sales"] and B ["Ops"], "Sales" is
                                    // picked, as long as the view model then reports it as
                                    // selected.
                                    list?.forEach { dashboard ->
                                        if (getViewModel().selectedDashboard == null && dashboard.dashboardName
                                                .isNotNullOrEmpty()
                                        ) {
                                            setSelectedDashboard(dashboard)
                                            view.setDashboardName(
                                                dashboard.dashboardName ?: ""
                                            )
                                        }
                                    }
                                }
                            } else {
                                // An empty folder list is reported as an error, and the parent's
                                // progress indicator is hidden.
                                setErrorMessage(contextFA.getString(R.string.empty_dashboard_folder))
                                showParentProgressbar(false)
                            }
                        }

                        is ResultWrapper.Error -> {
                            // A null error message reaches the parent as an empty string, while
                            // the toast receives the raw message.
                            setErrorMessage(it.error.message ?: "")
                            Toast.makeText(contextFA, it.error.message, Toast.LENGTH_SHORT)
                                .show()
                            showParentProgressbar(false)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Each parent action uses the same string both as the event name and as the bundle key.
     */
    private fun setErrorMessage(message: String) {
        val bundle = Bundle()
        bundle.putString("SHOW_ERROR_MESSAGE", message)
        actionHandler.executeParentAction("SHOW_ERROR_MESSAGE", bundle)
    }

    private fun showParentProgressbar(show: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("SHOW_PROGRESS", show)
        actionHandler.executeParentAction("SHOW_PROGRESS", bundle)
    }

    /**
     * The choice is stored in the view model first, then the Dashboard is sent to the parent as a
     * Parcelable.
     */
    private fun setSelectedDashboard(dashboard: Dashboard) {
        getViewModel().setSelectedDashboard(dashboard)
        val bundle = Bundle().apply { putParcelable("DASHBOARD_SWITCH", dashboard) }
        actionHandler.executeParentAction("DASHBOARD_SWITCH", bundle)
    }

    /**
     * This only re-requests the folders; the result arrives through the collector set up in
     * attachObserver.
     */
    override fun refresh() {
        getDashboardFolder()
    }

    /**
     * DASHBOARD_SWITCH updates the label and forwards the dashboard through setSelectedDashboard
     * to this widget's own actionHandler. Any other event goes to ActionHandler's default
     * implementation, not to actionHandler.
     */
    override fun executeParentAction(event: String, params: Bundle) {
        if (event == "DASHBOARD_SWITCH") {
            val dashboard = params.getParcelable<Dashboard>("DASHBOARD_SWITCH")
            dashboard?.let {
                view.setDashboardName(it.dashboardName ?: "")
                setSelectedDashboard(it)
            }
        } else {
            super<ActionHandler>.executeParentAction(event, params)
        }
    }
}
