/*
 * Compose building blocks that each draw one summary field: a label from DefaultFieldView sits
 * above a value, and SummaryIcon can put an icon before them. The plain, highlighted, file,
 * multi-enum and multi-lookup variants share this label-plus-value layout but style the value and
 * handle taps differently. The highlighted and file variants compare the value with the
 * placeholder string resource. A placeholder gets h3 and ignores taps, while any other value gets
 * h4 and calls onClickValue. The list variants show at most three entries and add an underlined
 * "N+ records" link bound to onClickMore, and the currency variants embed classic Android views
 * through AndroidView.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryIconModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.LookupItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryWidgetViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.theme.summaryWidgetTypo
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.currency.CurrencyValueTypo
import com.cyvalix.mobile.cyvalix_ui.currency.CurrencyValueWidget
import com.cyvalix.mobile.cyvalix_ui.currency.MultiCurrencyValueWidget

/**
 * Shows a read-only value in h3 under its label, with an optional icon to the left. headerModifier
 * goes on the outer Row, so the caller controls its padding and size.
 */
@Composable
fun SummaryDefaultTypeView(fieldName: String, value: String, summaryIconModel: SummaryIconModel?, headerModifier: Modifier) {
    Row(
        modifier = headerModifier
    ) {
        SummaryIcon(summaryIconModel)
        Column(
        ) {
            DefaultFieldView(fieldName = fieldName)
            Text(text = value, style = summaryWidgetTypo.h3)
        }
    }
}


@Composable
fun SummaryIcon(summaryIconModel: SummaryIconModel?) {
    // A null model emits nothing, so the label column starts at the row's edge. Otherwise the icon
    // gets 8dp of end padding, uses the model's label as its content description and is sized by
    // the model's own modifier.
    summaryIconModel?.let {
        Column {
            Box(modifier = Modifier.padding(end = 8.dp)) {
                Icon(painter = painterResource(id = it.icon), contentDescription = it.label, modifier = it.modifier)
            }
        }
    }
}

/**
 * The default modifier reads dimensionResource, so it is resolved inside the composition. Passing
 * any modifier replaces that bottom padding rather than adding to it.
 */
@Composable
fun DefaultFieldView(
    fieldName: String,
    style: TextStyle = summaryWidgetTypo.h2,
    modifier: Modifier = Modifier.padding(bottom = (dimensionResource(R.dimen.dp_8)))
) {
    Text(
        text = fieldName,
        modifier = modifier,
        style = style
    )
}

@Composable
fun FieldWithHighlightValueView(
    fieldName: String,
    value: String,
    summaryIconModel: SummaryIconModel?,
    headerModifier: Modifier,
    onClickValue: () -> Unit
) {
    // For example, a value equal to the placeholder resource gets h3 and clickableValue is false,
    // so taps are ignored. A real value such as a name gets h4, and tapping it calls onClickValue.
    val style = if (value == stringResource(id = R.string.placeholder)) {
        summaryWidgetTypo.h3
    } else {
        summaryWidgetTypo.h4
    }

    val clickableValue = value != stringResource(id = R.string.placeholder)

    Row(
        modifier = headerModifier
    ) {
        SummaryIcon(summaryIconModel)
        Column {
            DefaultFieldView(fieldName = fieldName)
            Text(
                text = value,
                modifier = Modifier
                    .clickable(enabled = clickableValue, onClick = onClickValue),
                style = style
            )
        }
    }
}

/**
 * Unlike the other field views, this one takes no SummaryIconModel. The label goes above a row
 * that holds an optional image and the value, and icon defaults to the image placeholder drawable.
 */
@Composable
fun SummaryFileFieldView(fieldName: String, value: String, headerModifier: Modifier, icon: Int = R.drawable.ic_image_place_holder, onClickValue: () -> Unit) {

    val style = if (value == stringResource(id = R.string.placeholder)) {
        summaryWidgetTypo.h3
    } else {
        summaryWidgetTypo.h4
    }

    val clickableValue = value != stringResource(id = R.string.placeholder)

    Column(
        modifier = headerModifier
    ) {

        DefaultFieldView(fieldName = fieldName)
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The image appears only for a real value. Color.Unspecified keeps the drawable's own
            // colours instead of tinting it.
            if (clickableValue) {
                Icon(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(dimensionResource(R.dimen.dp_20)), tint = Color.Unspecified)
            }

            // This spacer is added even when the image is skipped, so a placeholder value is still
            // indented by dp_10.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_10)))

            Text(
                text = value,
                modifier = Modifier
                    .clickable(enabled = clickableValue, onClick = onClickValue)
                    .align(Alignment.CenterVertically),
                style = style
            )
        }
    }
}

