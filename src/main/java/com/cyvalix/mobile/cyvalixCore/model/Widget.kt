/*
 * Declares only an abstract mutable Long id that every subclass must provide.
 */
package com.cyvalix.mobile.cyvalixCore.model

abstract class Widget {
    abstract var id: Long
}
