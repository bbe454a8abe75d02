/*
 * Callback interface with one no-argument method for implementers to supply.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment.interfaces

interface ModuleSwitchListener {
    fun setUpSelectedModule()
}
