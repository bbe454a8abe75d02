/*
 * One multi-select option: any-typed index, shown name, mutable selected flag.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.adapters

data class MultiSelectData(val index: Any,
                           val name: String,
                           var isSelected: Boolean = false)
