/*
 * Small Compose pieces for the summary widget: a text that collapses and expands, a message for an
 * empty lookup, a pull-refresh indicator and a search box. ExpandableText keeps its own
 * open/closed state. SearchView writes into a MutableState that the caller owns and reads to
 * filter its list. SwipeRefresh draws only the indicator, so the list itself must carry
 * pullRefresh with the same state.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.theme.summaryWidgetTypo
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.search_bg_color
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.search_icon_color
import com.cyvalix.mobile.cyvalix_ui.R

/** Lines a long text shows until it is opened. */
private const val COLLAPSED_LINES = 3

/**
 * A long text cut to a few lines; a tap on it, or on the more/less line under it, opens or
 * closes it.
 */
@Composable
fun ExpandableText(text: String, style: TextStyle) {
    // Keyed on text, so a new text starts closed and is measured afresh instead of keeping the
    // previous text's state.
    val expanded = remember(text) { mutableStateOf(false) }
    // Taken from the layout result, not the string length, because whether three lines are
    // exceeded depends on width and style.
    val overflows = remember(text) { mutableStateOf(false) }
    // The whole column is the tap target, so a tap on the text or on the more/less line flips the
    // state.
    Column(modifier = Modifier.clickable { expanded.value = !expanded.value }) {
        // Overflow is updated only while closed, because when open maxLines is unbounded and
        // hasVisualOverflow would turn false; the value measured at three lines is kept, so the
        // toggle is still there when the text closes. A five-line text, for example, shows three
        // lines with an ellipsis and sets overflows to true.
        Text(
            text = text,
            style = style,
            maxLines = if (expanded.value) Int.MAX_VALUE else COLLAPSED_LINES,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (!expanded.value) overflows.value = it.hasVisualOverflow }
        )
        // A text that fits in three lines gets no toggle line until it is opened.
        if (overflows.value || expanded.value) {
            // Reads "less" while open and "more" while closed.
            Text(
                text = stringResource(id = if (expanded.value) com.cyvalix.mobile.cyvalixPortal.R.string.less else com.cyvalix.mobile.cyvalixPortal.R.string.more),
                style = summaryWidgetTypo.h4
            )
        }
    }
}

/** Shown in place of a lookup list that found nothing. */
@Composable
fun NoSearchResults() {
    // Fills the width, centres the message and pushes it down by the dp_20 dimension.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.dp_20)),
        contentAlignment = Alignment.Center
    ) {
        Text(text = stringResource(id = com.cyvalix.mobile.cyvalixPortal.R.string.no_search_results), style = summaryWidgetTypo.h2)
    }
}

/** The pull-to-refresh indicator of a list that pullRefresh(state) wraps. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeRefresh(state: PullRefreshState, refreshing: Boolean, modifier: Modifier = Modifier) {
    // Only the indicator is drawn; the caller's modifier places it, and refreshing shows or hides
    // the spinner.
    PullRefreshIndicator(refreshing = refreshing, state = state, modifier = modifier)
}

/** The search box over a lookup list; the list filters on the text it holds. */
@Composable
fun SearchView(state: MutableState<TextFieldValue>) {
    // Each edit writes the whole TextFieldValue back, so the cursor and selection survive
    // recomposition and the caller sees every keystroke; singleLine stops Enter from adding a line
    // break.
    TextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(text = stringResource(id = com.cyvalix.mobile.cyvalixPortal.R.string.search), style = summaryWidgetTypo.h2) },
        leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = search_icon_color) },
        singleLine = true,
        textStyle = summaryWidgetTypo.h3,
        colors = TextFieldDefaults.textFieldColors(backgroundColor = search_bg_color)
    )
}
