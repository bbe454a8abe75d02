/*
 * Load result for one module; isSuccess is null by default, meaning no outcome given.
 */
package com.cyvalix.mobile.facilioframework.list.viewmodel

data class ObserveState(
    val moduleName: String,
    val isSuccess: Boolean? = null,
    val totalRecordCount: Int = 0,
    val errorMessage: String = ""
)
