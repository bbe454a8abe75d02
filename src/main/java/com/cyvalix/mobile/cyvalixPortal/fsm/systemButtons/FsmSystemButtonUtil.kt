/*
 * Picks the module and record a system button acts on, based on the position type stored in a
 * Bundle.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons

import android.os.Bundle
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

object FsmSystemButtonUtil {
    fun getModuleData(params: Bundle, data: Navigator): Navigator {
        return when (params.getString(FsmSystemButtonConstants.ParamsConstants.ARG_POSITION_TYPE, "")) {
            // For a list row, builds the target from the bundle. A missing module name gives an
            // empty string and a missing record id gives -1.
            FsmSystemButtonConstants.SystemButtonPositionTypes.LIST.name -> Navigator(
                params.getString(FsmSystemButtonConstants.ParamsConstants.ARG_MODULE_NAME, ""),
                params.getLong(FsmSystemButtonConstants.ParamsConstants.ARG_RECORD_ID, -1)
            )
            // A summary passes the given Navigator through unchanged. Any other or absent type
            // falls to a default Navigator.
            FsmSystemButtonConstants.SystemButtonPositionTypes.SUMMARY.name -> data
            else -> Navigator()
        }
    }
}
