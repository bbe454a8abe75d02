/*
 * Day cell container for the month binder. It adds nothing to its base.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.container

import android.view.View
import com.cyvalix.mobile.cyvalix_ui.calendar.view.monthViewContainer.BaseMonthViewContainer

class CalendarDayViewContainerBase(view: View): BaseMonthViewContainer(view)
