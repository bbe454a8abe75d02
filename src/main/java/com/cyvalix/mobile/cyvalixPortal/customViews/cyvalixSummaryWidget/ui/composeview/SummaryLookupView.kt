/*
 * Shows a searchable list of lookup items, with a record count, a progress indicator and a
 * no-results message above it. SummaryLookupView owns three pieces of state: the search text, the
 * result count and the progress flag. It passes them to SummaryListView, which fills them in.
 * SummaryListView collects the view model's item flow and data-type flow in two effects and
 * filters the items by the search text. It writes the filtered size back into the count and, for
 * the multi-lookup data type, makes rows clickable so they report a SummaryItem to the view model.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.composeview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.LookupItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryLookupViewModel
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.divider_search
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.label_blue
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.proximaNovaFontFamily
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.theme.summaryWidgetTypo
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import java.util.Locale

@Composable
fun SummaryLookupView(viewModel: SummaryLookupViewModel) {
    // Starts empty, so the list shows every item until the user types.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    val resultsCount = remember { mutableStateOf(0) }
    // Starts true, so the progress indicator shows until the first item list arrives from the view
    // model.
    val showProgressbar = remember { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.dp_10))
            .fillMaxSize()
            .background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Gets the same text state that SummaryListView reads when filtering.
        SearchView(textState)

        // Zero and one use record_found and any larger count uses records_found.
        val resultText = if (resultsCount.value <= 1) {
            stringResource(R.string.record_found, resultsCount.value)
        } else {
            stringResource(R.string.records_found, resultsCount.value)
        }

        Text(
            text = resultText,
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.dp_20),
                top = dimensionResource(id = R.dimen.dp_10),
                end = dimensionResource(id = R.dimen.dp_20),
                bottom = dimensionResource(id = R.dimen.dp_8)
            ),
            style = TextStyle(
                color = label_blue,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = proximaNovaFontFamily
            )
        )
        Divider(
            color = divider_search,
            thickness = dimensionResource(id = R.dimen.dp_1)
        )
        // While loading, only the progress indicator shows. After loading, a count of zero, from
        // an empty list or a search that matches nothing, calls ShowProgressbar with false and
        // then shows NoSearchResults.
        if (showProgressbar.value) {
            ShowProgressbar(true)
        }
        else
        {
            if (resultsCount.value <= 0) {
                ShowProgressbar(false)
                NoSearchResults()
            }
        }

        // SummaryListView sets resultsCount and showProgressbar, so its changes recompose the
        // count text and the indicator above it.
        SummaryListView(
            textState,
            viewModel,
            resultsCount,
            showProgressbar
        )
    }
}

@Composable
fun SummaryListView(
    textState: MutableState<TextFieldValue>,
    viewModel: SummaryLookupViewModel,
    resultsCount: MutableState<Int>,
    showProgressbar: MutableState<Boolean>
) {
    // Holds the latest list from the view model as a snapshot state list, so replacing its
    // contents recomposes the LazyColumn.
    val itemList = remember { mutableStateListOf<LookupItem>() }
    // Rows stay non-clickable until the data-type flow reports MULTI_LOOKUP.
    val isClickableKey = remember { mutableStateOf(false) }
    val textStyle = remember { mutableStateOf(summaryWidgetTypo.h3) }
    // Collects for as long as the view stays composed. Each emission replaces the whole list and
    // hides the progress indicator. The count set here is the unfiltered size, which the filter
    // below then overwrites.
    LaunchedEffect(Unit) {
        viewModel.lookupItemList.onEach {
            itemList.clear()
            itemList.addAll(it)

            resultsCount.value = itemList.size
            showProgressbar.value = false
        }.collect()
    }

    LaunchedEffect(Unit) {
        // MULTI_LOOKUP enables clicks and switches the row style to h4. Any other value only
        // disables clicks and leaves the style as it was, so once the style becomes h4 it stays
        // h4.
        viewModel.dataTypeEnum.onEach {
            if (it == Constants.DataTypeEnum.MULTI_LOOKUP.name) {
                isClickableKey.value = true
                textStyle.value = summaryWidgetTypo.h4
            }
            else {
                isClickableKey.value = false
            }
        }.collect()
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Filtering runs inside the content lambda, so it reruns when the search text or the item
        // list changes.
        val searchedText = textState.value.text
        val filteredList = if (searchedText.isEmpty()) {
            itemList
        } else {
            val resultList = ArrayList<LookupItem>()
            for (lookUpItem in itemList) {
                val name = lookUpItem.name
                // Both sides are lowercased with the default locale, so searching "inv" matches
                // the name "Invoice 12". A null name never matches.
                val isProperName = name != null && name.lowercase(Locale.getDefault())
                    .contains(searchedText.lowercase(Locale.getDefault()))

                val subject = lookUpItem.subject
                val isProperSubject = subject != null && subject.lowercase(Locale.getDefault())
                    .contains(searchedText.lowercase(Locale.getDefault()))

                // An item is kept if either field matches, and it is added only once even when
                // both match.
                if (isProperName || isProperSubject) {
                    resultList.add(lookUpItem)
                }
            }
            resultList
        }
        // Overwrites the count with the filtered size. For example, 10 items with 3 matches shows
        // 3, and an empty search shows all 10.
        resultsCount.value = filteredList.size

        // Here the lambda parameter itemList is a single LookupItem and shadows the outer list.
        items(filteredList) { itemList ->
            Column(
                modifier = Modifier
                    .clickable(enabled = isClickableKey.value) {
                        // A missing id is sent as -1 and a missing moduleName as an empty string.
                        viewModel.onClickItem(
                            SummaryItem(
                                id = itemList.id ?: -1,
                                moduleName = itemList.moduleName.orEmpty()
                            )
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                val name = itemList.name
                val subject = itemList.subject

                // Shows the name if it is present, otherwise the subject, and "---" when both are
                // null or empty.
                val lookUpItemName = if (!name.isNullOrEmpty()) {
                    name
                } else if (!subject.isNullOrEmpty()) {
                    subject
                } else {
                    "---"
                }

                Text(
                    text = lookUpItemName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(
                            start = dimensionResource(id = R.dimen.dp_20),
                            top = dimensionResource(id = R.dimen.dp_14),
                            end = dimensionResource(id = R.dimen.dp_20),
                            bottom = dimensionResource(id = R.dimen.dp_12)
                        ), style = textStyle.value
                )
            }

            // Comes after each row inside the items lambda, so every item, including the last, is
            // followed by a divider.
            Divider(
                color = divider_search,
                thickness = dimensionResource(id = R.dimen.dp_1)
            )
        }
    }
}
