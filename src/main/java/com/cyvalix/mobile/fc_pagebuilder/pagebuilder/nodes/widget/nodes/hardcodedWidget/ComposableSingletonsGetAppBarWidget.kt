/*
 * Holds two composable lambdas that draw drawable-resource icons. Each uses Color.Unspecified as
 * the tint, so the drawable keeps its own colours.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.hardcodedWidget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

// Shared icon content for the app bar's back and menu buttons
object ComposableSingletonsGetAppBarWidgetKt {
    /**
     * This icon loads from the fc_dsm_android module's R class, while the menu icon loads from the
     * pagebuilder module's R class.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white),
            contentDescription = "Back",
            tint = Color.Unspecified,
        )
    }

    internal val menuDotsIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.cyvalix.mobile.fc_pagebuilder.R.drawable.three_menu_dot),
            contentDescription = "Menu",
            tint = Color.Unspecified,
        )
    }
}
