/*
 * Shows the widget passed in only when its id equals the stored id and the widget is non-null.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import com.cyvalix.mobile.fc_base.fcWidget.FcWidget

internal class ShowWidgetLambda(private val id: Long) : Function2<Long, FcWidget<*>?, Unit> {

    override fun invoke(widgetId: Long, widget: FcWidget<*>?) {
        if (id == widgetId && widget != null) {
            widget.show()
        }
    }
}
