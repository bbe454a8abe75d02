/*
 * Lays out a group of fixed widgets at absolute positions. Grid positions are read from each
 * modifier, converted to pixel offsets and handed to CustomWrapBoxLayout, whose content emits one
 * FixedWidget per modifier. Offsets and children are both built from widgetModifierList in the
 * same order, so the nth offset belongs to the nth widget.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.fixedWidget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.CustomWrapBoxLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ScreenSize
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM

@Composable
fun <T : BaseWidgetData> FixedWidgetList(
    viewModel: PageBuilderVM<T>,
    widgetModifierList: List<WidgetModifier>,
    tabName: String,
    tabId: Long,
    widgetGroupTabId: Long? = null,
) {
    val offsetList = getOffset(widgetModifierList)
    val fixedWidgetOffset = getFixedWidgetOffsetList(offsetList)

    return Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomWrapBoxLayout(
            modifier = Modifier.fillMaxWidth(),
            offsetList = fixedWidgetOffset
        ) {
            widgetModifierList.forEach {
                FixedWidget(
                    viewModel = viewModel,
                    widgetModifier = it,
                    tabName,
                    tabId = tabId,
                    widgetGroupTabId = widgetGroupTabId
                )
            }
        }
    }
}

/**
 * A missing positionX or positionY counts as 0, and the result keeps the input order with one
 * offset per modifier.
 */
private fun getOffset(widgetModifierList: List<WidgetModifier>): List<Offset> {
    val offsetList = mutableListOf<Offset>()
    widgetModifierList.forEach { widget ->
        val dx = widget.positionX ?: 0
        val dy = widget.positionY ?: 0

        offsetList.add(Offset(dx.toFloat(), dy.toFloat()))
    }

    return offsetList
}

// Converts grid positions (screen width split into 12 units) into pixel offsets;
// each y is stacked on the previous widget's computed y.
@Composable
private fun getFixedWidgetOffsetList(offsetList: List<Offset>): List<Offset> {
    val sw = ScreenSize()
    val outputOffset = mutableListOf<Offset>()
    // One grid unit is a twelfth of the screen width and is used for both x and y, so a width of
    // 1200 gives px 100.
    val px = sw.width() / 12
    offsetList.forEachIndexed { index, offset ->
        val x1 = offset.x * px
        // The first widget is pinned to y 0, so its own positionY is dropped and only differences
        // between consecutive positionY values count.
        if (index == 0) {
            outputOffset.add(Offset(x1, 0f))
        } else {
            val deltaY = offsetList[index].y - offsetList[index - 1].y
            // With px 100, positions (2,1), (5,4), (0,3) give (200,0), (500,300), (0,200), so a
            // smaller y than the previous one moves a widget up.
            outputOffset.add(Offset(x1, outputOffset[index - 1].y + (deltaY * px)))
        }
    }

    return outputOffset
}
