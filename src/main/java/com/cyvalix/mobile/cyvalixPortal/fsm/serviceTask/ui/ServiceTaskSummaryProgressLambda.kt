/*
 * Composable content that shows only a progress bar, passing true to ShowProgressbar.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui

import androidx.compose.runtime.Composable

import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar

internal val ServiceTaskSummaryProgressLambda: @Composable () -> Unit = {
    ShowProgressbar(true)
}
