/*
 * CyvalixUtil is a lazily created singleton that holds preference helpers and the core database,
 * all built from CoreDelegate.context, so that context must be ready before the first getInstance
 * call. setHeaders copies stored site, org, version and mobile-app values into both HeaderUtil and
 * FcNetworkManager so the two stay aligned. Most helper accessors rebuild a helper when its
 * nullable field is null and cache it back. The property getters also report device, app and
 * connectivity details, and the @JvmName functions at the end give Java callers getter-style
 * access.
 */
package com.cyvalix.mobile.cyvalixCore.auth

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.cyvalix.mobile.cyvalixCore.CoreDelegate
import com.cyvalix.mobile.cyvalixCore.auth.helper.OrgPreferenceHelper
import com.cyvalix.mobile.cyvalixCore.auth.helper.TokenPreferenceHelper
import com.cyvalix.mobile.cyvalixCore.auth.helper.UserPreferenceHelper
import com.cyvalix.mobile.cyvalixCore.auth.helper.VersionPreferenceHelper
import com.cyvalix.mobile.cyvalixCore.auth.model.User
import com.cyvalix.mobile.cyvalixCore.db.database.CyvalixCoreDataBase
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import org.json.JSONObject

class CyvalixUtil private constructor() {

  private var preferenceHelper: PreferenceHelper? = PreferenceHelper(CoreDelegate.context)
  private var globalSwitchPreferenceHelper: GlobalSwitchPreference? =
    GlobalSwitchPreference(CoreDelegate.context)
  private var reloadPreferenceHelper: ReloadPreference? = ReloadPreference(CoreDelegate.context)
  private var orgPreferenceHelper: OrgPreferenceHelper? = OrgPreferenceHelper(CoreDelegate.context)
  private var tokenPreferenceHelper: TokenPreferenceHelper? =
    TokenPreferenceHelper(CoreDelegate.context)
  private var userPreferenceHelper: UserPreferenceHelper? =
    UserPreferenceHelper(CoreDelegate.context)
  private var coreDataBase: CyvalixCoreDataBase? =
    CyvalixCoreDataBase.getDbInstance(CoreDelegate.context)
  private var versionPreferenceHelper: VersionPreferenceHelper? =
    VersionPreferenceHelper(CoreDelegate.context)

  val headersMap: Map<String, String>
    get() = headerUtil.getTabHeadersMap()

  /**
   * Read once from the stored header object when the singleton is built; later writes to the
   * preference are not picked up unless this field is reassigned.
   */
  var headersObj: JSONObject = preference.headerObj
  private val fcNetworkManager = FcNetworkManager.instance
  private val headerUtil = HeaderUtil.instance

  @Deprecated("Don't use this function to set Headers, Use FcNetworkManager/HeaderUtil")
  fun setHeaders() {
    preferenceHelper?.run {
      val id = siteId
      headerUtil.setCurrentSiteId(id)
      fcNetworkManager?.updateCurrentSiteId(id)
    }

    // Only a non-empty org group name is pushed, so a null or empty one leaves the header values
    // already set in place.
    if (!orgPreferenceHelper?.orgGroupName.isNullOrEmpty()) {
      orgPreferenceHelper?.orgGroupName?.let {
        headerUtil.setCurrentOrgGroupName(it)
        fcNetworkManager?.updateCurrentOrgGroupName(it)
      }
    }

    orgPreferenceHelper?.orgDomain?.let {
      if (it.isNotEmpty()) {
        orgPreferenceHelper?.orgDomain?.let { it1 ->
          headerUtil.setCurrentOrgName(it1)
          fcNetworkManager?.updateCurrentOrgName(it1)
        }
      }
    }

    // Both flags must be true to send "revive". For example, access true but opted false clears
    // the header with an empty string.
    if (versionPreferenceHelper?.reviveAccess == true && versionPreferenceHelper?.reviveVersionOpted == true) {
      headerUtil.setReviveVersion(true)
      fcNetworkManager?.updateXVersion("revive")
    } else {
      headerUtil.setReviveVersion(false)
      fcNetworkManager?.updateXVersion("")
    }

    // A missing mobile-app value is sent as an empty string to both header holders.
    headerUtil.setX_MOBILE_APP(preferenceHelper?.x_Mobile_App ?: "")
    fcNetworkManager?.updateXMobileApp(
      if (preferenceHelper != null && preferenceHelper?.x_Mobile_App != null) preferenceHelper?.x_Mobile_App.toString()
      else ""
    )
  }

