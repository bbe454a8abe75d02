/*
 * Parses attachment JSON into parcelable FcAttachmentItem records. Calling parse on an item
 * returns a new item: file details come from the JSON, while moduleName, attachmentModuleName and
 * attachmentRecordId are copied from the receiver. Callers must therefore set those three fields
 * on the item before parsing.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.model

import android.os.Parcelable
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_list.helper.FcAttachmentListItem
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

/**
 * Numeric fields default to -1 and strings default to empty until filled in. The id is also passed
 * to the FcAttachmentListItem parent constructor.
 */
@Parcelize
data class FcAttachmentItem(
    override val id: Long = -1,
    var moduleName: String = "",
    var attachmentModuleName: String = "",
    var attachmentRecordId: Long = -1,
    var localFilePath: String = "",
    var fileName: String = "",
    var fileId: Long = -1,
    var originalUrl: String = "",
    var previewUrl: String = "",
    var contentType: String = "",
    var type: Int = -1,
    override var params: HashMap<String, String> = hashMapOf(),
) : FcAttachmentListItem<FcAttachmentItem>(id), Parcelable {

    // Builds a new item from the attachment JSON, keeping this item's module info and default params
    override suspend fun parse(baseModule: String): FcAttachmentItem {
        // Gson's parseString throws on malformed text. run makes the parsed element the receiver
        // for getLong, getString and getInt.
        return JsonParser.parseString(baseModule).run {
            // The JSON key downloadUrl fills originalUrl. localFilePath is reset to empty, so a
            // local path is never carried over, and params keep the default empty map.
            FcAttachmentItem(
                id = getLong("id"),
                originalUrl = getString("downloadUrl"),
                fileName = getString("fileName"),
                fileId = getLong("fileId"),
                previewUrl = getString("previewUrl"),
                contentType = getString("contentType"),
                type = getInt("type"),
                localFilePath = "",
                moduleName = moduleName,
                attachmentModuleName = attachmentModuleName,
                attachmentRecordId = attachmentRecordId,
            )
        }
    }
}
