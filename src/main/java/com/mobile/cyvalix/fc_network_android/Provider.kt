/*
 * Runs the subclass's provide() from onCreate, then reports success.
 */
package com.mobile.cyvalix.fc_network_android

// convenience class
abstract class Provider: EmptyProvider() {
  override fun onCreate(): Boolean {
    provide()
    return true
  }

  abstract fun provide()
}
