/*
 * Declares the callback contracts between a cost list and the code that hosts it, plus a pattern
 * for validating quantity text. AdapterListener<T> receives row selection, navigation and refresh
 * requests. Its onItemSelected is handed a ViewListener<T>, which lets the receiver read and drive
 * row state: selectability, modified and removed counts, quantity and cost display, and
 * swipe-removal state.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

interface CyvalixCostVHListener {
    companion object {
        /**
         * Matches 1 to 11 digits, optionally followed by a dot and 1 or 2 digits. No sign is
         * allowed. For example, "12.5" and "12345678901.25" match, while "12.", ".5" and "1.234"
         * do not.
         */
        val patternStr = "^[0-9]{1,11}(?:\\.[0-9]{1,2})?$"
    }

    interface AdapterListener<T> {
        companion object {
            val LONGPRESS_ITEM: Int = 3003

            /** Marks the state an adapter reports: the id of the view touched, or LONGPRESS_ITEM. */
            @Retention(AnnotationRetention.SOURCE)
            annotation class Operations
        }

        /**
         * The ViewListener passed here lets the handler call back into the row's view side. The
         * handler also receives the selection state and the current count of modified rows.
         */
        fun onItemSelected(item: T, position: Int, state: Int, currentModifiedListSize: Int, viewListener: ViewListener<T>)
        fun invokeAddTimeActivity(startTime : Long,endTime: Long,toolQte : Double,toolState : String?, itemId : String?,position: Int)
        fun invokeAddInventoryActivity()
        fun onRefresh()
    }

    interface ViewListener<T> {
        fun isRowsSelectable(): Boolean
        fun setRowsSelectable(selectable: Boolean)
        fun getModifiedListSize(): Int
        fun getRemoveListSize(): Int
        fun updateUIEtQuantity(
            selQty: EditText, activeWorkOrderTool: T, costTV: TextView,
            isRowSelected: Boolean, type: String
        )

        /**
         * There are two overloads of updateUIQuantity, one taking count as Double and one as Int.
         * Kotlin picks the overload from the static type of the argument.
         */
        fun updateUIQuantity(
            count: Double, selQty: EditText,
            activeWorkOrderTool: T, costTV: TextView, isRowSelected: Boolean, type: String
        )

        fun updateUIQuantity(
            count: Int, selQty: EditText,
            activeWorkOrderTool: T, costTV: TextView, isRowSelected: Boolean, type: String
        )

        fun initSelectCircleIcon()
        fun confirmAndRemove(id: Long)
        fun updateSelectStatus(selBtn: ImageView, item: T, isSelected: Boolean)
        fun setUpRemovedState(
            isSwiped: Boolean, selBtn: ImageView,
            fg: View, plusMinusLayout: View?
        )
    }
}
