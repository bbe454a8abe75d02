/*
 * Builds and adjusts page-builder models for server-driven layouts. getPageBuilderModel turns
 * locally described tabs into a model with one column and one section per tab, storing any widget
 * group as a Gson tree of Details in the widget's widgetDetail, and then hands the result to
 * getDataWithListWidgetType. Both overloads of that method change widgets in place, setting
 * isListWidget from a list of supported widget types and from widgets nested one level inside a
 * group's JSON.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util

import android.view.View

import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.Column
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.Layout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.Section
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.WidgetGroup
import com.google.gson.Gson
import com.google.gson.JsonElement

object PageBuilderResponseUtil {
    /**
     * Model, column and section ids come from View.generateViewId, so they are unique within the
     * process but differ on each call; tab ids reuse tabIndex.
     */
    fun getPageBuilderModel(
        tabList: List<TabInfo>,
        supportedListWidget: List<String>
    ): PageBuilderModel {
        return getDataWithListWidgetType(
            PageBuilderModel(
                name = "hardcoded page",
                layouts = Layout(
                    MOBILE = tabList.map {
                        MobileTabLayout(
                            displayName = it.tabDisplayName,
                            id = it.tabIndex,
                            name = it.tabName,
                            columns = listOf(
                                Column(
                                    name = "single column",
                                    id = View.generateViewId().toLong(),
                                    sections = listOf(
                                        Section(
                                            id = View.generateViewId().toLong(),
                                            name = "section one",
                                            widgets = getWidgetList(it),
                                        )
                                    )
                                ),
                            )
                        )
                    }
                ),
                id = View.generateViewId().toLong()
            ),
            supportedListWidget
        )
    }

    /**
     * Recurses through getWidgetGroup for nested tabs, so a group of groups yields sections inside
     * sections, one level per nesting depth. A new Gson instance serializes each widget's Details.
     */
    private fun getWidgetList(tabInfo: TabInfo): List<WidgetModifier> {
        val widgetList = mutableListOf<WidgetModifier>()
        // index is the widget's position in tabInfo.widgetList, while id keeps
        // widgetIndex. sectionIndex is 0 because each tab has a single section.
        tabInfo.widgetList.forEachIndexed { index: Int, widgetInfo: WidgetInfo ->
            widgetList.add(
                WidgetModifier(
                    id = widgetInfo.widgetIndex,
                    displayName = widgetInfo.widgetName,
                    sectionIndex = 0,
                    indexOfOriginalList = index,
                    widgetType = widgetInfo.widgetType,
                    configType = widgetInfo.configType,
                    widgetDetail = Gson().toJsonTree(getWidgetGroup(widgetGroup = widgetInfo.widgetGroup, widgetDetail = widgetInfo.widgetDetail)),
                )
            )
        }
        return widgetList
    }

    /**
     * Each nested TabInfo becomes a Section whose id is its tabIndex. A null group gives an empty
     * list, which Gson still writes as "sections": [], so getWidgetDetail later takes its parsing
     * branch; a null widgetDetail is left out of the JSON under Gson's default settings.
     */
    private fun getWidgetGroup(
        widgetGroup: List<TabInfo>?,
        widgetDetail: JsonElement?
    ): Details {
        val sections = mutableListOf<Section>()
        widgetGroup?.forEach {
            sections.add(
                Section(
                    id = it.tabIndex,
                    name = it.tabName,
                    displayName = it.tabDisplayName,
                    widgets = getWidgetList(tabInfo = it)
                )
            )
        }
        return Details(
            sections = sections,
            widgetDetail = widgetDetail
        )
    }

    /**
     * Changes pageBuilderModel in place and returns the same instance. Only the first column of
     * each mobile layout is examined, so a non-null columns list must be non-empty, because
     * first() throws on an empty list.
     */
    fun getDataWithListWidgetType(
        pageBuilderModel: PageBuilderModel,
        supportedListWidget: List<String>,
    ): PageBuilderModel {
        pageBuilderModel.layouts?.let {
            it.MOBILE?.forEach { mobile ->
                mobile.columns?.first()?.sections?.forEach { section ->
                    section.widgets?.forEach { widget ->
                        widget.isListWidget = supportedListWidget.contains(widget.widgetType)
                        // Example: with supportedListWidget ["carousel"], a widget of type "group"
                        // is first marked false; nested widgets "banner", "carousel" and "text"
                        // then set it to false, then true, then leave it true, because
                        // reassignment stops once it is true. Nested widgets' own flags and deeper
                        // groups stay untouched.
                        widget.widgetDetail?.let { widgetGroupInfo ->
                            getWidgetDetail(widgetGroupInfo)?.let {

                                // A group widget is a list widget if any nested widget is one
                                it.sections?.forEach { section ->
                                    section.widgets?.forEach {
                                        if (widget.isListWidget != true) {
                                            widget.isListWidget =
                                                supportedListWidget.contains(it.widgetType)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return pageBuilderModel
    }

    /**
     * Same marking as the PageBuilderModel overload, applied in place to a single tab layout, with
     * the same non-empty columns precondition.
     */
    fun getDataWithListWidgetType(
        mobileTabLayout: MobileTabLayout,
        supportedListWidget: List<String>,
    ): MobileTabLayout {
        mobileTabLayout.columns?.first()?.sections?.forEach { section ->
            section.widgets?.forEach { widget ->
                widget.isListWidget = supportedListWidget.contains(widget.widgetType)
                widget.widgetDetail?.let { widgetGroupInfo ->
                    getWidgetDetail(widgetGroupInfo)?.let {

                        // A group widget is a list widget if any nested widget is one
                        it.sections?.forEach { section ->
                            section.widgets?.forEach {
                                if (widget.isListWidget != true) {
                                    widget.isListWidget =
                                        supportedListWidget.contains(it.widgetType)
                                }
                            }
                        }
                    }
                }
            }
        }
        return mobileTabLayout
    }

    /**
     * Parses only JSON objects carrying a "sections" key; anything else, including arrays,
     * primitives and JsonNull, yields a group with no sections, so the callers' loops then do
     * nothing.
     */
    private fun getWidgetDetail(detail: JsonElement): WidgetGroup? {
        return if (detail.contains("sections")) {
            Gson().fromJson(detail, WidgetGroup::class.java)
        } else {
            WidgetGroup(
                sections = emptyList()
            )
        }
    }

}
