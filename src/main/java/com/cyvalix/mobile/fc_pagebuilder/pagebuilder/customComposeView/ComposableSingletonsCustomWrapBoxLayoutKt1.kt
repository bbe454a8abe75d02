/*
 * Stores a composable lambda that renders SampleCustomWrapBoxLayout with no arguments.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.runtime.Composable

val composableSingletonsCustomWrapBoxLayoutKt1: @Composable () -> Unit = {
    SampleCustomWrapBoxLayout()
}
