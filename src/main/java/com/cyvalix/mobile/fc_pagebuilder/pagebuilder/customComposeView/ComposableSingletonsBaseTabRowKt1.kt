/*
 * Holds a composable lambda that draws a full-width gray Spacer; it sets no height, so its height
 * follows the constraints of the layout that hosts it.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.gray

val composableSingletonsBaseTabRowKt1: @Composable () -> Unit = {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .background(gray)
    )
}
