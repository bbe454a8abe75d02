/*
 * Renders a page-builder widget group as a scrollable row of tabs, one per section parsed from a
 * JSON detail, with the selected tab's section drawn beneath it. The detail is parsed by
 * getWidgetDetail, which yields an empty group when the JSON has no "sections" entry. On every
 * composition the selected section's id, name and display name are reported to the view model
 * through setCurrentWidgetGroupTab. A tab click changes a remembered index, and the recomposition
 * that follows shows the new section; with no sections, an EmptyCard is shown instead.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.widgetGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.EmptyCard
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.WidgetGroup
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.section.GetSection
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.contains
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.WidgetGroupTabData
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.dark_blue
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.proximaNovaFontFamily
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.transparent
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.white
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.widgetGroupTabBg
import com.google.gson.Gson
import com.google.gson.JsonElement

@Composable
internal fun <T : BaseWidgetData> WidgetGroup(
    widgetGroupId: Long,
    detail: JsonElement,
    viewModel: PageBuilderVM<T>,
    tabName: String,
    tabId: Long
) {
    // Falls back to an empty group if parsing yields null, so widgetDetail.sections can always be
    // read.
    val widgetDetail = getWidgetDetail(detail) ?: WidgetGroup(
        sections = listOf()
    )

    // Rebuilt on every composition, with one title per section in section order; a null display
    // name becomes an empty title, so tab indices match section indices.
    val tabs = mutableListOf<String>()
    widgetDetail.sections.forEach {
        tabs.add(it.displayName ?: "")
    }

    // Survives recomposition and starts at the first tab; only the tab click handlers below change
    // it.
    var currentTabIndex by remember { mutableIntStateOf(0) }
    val currentIndex = rememberUpdatedState(newValue = currentTabIndex)

    // Keyed on the tab count, so the list is rebuilt with every entry true whenever the number of
    // sections changes. It holds one more entry than there are tabs: the initial true plus one per
    // tab, so 3 tabs give 4 entries.
    val expandTabList = remember(tabs.size) {
        mutableStateListOf(true).apply {
            for (index in 0 until tabs.size) {
                add(true)
            }
        }
    }

    // getOrNull keeps these lookups from throwing when the index has no section, for example when
    // the list is empty; the id then becomes -1 and the names become empty strings.
    val sectionId = widgetDetail.sections.getOrNull(currentIndex.value)?.id ?: -1
    val sectionName = widgetDetail.sections.getOrNull(currentIndex.value)?.name ?: ""
    val sectionDisplayName = widgetDetail.sections.getOrNull(currentIndex.value)?.displayName ?: ""

    // This runs during composition, not in an effect, so it repeats on every recomposition. It
    // also runs when there are no sections, reporting id -1.
    viewModel.setCurrentWidgetGroupTab(
        WidgetGroupTabData(
            sectionId,
            sectionName,
            sectionDisplayName,
            widgetGroupId
        )
    )

    if (widgetDetail.sections.isNotEmpty()) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                shape = RoundedCornerShape(8.dp),
                color = widgetGroupTabBg
            ) {
                // selectedTabIndex comes from the same index the tabs compare against, so the
                // row's selection and the highlighted tab always agree.
                ScrollableTabRow(
                    selectedTabIndex = currentIndex.value,
                    backgroundColor = transparent,
                    contentColor = white,
                    edgePadding = (-10).dp,
                    // The selected tab is marked by its own background instead of an indicator
                    indicator = { }
                ) {
                    // remember(index) keeps one click lambda per tab position across
                    // recompositions; clicking only writes currentTabIndex, and that write
                    // triggers the redraw.
                    tabs.forEachIndexed { index, title ->
                        val tabClick = remember(index) {
                            { currentTabIndex = index }
                        }

                        Tab(
                            selected = currentIndex.value == index,
                            onClick = tabClick,
                            text = {
                                Text(
                                    text = title,
                                    modifier = selectedTabModifier(index, currentIndex.value),
                                    color = dark_blue,
                                    style = TextStyle(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = proximaNovaFontFamily
                                    )
                                )
                            }
                        )
                    }
                }
            }

            // Only the selected section is composed, with expanding disabled, and the matching tab
            // title is passed along as the group tab name.
            GetSection(
                viewModel = viewModel,
                section = widgetDetail.sections[currentIndex.value],
                isExpanded = expandTabList,
                enableExpandable = false,
                index = currentIndex.value,
                widgetGroupTabName = tabs[currentIndex.value],
                tabId = tabId,
                tabName = tabName
            )
        }
    } else {
        // Shown both when the JSON lacks a "sections" entry and when it has an empty list.
        EmptyCard(
            message = "PageBuilder::WidgetGroup: Section list == null or empty",
            height = 160.dp
        )
    }
}

/**
 * A new Gson instance is created on each call, and full parsing happens only when the contains
 * check finds a "sections" entry.
 */
private fun getWidgetDetail(detail: JsonElement): WidgetGroup? {
    val gson = Gson()
    return if (detail.contains("sections")) {
        gson.fromJson(detail, WidgetGroup::class.java)
    } else {
        WidgetGroup(sections = listOf())
    }
}

/**
 * Both branches clip and pad identically and differ only in background colour, so a tab keeps the
 * same size whether or not it is selected.
 */
private fun selectedTabModifier(index: Int, currentTabIndex: Int): Modifier {
    return if (currentTabIndex == index) {
        Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(white)
            .padding(11.dp)
    } else {
        Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(transparent)
            .padding(11.dp)
    }
}
