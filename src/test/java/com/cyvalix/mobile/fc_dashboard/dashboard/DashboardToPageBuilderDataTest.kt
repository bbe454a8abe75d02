package com.cyvalix.mobile.fc_dashboard.dashboard

import com.cyvalix.mobile.fc_dashboard.data.Dashboard
import com.cyvalix.mobile.fc_dashboard.data.DashboardGroup
import com.cyvalix.mobile.fc_dashboard.data.DashboardWidget
import org.junit.Assert.assertEquals
import org.junit.Test

/** A dashboard's page keeps each widget's order (its sequence), and gives it no size the dashboard has none of. */
class DashboardToPageBuilderDataTest {

    @Test
    fun eachWidgetKeepsItsSequence() {
        val widgets = listOf(DashboardWidget(1, "usage", 2, "chart", reportType = 1), DashboardWidget(2, "open", 5, "card", "v2_module_card"))
        val page = DashboardToPageBuilderData.getPageBuilderModel(listOf(Dashboard(7, "energy", group = listOf(DashboardGroup(3, "Usage", widgets)))))
        val placed = page.layouts!!.MOBILE.single().columns!!.single().sections!!.single().widgets!!
        assertEquals(listOf(Triple(2, null, null), Triple(5, null, null)), placed.map { Triple(it.sequenceNumber, it.columnWidth, it.height) })
    }
}
