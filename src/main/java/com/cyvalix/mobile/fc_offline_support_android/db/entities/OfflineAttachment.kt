/*
 * Holds the metadata of one attachment for a given user, org, app and site. It links a local file
 * path to its remote original and preview URLs, and to the module record that the attachment
 * belongs to. Every numeric field defaults to -1 and every string field defaults to empty, so an
 * instance built without arguments marks each value as unset.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes each property under the key in its SerializedName annotation. Only
 * uploadedBy uses a camelCase key, so payloads must spell it exactly that way.
 */
class OfflineAttachment(
    @SerializedName("user_id")
    var userId: Long = -1,

    @SerializedName("org_id")
    var orgId: Long = -1,

    @SerializedName("app_id")
    var appId: Long = -1,

    @SerializedName("site_id")
    var siteId: Long = -1,

    @SerializedName("module_name")
    var moduleName: String = "",

    @SerializedName("attachment_module_name")
    var attachmentModuleName: String = "",

    @SerializedName("attachment_record_id")
    var attachmentRecordId: Long = -1,

    @SerializedName("local_file_path")
    var localFilePath: String = "",

    @SerializedName("file_name")
    var fileName: String = "",

    @SerializedName("file_id")
    var fileId: Long = -1,

    @SerializedName("original_url")
    var originalUrl: String = "",

    @SerializedName("preview_url")
    var previewUrl: String = "",

    @SerializedName("content_type")
    var contentType: String = "",

    @SerializedName("widget_type")
    var widgetType: String = "",

    @SerializedName("attachment_type")
    var attachmentType: Int = -1,

    @SerializedName("uploaded_time")
	var uploadedTime: Long = -1,

    @SerializedName("last_sync_time")
    var lastSyncTime: Long = -1,
        
    @SerializedName("id")
    var id: Long = -1,

    @SerializedName("uploadedBy")
    var uploadedBy: Long = -1,
)
