/*
 * Callbacks a widget uses to ask its host to act on or refresh sibling or parent widgets. Each
 * method is a no-op by default, except executeParentAction and refreshParent. Those two first scan
 * the call stack and throw IllegalAccessException if the implementing class appears in it.
 */
package com.cyvalix.mobile.fc_base.fcWidget.listener

import android.os.Bundle

interface ActionHandler {

    fun executeSiblingAction(
        event: String,
        widgetList: List<String>,
        params: Bundle
    ) {

    }

    fun executeParentAction(
        event: String,
        params: Bundle
    ) {

        // Reject calls that originate from the implementing class itself
        val stackTrace = Thread.currentThread().stackTrace

        // Frames 0 to 3 and the last frame are skipped. With a 10-frame stack, indices 4 through 8
        // are compared against the implementing object's runtime class. A stack of fewer than five
        // frames is not checked.
        if (stackTrace.size >= 5 && (4 until stackTrace.size - 1).any {
                val frame = stackTrace[it]
                frame.className == this::class.qualifiedName
            }) {
            throw IllegalAccessException("Execute parent action should not be called from the same class")
        }



    }
    fun executeAllSiblingsAction(
        event: String,
        params: Bundle
    ) {

    }

    fun refreshSibling(widgetList: List<String>) {

    }

    fun refreshParent() {
        // Reject calls that originate from the implementing class itself
        val stackTrace = Thread.currentThread().stackTrace

        // Same frame scan as in executeParentAction.
        if (stackTrace.size >= 5 && (4 until stackTrace.size - 1).any {
                val frame = stackTrace[it]
                frame.className == this::class.qualifiedName
            }) {
            throw IllegalAccessException("Refresh parent should not be called from the same class")
        }

    }

    fun refreshAllSibling() {

    }
}
