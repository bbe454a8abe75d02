/*
 * Shows the summary widget's groups in a pull-to-refresh list backed by SummaryWidgetViewModel. A
 * local state list is filled from the view model's group flow, and each emission replaces its
 * contents and ends the refresh indicator. A pull sets the refreshing flag, asks the view model to
 * refresh and empties the list, so the progress bar shows until the next emission arrives. Each
 * group draws an optional title, its SummarySectionView, and either a divider or a closing spacer.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.composeview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryGroup
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryWidgetViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.theme.summaryWidgetTypo
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.divider_color
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SummaryWithGroupView(
    viewModel: SummaryWidgetViewModel,
) {
    // Snapshot list that drives both the rows and the progress bar; emptying it is what brings the
    // spinner back.
    val summaryGroupList = remember { mutableStateListOf<SummaryGroup>() }

    val refreshing = remember { mutableStateOf(false) }
    // The flag is set before the refresh call so the indicator appears at once, and the list is
    // cleared so old groups vanish while new data is fetched.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = refreshing.value, onRefresh = {
            refreshing.value = true
            viewModel.refreshSummaryWidget(true)
            summaryGroupList.clear()
        })

    // Keyed on Unit, so collection starts once when this composable enters composition and runs
    // until it leaves. Every emission clears the flag and swaps the list wholesale; clearing
    // before addAll keeps groups from an earlier emission from piling up.
    LaunchedEffect(Unit) {
        viewModel.getSummaryGroupList().onEach {
            refreshing.value = false
            summaryGroupList.clear()
            summaryGroupList.addAll(it)
        }.collect()
    }

    Box(Modifier.pullRefresh(pullRefreshState)) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.cyvalix.mobile.cyvalix_ui.R.color.white))
        ) {
            // Index is needed because the first group is padded differently and the last one gets
            // no divider.
            itemsIndexed(summaryGroupList) { index, item ->
                if (!item.groupName.isNullOrEmpty()) {
                    // Drawn only when groupName is neither null nor empty; the first title starts
                    // at dp_18, later ones at dp_24.
                    Text(
                        text = item.groupName,
                        modifier = Modifier.padding(
                            start = if (index == 0) dimensionResource(id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_18) else dimensionResource(
                                id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_24
                            ),
                            top = dimensionResource(id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_16),
                            end = dimensionResource(id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_20)
                        ),
                        style = summaryWidgetTypo.h1
                    )
                }
                // The first section uses dp_20 start padding while later sections use dp_24; top
                // and end padding are the same for both.
                if (index == 0) { // first child
                    SummarySectionView(
                        summaryItemList = item.summaryItemList,
                        Modifier.padding(
                            start = dimensionResource(id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_20),
                            top = dimensionResource(id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_16),
                            end = dimensionResource(id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_20)
                        ).background(colorResource(id = com.cyvalix.mobile.cyvalix_ui.R.color.white)),
                        viewModel = viewModel
                    )
                } else { //child


                    SummarySectionView(
                        summaryItemList = item.summaryItemList,
                        Modifier.padding(
                            start = dimensionResource(id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_24),
                            top = dimensionResource(id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_16),
                            end = dimensionResource(id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_20)
                        ).background(colorResource(id = com.cyvalix.mobile.cyvalix_ui.R.color.white)),
                        viewModel = viewModel
                    )
                }

                // With three groups, indices 0 and 1 get a divider below them and index 2 gets the
                // spacer, so no divider trails the list.
                if (summaryGroupList.size - 1 != index) {
                    Divider(
                        modifier = Modifier.padding(
                            top = dimensionResource(id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_20)
                        ),
                        color = divider_color,
                        thickness = dimensionResource(id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_1)
                    )
                } else {
                    Spacer(
                        modifier = Modifier.height(
                            dimensionResource(
                                id = com.cyvalix.mobile.cyvalix_ui.R.dimen.dp_20
                            )
                        )
                    )
                }

            }


        }
        // True on first load, right after a pull clears the list, and whenever the flow emits an
        // empty list, in which case the spinner stays visible.
        if (summaryGroupList.isEmpty()) {
            ShowProgressbar(show = true)
        } else {
            ShowProgressbar(show = false)
        }

        // Placed last in the Box so it draws over the list, pinned top-centre and fed the same
        // state and flag as the pullRefresh modifier.
        SwipeRefresh(
            state = pullRefreshState,
            refreshing = refreshing.value,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
