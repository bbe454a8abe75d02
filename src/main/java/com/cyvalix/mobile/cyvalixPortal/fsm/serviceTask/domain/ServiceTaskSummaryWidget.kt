/*
 * Hosts a multi-tab page, assembled by the page builder, inside a ServiceTaskSummaryView. On
 * initialize, it prepares the view and marks the shared intent with a summary type. It then
 * creates a ServiceTaskWidgetBuilder and a ServiceTaskPageSource for the navigator taken from the
 * intent. If the page source supplies a hard-coded layout, a PageBuilderWidget is built and added
 * to the view; otherwise an error view is shown. refresh and clearData forward to that page
 * builder, and the class passes itself as the page builder's callback.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.domain

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ServiceTaskPageSource
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ServiceTaskWidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskSummaryView
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.PageBuilderCallBack
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.TabModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget

class ServiceTaskSummaryWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    PageBuilderCallBack {

    /**
     * Falls back to a default Navigator when the intent has no "NAVIGATOR" extra, so the name and
     * id read later never come from a null object.
     */
    private val navigator: Navigator = getNavigator(intent)
    override val view: ServiceTaskSummaryView = ServiceTaskSummaryView(contextFA)
    /**
     * Stays null until initialize finds a layout, so refresh and clearData do nothing on the page
     * builder before then or when the layout is missing.
     */
    private var pageBuilderWidget: PageBuilderWidget<Navigator>? = null

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // Detach the view from any previous parent before handing it to Compose
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)

        // The view is initialized before the page builder's view is added to it.
        view.initialize()
        addPageBuilderWidget()
    }

    override fun refresh() {
        pageBuilderWidget?.refreshAllWidget()
    }

    private fun addPageBuilderWidget() {
        // The extra is written into the same Intent object that is then given to the widget
        // builder, so it is already set when the widget builder and the widgets it creates receive
        // that intent.
        intent.putExtra("SUMMARY_TYPE", "BOTTOM_SHEET_SUMMARY")

        val mWidgetBuilder = ServiceTaskWidgetBuilder(
            contextFA,
            intent,
            observer,
            actionHandler,
            cacheDataHandler
        )
        // The page source gets the result of supportedListWidget() from this same builder, so the
        // source and the builder are tied to one instance.
        val mPageDataSource =
            ServiceTaskPageSource(
                contextFA,
                navigator,
                mWidgetBuilder.supportedListWidget()
            )

        // A null layout skips page building entirely and takes the error branch below.
        val hardCodedLayout = mPageDataSource.getHardcodedPageLayout()
        if (hardCodedLayout != null) {
            // The page is named and identified from the navigator's moduleName and id, laid out as
            // multiple tabs, and given this widget as its callback.
            val pageLayoutInfo = PageLayoutInfo(
                contextFA,
                name = navigator.moduleName,
                id = navigator.id,
                widgetBuilder = mWidgetBuilder,
                basePageDataSource = mPageDataSource,
                pageBuilderModel = hardCodedLayout,
                pageBuilderCallBack = this,
                hardCodedWidgetList = mPageDataSource.getHardCodedWidget(),
                observer = observer,
                pageType = Constants.PageType.MULTI_TAB,
                tabModifier = getServiceTaskTabModifier()
            )

            pageBuilderWidget = PageBuilderWidget(pageLayoutInfo)
            pageBuilderWidget?.let { pageBuilder ->
                view.addView(pageBuilder)
            }
        } else {
            // With no layout, pageBuilderWidget stays null and only this error text is shown.
            view.showErrorView("Empty Layout")
        }
    }

    /**
     * Base data is cleared first; the page builder is cleared only if it was created.
     */
    override fun clearData() {
        super.clearData()
        pageBuilderWidget?.clear()
    }

    /**
     * The colors are ARGB values with a leading 0xFF, so all are fully opaque; for example,
     * selected tab text is 0xFFFFFFFF (white) and the indicator is 0xFF000000 (black).
     */
    private fun getServiceTaskTabModifier(): TabModifier {
        return TabModifier(
            selectedTextColor = 0xFFFFFFFF,
            backgroundColor = 0xFF191A45,
            unSelectedTextColor = 0xFF4CD4E5,
            contentColor = 0xFF191A45,
            indicatorColor = 0xFF000000
        )
    }

}
