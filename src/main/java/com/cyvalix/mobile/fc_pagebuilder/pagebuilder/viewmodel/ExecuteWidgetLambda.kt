/*
 * Runs the stored params as an action on the widget passed in, but only if its id equals the
 * stored id and the widget is non-null.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import android.os.Bundle
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget

internal class ExecuteWidgetLambda(
    private val id: Long,
    private val params: Bundle
) : Function2<Long, FcWidget<*>?, Unit> {

    override fun invoke(id: Long, widget: FcWidget<*>?) {
        if (this.id == id && widget != null) {
            widget.executeAction(params)
        }
    }
}
