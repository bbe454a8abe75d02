/*
 * A list of durations paired with an integer widget id.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.model

data class DurationList(
    var durationList: List<Duration>,
    var widgetId: Int)
