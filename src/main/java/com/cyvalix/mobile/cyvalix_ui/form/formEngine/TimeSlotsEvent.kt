/*
 * Pairs an item view id with its FormTimeSlotsVH holder for time-slot events.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

import com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews.FormTimeSlotsVH

data class TimeSlotsEvent(val itemViewId: Int, val formTimeSlotsVH: FormTimeSlotsVH)
