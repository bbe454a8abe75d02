/*
 * Shows the service appointments related to the record named in the launching intent by placing a
 * paged module-list widget inside its own view. Construction reads the navigator from the intent
 * extras and starts a lifecycle-bound collector for meta fields. initialize then builds the inner
 * list, asks a view model scoped to the parent record for meta fields, and attaches the list's
 * view. When non-empty meta fields arrive, they are copied into moduleData and the inner list is
 * updated and reloaded. Tapping an item opens its drill-down summary, and a swipe reloads the
 * inner list.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.domain

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list.ServiceAppointmentList
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list.model.ServiceAppointmentItem
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.list.MetaFieldVM
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.model.RelatedList
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ScreenSize
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import kotlinx.coroutines.launch

class SOServiceAppointmentListWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(
    contextFA, intent, observer, actionHandler, cacheDataHandler
), ActivityResultListener,
    LoadStateListener<ServiceAppointmentItem>,
    ActionHandler, CacheDataHandler,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until setupList runs, so the safe calls on it before initialize do nothing.
     */
    private var fcModuleListWidget: FcModuleListWidget<ServiceAppointmentItem>? = null
    private val data: Navigator = getNavigator(intent)
    private val moduleName = "serviceAppointment"
    val listType = ServiceAppointmentList()
    /**
     * Launched while the widget is being constructed. The collection only runs while the activity
     * is at least STARTED, and clearData cancels the job.
     */
    private val metaFieldsJob = contextFA.lifecycleScope.launch {
        onMetaFieldsObserver()
    }

    private val moduleParams =
        ModuleListQueryParams(moduleName, "all", false, emptyList(), HashMap())
    /**
     * The related-list parent and the initial id come from the navigator. setupList later replaces
     * id with the widget id.
     */
    var moduleData: FcModuleListData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.RELATED_LIST,
        params = moduleParams,
        relatedList = RelatedList(data.moduleName, data.id, data.moduleName),
        id = data.id,
        moduleName = moduleName,
        disableOnClick = true
    )


    /**
     * A new ViewModelProvider is built on every access. The store is keyed by the parent module
     * name and id, so for the same record it resolves the same MetaFieldVM. That shared instance
     * lets the request in setupList reach the collector in onMetaFieldsObserver.
     */
    private val metaVm: MetaFieldVM
        get() = ViewModelProvider(
            observer.getViewModelStore(
                ViewModelStoreData(
                    data.moduleName,
                    data.id,
                    data.moduleName
                )
            ),
            MetaFieldVM.MetaVMFactory()
        )[MetaFieldVM::class.java]

    private fun getNavigator(intent: Intent): Navigator {
        return if (intent.extras != null) {
            getNavigator(intent.extras!!)
        } else {
            Navigator()
        }
    }

    /**
     * From API 33 the typed getParcelable overload is used. A missing or null "NAVIGATOR" entry
     * falls back to an empty Navigator.
     */
    private fun getNavigator(params: Bundle): Navigator {
        return (when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                params.getParcelable("NAVIGATOR", Navigator::class.java)
            }

            else -> {
                @Suppress("DEPRECATION")
                params.getParcelable("NAVIGATOR")
            }
        }) ?: Navigator()
    }

    override val view: SOServiceAppointmentListView =
        SOServiceAppointmentListView(contextFA)

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            val screenHeight = ScreenSize().height() - 100
            // The wrapped classic view gets a fixed height, 100 less than the reported screen
            // height, applied in dp.
            AndroidView(
                factory = { view },
                modifier = Modifier.height(screenHeight.dp)
            )
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setSwipeRefreshListener(this)
        // Without a widget id the list is keyed by View.NO_ID, which is -1.
        setupList(widgetModifier.id ?: View.NO_ID.toLong())
    }

    private fun setupList(id: Long) {
        // The id must be set before FcList is built, because listWidgetId is read from
        // moduleData.id.
        moduleData.id = id
        val list = FcList(
            listType = listType,
            listWidgetId = moduleData.id,
            moduleName = moduleData.moduleName,
            includeSearch = false
        )
        fcModuleListWidget = FcModuleListWidget(
            contextFA,
            Intent(),
            moduleData,
            listType,
            list,
            this,
            observer,
            actionHandler,
            cacheDataHandler
        )
        // The inner list exists before meta fields are requested, so the collector finds a
        // non-null list when the result arrives. An earlier emission still stores metaModels in
        // moduleData.
        fcModuleListWidget?.initialize(false)
        metaVm.getMetaFields(moduleName, listType.getRequiredMetaModels(moduleParams))
        fcModuleListWidget?.view?.let {
            view.addChildView(it)
        }
    }

    private suspend fun onMetaFieldsObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            metaVm.metaFields.collect {
                // An empty emission leaves the current meta models and the list unchanged.
                if (it.isNotEmpty()) {
                    moduleData.metaModels = it
                    // The list receives the updated moduleData before refresh, so the reload uses
                    // the new meta models.
                    fcModuleListWidget?.updateModuleListData(moduleData)
                    fcModuleListWidget?.refresh()
                }
            }
        }
    }

    override fun clearData() {
        super.clearData()
        // Stops the meta-field collector, which would otherwise live as long as the activity's
        // lifecycleScope.
        metaFieldsJob.cancel()
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
    }

    override fun onClick(value: ServiceAppointmentItem) {
        val intent = Intent(contextFA, DrillDownActivity::class.java)
        val bundle = Bundle()
        bundle.putString("moduleName", moduleName)
        bundle.putString("navigate", "summary")
        // The drill-down screen receives the module name, the "summary" target and the tapped
        // record's id. All of these are wrapped in a nested bundle under "Bundle".
        bundle.putLong("recordId", value.id)
        bundle.putBoolean("ARG_FORCE_REDIRECT", true)
        intent.putExtra("Bundle", bundle)
        // Launched through the observer with localWidgetId, so the result is routed back to this
        // widget's onActivityResult.
        observer.startActivity(intent, localWidgetId, this)
    }

    override fun onRefresh() {
        fcModuleListWidget?.refresh()
        // The spinner is cleared right after the reload is requested, not when loading finishes.
        view.setIsRefreshing(false)
    }

    override fun refresh() {
    }
}
