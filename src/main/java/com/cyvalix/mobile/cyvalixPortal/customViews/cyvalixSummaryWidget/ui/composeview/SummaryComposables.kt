package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.theme.label_blue
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.theme.summaryWidgetTypo

/** The lookup list's search box; what is typed filters the list. */
@Composable
fun SearchView(textState: MutableState<TextFieldValue>) {
    OutlinedTextField(
        value = textState.value,
        onValueChange = { textState.value = it },
        placeholder = { Text(stringResource(R.string.search), style = summaryWidgetTypo.h2) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    )
}

@Composable
fun NoSearchResults() {
    Text(
        text = stringResource(R.string.no_record_found),
        style = summaryWidgetTypo.h2,
        modifier = Modifier.padding(16.dp)
    )
}

/** A long value shows its first lines; a tap on "more" or "less" opens or closes the rest. */
@Composable
fun ExpandableText(text: String, style: TextStyle, collapsedLines: Int = 3) {
    var expanded by remember { mutableStateOf(false) }
    var overflowing by remember { mutableStateOf(false) }
    Column {
        Text(
            text = text,
            style = style,
            maxLines = if (expanded) Int.MAX_VALUE else collapsedLines,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (!expanded) overflowing = it.hasVisualOverflow }
        )
        if (overflowing || expanded) {
            Text(
                text = if (expanded) "less" else "more",
                style = style.copy(color = label_blue),
                modifier = Modifier.clickable { expanded = !expanded }
            )
        }
    }
}

/** The pull-to-refresh indicator of the summary's groups. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeRefresh(state: PullRefreshState, refreshing: Boolean, modifier: Modifier = Modifier) {
    PullRefreshIndicator(refreshing = refreshing, state = state, modifier = modifier)
}
