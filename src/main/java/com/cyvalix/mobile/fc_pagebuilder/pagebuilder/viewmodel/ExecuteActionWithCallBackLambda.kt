/*
 * Runs the stored params and function as an action with callback on the widget passed in, but only
 * when its id matches the stored id and the widget is non-null.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import android.os.Bundle
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget

internal class ExecuteActionWithCallBackLambda(
    private val id: Long,
    private val params: Bundle,
    private val function: Function1<*, *>
) : Function2<Long, FcWidget<*>?, Unit> {
    override fun invoke(id: Long, widget: FcWidget<*>?) {
        if (this.id == id && widget != null) {
            widget.executeActionWithCallBack(
                params,
                function as (Bundle) -> Unit
            )
        }
    }
}
