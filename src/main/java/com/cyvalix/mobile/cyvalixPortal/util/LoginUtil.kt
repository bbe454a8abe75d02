/*
 * Wipes the stored session: the four preference stores and both databases are cleared, then
 * portalsAvailable is set to true.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.dataBase.DBInteraction
import com.cyvalix.mobile.cyvalixCore.db.util.DaoHelper
import com.cyvalix.mobile.cyvalixCore.auth.model.BaseModel

object LoginUtil {

  fun clearData () {
    // Clear Preferences
    CyvalixUtil.getInstance().preference.clear()
    CyvalixUtil.getInstance().globalSwitchPreference.clear()
    CyvalixUtil.getInstance().tokenPreference.clear()
    CyvalixUtil.getInstance().orgPreference.clear()

    // Clear DB Instances
    DaoHelper.nukeDataBase()
    DBInteraction<BaseModel>(CyvalixUtil.getInstance().appContext).nukeDatabase()

    // This write must follow the preference clear above; placed earlier, the clear would erase it.
    CyvalixUtil.getInstance().preference.portalsAvailable = true
  }
}
