/*
 * Holds one mutable integer error code, which alone decides equality and copy.
 */
package com.cyvalix.mobile.cyvalixCore.util

data class ErrorEventHandling(var errorCodeValue: Int)
