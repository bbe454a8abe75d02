/*
 * Lets other components insert offline-update records and session notifications, and delete
 * offline-update records, through content URIs. onCreate registers the provider's manifest
 * authorities with the URI matcher. Insert, delete and getType each match the URI, take its first
 * path segment as the table name and compare it with a model class's simple name. The offline
 * database is fetched from the OfflineUtil singleton at the start of insert or delete and kept in
 * fields. Query, update and the selection-based delete throw on every call.
 */
package com.cyvalix.mobile.cyvalixPortal.notification.contentProviders

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.cyvalix.mobile.cyvalixPortal.database.ApplicationDatabase
import com.cyvalix.mobile.cyvalixPortal.database.helper.ApplicationDbHelper
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification
import com.cyvalix.mobile.cyvalixPortal.fsm.location.session.SessionUtil
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import com.cyvalix.mobile.fc_offline_support_android.db.entities.UpdateOfflineRecord
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants

class NotificationContentProvider : ContentProvider() {

    private val mUriMatcher = ContentProviderUriMatcher()
    /**
     * Assigned only when a SessionNotification insert runs, and null until then.
     */
    private var applicationDatabase: ApplicationDatabase? = null
    /**
     * Lateinit, so it is set only once insert (with a non-null context) or delete has run; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var offlineSupportDataBase : OfflineSupportDataBase
    private lateinit var offlineUtil : OfflineUtil

    /**
     * Looks up this provider's manifest entry by package name plus class name, and throws
     * NameNotFoundException if it is not declared.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getProviderInfo(context: Context, provider: Class<out ContentProvider>, flags: Int): ProviderInfo {
        val pm: PackageManager = context.packageManager
        val cn = ComponentName(context.packageName, provider.name)
        return pm.getProviderInfo(cn, flags)
    }

    private fun getTableName(uri: Uri): String {
        return uri.pathSegments[0]
    }

    override fun onCreate(): Boolean {

        try {
            val pi: ProviderInfo? = context?.let { getProviderInfo(it, javaClass, 0) }
            // The authority attribute may hold several authorities separated by ";", and each one
            // is registered so that any of them matches.
            val auths = TextUtils.split(pi?.authority, ";")

            for (s in auths) {
                mUriMatcher.addAuthority(s)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Reports success even when the lookup failed, in which case no authority has been added
        // to the matcher.
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val context = this.context
        // Without a context nothing is stored and the input URI is returned unchanged.
        if (context != null) {
            offlineUtil = OfflineUtil.getInstance()
            offlineSupportDataBase = offlineUtil.offlineSupportDb

            val match = mUriMatcher.match(uri)
            if (match == -1) {
                throw SQLiteException("Unknown uri $uri")
            }

            val tableName = getTableName(uri)
            // Match codes other than 1 and 2 return the input URI without inserting anything.
            return when (match) {
                // 1 and 2 are the directory and item matches
                1, 2 -> {
                    when (tableName) {
                        UpdateOfflineRecord::class.simpleName -> {
                            var rowId = -1L
                            if (values != null) {
                                val update = offlineUtil.createUpdateOfflineRecord(values)
                                // The returned id comes from the record built from values, not
                                // from the DAO insert.
                                rowId = update.id
                                offlineSupportDataBase.updateOfflineRecordDao().insert(update)
                            }
                            ContentUris.withAppendedId(uri, rowId)
                        }
                        SessionNotification::class.simpleName -> {
                            applicationDatabase = ApplicationDbHelper.getAppDb(context)
                            var rowId : Long = -1
                            if (values != null) {
                                val sessionNotification = SessionUtil.createSessionNotificationRecord(values)
                                // The notification's peopleId, not a generated row id, becomes the
                                // id appended to the returned URI.
                                rowId = sessionNotification.peopleId
                                // If getAppDb returns null, the ?. calls skip the write, but the
                                // URI still carries peopleId.
                                applicationDatabase?.sessionNotificationDao()?.addSession(sessionNotification)
                            }
                            ContentUris.withAppendedId(uri, rowId)
                        }
                        else -> throw IllegalArgumentException("Invalid URI, cannot insert with ID: $uri")
                    }
                }
                else -> uri
            }
        }
        return uri
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw IllegalArgumentException("Unknown URI: $uri")
    }

    /**
     * Perform a delete if the URI matches.
     */

    override fun delete(uri: Uri, extras: Bundle?): Int {
        offlineUtil = OfflineUtil.getInstance()
        offlineSupportDataBase = offlineUtil.offlineSupportDb

        val match = mUriMatcher.match(uri)
        if (match == -1) {
            throw SQLiteException("Unknown uri $uri")
        }

        val tableName = getTableName(uri)

        // Only item matches with extras delete anything; every other matched URI returns 0 with no
        // change.
        if (match == 2 && extras != null) {
            // A missing key gives defaults: recordId 0, moduleName "", and type
            // OFFLINE_UNKNOWN_UPDATE, which getValue converts to the enum used by the DAO.
            val recordId = extras.getLong("recordId")
            val moduleName = extras.getString("moduleName", "")
            val operationType = extras.getString("type", OfflineSupportConstants.OfflineUpdatedWidgets.OFFLINE_UNKNOWN_UPDATE.name)
            val type = OfflineSupportConstants.OfflineUpdatedWidgets.getValue(operationType!!)

            when (tableName) {
                UpdateOfflineRecord::class.simpleName -> {
                    offlineSupportDataBase.updateOfflineRecordDao().deleteRecord(moduleName!!, recordId, type)
                }
                else -> throw IllegalArgumentException("Invalid URI, cannot insert with ID: $uri")
            }

        }
        // Returns 0 whether or not a row was removed.
        return 0
    }

    /**
     * Queries are not supported.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        throw IllegalArgumentException("Unknown URI: $uri")
    }


    override fun getType(uri: Uri): String {
        val match = mUriMatcher.match(uri)
        if (match == -1) {
            throw SQLiteException("Unknown uri $uri")
        }
        val tableName = getTableName(uri)

        // A MIME type is returned only for an item match on UpdateOfflineRecord; directory matches
        // and other tables throw.
        if (match == 2) {

            return when (tableName) {
                UpdateOfflineRecord::class.simpleName -> {
                    "vnd.android.cursor.item/vnd.com.cyvalix.mobile.cyvalixPortal.UpdateOfflineRecord"
                }
                else -> throw IllegalArgumentException("Invalid URI, cannot insert with ID: $uri")
            }

        } else {

            throw IllegalArgumentException("Invalid URI, cannot insert with ID: $uri")
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw IllegalArgumentException("Unknown URI: $uri")
    }
}
