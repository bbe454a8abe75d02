/*
 * Enumerates the two modes a range slider can use: DISCRETE and CONTINUOUS.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.rangeFilter

enum class RangeSliderType {
    DISCRETE,

    CONTINUOUS
}
