/*
 * Holds a composable lambda that emits four fixed-height colored Boxes as sibling content. The
 * lambda places nothing itself, so whichever parent layout invokes it decides where each box goes.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The Boxes are emitted in source order, so a parent sees them in this sequence: a full-width
 * green box, then red, yellow and red boxes with fixed widths and mixed heights.
 */
val composableSingletonsCustomWrapBoxLayoutKt2: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(476.dp)
            .background(Color.Green)
    )
    Box(
        modifier = Modifier
            .width(128.dp)
            .height(476.dp)
            .background(Color.Red)
    )
    Box(
        modifier = Modifier
            .width(285.dp)
            .height(376.dp)
            .background(Color.Yellow)
    )
    Box(
        modifier = Modifier
            .width(128.dp)
            .height(104.dp)
            .background(Color.Red)
    )
}
