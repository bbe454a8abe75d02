/*
 * Renders a page-builder tab whose layout has a single column. SingleColumn shows an empty card
 * when there are no columns. Otherwise ColumnWithHeaderFooter stacks floating header widgets, a
 * weighted middle area and floating footer widgets. The middle area is SingleLazyColumn, a
 * LazyColumn that emits hardcoded header widgets, then each section of the first column, then
 * hardcoded footer widgets. It also follows the view model's redirect flow to switch pages and
 * scroll to a widget.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.singleColumn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.EmptyCard
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowToast
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.section.getSection
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.hardcodedWidget.GetFloatingHardCodedWidgetList
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.hardcodedWidget.getHardCodedWidgetList
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.colorPrimary

@Composable
fun <T : BaseWidgetData> SingleColumn(
    viewModel: PageBuilderVM<T>,
    data: MobileTabLayout,
    pagerState: PagerState
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // isNullOrEmpty treats a null list and an empty list alike; SingleLazyColumn repeats the
        // same check on its own.
        if (data.columns.isNullOrEmpty())
            EmptyCard("No Column available!")
        else
            ColumnWithHeaderFooter(viewModel, data, pagerState)
    }
}

@Composable
private fun <T : BaseWidgetData> ColumnWithHeaderFooter(
    vm: PageBuilderVM<T>,
    layout: MobileTabLayout,
    state: PagerState
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing name or id falls back to "" and -1, the same fallbacks SingleLazyColumn uses,
        // so header, list and footer get matching tab values.
        GetFloatingHardCodedWidgetList(
            vm.preconfiguredWidgetInfo,
            vm,
            layout.name ?: "",
            layout.id ?: -1,
            Constants.WidgetPosition.FLOATING_HEADER
        )

        // weight(1F) gives this area whatever height is left after the floating header and footer
        // are measured, so the footer stays below the list.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            SingleLazyColumn(vm, layout, state = state)
        }

        GetFloatingHardCodedWidgetList(
            vm.preconfiguredWidgetInfo,
            vm,
            layout.name ?: "",
            layout.id ?: -1,
            Constants.WidgetPosition.FLOATING_FOOTER
        )
    }
}

@Composable
private fun <T : BaseWidgetData> SingleLazyColumn(
    vm: PageBuilderVM<T>,
    layout: MobileTabLayout,
    modifier: Modifier = Modifier.fillMaxSize(),
    state: PagerState
) {
    if (!layout.columns.isNullOrEmpty()) {
        val tabName = layout.name ?: ""
        val tabId = layout.id ?: -1
        // This is evaluated for the pager's current page, not for a page tied to this layout, and
        // the result toggles userScrollEnabled.
        val scroll = vm.isScroll(page = state.currentPage)
        val enableExpandableSection = layout.enableExpandableSection ?: false

        // Holds one expanded flag per section of the first column, after the single initial flag.
        val expandedSectionsList = remember(layout) {
            // The list ends up one longer than the section count: three sections give four flags,
            // all true. Keying remember on layout resets the flags when a different layout
            // arrives.
            mutableStateListOf(true).apply {
                layout.columns[0].sections?.forEach {
                    add(true)
                }
            }
        }

        val listState = vm.getLazyListState(layout.id ?: -1)

        // Switch to the requested tab, then scroll to the requested widget
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) starts once while this composable stays in composition and is
            // not restarted when layout or state change. Because scrollToPage suspends until it
            // finishes, each redirect switches the page before it scrolls the item, and a null
            // listState skips the item scroll.
            vm.redirectToWidget.collect {
                state.scrollToPage(it.tabIndex)

                it.listState?.scrollToItem(it.widgetIndex)
            }
        }

        LazyColumn(
            modifier = modifier,
            state = listState,
            userScrollEnabled = scroll,
        ) {
            getHardCodedWidgetList(
                vm.preconfiguredWidgetInfo,
                vm,
                tabName,
                tabId,
                Constants.WidgetPosition.HEADER
            )
            // Only the first column's sections are rendered, and each section's position in that
            // column is passed as its index.
            layout.columns.first().sections?.forEachIndexed { index, section ->
                getSection(
                    vm,
                    section,
                    expandedSectionsList,
                    enableExpandableSection,
                    index,
                    tabName,
                    tabId
                )
            }
            getHardCodedWidgetList(
                vm.preconfiguredWidgetInfo,
                vm,
                tabName,
                tabId,
                Constants.WidgetPosition.FOOTER
            )
        }

        // Columns after the first are never drawn; a toast is the only sign that they were
        // present.
        if (layout.columns.size > 1) {
            ShowToast("More than one column in response")
        }

    } else {
        EmptyCard("No Column available!")
    }
}

/**
 * Draws a full-width, 160dp-tall band in colorPrimary whose only child is a Text with an empty
 * string.
 */
@Composable
fun SummaryPageBg() {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorPrimary)
            .height(160.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = ""
        )
    }
}
