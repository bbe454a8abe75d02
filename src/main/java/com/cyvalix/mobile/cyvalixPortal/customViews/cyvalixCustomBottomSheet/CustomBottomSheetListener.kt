/*
 * Callback that a CustomBottomSheet uses to report the index of a tapped row.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomBottomSheet

interface CustomBottomSheetListener {
    fun onClickItem(position: Int)
}
