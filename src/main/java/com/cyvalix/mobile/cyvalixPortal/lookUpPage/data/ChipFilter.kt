/*
 * Serializable filter chip entry: a label, a module name and a selection flag.
 */
package com.cyvalix.mobile.cyvalixPortal.lookUpPage.data

import java.io.Serializable

data class ChipFilter(val name : String, val moduleName : String, var isSelected : Boolean = false) : Serializable
