/*
 * Draws one fixed-position widget. It fetches the widget's data from the view model by tab name,
 * type and id, and calls widgetSetUp once the tab's visible items include "FIXED" or whenever a
 * widget group tab id is given. It then renders the widget's compose view in a column sized from
 * the modifier's width and height.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.fixedWidget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ScreenSize
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.widgetSetUp
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM

@Composable
fun <T : BaseWidgetData> FixedWidget(
    viewModel: PageBuilderVM<T>,
    widgetModifier: WidgetModifier,
    tabName: String,
    tabId: Long,
    widgetGroupTabId: Long? = null
) {
    // A missing type or id is passed as an empty string or -1, and if no widget comes back nothing
    // is drawn.
    val widget = viewModel.getWidget(
        tabName,
        widgetModifier.widgetType ?: "",
        "FIXED",
        widgetModifier.id ?: -1
    )

    val isWidgetAdded = remember {
        mutableStateOf(false)
    }

    // The flag is only ever set here, so once "FIXED" has been visible, setup still runs on later
    // recompositions after it leaves the visible list.
    if (viewModel.getVisibleItem(tabId).contains("FIXED")) {
        isWidgetAdded.value = true
    }
    widget?.let {
        if (isWidgetAdded.value || widgetGroupTabId != null) {
            widgetSetUp(
                widget,
                viewModel,
                widgetModifier,
                tabId = tabId,
                widgetGroupTabId = widgetGroupTabId
            )
        }
        // Sizes scale by oneDp, so height 10 with oneDp 1.5 gives 15.dp, and a null size gives 0.
        val oneDp = ScreenSize().oneDp()
        Column(
            modifier = Modifier
                .height(((widgetModifier.height ?: 0) * oneDp).dp)
                .width(((widgetModifier.width ?: 0) * oneDp).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            widget.getComposeView()
        }
    }
}
