/*
 * Base class whose subclasses must each supply a Long id.
 */
package com.cyvalix.mobile.fc_module_android.data.model

abstract class AbstractItem() {
    abstract val id: Long
}
