/*
 * Cache operations keyed by a string, with Bundle parameters and results passed to callbacks
 * taking CacheDataWrapper values or a Flow of them. No default body invokes its callback, and
 * updateData also scans the call stack before returning.
 */
package com.cyvalix.mobile.fc_base.fcWidget.listener

import android.os.Bundle
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import kotlinx.coroutines.flow.Flow

interface CacheDataHandler {


    fun getData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {

    }

    fun deleteData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {

    }

    fun updateData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {

        // Reject calls made from a refresh function of another class
        val stackTrace = Thread.currentThread().stackTrace

        // This throws when any checked frame, index 4 up to but not including the last, is a
        // method named refresh in a class other than the implementing one. A refresh in the
        // implementing class itself passes.
        if (stackTrace.size >= 5 && (4 until stackTrace.size - 1).any {
                val frame = stackTrace[it]
                frame.methodName == "refresh" && frame.className != this::class.qualifiedName
            }) {
            throw IllegalAccessException("Update Date should not called from child refresh functions")
        }

    }

    fun getDataAsFlow(
        key: String,
        params: Bundle,
        function: (Flow<CacheDataWrapper<String, String>>) -> Unit
    ) {

    }
}
