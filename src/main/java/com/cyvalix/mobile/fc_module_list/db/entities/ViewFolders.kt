/*
 * Room relation result joining one folder row to every views row whose groupId equals the folder's
 * id.
 */
package com.cyvalix.mobile.fc_module_list.db.entities

import androidx.room.Embedded
import androidx.room.Relation

data class ViewFolders(
    @Embedded val viewFolder: FcViewFolder,
    @Relation(
        parentColumn = "id",
        entityColumn = "groupId"
    )
    val views: List<FcView>
)
