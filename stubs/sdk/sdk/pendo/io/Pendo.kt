// Stand-in for the Pendo analytics SDK (sdk.pendo.io), which no registry serves: the members the app calls. It
// records the setup and the current visitor session in memory and sends nothing anywhere.
package sdk.pendo.io

import android.content.Context
import android.util.Log

object Pendo {
    private const val TAG = "Pendo"

    var apiKey: String? = null
        private set
    var visitorId: String? = null
        private set
    var accountId: String? = null
        private set
    var visitorData: Map<String, Any?> = emptyMap()
        private set
    var accountData: Map<String, Any?> = emptyMap()
        private set

    @JvmStatic
    fun setup(context: Context, apiKey: String, options: Any?, callback: Any?) {
        this.apiKey = apiKey
        Log.i(TAG, "setup for ${context.packageName}")
    }

    @JvmStatic
    fun startSession(visitorId: String?, accountId: String?, visitorData: Map<String, Any?>?, accountData: Map<String, Any?>?) {
        this.visitorId = visitorId
        this.accountId = accountId
        this.visitorData = visitorData.orEmpty()
        this.accountData = accountData.orEmpty()
    }

    @JvmStatic
    fun endSession() {
        visitorId = null
        accountId = null
        visitorData = emptyMap()
        accountData = emptyMap()
    }
}
