/*
 * Shows the history list for the module and record named by the Navigator in the launching Intent,
 * loading it through HistoryVM and drawing it in HistoryView. initialize sets up the swipe
 * listener, shows the shimmer, starts observing historyData and then requests the data. refresh
 * and swipe-to-refresh send the same request again. Each result is tagged with localWidgetId, so
 * this widget acts only on results for its own id. The Compose path embeds the same HistoryView
 * through AndroidView.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.history

import android.content.Intent
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ScreenSize
import kotlinx.coroutines.launch

class HistoryWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler
), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Falls back to a default Navigator when the Intent has no "NAVIGATOR" extra, so the fetch
     * still runs with that object's moduleName and id.
     */
    private val data: Navigator = getNavigator(intent)

    override val view = HistoryView(contextFA)

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    /**
     * For the same viewModelStore the provider returns the same HistoryVM instance on every call,
     * so observer() and each fetch share one historyData.
     */
    fun getViewModel(): HistoryVM = ViewModelProvider(viewModelStore, HistoryVM.BaseVMFactory()).get(HistoryVM::class.java)


    @Composable
    override fun getComposeView(): ComposeView {
        val temp = ComposeView(contextFA)
        // Screen height from ScreenSize less 100, applied below as dp.
        val height = (ScreenSize().height()) - 100

        AndroidView(
            { view },
            modifier = Modifier.height(height.dp)
        )

        return temp
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setSwipeRefreshListener(listener = this)
        view.showShimmer(true)
        // Registers the observer before the request below; the observer is what turns the shimmer
        // off once a result arrives.
        observer()
        getViewModel().getHistoryData(data.moduleName, data.id, localWidgetId)
    }

    private fun observer() {
        contextFA.lifecycleScope.launch {
            getViewModel().historyData.observe((contextFA as LifecycleOwner)) {
                // Results tagged with another widget id are not shown, but the shimmer is still
                // hidden after them.
                if (it.first == localWidgetId) {
                    when (it.second) {
                        is ResponseWrapper.Success -> {
                            val success = it.second as ResponseWrapper.Success

                            // Only a non-null JSON array reaches the view, and an empty array
                            // counts; a JSON object or JSON null shows "array empty" instead.
                            if (success.body.isJsonNull.not() && success.body.isJsonArray) {
                                view.updateActivities(success.body)
                            } else {
                                val message = "array empty"
                                view.showMessage(message)
                            }
                        }

                        is ResponseWrapper.Error -> {
                            val error = it.second as ResponseWrapper.Error
                            // Uses the error's own message, or a generic text when it is null.
                            val message = error.error.message ?: "Error Occurred"
                            view.showMessage(message)
                        }

                        else -> view.showMessage("Error")
                    }
                }
                view.showShimmer(false)
            }
        }
    }

    override fun refresh() {
        view.showShimmer(true)
        getViewModel().getHistoryData(data.moduleName, data.id, localWidgetId)
    }

    override fun onRefresh() {
        refresh()
        // Clears the pull indicator at once; loading is shown by the shimmer that refresh turns
        // on.
        view.setIsRefreshing(false)
    }
}
