/*
 * Handles a loaded view detail by storing it on the fragment and showing the calendar switch icon
 * only when that view has the calendar enabled, hiding it otherwise.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

internal class ViewDetailHandler(private val fragment: ModuleListFragment) :
    (ViewDetail) -> Unit {

    override fun invoke(viewDetails: ViewDetail) {
        fragment.selectedViewDetails = viewDetails
        if (viewDetails.isCalendarEnabled) fragment.calendarSwitchIcon.show()
        else fragment.calendarSwitchIcon.hide()

    }
}
