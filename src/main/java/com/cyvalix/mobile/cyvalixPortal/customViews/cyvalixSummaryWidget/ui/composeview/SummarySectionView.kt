/*
 * Renders a vertical list of summary fields and picks a composable for each item by matching its
 * enumType string against DataTypeEnum names. Fields whose values can be tapped get a callback
 * that hands the item to the view model: single lookups, multi enums, multi lookups and
 * attachments. Any type that matches no branch falls back to the default field view. The modifier
 * parameter is passed down to the individual field views rather than to the outer column.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.composeview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cyvalix.mobile.cyvalixCore.Constants.DataTypeEnum
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.LookupItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryWidgetViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.theme.summaryWidgetTypo
import com.cyvalix.mobile.cyvalix_ui.R

@Composable
fun SummarySectionView(
    summaryItemList: List<SummaryItem>,
    modifier: Modifier,
    viewModel: SummaryWidgetViewModel
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        for (summaryItem in summaryItemList) {
            val key = summaryItem.key
            val value = summaryItem.value
            val iconResource = summaryItem.icon

            // The match is exact string equality with each enum constant's name, so a value that
            // differs in spelling or case reaches the else branch.
            when (summaryItem.enumType) {
                DataTypeEnum.LOOKUP.name -> {
                    // Second-level lookups and items with type -1 render as plain, non-clickable
                    // fields. Every other lookup gets a highlighted value whose tap calls
                    // onClickSingleLookup with this item.
                    if (summaryItem.secondLevelLookup || summaryItem.type == -1) {
                        SummaryDefaultTypeView(key, value, iconResource, modifier)
                    } else {
                        FieldWithHighlightValueView(
                            key,
                            value,
                            iconResource,
                            modifier,
                            onClickValue = {
                                viewModel.onClickSingleLookup(summaryItem)
                            }
                        )
                    }
                }
                DataTypeEnum.MULTI_ENUM.name -> {
                    // The value is split on bare commas with no trimming, so "A, B" gives "A" and
                    // " B", and an empty value gives one empty entry; the result is copied into an
                    // ArrayList.
                    val multiEnumList = ArrayList(
                        value.split(",")
                    )
                    SummaryMultiEnumView(
                        key,
                        multiEnumList,
                        iconResource,
                        modifier,
                        onClickMore = {
                            viewModel.onClickMultiEnum(summaryItem)
                        }
                    )
                }

                DataTypeEnum.MULTI_LOOKUP.name -> {
                    // This is read before the empty-list substitution below, so an empty list
                    // shows a single placeholder LookupItem that is not clickable.
                    val hasList = summaryItem.lookupItemList.isNotEmpty()

                    val lookupItemList = summaryItem.lookupItemList.ifEmpty { listOf(
                        LookupItem(name = stringResource(R.string.placeholder))
                    ) }
                    // The multi-lookup "more" action reuses onClickMultiEnum, and the view model
                    // is also handed to the child view itself.
                    SummaryMultiLookupView(
                        key,
                        lookupItemList,
                        iconResource,
                        modifier,
                        clickable = hasList,
                        onClickMore = {
                            viewModel.onClickMultiEnum(summaryItem)
                        },
                        viewModel = viewModel
                    )
                }

                DataTypeEnum.LARGE_TEXT.name -> {
                    // Large text gets its own column carrying the modifier, with the key as a
                    // label above an expandable body in the h3 style; the item's icon is not
                    // shown.
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        DefaultFieldView(
                            key
                        )
                        ExpandableText(
                            text = value,
                            style = summaryWidgetTypo.h3
                        )
                    }
                }
                // URL and signature fields share the URL icon instead of the item's icon, and a
                // tap on either goes to onClickAttachment.
                DataTypeEnum.URL_FIELD.name,
                DataTypeEnum.SIGNATURE.name -> {
                    SummaryFileFieldView(
                        fieldName = key,
                        value = value,
                        headerModifier = modifier,
                        icon = R.drawable.ic_url,
                        onClickValue = {
                            viewModel.onClickAttachment(summaryItem)
                        }
                    )
                }
                DataTypeEnum.FILE.name -> {
                    // Files differ from URL fields only in the placeholder image icon.
                    SummaryFileFieldView(
                        fieldName = key,
                        value = value,
                        headerModifier = modifier,
                        icon = R.drawable.ic_image_place_holder,
                        onClickValue = {
                            viewModel.onClickAttachment(summaryItem)
                        }
                    )
                }
                DataTypeEnum.CURRENCY_FIELD.name -> {
                    // The currency views take neither the item's icon nor a click handler.
                    SummaryCurrencyFieldView(key, value, modifier)
                }
                DataTypeEnum.MULTI_CURRENCY_FIELD.name -> {
                    SummaryMultiCurrencyFieldView(key, value, modifier)
                }
                else -> {
                    // Any type not matched above, including lookups excluded from the special
                    // cases, ends here.
                    SummaryDefaultTypeView(key, value, iconResource, modifier)
                }
            }
        }
    }
}
