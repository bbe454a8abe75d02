/*
 * Reads screen height and width in dp from the current configuration during composition, and
 * derives a twelfth-of-width unit.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

class ScreenSize {
    @Composable
    fun height() = LocalConfiguration.current.screenHeightDp

    @Composable
    fun width() = LocalConfiguration.current.screenWidthDp

    /**
     * Integer division, so a 360 dp width gives 30 and any remainder is dropped.
     */
    @Composable
    fun oneDp() = width() / 12
}
