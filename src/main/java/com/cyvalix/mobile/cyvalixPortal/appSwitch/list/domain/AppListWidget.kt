/*
 * Shows the app-switch list through the shared list widget base class and feeds it from an
 * AppListVM. The base class gets the activity, intent, list configuration and handlers. This
 * subclass supplies the view model, embeds the base list view in Compose, starts the first fetch
 * when initialization asks for it, and passes taps and long presses to an optional
 * LoadStateListener after the base class handles them.
 */
package com.cyvalix.mobile.cyvalixPortal.appSwitch.list.domain

import android.content.Intent
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.model.AppItem
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.viewmodel.AppListAction
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.viewmodel.AppListVM
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.domain.FcBaseListWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener

class AppListWidget(
    private val contextFA: FragmentActivity,
    private var intent: Intent,
    modifier: FcList<AppItem>,
    private var loadStateListener: LoadStateListener<AppItem>? = null,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler? = null,
    private val cacheDataHandler: CacheDataHandler? = null
) : FcBaseListWidget<AppItem, AppListVM>(
    context = contextFA,
    intent = intent,
    data = modifier,
    observer = observer,
    actionHandler = actionHandler,
    cacheDataHandler = cacheDataHandler
) {

    /**
     * Built from the widget's own viewModelStore. If the store already holds an AppListVM, that
     * instance is returned, and the factory with this list configuration is used only when none
     * exists yet.
     */
    private val viewModel: AppListVM = ViewModelProvider(
        viewModelStore,
        AppListVM.BaseVMFactory(modifier)
    ).get(AppListVM::class.java)

    override fun getViewModel(): AppListVM {
        return viewModel
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // A View can have only one parent, so Android throws if Compose adds the same list
            // view while it is still attached elsewhere.
            AndroidView(
                factory = {
                    // Detach the list view from its previous parent before handing it to Compose
                    view.also {
                        (view.parent as? ViewGroup)?.removeView(view)
                    }
                },
            )
        }
    }

    override fun initialize(autoFetch: Boolean) {
        // The fetch is sent only after the base initialization returns, and only when autoFetch is
        // true; otherwise nothing is requested here.
        super.initialize(autoFetch)
        if (autoFetch) {
            fetchList()
        }
    }

    private fun fetchList() {
        // Starts loading by sending an InitialFetch action through the view model's appListAction
        // callback; if that callback is not set, nothing happens.
        getViewModel()?.appListAction?.invoke(AppListAction.InitialFetch(true))
    }

    override fun onClick(item: AppItem, position: Int) {
        super.onClick(item, position)
        // The listener is optional; without it only the base click handling runs, and the same
        // holds for long presses.
        loadStateListener?.onClick(item)
    }

    override fun onLongPress(item: AppItem, position: Int) {
        super.onLongPress(item, position)
        loadStateListener?.onLongPress(item)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {

    }

}
