/*
 * Base type for widget data that requires each subclass to expose a mutable Long id.
 */
package com.cyvalix.mobile.fc_base.fcWidget

abstract class BaseWidgetData {
    abstract var id: Long
}
