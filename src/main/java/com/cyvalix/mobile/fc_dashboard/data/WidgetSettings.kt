/*
 * Carries a nullable chart-type string as a Parcelable value.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetSettings(
    val presentChartType: String?,
): Parcelable
