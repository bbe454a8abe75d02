/*
 * Composable wrapper that takes no arguments and renders ShowProgressbar with true.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui

import androidx.compose.runtime.Composable
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar

@Composable
internal fun FsmDashboardProgressBarLambda() = ShowProgressbar(true)
