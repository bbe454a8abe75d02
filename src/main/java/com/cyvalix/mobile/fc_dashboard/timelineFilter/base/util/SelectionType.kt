/*
 * Enumerates four selection roles: START, END, INTERMEDIATE and DEFAULT.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.base.util

enum class SelectionType {
    START, END, INTERMEDIATE, DEFAULT
}
