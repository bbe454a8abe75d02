/*
 * Declares three type-keyed lookups that each return an FcWidget bound to T, or null.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.widgetBuilder

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget

abstract class BaseWidgetBuilder<T : BaseWidgetData> {

    /**
     * Returns an empty list unless a subclass overrides it.
     */
    open fun supportedListWidget(): List<String> {
        return listOf()
    }

    abstract fun getFixedWidget(widgetType: String): FcWidget<T>?

    abstract fun getFlexibleWidget(widgetType: String): FcWidget<T>?

    abstract fun getPreconfiguredWidget(widgetType: String): FcWidget<T>?
}
