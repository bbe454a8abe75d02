/*
 * Wraps a tab strip view, built from a list of QuickAction entries, as a widget that can be shown
 * through Compose, and reports tab selections to the activity-scoped DashboardVM. enableTab swaps
 * out any earlier listener and tabs, then installs a listener that maps a selected tab's position
 * to its list entry. The "DASHBOARD_SWITCH" parent action clears the tabs and hides the view. show
 * and hide toggle the view's parent visibility before handing off to the base widget.
 */
package com.cyvalix.mobile.fc_dashboard.dashboardTab

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_dashboard.data.DashboardTab
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickAction
import com.google.android.material.tabs.TabLayout

class DashboardTabWidget<T : BaseWidgetData>(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,  // receive calls from widget
    private val cacheDataHandler: CacheDataHandler? = null, // to store data from widget
) : FcWidget<T>(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler
), ActionHandler {

    /**
     * Kept so the tab sheet can list every tab; the selection listener uses the list passed to
     * enableTab instead.
     */
    private var tabList: List<QuickAction> = emptyList()
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    override val view = DashboardTabView(contextFA)

    /**
     * Looked up on each access, but the provider returns the one instance stored for this
     * activity, so every caller in that activity shares the same view model state.
     */
    @Suppress("UNCHECKED_CAST")
    internal val viewModel: DashboardVM
        get() = ViewModelProvider(
            contextFA as ViewModelStoreOwner,
            DashboardVM.BaseVMFactory()
        )[DashboardVM::class.java]

    @Composable
    override fun getComposeView(): ComposeView =
        androidx.compose.ui.platform.ComposeView(contextFA).apply {
            // The same DashboardTabView instance is handed to each new AndroidView, so it must
            // have no parent when the factory returns it.
            AndroidView(
                factory = {
                    // detach the view from any previous parent before reusing it
                    view.parent.let {
                        if (it is ViewGroup) {
                            it.removeView(view)
                        }
                    }
                    view
                },
            )
        }

    fun enableTab(tabList: List<QuickAction>) {
        // The old listener is removed first; otherwise every listener from earlier calls would
        // also react to each selection.
        view.removeAllTabView(tabListener)
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // The position indexes the captured list, so the third tab gives tabList[2]
                    // and a DashboardTab holding that entry's label, position 2 and its id.
                    val it = tabList[tab.position]
                    viewModel.setSelectedDashboardTab(DashboardTab(it.label, tab.position, it.id))
                    viewModel.getDashboardTab(it.id)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
        // If tabLayout is null, no listener is attached and tab selections are not reported to the
        // view model.
        view.tabLayout?.addOnTabSelectedListener(tabListener!!)
        this.tabList = tabList
        view.setTabList(tabList)
    }

    /**
     * Opens the sheet from the tabs stored by the last enableTab call, with the given entry marked
     * as selected.
     */
    private fun openDashboardTabSheet(selectedTab: QuickAction) {
        val tabSheet = DashboardTabSheet.newInstance(tabList, selectedTab)
        tabSheet.show(contextFA.supportFragmentManager, "")
    }

    override fun refresh() {

    }

    override fun executeParentAction(event: String, params: Bundle) {
        when (event) {
            "DASHBOARD_SWITCH" -> {
                // Drops the current listener along with the tabs, so no selection reaches the view
                // model until enableTab runs again.
                view.removeAllTabView(tabListener)
                view.setTabList(emptyList())
                view.showParentView(false)
            }

            else -> {
                // Any other event goes to the ActionHandler interface's own implementation.
                super<ActionHandler>.executeParentAction(event, params)
            }
        }
    }

    override fun hide() {
        view.showParentView(false)
        super.hide()
    }

    override fun show() {
        view.showParentView(true)
        super.show()
    }
}
