/*
 * Renders a horizontal pager in which each page shows one tab of a page-builder layout from
 * PageBuilderVM, with pull-to-refresh, a progress bar, a tab error card and floating action
 * buttons. Each page remembers its own progress flag, pull-refresh flag, error message and loaded
 * tab layout. A pull calls initializeRefresh. A performRefresh emission on the current page sets
 * pullRefresh and calls refreshTab. A pullToRefreshTab emission clears pullRefresh after 500 ms.
 * While pullRefresh is true the content block leaves composition, so its remembered error and tab
 * data are discarded and the tab is fetched again when it returns.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.pageRoute

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.model.FloatingActionButtonData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.LayoutStyle
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.CustomFloatingButton
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.EmptyCard
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.singleColumn.SingleColumn
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : BaseWidgetData> PageRoute(
    pagerState: PagerState?,
    viewModel: PageBuilderVM<T>,
) {

    // Without a pager state there is nothing to page, so only the message card is composed.
    if (pagerState == null) {
        EmptyCard(message = "PageBuilder::PageRoute: null pagerState")
        return
    }

    HorizontalPager(state = pagerState) { page ->
        // for showing tab wise progressBar
        var showProgress by remember { mutableStateOf(true) }
        ShowProgressbar(showProgress)

        var pullRefresh by remember { mutableStateOf(false) }

        // The Boolean companion object is a constant key, so this collector starts once per
        // composed page and is not restarted on recomposition. Every composed page collects, and
        // the currentPage check limits the refresh to the visible tab.
        LaunchedEffect(Boolean) {
            viewModel.performRefresh.collectLatest {
                if (pagerState.currentPage == page) {
                    pullRefresh = true
                    viewModel.refreshTab(page)
                }
            }
        }

        // Pulling only calls initializeRefresh. The refreshing flag is turned on solely by the
        // performRefresh collector above.
        val state = rememberPullRefreshState(pullRefresh, { viewModel.initializeRefresh() })
        // Every composed page reacts, not only the current one. The progress bar is turned back on
        // so it shows while the tab reloads.
        LaunchedEffect(Boolean) {
            viewModel.pullToRefreshTab.onEach {
                delay(500)
                pullRefresh = false
                showProgress = true
            }.collect()
        }
        // The list is held as a State object rather than delegated with by. It serves as a stable
        // key for the effect below and is written through value.
        var floatingButtonList =
            remember { mutableStateOf(listOf<FloatingActionButtonData>()) }
        // get List<FloatingActionButton> for tab
        LaunchedEffect(floatingButtonList) {
            // Emissions replace the list, but the assignment in the loaded branch overwrites it
            // again on every composition of that branch.
            viewModel.getFloatingButton.collect {
                floatingButtonList.value = it
            }
        }


        Box(Modifier.pullRefresh(state).fillMaxSize()) {
            if (!pullRefresh) {
                val pageLayoutData = viewModel.pageLayout
                // tabId is a plain local that is not remembered. It restarts at -1 on each
                // recomposition and is set below only when the mobile layout list is non-empty.
                var tabId = -1L

                var errorPair by remember { mutableStateOf<String?>(null) }
                // Only errors whose first value equals this tab's id, arriving while this page is
                // current, are kept. Their message then replaces the page content.
                LaunchedEffect(Unit) {
                    viewModel.tabErrorMsg.collect {
                        if (pagerState.currentPage == page && tabId == it.first)
                            errorPair = it.second
                    }
                }

                // errorPair is reset only when this block leaves composition, for example during a
                // pull refresh.
                if (errorPair == null) {
                    if (pageLayoutData?.layouts?.MOBILE?.isNotEmpty() == true) {
                        // The page index selects the layout entry, so page 2 takes the third entry
                        // of MOBILE. A missing id gives -1.
                        tabId = pageLayoutData.layouts?.MOBILE?.get(page)?.id ?: -1L
                        var pageData by remember { mutableStateOf<MobileTabLayout?>(null) }
                        // pageData stays null until getTabResponse returns, so the progress bar
                        // stays up and nothing renders until then.
                        LaunchedEffect(Unit) {
                            pageData = viewModel.getTabResponse(tabId, page)
                        }
                        pageData?.let {
                            showProgress = false
                            // set pageBuilder container
                            SingleColumn(viewModel, it, pagerState)

                            // get List<FloatingButton>
                            floatingButtonList.value = viewModel.getFloatingButton(tabId)

                            // Menu item clicks are passed to onClickFAB.
                            if (floatingButtonList.value.isNotEmpty()) {
                                CustomFloatingButton(
                                    mainFabIcon = viewModel.getMainFabIcon(),
                                    mainFabIconBg = viewModel.getMainFabBg(),
                                    items = floatingButtonList.value,
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .padding(16.dp),
                                    onMenuItemClick = {
                                        viewModel.onClickFAB(it)
                                    })
                            }
                        }
                    } else {
                        showProgress = false
                        // The card sits in a LazyColumn so a pull still produces the nested scroll
                        // events that the pullRefresh modifier reacts to.
                        LazyColumn() {
                            item {
                                EmptyCard(
                                    message = "PageBuilder::PageRoute: null pageLayout?.layouts?.MOBILE"
                                )
                            }
                        }
                    }
                } else {
                    showProgress = false
                    LazyColumn() {
                        item {
                            EmptyCard(
                                message = errorPair ?: "",
                                height = LayoutStyle.emptyCardHeight
                            )
                        }
                    }
                }
            }

            // The indicator is outside the pullRefresh check, so it stays visible while the
            // content is removed.
            val progressBarModifier = viewModel.parentProgressBarModifier
            PullRefreshIndicator(
                pullRefresh,
                state,
                Modifier.align(Alignment.TopCenter),
                backgroundColor = Color(progressBarModifier.backgroundColor),
                contentColor = Color(progressBarModifier.contentColor)
            )
        }
    }
}
