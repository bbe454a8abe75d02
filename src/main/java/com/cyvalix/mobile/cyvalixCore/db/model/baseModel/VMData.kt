/*
 * Pairs an optional view type with an optional list of module records.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.baseModel

data class VMData(
    var viewType: View? = null,
    var baseModules: List<BaseModule>? = null
)
