/*
 * Converts the repo's list of Dashboard objects into the page-builder hierarchy. The result is one
 * PageBuilderModel holding one MobileTabLayout per dashboard, and each of those has a single
 * Column. The column's sections come from the dashboard's groups, and each section's widgets come
 * from that group's widgets. The mapping keeps input order at every level and changes no input
 * object. The widget type strings it picks are the keys that
 * DashboardWidgetBuilder.getFlexibleWidget switches on.
 */
package com.cyvalix.mobile.fc_dashboard.dashboard

import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.data.Dashboard
import com.cyvalix.mobile.fc_dashboard.data.DashboardGroup
import com.cyvalix.mobile.fc_dashboard.data.DashboardWidget
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.Column
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.Layout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.Section

object DashboardToPageBuilderData {

    /**
     * The model itself is a container with id -1 and empty names; only its layouts carry dashboard
     * data.
     */
    fun getPageBuilderModel(dashboardList: List<Dashboard>): PageBuilderModel {
        return PageBuilderModel(
            id = -1L,
            name = "",
            displayName = "",
            layouts = Layout(getMobileTabLayout(dashboardList))
        )
    }

    private fun getMobileTabLayout(dashboardList: List<Dashboard>): List<MobileTabLayout> {
        val list = ArrayList<MobileTabLayout>()
        // The column name and displayName fall back to "".
        dashboardList.forEach { dashboard ->
            val mobileTabLayout = MobileTabLayout(
                columns = listOf(
                    Column(
                        name = dashboard.label ?: "",
                        id = dashboard.id,
                        displayName = dashboard.label ?: "",
                        sections = getSectionList(dashboard.group)
                    )
                ),
                name = dashboard.label,
                id = dashboard.id,
                displayName = dashboard.label
            )
            list.add(mobileTabLayout)
        }
        return list
    }

    /**
     * A null group list yields no sections, and a group with null widgets yields an empty widget
     * list. sequenceNumber is the group's position in the list, so the third group gets 2.
     */
    private fun getSectionList(group: List<DashboardGroup>?): List<Section> {
        val list = ArrayList<Section>()
        group?.onEachIndexed { index, it ->
            val section = Section(
                id = it.id,
                name = it.name,
                displayName = it.name,
                sequenceNumber = index,
                widgets = getWidgetList(it.widgets ?: emptyList(), it.id)
            )
            list.add(section)
        }
        return list
    }

    /**
     * Each widget keeps its own sequence and the id of its enclosing section. Every widget is
     * marked FLEXIBLE and carries the raw DashboardWidget as widgetData.
     */
    private fun getWidgetList(widgets: List<DashboardWidget>, sectionId: Long): List<WidgetModifier> {
        val list = ArrayList<WidgetModifier>()
        widgets.forEach {
            val itemToAdd = WidgetModifier(
                sequenceNumber = it.sequence,
                sectionId = sectionId,
                title = it.title,
                id = it.id,
                displayName = it.link_name,
                builderWidgetType = getV2DashboardWidgetType(it),
                sizeType = "FLEXIBLE",
                widgetData = it
            )
            list.add(itemToAdd)
        }
        return list
    }

    /**
     * cardLayout is checked before reportType, so a widget with cardLayout "web_layout_1" and
     * reportType 1 becomes "CONNECTED_APP", not "chart". "TABLE" and any fallback type other than
     * "filter" have no branch in DashboardWidgetBuilder.getFlexibleWidget, which returns null for
     * them.
     */
    private fun getV2DashboardWidgetType(it: DashboardWidget): String? {
        return when{
            it.cardLayout == "v2_reading_card" || it.cardLayout == "v2_module_card" -> "card"
            it.cardLayout == "web_layout_1" -> "CONNECTED_APP"
            it.reportType == 1 || it.reportType == 2 -> "chart"
            it.reportType == 5 -> "TABLE"
            else -> it.type
        }
    }
}
