package com.mobile.cyvalix.fc_network_android

import android.app.Application

// app context provider class to init provide an application context
// and make it available throughout the application
class AppContextProvider : EmptyProvider() {
  /**
   * ContentProvider.onCreate runs before Application.onCreate, so the application is handed over
   * at process start.
   */
  override fun onCreate(): Boolean {
    // telling the module about the application
    if(context is Application) {
      set_application(context as Application)
    }
    return true
  }
}
