/*
 * Selected Long values for one module, empty by default.
 */
package com.cyvalix.mobile.facilioframework.list.viewmodel

data class SelectedList(val moduleName: String, val list: List<Long> = emptyList())
