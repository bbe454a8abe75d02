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

private var application: Application? = null

// the application handed over by AppContextProvider, null until then
internal val _application: Application? get() = application

/**
 * Keeps the application and calls each listener that ApplicationProvider.listen queued before it
 * was known.
 */
internal fun set_application(value: Application) {
  application = value
  while (true) {
    val listener = ApplicationProvider.applicationListeners.poll() ?: break
    listener(value)
  }
}