@Composable
fun SummaryMultiEnumView(
    fieldName: String,
    value: List<String>,
    summaryIconModel: SummaryIconModel?,
    headerModifier: Modifier,
    clickable: Boolean = false,
    onClickMore: () -> Unit
) {

    // Here clickable only picks the text style; the entries get no click handler. Only the
    // overflow link responds to taps.
    val valueStyle = if (clickable) summaryWidgetTypo.h4 else summaryWidgetTypo.h3
    Row(
        modifier = headerModifier
    ) {
        SummaryIcon(summaryIconModel)
        Column {
            DefaultFieldView(fieldName = fieldName)
            // The first entry gets 10dp of top padding, entries 1 and 2 get 20dp, and index 3
            // onward is not drawn. For example, five values show three entries and a link reading
            // "2+" followed by the records string. An empty list shows only the label.
            value.forEachIndexed { index, item ->
                if (index == 0) {
                    Text(
                        text = item,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_10)),
                        textAlign = TextAlign.Start,
                        style = valueStyle
                    )
                } else if (index < 3) {
                    Text(
                        text = item,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_20)),
                        textAlign = TextAlign.Start,
                        style = valueStyle
                    )
                }
            }
            if (value.size > 3) {
                Text(
                    text = "${value.size - 3}+ ${stringResource(id = R.string.records)}",
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.dp_20))
                        .clickable(onClick = onClickMore),
                    style = summaryWidgetTypo.h4,
                    textDecoration = TextDecoration.Underline
                )
                // The bottom spacer is added only together with the overflow link.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_2)))
            }
        }
    }
}

@Composable
fun SummaryMultiLookupView(
    fieldName: String,
    lookupItemList: List<LookupItem>,
    summaryIconModel: SummaryIconModel?,
    headerModifier: Modifier,
    clickable: Boolean = false,
    onClickMore: () -> Unit,
    viewModel: SummaryWidgetViewModel
) {
    val valueStyle = if (clickable) summaryWidgetTypo.h4 else summaryWidgetTypo.h3
    Row(
        modifier = headerModifier
    ) {
        SummaryIcon(summaryIconModel)
        Column {
            DefaultFieldView(fieldName = fieldName)
            // Each entry shows its subject if it is non-empty, else its name, else the placeholder
            // string.
            lookupItemList.forEachIndexed { index, item ->
                val displayName = item.subject.takeIf { !it.isNullOrEmpty() }
                    ?: item.name.takeIf { !it.isNullOrEmpty() } ?: stringResource(id = R.string.placeholder)

                // A local function is created for each entry and captures that item. It turns the
                // item into a SummaryItem, using -1 for a null id and an empty string for a null
                // moduleName, and passes it to onClickSingleLookup. The item's own clickable flag
                // is only copied into the SummaryItem. Whether the text reacts to taps depends
                // solely on the composable's clickable parameter.
                fun onClick() {
                    viewModel.onClickSingleLookup(
                        SummaryItem(
                            id = item.id ?: -1,
                            moduleName = item.moduleName ?: "",
                            clickable = item.clickable,
                            moduleId = item.moduleId
                        )
                    )
                }

                // Unlike the enum variant, the first lookup entry has no top padding, and the
                // entries after it use 10dp instead of 20dp.
                if (index == 0) {
                    Text(
                        text = displayName,
                        modifier = Modifier
                            .clickable(enabled = clickable, onClick = ::onClick),
                        textAlign = TextAlign.Start,
                        style = valueStyle
                    )
                } else if (index < 3) {
                    Text(
                        text = displayName,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_10)).clickable(enabled = clickable, onClick = ::onClick),
                        textAlign = TextAlign.Start,
                        style = valueStyle
                    )
                }
            }

            // The link counts only the hidden entries (size minus three) and calls onClickMore,
            // not the view model.
            if (lookupItemList.size > 3) {
                Text(
                    text = "${lookupItemList.size - 3}+ ${stringResource(id = R.string.records)}",
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.dp_20))
                        .clickable(onClick = onClickMore),
                    style = summaryWidgetTypo.h4,
                    textDecoration = TextDecoration.Underline
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_2)))
            }
        }
    }
}

@Composable
fun SummaryCurrencyFieldView(fieldName: String, value: String, headerModifier: Modifier){
    val context = LocalContext.current
    // Keying remember on context and value builds a new widget whenever the value string changes.
    // Otherwise the same instance is reused across recompositions.
    val currencyView = remember(context, value) {
        CurrencyValueWidget(context, value, CurrencyValueTypo(textSize = 14f, textColor = R.color.text_white))
    }

    Column(
        modifier = headerModifier
    ) {
        DefaultFieldView(fieldName = fieldName)
        // AndroidView runs its factory only once per composition slot. Keying on the widget
        // instance makes the slot leave and re-enter composition when a new widget is remembered,
        // so the factory runs again and shows the updated view instead of the first one.
        key(currencyView) {
            AndroidView(factory = { currencyView.view })
        }
    }
}

/**
 * Same as SummaryCurrencyFieldView but built on MultiCurrencyValueWidget, with the same 14f text
 * size and text_white colour resource.
 */
@Composable
fun SummaryMultiCurrencyFieldView(fieldName: String, value: String, headerModifier: Modifier){
    val context = LocalContext.current
    val currencyView = remember(context, value) {
        MultiCurrencyValueWidget(context, value, CurrencyValueTypo(textSize = 14f, textColor = R.color.text_white))
    }

    Column(
        modifier = headerModifier
    ) {
        DefaultFieldView(fieldName = fieldName)

        key(currencyView) {
            AndroidView(factory = { currencyView.view })
        }
    }
}
