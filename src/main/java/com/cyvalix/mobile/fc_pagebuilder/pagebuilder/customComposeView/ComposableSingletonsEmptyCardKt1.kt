/*
 * Stores a composable lambda that renders EmptyCard, passing it a fixed string.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.runtime.Composable

val composableSingletonsEmptyCardKt1: @Composable () -> Unit = {
    EmptyCard("Something went wrong!!!")
}
