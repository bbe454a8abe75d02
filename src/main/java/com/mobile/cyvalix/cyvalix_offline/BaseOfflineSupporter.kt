/*
 * Abstract hook that maps a module name to its offline-capable widget use cases, or null.
 */
package com.mobile.cyvalix.cyvalix_offline

import com.mobile.cyvalix.cyvalix_offline.base.BaseWidgetUseCase

import java.util.LinkedHashMap

abstract class BaseOfflineSupporter {
    abstract fun getSupportedOfflineWidgets(moduleName: String): LinkedHashMap<String, BaseWidgetUseCase>?
}
