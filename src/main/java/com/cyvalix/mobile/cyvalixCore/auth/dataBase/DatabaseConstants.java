/*
 * Holds the database name and schema version numbers as shared constants.
 */
package com.cyvalix.mobile.cyvalixCore.auth.dataBase;

public class DatabaseConstants {

    public static final int OFFLINE_DATABASE_VERSION = 3;
    public static final String OFFLINE_DATABASE = "cyvalix-auth";

    public static final int MODULE_VIEW_DATABASE_VERSION = 1;
}
