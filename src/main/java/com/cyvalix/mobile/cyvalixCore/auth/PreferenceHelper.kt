/*
 * Keeps app settings and session details in one private SharedPreferences file. The name of that
 * file depends on the module name. Each property reads and writes that file through a delegate
 * from the facilioutil helpers. The class also has ways to dump or wipe the stored entries, or to
 * drop just the recent site searches.
 */
package com.cyvalix.mobile.cyvalixCore.auth

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.cyvalix.mobile.cyvalixCore.auth.model.AssetCategory
import com.cyvalix.mobile.cyvalixCore.model.CurrentUser
import com.cyvalix.mobile.facilioutil.utilities.asBoolean
import com.cyvalix.mobile.facilioutil.utilities.asInt
import com.cyvalix.mobile.facilioutil.utilities.asJSON
import com.cyvalix.mobile.facilioutil.utilities.asList
import com.cyvalix.mobile.facilioutil.utilities.asLong
import com.cyvalix.mobile.facilioutil.utilities.asMap
import com.cyvalix.mobile.facilioutil.utilities.asString

import org.json.JSONObject

class PreferenceHelper(context: Context, moduleName: String = "") {

    /**
     * The file name is the package name, then the module name, then "portal". For example, package
     * "com.example.app" with moduleName "" gives "com.example.appportal", and with "maint" it
     * gives "com.example.appmaintportal". Helpers built with the same module name share one file,
     * while different module names keep separate data.
     */
    private var preferenceName =
        context.applicationInfo.packageName + moduleName + "portal"
    /**
     * MODE_PRIVATE makes the file readable only by this app.
     */
    private val sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)


    /**
     * Each property is backed by the same sharedPreferences. The argument, where one is given, is
     * handed to that delegate helper.
     */
    var userID by sharedPreferences.asString("")
    var appName by sharedPreferences.asString("")
    var portalId by sharedPreferences.asLong()
    var peopleId by sharedPreferences.asLong()
    var email by sharedPreferences.asString("---")
    var userName by sharedPreferences.asString("")
    var applicationId by sharedPreferences.asString("")
    var baseUrl by sharedPreferences.asString("")
    var domainTypeURL by sharedPreferences.asString("")
    var portalAppType by sharedPreferences.asString("")
    var portalAppName by sharedPreferences.asString("")
    var roleId: Long by sharedPreferences.asLong(0)
    var roleName by sharedPreferences.asString("")
    var isPrevilged by sharedPreferences.asBoolean(false)
    var versionNumber by sharedPreferences.asInt(0)
    var mobileInstanceId by sharedPreferences.asString("")
    var userPassword by sharedPreferences.asString("")
    var license_access by sharedPreferences.asJSON()
    var orgTimeZone by sharedPreferences.asString("")
    var orgName by sharedPreferences.asString("")
    var orgTimeFormat by sharedPreferences.asInt(-1)
    var orgDateFormat by sharedPreferences.asString("")
    var orgDomain by sharedPreferences.asString("")
    var currencySymbol by sharedPreferences.asString("")
    var currencyCode by sharedPreferences.asString("")
    var multiCurrencyEnabled by sharedPreferences.asBoolean(false)
    var logoURL by sharedPreferences.asString("")
    var orgCountry by sharedPreferences.asString("")
    var language by sharedPreferences.asString("en")
    var userLoggedIn by sharedPreferences.asBoolean()
     var portalsAvailable by sharedPreferences.asBoolean(true)

    var ticketStatusMap by sharedPreferences.asMap()
    var ticketStatusTypeMap by sharedPreferences.asMap()
    var userList by sharedPreferences.asString()

    var assetCategories by sharedPreferences.asList<AssetCategory>()
    var currentUser by sharedPreferences.asList<CurrentUser>()

    var userPhone by sharedPreferences.asString("---")
    var accountObj by sharedPreferences.asString("")

    var readingFieldUnits by sharedPreferences.asJSON()

    var uid by sharedPreferences.asInt()
    var appId by sharedPreferences.asInt()
    var ouId by sharedPreferences.asInt()
    var avatarUrl by sharedPreferences.asString("")
    var lastUpdateTime by sharedPreferences.asLong(0)
    var trackGeoLocation by sharedPreferences.asBoolean(false)
    var disableServiceLaborEdit by sharedPreferences.asBoolean(false)

    /**
     * The siteId default of -1 and the siteName default "All Sites" are set side by side.
     */
    var siteId by sharedPreferences.asLong(-1)
    var siteName by sharedPreferences.asString("All Sites")
    var siteAvatar by sharedPreferences.asString("")

    var clientId by sharedPreferences.asString("")

    var headerObj by sharedPreferences.asJSON()

    var hostUrl by sharedPreferences.asString("")

    var x_Mobile_App by sharedPreferences.asString("")

    var recentSearchSites by sharedPreferences.asList<String>()

    /**
     * This returns the platform's map of every stored entry in this file. Android documents that
     * callers must not modify this map.
     */
    fun getAll(): MutableMap<String, *> {
        return sharedPreferences.all
    }

    /**
     * This is true for both null and a zero-length string.
     */
    fun isEmpty(value: String?):Boolean{
        return TextUtils.isEmpty(value)
    }
    /**
     * Null and 0 both count as empty here, so a stored 0 looks the same as a missing value.
     */
    fun isEmpty(value :Int?): Boolean{
        return value==null || value==0
    }

    /**
     * This removes every entry in this module's file only. Because apply() writes in the
     * background, the disk write may finish after this returns.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    fun clearRecentSiteSearch() {
        // Only the entry under the key "recentSearchSites" is removed, and all other settings
        // stay.
        sharedPreferences.edit().remove("recentSearchSites").apply()
    }
}
