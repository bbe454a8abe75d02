/*
 * Holds the raw SQLite statements for a database migration as strings on a plain class that runs
 * nothing itself. One statement creates the action count table, two add columns to ModuleRecord,
 * and four rebuild ModuleRecord with a composite primary key.
 */
package com.mobile.cyvalix.cyvalix_offline.utils

class MigrationUtil {

    val createModuleCountTable = "CREATE TABLE IF NOT EXISTS OfflineModuleActionCount (moduleName TEXT NOT NULL, totalCount INTEGER NOT NULL, success INTEGER NOT NULL, failure INTEGER NOT NULL, PRIMARY KEY(moduleName))"

    /**
     * SQLite only adds a NOT NULL column when it has a non-null default, so existing rows get 0
     * here and -1 for webTabId below.
     */
    val addUpdateCountColumn = "ALTER TABLE 'ModuleRecord' ADD COLUMN 'updateCount' INTEGER NOT NULL DEFAULT '0'"

    val addWebTabIdColumn = "ALTER TABLE 'ModuleRecord' ADD COLUMN 'webTabId' INTEGER NOT NULL DEFAULT '-1'"

    /**
     * The rebuild runs in order: create, copy, drop, rename. Dropping before the copy would lose
     * every row.
     */
    val createNewModuleRecordTable = "CREATE TABLE IF NOT EXISTS `ModuleRecord_New` (" +
            "`id` INTEGER NOT NULL, " +
            "`userId` INTEGER NOT NULL, " +
            "`orgId` INTEGER NOT NULL, " +
            "`appId` INTEGER NOT NULL, " +
            "`siteId` INTEGER NOT NULL, " +
            "`moduleName` TEXT NOT NULL, " +
            "`recordId` INTEGER NOT NULL, " +
            "`webTabId` INTEGER NOT NULL, " +
            "`updateCount` INTEGER NOT NULL, " +
            "`lastSyncTime` INTEGER NOT NULL, " +
            "PRIMARY KEY(`moduleName`, `recordId`))"

    /**
     * The SELECT reads webTabId and updateCount, so both ADD COLUMN statements must run first. Two
     * old rows with the same moduleName and recordId break the new primary key and make this
     * insert fail.
     */
    val insertDataToNewModuleRecordTable = "INSERT INTO ModuleRecord_New (" +
            "id, " +
            "userid, " +
            "orgId, " +
            "appId, " +
            "siteId, " +
            "moduleName, " +
            "recordId, " +
            "webTabId, " +
            "updateCount, " +
            "lastSyncTime) " +
            "SELECT " +
            "id, " +
            "userid, " +
            "orgId, " +
            "appId, " +
            "siteId, " +
            "moduleName, " +
            "recordId, " +
            "webTabId, " +
            "updateCount, " +
            "lastSyncTime " +
            "FROM ModuleRecord"

    val dropExistingModuleRecordTable = "DROP TABLE ModuleRecord"

    /**
     * The rename gives the rebuilt table the old name back.
     */
    val updateNewModuleRecordTable = "ALTER TABLE ModuleRecord_New RENAME TO ModuleRecord"

}
