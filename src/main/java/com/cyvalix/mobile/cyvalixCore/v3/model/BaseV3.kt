/*
 * Requires each subclass to name its module and, optionally, a parent module.
 */
package com.cyvalix.mobile.cyvalixCore.v3.model

abstract class BaseV3 {

    abstract val moduleName: String
    abstract val parentModuleName: String?

}
