/*
 * Gson TypeToken fixed to ModuleState, giving its runtime type for parsing; only this module can
 * construct it.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleState
import com.google.gson.reflect.TypeToken

class OfflineTaskVMUpdateAutoResolveStateType internal constructor() : TypeToken<ModuleState>()
