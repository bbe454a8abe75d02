/*
 * Draws a one-row title bar for page-builder screens, with a back icon, a single-line title and a
 * menu icon. The row's colours come from LayoutStyle, and navigation is handed to PageBuilderVM.
 * getAppBarWidget holds the live layout. BackButton and MenuButton are reusable icon buttons. The
 * preview repeats the same layout by hand, with a placeholder title and no-op click handlers.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.hardcodedWidget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.LayoutStyle
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowToast
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM

@Composable
fun <T : BaseWidgetData> getAppBarWidget(
    subject: String,
    viewModel: PageBuilderVM<T>
) {
    // remember keeps this flag across recompositions, so it is created only on first composition.
    // Because state.value is read during composition, changing it recomposes this function.
    var state = remember {
        mutableStateOf(false)
    }
    // The child weights add up to 5 (0.5 + 4 + 0.5), so the title takes 4/5 = 80% of the width and
    // each icon column takes 10%, whatever the screen size.
    Row(
        modifier = Modifier
            .background(color = LayoutStyle.titleCardBg)
            .fillMaxWidth()
            .padding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Navigation is left to the view model; this composable keeps no back stack of its
            // own.
            BackButton {
               viewModel.goBack()
            }
        }
        // align(CenterVertically) overrides the row's Top alignment for the title only, so the
        // title is centred against the icon buttons while they stay at the top.
        Column(
            modifier = Modifier
                .weight(4f)
                .padding(4.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A one-line limit with Ellipsis cuts long subjects with "…" instead of wrapping, so
            // the bar's height stays fixed.
            Text(
                text = subject,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyle(color = LayoutStyle.titleTextColor),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontSize = 16.sp,
            )
        }
        Column(
            modifier = Modifier.weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MenuButton {
                viewModel.goBack()
            }
        }
    }

    // ShowToast is emitted only while the flag is true.
    if (state.value) {
        ShowToast(
            msg = "hello",
        )
    }
}

/**
 * IconButton supplies the touch target and ripple. The tint uses the title text colour so the icon
 * matches the title.
 */
@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back",
            tint = LayoutStyle.titleTextColor
        )
    }
}

/**
 * Same structure as BackButton; only the icon and its accessibility description differ.
 */
@Composable
fun MenuButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            imageVector = Icons.Default.Menu,
            contentDescription = "Menu",
            tint = LayoutStyle.titleTextColor
        )
    }
}

/**
 * Repeats the bar's layout without a view model, so layout changes in getAppBarWidget must be
 * copied here by hand for the preview to stay accurate.
 */
@Preview
@Composable
private fun preview() {
    Row(
        modifier = Modifier
            .background(color = LayoutStyle.titleCardBg)
            .fillMaxWidth()
            .padding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BackButton {
            }
        }
        Column(
            modifier = Modifier
                .weight(4f)
                .padding(4.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "subject",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyle(color = LayoutStyle.titleTextColor),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontSize = 16.sp,
            )
        }
        Column(
            modifier = Modifier.weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MenuButton {
            }
        }
    }
}
