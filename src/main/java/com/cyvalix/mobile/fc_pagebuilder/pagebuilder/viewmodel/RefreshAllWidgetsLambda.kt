/*
 * Refreshes every widget it is called with, whatever the id, and skips a null widget.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import com.cyvalix.mobile.fc_base.fcWidget.FcWidget

internal object RefreshAllWidgetsLambda : Function2<Long, FcWidget<*>?, Unit> {

    override fun invoke(widgetId: Long, widget: FcWidget<*>?) {
        widget?.refresh()
    }
}
