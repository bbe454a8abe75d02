/*
 * Shows a progress placeholder at once, then fetches the page layout in the view's coroutine scope
 * and swaps the ComposeView's content. When no page comes back it shows an EmptyCard with the
 * returned message; otherwise it shows the page builder's view. The fragment is both the
 * ActionHandler and the CacheDataHandler for the widgets it builds, so their refresh requests come
 * back here and are forwarded to the PageBuilderWidget.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.FsmDashboardWidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.dataSource.FsmDashboardDataSource
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.EmptyCard
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * The FSM home tab (application tab type 15): the home page's widgets (people status, ongoing trip
 * and work, the service appointment lists) laid out by the page builder from the page that
 * FsmDashboardDataSource fetches.
 */
@AndroidEntryPoint(Fragment::class)
class FsmDashboardFragment : Hilt_FsmDashboardFragment(), ActionHandler, CacheDataHandler {

    /**
     * Injected observer. It is added to this fragment's lifecycle in onCreateView and handed to
     * the widget builder and the layout info, so the page's widgets are built with this same
     * instance.
     */
    @Inject
    lateinit var observer: BaseLifecycleObserver

    private var composeView: ComposeView? = null

    /**
     * Null until the page has loaded, so refresh calls that arrive before then do nothing.
     */
    private var pageBuilderWidget: PageBuilderWidget<BaseWidgetData>? = null

    companion object {
        @JvmStatic
        fun getInstance() = FsmDashboardFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lifecycle.addObserver(observer)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { FsmDashboardProgressBarLambda() }
        }.also { composeView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dataSource = FsmDashboardDataSource(requireActivity())
        // Launched in the view's lifecycle scope, so the fetch is cancelled if the view is
        // destroyed before it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            val (page, message) = dataSource.getPageLayout()
            // With no page, only the message is shown; no widget is built and pageBuilderWidget
            // stays null.
            if (page == null) {
                composeView?.setContent { EmptyCard(message) }
                return@launch
            }
            // The fragment is passed twice, as action handler and as cache data handler, so widget
            // callbacks return here.
            val layoutInfo = PageLayoutInfo(
                requireActivity(),
                "fsmHome",
                -1,
                FsmDashboardWidgetBuilder(requireActivity(), Intent(), observer, this@FsmDashboardFragment, this@FsmDashboardFragment),
                dataSource,
                page,
                observer = observer,
                pageType = Constants.PageType.SINGLE_TAB
            )
            pageBuilderWidget = PageBuilderWidget(layoutInfo)
            // Replaces the progress content; the lambda reads pageBuilderWidget when it is
            // composed.
            composeView?.setContent { pageBuilderWidget?.getComposeView() }
        }
    }

    /**
     * Each named widget is refreshed in list order; an empty list refreshes none.
     */
    override fun refreshSibling(widgetList: List<String>) {
        super.refreshSibling(widgetList)
        widgetList.forEach { pageBuilderWidget?.refreshWidget(it) }
    }

    override fun refreshAllSibling() {
        super.refreshAllSibling()
        pageBuilderWidget?.refreshAllWidget()
    }
}
