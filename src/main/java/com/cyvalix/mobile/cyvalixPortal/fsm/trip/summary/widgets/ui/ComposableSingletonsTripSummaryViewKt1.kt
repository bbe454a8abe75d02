/*
 * Holds one reusable composable lambda that calls ShowProgressbar with true, so whoever invokes it
 * renders a progress indicator.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.ui

import androidx.compose.runtime.Composable
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar

internal object ComposableSingletonsTripSummaryViewKt1 {
  val content: @Composable () -> Unit = {
    ShowProgressbar(true)
  }
}
