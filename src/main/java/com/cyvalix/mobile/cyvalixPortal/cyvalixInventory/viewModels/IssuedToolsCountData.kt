/*
 * A response wrapper that nests the issued quantity under a data field.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels

data class IssuedToolsCountData(val data: IssuedQuantityData)
