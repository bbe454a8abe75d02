/*
 * Renders a server-driven page from the view model's mobile tab layouts. It turns the layouts into
 * a tab list and sizes a pager to that list. A progress indicator follows the view model's
 * progress flow. Once the indicator is hidden, the page shows the banner floating widgets for the
 * first tab, then a tab row on multi-tab pages, then the routed page content. A null or empty
 * layout shows an empty card instead.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.BaseTabRow
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.EmptyCard
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.TabData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.pageRoute.PageRoute
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.hardcodedWidget.GetFloatingHardCodedWidgetList
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM
import com.google.accompanist.pager.ExperimentalPagerApi

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalPagerApi::class)
@Composable
fun <T : BaseWidgetData> AssembleServerDrivenUI(viewModel: PageBuilderVM<T>) {
    // A null pageLayout or layouts falls through to the run block below, which shows the same
    // empty card as an empty MOBILE list.
    viewModel.pageLayout?.layouts?.let {
        if (!it.MOBILE.isNullOrEmpty()) {
            // MOBILE is known to be non-empty here, so data always has at least one entry and
            // data.first() below has an element.
            val data = it.MOBILE.getTabList(viewModel)
            val pagerState =
                rememberPagerState(
                    initialPage = viewModel.initialTabIndex ?: 0,
                    pageCount = { data.size },
                )
            var showProgressbar by remember { mutableStateOf(false) }
            // The key is a constant, so recomposition does not restart the collection.
            LaunchedEffect(Boolean) {
                // collectLatest cancels a pending delay when a new value arrives, so a false
                // followed by true within 500 ms keeps the indicator shown.
                viewModel.showProgressbar.collectLatest {
                    // Hiding the progress bar is delayed briefly
                    if (!it) {
                        delay(500)
                    }
                    showProgressbar = it
                }
            }
            ShowProgressbar(showProgressbar)

            // The whole page content leaves composition while the indicator shows, not just
            // beneath it.
            if (!showProgressbar) {
                Column {
                    GetFloatingHardCodedWidgetList(
                        viewModel.preconfiguredWidgetInfo,
                        viewModel,
                        data.first().name,
                        data.first().id,
                        Constants.WidgetPosition.BANNER,
                    )

                    if (viewModel.pageBuilderType == Constants.PageType.MULTI_TAB)
                        BaseTabRow(pagerState = pagerState, tabList = data, viewModel = viewModel)

                    PageRoute(pagerState, viewModel)
                }
            }
        } else {
            EmptyCard(message = "Empty Layout")
        }
    } ?: kotlin.run {
        EmptyCard(message = "Empty Layout")
    }
}

private fun <T : BaseWidgetData> List<MobileTabLayout>.getTabList(viewModel: PageBuilderVM<T>): List<TabData> {
    val list = ArrayList<TabData>()
    // Multi-tab pages get one entry per layout, and other page types get only the first layout. A
    // null id becomes -1, and null names become empty strings.
    if (viewModel.pageBuilderType == Constants.PageType.MULTI_TAB) {
        this.forEach {
            list.add(
                TabData(
                    id = it.id ?: -1,
                    name = it.name ?: "",
                    displayName = it.displayName ?: "",
                ),
            )
        }
    } else {
        this.first().let {
            list.add(
                TabData(
                    id = it.id ?: -1,
                    name = it.name ?: "",
                    displayName = it.displayName ?: "",
                ),
            )
        }
    }
    return list
}
