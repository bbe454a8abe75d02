/*
 * Holds raw SQLite statements for the offline database, grouped into two sets. The first set
 * creates four tables if they are missing. The second set rebuilds `OfflineAttachment` to move its
 * parent columns into attachment columns. These statements depend on each other in SQL terms: the
 * copy needs both tables to exist, and the rename only works after the old table is dropped.
 */
package com.cyvalix.mobile.fc_offline_support_android.util

class OfflineSqlUtils {
    /**
     * The composite key (recordId, moduleName, id) lets the same id repeat across records and
     * modules. The from/to state columns may hold NULL.
     */
    val createStateFlowTransitionTable = "CREATE TABLE IF NOT EXISTS `StateFlowTransition` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `recordId` INTEGER NOT NULL, `name` TEXT NOT NULL, `isOffline` INTEGER NOT NULL, `fromState` TEXT, `fromStateId` INTEGER, `toState` TEXT, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`recordId`, `moduleName`, `id`))"
    /**
     * Rows are unique per (id, moduleName, uniqueValue), so one id can have several fetch entries.
     */
    val createFetchLogTable = "CREATE TABLE IF NOT EXISTS `FetchLog` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `widgetType` TEXT NOT NULL, `uniqueValue` TEXT NOT NULL, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`id`, `moduleName`, `uniqueValue`))"
    /**
     * `id` is not part of the key, so only one row can exist per widget kind for a given record
     * and module.
     */
    val createUpdateOfflineTable = "CREATE TABLE IF NOT EXISTS `UpdateOfflineRecord` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `recordId` INTEGER NOT NULL, `updatedWidget` TEXT NOT NULL, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`moduleName`, `recordId`, `updatedWidget`))"
    /**
     * The key is `moduleName` alone, which allows one row per module. A second plain insert for
     * the same module fails on the key constraint.
     */
    val createAutoResolveStateTable = "CREATE TABLE IF NOT EXISTS `AutoResolveState` (`userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `toState` TEXT, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`moduleName`))"

    /**
     * SQLite reads every right-hand value from the row as it was before the update, so the two
     * columns swap instead of both ending up equal. Only rows with widgetType 'attachmentWidget'
     * change.
     */
    val updateAttachmentValue = "UPDATE `OfflineAttachment` SET moduleName = parentModuleName, parentModuleName = moduleName WHERE widgetType = 'attachmentWidget'"

    val createNewOfflineAttachmentTable = "CREATE TABLE IF NOT EXISTS `OfflineAttachment_New` (`userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `attachmentModuleName` TEXT NOT NULL, `attachmentRecordId` INTEGER NOT NULL, `localFilePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileId` INTEGER NOT NULL, `originalUrl` TEXT NOT NULL, `previewUrl` TEXT NOT NULL, `contentType` TEXT NOT NULL, `widgetType` TEXT NOT NULL, `attachmentType` INTEGER NOT NULL, `uploadedTime` INTEGER NOT NULL, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`fileId`, `attachmentModuleName`, `attachmentRecordId`))"
    /**
     * Column names in SQLite ignore case, so `userid` matches `userId`. Old rows that map to the
     * same (fileId, attachmentModuleName, attachmentRecordId) make this plain INSERT fail.
     */
    val insertDataToNewOfflineAttachmentTable = "INSERT INTO OfflineAttachment_New (userid, orgId, appId, siteId, moduleName, attachmentModuleName, attachmentRecordId, localFilePath, fileName, fileId, originalUrl, previewUrl, contentType, widgetType, attachmentType,  uploadedTime , lastSyncTime) SELECT userid, orgId, appId, siteId, moduleName, parentModuleName, parentRecordId, localFilePath, fileName, fileId, originalUrl, previewUrl, contentType, widgetType, attachmentType,  uploadedTime, lastSyncTime FROM OfflineAttachment"
    val dropExistingOfflineAttachmentTable = "DROP TABLE OfflineAttachment"
    /**
     * The rename fails if a table named OfflineAttachment still exists.
     */
    val updateNewOfflineAttachmentTable = "ALTER TABLE OfflineAttachment_New RENAME TO OfflineAttachment"
    /**
     * Without IF EXISTS, this statement errors when the table is already gone.
     */
    val dropNewOfflineAttachmentTable = "DROP TABLE OfflineAttachment_New"
}