  /**
   * Builds users from the stored JSON array. An element is kept only if "ouid" parses as a Long
   * and "name" is present. A stored value that is not an array gives an empty list.
   */
  val userList: List<User>
    get() {
      val userList = arrayListOf<User>()
      if (!preference.userList.isNullOrEmpty()) {
        val jsonElement = JsonParser.parseString(preference?.userList)

        if (jsonElement.isJsonArray) {
          val jsonArray = jsonElement.asJsonArray
          jsonArray.forEach {
            val siteIds: MutableList<Long?> = mutableListOf()
            it["accessibleSpace"].let { siteArray ->
              if (siteArray.isJsonArray) {
                for (i in 0 until siteArray.asJsonArray.size()) {
                  // JsonElement.toString keeps quotes on string values, so [3, "7"] yields only
                  // 3L; only unquoted numeric entries become site ids.
                  siteArray.asJsonArray[i].toString().toLongOrNull()?.let { siteId ->
                    siteIds.add(siteId)
                  }
                }
              }
            }
            if (it.contains("ouid")) {
              val orgId = it.getString("ouid")
              if (orgId?.toLongOrNull() != null && it.contains("name")) {
                userList.add(
                  User(orgId.toLong(), it.getString("name"), siteIds)
                )
              }
            }
          }
        }
      }
      return userList
    }

  fun clearSearchSharedPref(context: Context) {
    // Wipes the whole "searchHistoryPref" file; apply() commits the change asynchronously.
    val preferences: SharedPreferences = context.getSharedPreferences("searchHistoryPref", Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = preferences.edit()
    editor.clear()
    editor.apply()
  }

  val appVersionName: String
    get() {
      // Falls back to "" when the package lookup throws or versionName is null.
      return try {
        CoreDelegate.context.packageManager.getPackageInfo(
          CoreDelegate.context.packageName, 0
        ).versionName ?: ""
      } catch (e: Exception) {
        e.printStackTrace()
        ""
      }
    }

  val appName: String
    get() {
      return try {
        (CoreDelegate.context.applicationInfo.loadLabel(CoreDelegate.context.packageManager)).toString()
      } catch (e: Exception) {
        e.printStackTrace()
        ""
      }
    }

  private val androidVersion: String
    get() = try {
      Build.VERSION.RELEASE
    } catch (e: Exception) {
      ""
    }

  private val deviceName: String
    get() {
      return try {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the brand. Manufacturer "Google" with model "Pixel 7" gives "Google
        // Pixel 7", while a model that already starts with the manufacturer is used alone. The
        // match is case-sensitive.
        if (model.startsWith(manufacturer)) {
          model
        } else {
          "$manufacturer $model"
        }
      } catch (e: Exception) {
        ""
      }
    }

  val userAgent: String
    get() {
      // Produces a string shaped like "Cyvalix/1.2(Android 14; Google Pixel 7)", with any failed
      // part left empty.
      return try {
        "Cyvalix/$appVersionName(Android $androidVersion; $deviceName)"
      } catch (e: Exception) {
        ""
      }
    }

  /**
   * Returns true when the active network has a cellular, Wi-Fi or Ethernet transport. It does not
   * check whether the internet is actually reachable. A null manager, network or capability set
   * gives false.
   */
  val isOnline: Boolean
    get() {
      val connectivityManager =
        CoreDelegate.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
      connectivityManager?.let {
        val capabilities = it.getNetworkCapabilities(it.activeNetwork)
        capabilities?.let { networkCapabilities ->
          when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
          }
        }
      }
      return false
    }

  val orgCurrency : String
  get() {
    // The literal string "null" is treated like a missing symbol and returns "".
    return if (!preferenceHelper?.currencySymbol.isNullOrEmpty()  && preferenceHelper?.currencySymbol != "null") {
      preferenceHelper?.currencySymbol ?: ""
    } else {
      ""
    }
  }
  /**
   * Stores the link name and forwards it to the network manager; the default "" resets both.
   */
  fun setAppType(linkName: String = "") {
    preferenceHelper?.portalAppType = linkName
    fcNetworkManager?.setAppType(linkName)
  }

