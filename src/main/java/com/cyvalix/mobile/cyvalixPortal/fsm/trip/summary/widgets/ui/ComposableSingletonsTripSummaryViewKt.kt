/*
 * Exposes as lambda_1 the shared composable in ComposableSingletonsTripSummaryViewKt1.content,
 * which shows a progress bar.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTripSummaryViewKt {
  val lambda_1: @Composable () -> Unit = ComposableSingletonsTripSummaryViewKt1.content
}
