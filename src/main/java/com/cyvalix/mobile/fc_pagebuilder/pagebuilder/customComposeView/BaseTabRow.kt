/*
 * Renders a horizontally scrollable tab row kept in step with a pager, styled from the view
 * model's tab settings. The pager's current page picks the selected tab and drives the indicator,
 * and tapping another tab animates the pager to that page. Whichever tab is selected also reports
 * its name and id back to the view model when its label is composed.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.TabModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.proximaNovaFontFamily
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.pagerTabIndicatorOffset

import kotlinx.coroutines.launch

/**
 * Tab positions in tabList are treated as pager page indices, so the list order must match the
 * pager's pages.
 */
@ExperimentalPagerApi
@Composable
fun <T : BaseWidgetData> BaseTabRow(pagerState: PagerState, tabList: List<TabData>, viewModel: PageBuilderVM<T>) {
    // Colors for the row background, content, indicator and both text states all come from this
    // one modifier.
    val parentTabModifier = viewModel.parentTabModifier
    // The scope is tied to this composable, so a pending page animation is cancelled when the row
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Selection follows pagerState.currentPage, so a swipe on the pager also moves the highlight;
    // the indicator is inset 30dp on each side and the divider slot is left empty.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color(parentTabModifier.backgroundColor),
        contentColor = Color(parentTabModifier.contentColor),
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(pagerState, tabPositions).padding(start = 30.dp, end = 30.dp),
                height = 2.dp,
                color = Color(parentTabModifier.indicatorColor)
            )
        },
        divider = {}
    ) {
        tabList.forEachIndexed { index, tab ->
            val isTabSelected = pagerState.currentPage == index
            Tab(
                selected = isTabSelected,
                onClick = {
                    if (!isTabSelected)
                        coroutineScope.launch {
                            // The animation suspends, so it runs in the remembered scope; a tap on
                            // the tab already selected launches nothing.
                            pagerState.animateScrollToPage(index)
                        }
                },
                text = {
                    val font = TextStyle(
                        fontFamily = proximaNovaFontFamily,
                        fontWeight = FontWeight.SemiBold, fontSize = 16.sp
                    )
                    Text(
                        tab.displayName,
                        color = if (isTabSelected) {
                            // The selected tab is reported to the view model while it is drawn
                            viewModel.setCurrentTab(tab.name, tab.id)
                            Color(parentTabModifier.selectedTextColor)
                        } else Color(parentTabModifier.unSelectedTextColor),
                        style = font
                    )
                }

            )
        }
    }
}