  val portalAppType get() = preference.portalAppType

  /**
   * Looks up the name in the license access object with optBoolean, which returns false for an
   * absent key. A null license object also gives false.
   */
  fun checkPermission(name: String): Boolean {
    preferenceHelper?.license_access?.let { licenseAccess ->
      if (licenseAccess.optBoolean(name)) {
        return true
      }
    }
    return false
  }
  val appContext : Context get() = CoreDelegate.context

  /**
   * Recreates and caches the helper if the field is null; the helpers below follow the same
   * pattern.
   */
  val preference: PreferenceHelper
    get() = preferenceHelper ?: PreferenceHelper(CoreDelegate.context).apply {
      preferenceHelper = this
    }

  val globalSwitchPreference: GlobalSwitchPreference
    get() = globalSwitchPreferenceHelper ?: GlobalSwitchPreference(CoreDelegate.context).apply {
      globalSwitchPreferenceHelper = this
    }


  val reloadPreference: ReloadPreference
    get() = reloadPreferenceHelper ?: ReloadPreference(CoreDelegate.context).apply {
      reloadPreferenceHelper = this
    }

  // Only rebuilds the org helper when the general preference helper is missing
  val orgPreference: OrgPreferenceHelper
    get() = if (preferenceHelper == null) {
      OrgPreferenceHelper(CoreDelegate.context).apply {
        orgPreferenceHelper = this
      }
    } else {
      orgPreferenceHelper!!
    }

  val tokenPreference: TokenPreferenceHelper
    get() = tokenPreferenceHelper ?: TokenPreferenceHelper(CoreDelegate.context).apply {
      tokenPreferenceHelper = this
    }

  val userPreference: UserPreferenceHelper
    get() = userPreferenceHelper ?: UserPreferenceHelper(CoreDelegate.context).apply {
      userPreferenceHelper = this
    }

  /**
   * Reuses the field, or asks getDbInstance for a database and caches the result.
   */
  val coreDb: CyvalixCoreDataBase
    get() = coreDataBase ?: CyvalixCoreDataBase.getDbInstance(CoreDelegate.context).apply {
      coreDataBase = this
    }

  val versionPreference: VersionPreferenceHelper
    get() = versionPreferenceHelper ?: VersionPreferenceHelper(CoreDelegate.context).apply {
      versionPreferenceHelper = this
    }

  companion object {
    private var cyvalixUtil: CyvalixUtil? = null

    @JvmStatic
    fun getInstance(): CyvalixUtil {
        // Creates the instance on the first call and returns the cached one after that.
        if (cyvalixUtil == null) {
          cyvalixUtil = CyvalixUtil()
        }
        return cyvalixUtil as CyvalixUtil
      }

    // Callers use both the property and the getter-call form.
    val instance: CyvalixUtil @JvmName("instance") get() = getInstance()
  }

  /**
   * Each JvmName gives the function a distinct JVM name, so it does not clash with the getter
   * Kotlin generates for the property of the same name.
   */
  @JvmName("isOnlineNow") fun isOnline() = isOnline
  @JvmName("appContextOf") fun getAppContext() = appContext
  @JvmName("preferenceOf") fun getPreference() = preference
  @JvmName("orgCurrencyOf") fun getOrgCurrency() = orgCurrency
  @JvmName("userPreferenceOf") fun getUserPreference() = userPreference
  @JvmName("coreDbOf") fun getCoreDb() = coreDb
  @JvmName("portalAppTypeOf") fun getPortalAppType() = portalAppType
  @JvmName("orgPreferenceOf") fun getOrgPreference() = orgPreference
  @JvmName("appNameOf") fun getAppName() = appName
  @JvmName("reloadPreferenceOf") fun getReloadPreference() = reloadPreference
  @JvmName("appVersionNameOf") fun getAppVersionName() = appVersionName
  @JvmName("userAgentOf") fun getUserAgent() = userAgent
  @JvmName("tokenPreferenceOf") fun getTokenPreference() = tokenPreference
  @JvmName("globalSwitchPreferenceOf") fun getGlobalSwitchPreference() = globalSwitchPreference
}
