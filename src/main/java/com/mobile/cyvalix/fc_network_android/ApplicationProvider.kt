package com.mobile.cyvalix.fc_network_android

import android.app.Application
import java.util.concurrent.ConcurrentLinkedQueue

// provides the application at any time
object ApplicationProvider {
  internal val applicationListeners: ConcurrentLinkedQueue<(Application)->Unit> = ConcurrentLinkedQueue()

  /**
   * Calls the listener at once if the application is known, otherwise keeps it in
   * applicationListeners.
   */
  @JvmStatic fun listen(listener:(Application)->Unit) {
    if (_application != null) {
      // application already initialised, call the listener right away
      listener(_application!!)
    } else {
      applicationListeners.add(listener)
    }
  }

  /**
   * Null until the application has been set.
   */
  @JvmStatic fun getApplication(): Application? {
    return _application
  }
}
