/*
 * Turns one page-builder section into UI in two forms: as items added to a LazyListScope, and as a
 * plain composable. Both forms sort the section's widgets by positionY, split them into runs of
 * the same widgetType, and may draw a header row with an expand arrow. When the caller-owned flag
 * isExpanded[index] is true, they render one widget assembly per run, or an empty-state card taken
 * from the view model's parentSectionModifier. The isExpanded list holds the state shared by
 * header clicks and content visibility, so index must lie within its bounds.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dsm_android.R
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.LayoutStyle
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.EmptyCard
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.emptyCard
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.Section
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.root.assembleWidget
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.root.AssembleWidget
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.groupConsecutiveBy
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.proximaNovaFontFamily

/**
 * Adds the header item, then the widget items, to the enclosing lazy list. Nothing is drawn here
 * directly; the item blocks run later, when the list lays them out.
 */
fun <T : BaseWidgetData> LazyListScope.getSection(
    viewModel: PageBuilderVM<T>,
    section: Section,
    isExpanded: SnapshotStateList<Boolean>,
    enableExpandable: Boolean,
    index: Int,
    tabName: String,
    tabId: Long,
) {
    with(section) {
        val widgetGroups = getSortedList(widgets ?: emptyList())

        // The header is skipped only when there is no name and expanding is disabled. An
        // expandable section without a name still gets a header with empty text and an arrow.
        if (!(displayName.isNullOrEmpty() && !enableExpandable)) {
            // A section without an id uses -1 as its content type, so all such headers share one
            // type for item reuse.
            item(
                contentType = id ?: -1
            ) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LayoutStyle.sectionStartPadding,
                        top = LayoutStyle.sectionTopPadding,
                        end = LayoutStyle.sectionEndPadding,
                        bottom = LayoutStyle.sectionBottomPadding,
                    )
                    .clickable {
                        // The view model receives the value the flag is about to take, computed
                        // before the flip below. For example, a collapsed section sends true and
                        // is then set to true.
                        viewModel.onClickSection(
                            tabId,
                            section.id ?: -1,
                            !isExpanded[index]
                        )
                        // The whole row is clickable whatever enableExpandable is, so a click on a
                        // named, non-expandable section still flips its flag.
                        isExpanded[index] = !isExpanded[index]
                    },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = displayName ?: "",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = proximaNovaFontFamily
                        )
                    )
                    // The arrow column appears only for expandable sections; its 16dp vertical
                    // padding sets the row height beside the text.
                    if (enableExpandable) {
                        Column(
                            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The up arrow shows while expanded and the down arrow while
                            // collapsed.
                            if (isExpanded[index]) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_up_arrow_black),
                                    contentDescription = "Collapse",
                                    modifier = Modifier
                                        .height(10.dp)
                                        .width(20.dp),
                                    tint = Color.Unspecified
                                )
                            } else {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_down_arrow_black),
                                    contentDescription = "Expand",
                                    modifier = Modifier
                                        .height(10.dp)
                                        .width(20.dp),
                                    tint = Color.Unspecified
                                )
                            }
                        }
                    }
                }
            }
        }


        // The flag is read while the items are being added, not inside an item, so its value
        // decides which widget items exist at all.
        if (isExpanded[index]) {
            if (widgetGroups.isNotEmpty()) {
                widgetGroups.forEach { widgetModifiers ->
                    assembleWidget(viewModel, widgetModifiers, tabName, tabId)
                }
            } else {
                // A null parentSectionModifier means an expanded section with no widgets adds
                // nothing.
                viewModel.parentSectionModifier?.let {
                    emptyCard(it.emptyStateMsg, it.emptyCardHeight, it.emptyStateIcon)
                }
            }
        }
    }
}


/**
 * The composable form draws its header only when showSectionName is also true, which is false by
 * default. Its clicks change only the local flag and do not notify the view model, and each widget
 * run is given the section id, or -1 if there is none.
 */
@Composable
fun <T: BaseWidgetData> GetSection(
    viewModel: PageBuilderVM<T>,
    section: Section,
    isExpanded: SnapshotStateList<Boolean>,
    enableExpandable: Boolean,
    index: Int,
    widgetGroupTabName: String,
    tabId: Long,
    tabName: String,
    showSectionName: Boolean = false
) {
    val sectionId = section.id ?: -1
    val widgetGroups = getSortedList(section.widgets ?: emptyList())
    val showSectionDetails = !(section.displayName.isNullOrEmpty() && !enableExpandable)
    if (showSectionDetails && showSectionName) {
        // The handler is keyed on the list and the index, and it reads the flag at click time, so
        // it stays current without being rebuilt on every toggle.
        val onSectionClick = remember(isExpanded, index) {
            { isExpanded[index] = !isExpanded[index] }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LayoutStyle.sectionStartPadding,
                    top = LayoutStyle.sectionTopPadding,
                    end = LayoutStyle.sectionEndPadding,
                    bottom = LayoutStyle.sectionBottomPadding,
                )
                .clickable(onClick = onSectionClick),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = section.displayName ?: "",
            )
            if (enableExpandable) {
                // This does the same thing as the row click. The IconButton handles its own tap,
                // so tapping the arrow flips the flag once.
                val toggle = remember(isExpanded, index) {
                    { isExpanded[index] = !isExpanded[index] }
                }
                IconButton(onClick = toggle) {
                    if (isExpanded[index]) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_up_arrow_black),
                            contentDescription = "Collapse",
                            tint = Color.Unspecified
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_down_arrow_black),
                            contentDescription = "Expand",
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }

    // Content visibility depends only on the flag, even when no header is drawn, so the caller
    // must set the flag to true for the widgets to appear.
    if (isExpanded[index]) {
        if (widgetGroups.isNotEmpty()) {
            widgetGroups.forEach { widgetModifiers ->
                AssembleWidget(viewModel, widgetModifiers, tabName, tabId, sectionId)
            }
        } else {
            // Without a parentSectionModifier, an empty expanded section draws nothing.
            viewModel.parentSectionModifier?.let { sectionModifier ->
                EmptyCard(
                    sectionModifier.emptyStateMsg,
                    sectionModifier.emptyCardHeight,
                    sectionModifier.emptyStateIcon
                )
            }
        }
    }
}



// Sorts by vertical position and groups consecutive widgets of the same type
private fun getSortedList(widgetModifiers: List<WidgetModifier>): List<List<WidgetModifier>> {
    // sortedBy is stable, so widgets with equal positionY keep their incoming order. For example,
    // types A(y=2), B(y=0) and A(y=1) sort to B, A, A and group into [[B], [A, A]].
    return widgetModifiers.sortedBy {
        it.positionY
    }
        .groupConsecutiveBy { left, right ->
            left.widgetType == right.widgetType
        }
}
