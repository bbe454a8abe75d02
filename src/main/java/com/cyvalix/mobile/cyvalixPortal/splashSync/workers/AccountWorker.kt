/*
 * Fetches the account endpoint as a WorkManager coroutine job and spreads the returned JSON over
 * shared preferences, the local user table and the network and header singletons. doWork makes one
 * GET with empty HeaderDetails and, on a Success response, passes the body text to parseAccount
 * together with the helpers held by the CyvalixUtil singleton and a fresh DBInteraction.
 * parseAccount reads result.account in a fixed order: data (users, statuses, currency), timezone
 * and org, user, people, data.orgInfo, then locale, userSettings and finally the update time. A
 * missing result object stores nothing, and exceptions thrown while parsing are not caught here.
 */
package com.cyvalix.mobile.cyvalixPortal.splashSync.workers

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.auth.PreferenceHelper
import com.cyvalix.mobile.cyvalixCore.auth.dataBase.DBInteraction
import com.cyvalix.mobile.cyvalixCore.auth.helper.OrgPreferenceHelper
import com.cyvalix.mobile.cyvalixCore.auth.helper.VersionPreferenceHelper
import com.cyvalix.mobile.cyvalixCore.auth.model.BaseModel
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.auth.model.User
import com.cyvalix.mobile.cyvalixCore.model.CurrentUser
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.facilioutil.utilities.checkNullString
import com.cyvalix.mobile.facilioutil.utilities.getBooleanOrNull
import com.cyvalix.mobile.facilioutil.utilities.getObjectOrNull
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class AccountWorker(ctx : Context, params : WorkerParameters) : CoroutineWorker(ctx, params) {

    /**
     * May be null, so every call on it below is a safe call and is skipped when no instance
     * exists.
     */
    private val fcNetworkManager = FcNetworkManager.instance
    private val cyvalixUtil = CyvalixUtil.instance

    override suspend fun doWork(): Result {
        // Any response other than Success ends the work as failure without touching stored data.
        val response =
            API.newApiSource(headerDetails = HeaderDetails()).get(AppConstants.accountURL)
        return when (response) {
            is ResponseWrapper.Success<*> -> {
                // The body is cast to ResponseBody and read with string(), which consumes it, so
                // it is read exactly once here.
                parseAccount(
                    jsonData = (response.body as ResponseBody).string(),
                    preferenceHelper = cyvalixUtil.preference,
                    orgPreferenceHelper = cyvalixUtil.orgPreference,
                    versionPreferenceHelper = cyvalixUtil.versionPreference,
                    dbInteraction = DBInteraction(CyvalixUtil.instance.appContext)
                )
                // Success is returned once parseAccount completes without throwing.
                Result.success()
            }
            else -> {
                Result.failure()
            }
        }
    }

    private fun parseAccount(
        jsonData: String,
        preferenceHelper: PreferenceHelper,
        orgPreferenceHelper: OrgPreferenceHelper,
        versionPreferenceHelper: VersionPreferenceHelper,
        dbInteraction: DBInteraction<BaseModel>
    ) {
        // Filled from the statuses array below and written to preferences as whole maps.
        var ticketStatusMap: HashMap<Long, String>
        var ticketStatusTypeMap: HashMap<Long, String>
        var userMap: HashMap<Long, String>
        var accountObj: JSONObject
        var dataObj: JSONObject?
        var tempObj: JSONObject?

        val jsonObj = JSONObject(jsonData).getObjectOrNull("result") ?: return

        // Without an account object only the update time is stored
        accountObj = jsonObj.getObjectOrNull("account") ?: run {
            preferenceHelper.lastUpdateTime = System.currentTimeMillis()
            return
        }
        // tempObj first points at the account object and is later reassigned to its org section,
        // so later sections read from accountObj instead.
        tempObj = accountObj

        // The raw account JSON is saved before any field is parsed, so it is stored even if a
        // later step throws.
        preferenceHelper.accountObj = tempObj.toString()

        // When data is missing, the users, statuses and currency steps are all skipped and their
        // previously stored values stay.
        dataObj = tempObj.getObjectOrNull("data")

        userMap = HashMap()
        ticketStatusMap = HashMap()
        ticketStatusTypeMap = HashMap()

        if(dataObj != null){
            // isNull is true both for a missing key and a JSON null, so either case leaves the
            // stored user list untouched.
            if(!dataObj.isNull("users")){
                val userArray = tempObj.getJSONObject("data").getJSONArray("users")
                val userObjList = ArrayList<User>()
                for (i in 0 until userArray.length()) {
                    val userObj = userArray.getJSONObject(i)
                    // Every user entry must carry ouid and name; getLong and getString throw
                    // otherwise.
                    val userId = userObj.getLong("ouid")
                    val userName = userObj.getString("name")
                    val accessSpace = ArrayList<Long>()
                    val spaceArray = userObj.optJSONArray("accessibleSpace")
                    // A missing or empty accessibleSpace gives the user an empty list.
                    if (spaceArray != null && spaceArray.length() > 0) {
                        for (k in 0 until spaceArray.length()) {
                            accessSpace.add(spaceArray.getLong(k))
                        }
                    }
                    userObjList.add(User(userId, userName, accessSpace))
                    userMap[userId] = userName
                }
                // The user rows and the raw users array are stored together, so the table and the
                // preference describe the same list.
                dbInteraction.insertUserData(userObjList) // Inserting user data
                preferenceHelper.userList = userArray.toString() // Adding user data to shared preference
            }

            val statusArray = dataObj.optJSONArray("ticketStatus")
            if (statusArray != null) {
                for (i in 0 until statusArray.length()) {
                    val statusObj = statusArray.optJSONObject(i)
                    val statusId = statusObj.optLong("id")
                    val status = statusObj.optString("status")
                    val displayName = statusObj.optString("displayName")
                    val recordLocked = statusObj.optBoolean("recordLocked")
                    val requestedState = statusObj.optBoolean("requestedState")
                    val timerEnabled = statusObj.optBoolean("timerEnabled")

                    // optLong returns 0 when id is missing, so such entries share key 0 and the
                    // last one wins; for example ids 3, missing, missing leave keys 3 and 0.
                    ticketStatusMap[statusObj.optLong("id")] = statusObj.optString("status")

                    ticketStatusTypeMap[statusObj.optLong("id")] = statusObj.optString("type")
                }
            }
            // These maps are written even when ticketStatus is absent, replacing earlier values
            // with empty maps whenever data exists.
            preferenceHelper.ticketStatusMap = ticketStatusMap
            preferenceHelper.ticketStatusTypeMap = ticketStatusTypeMap

            val currencyInfoObj = dataObj.getObjectOrNull("currencyInfo")
            if (currencyInfoObj != null) {
                // optString gives an empty string for a missing key and the text "null" for a JSON
                // null.
                preferenceHelper.currencyCode = currencyInfoObj.optString("currencyCode")
                preferenceHelper.currencySymbol = currencyInfoObj.optString("displaySymbol")
                preferenceHelper.multiCurrencyEnabled = currencyInfoObj.optBoolean("multiCurrencyEnabled")
            }
        }

        // The timezone is read from the account level, before tempObj moves to org.
        preferenceHelper.orgTimeZone = tempObj.optString("timezone")
        tempObj = tempObj.getObjectOrNull("org")

        if (tempObj != null) {
            preferenceHelper.orgName = tempObj.optString("name")
            preferenceHelper.orgDomain = tempObj.optString("domain")
            orgPreferenceHelper.orgDomain = tempObj.optString("domain")
            // orgId becomes 0 when the org object has none.
            orgPreferenceHelper.orgId = tempObj.optLong("orgId")
            preferenceHelper.orgTimeFormat = tempObj.optInt("timeFormat")
            preferenceHelper.orgDateFormat = tempObj.optString("dateFormat")

            // Header and network state for the group are only updated when groupName is present;
            // otherwise the previous values stay.
            if(!tempObj.isNull("groupName")) {
                orgPreferenceHelper.orgGroupName = tempObj.checkNullString(tempObj.optString("groupName"))
                HeaderUtil.instance.currentOrgGroupName = orgPreferenceHelper.orgGroupName
                // Uses the org domain stored a few lines above, so this must follow that
                // assignment.
                HeaderUtil.instance.currentOrgName = preferenceHelper.orgDomain
                fcNetworkManager?.updateCurrentOrgName(orgPreferenceHelper.orgDomain)
                fcNetworkManager?.updateCurrentOrgGroupName(orgPreferenceHelper.orgGroupName)
            }
            preferenceHelper.logoURL = tempObj.optString("logoUrl")
            // This language is overwritten by the user's language at the user step when a user
            // object exists; for example org "de" with user "fr" leaves "fr".
            preferenceHelper.language = tempObj.optString("language")
            preferenceHelper.orgCountry = tempObj.optString("country")
        }


        tempObj = accountObj.getObjectOrNull("user")
        var gson: Gson
        //Set current user data
        if (tempObj != null) {
            gson = GsonBuilder().serializeNulls().create()
            // The user JSON is mapped onto CurrentUser with Gson; a null result throws through the
            // non-null assertion.
            val currentUser = gson.fromJson(tempObj.toString(), CurrentUser::class.java)!!
            val currentUserList = ArrayList<CurrentUser>()
            currentUserList.add(currentUser)
            // Stored as a single-element list.
            preferenceHelper.currentUser = currentUserList
            preferenceHelper.userName = tempObj.optString("name")
            preferenceHelper.email = tempObj.optString("email")
            preferenceHelper.language = tempObj.optString("language")
            preferenceHelper.userID = tempObj.optString("id")
            preferenceHelper.portalId = tempObj.optLong("portalId")
            preferenceHelper.peopleId = tempObj.optLong("peopleId")
            preferenceHelper.userPhone = tempObj.optString("phone")
            preferenceHelper.uid = tempObj.optInt("uid")
            preferenceHelper.ouId = tempObj.optInt("ouid")
            preferenceHelper.avatarUrl = tempObj.optString("avatarUrl")

            var userId = tempObj!!.getLong("ouid")
            var userName = tempObj.getString("name")
            userMap[userId] = userName

            if (tempObj.optJSONObject("role") != null) {
                // A role object must contain roleId, otherwise getLong throws and parsing stops
                // here.
                preferenceHelper.roleId = tempObj.getJSONObject("role").getLong("roleId")

                if (tempObj.getJSONObject("role").has("name")) {
                    preferenceHelper.roleName = tempObj.getJSONObject("role").getString("name")
                }

                // isPrevilged is only overwritten when the flag is a readable boolean, so an
                // absent flag keeps the earlier value.
                if(tempObj.getJSONObject("role").getBooleanOrNull("isPrevileged") != null){
                    preferenceHelper.isPrevilged = tempObj.getJSONObject("role").getBoolean("isPrevileged")
                }
            }
        }

        tempObj = accountObj.getObjectOrNull("people")
        if(tempObj != null){
            // optBoolean yields false when trackGeoLocation is missing.
            preferenceHelper.trackGeoLocation = tempObj.optBoolean("trackGeoLocation")
        }

        tempObj = accountObj.getObjectOrNull("data")
        if (tempObj != null) {
            // Reads data.orgInfo; if either level is missing, disableServiceLaborEdit keeps its
            // stored value.
            tempObj = tempObj.getObjectOrNull("orgInfo")
        }
        if (tempObj != null) {
            preferenceHelper.disableServiceLaborEdit = tempObj.optBoolean("disableServiceLaborEdit")
        }

        // The language has to be set by now, so this runs after both org and user steps; an empty
        // value or the text "null" falls to English.
        if (preferenceHelper.language != "" && preferenceHelper.language != "null") {
            val locale = Locale(preferenceHelper.language)
            // Changes the process default locale and the application resources' configuration, so
            // later string lookups through those resources use it; for example "es" gives
            // Locale("es").
            Locale.setDefault(locale)
            val resources: Resources = CyvalixUtil.instance.appContext.resources
            val config = Configuration(resources.configuration)
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
        } else {
            /* Adding the fail-safe to set default language as English, if language not present in My Account API */
            val locale = Locale("en")
            Locale.setDefault(locale)
            val resources: Resources = CyvalixUtil.instance.appContext.resources
            val config = Configuration(resources.configuration)
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        tempObj = accountObj.getObjectOrNull("userSettings")
        if(tempObj != null){
            // Only an explicit true enables revive access; false, null or a missing flag clear it
            // and reset the X version header to an empty string, while a missing userSettings
            // object changes neither.
            if(tempObj.getBooleanOrNull("FC_REVIVE_ACCESS") == true) {
                versionPreferenceHelper.reviveAccess = true
                fcNetworkManager?.updateXVersion("revive")
            }else {
                versionPreferenceHelper.reviveAccess = false
                fcNetworkManager?.updateXVersion("")
            }
        }
        // Reached only when every earlier step finished without throwing, marking the time of the
        // last complete parse.
        preferenceHelper.lastUpdateTime = System.currentTimeMillis()
    }
}
