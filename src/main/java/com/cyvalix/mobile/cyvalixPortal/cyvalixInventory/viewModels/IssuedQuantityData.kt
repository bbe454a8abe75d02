/*
 * Holds an issued quantity that defaults to -1 when constructed without an argument.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels

data class IssuedQuantityData(val issuedQuantity: Number = -1)
