/*
 * Pairs a session row with every location record whose sessionId equals that session's id.
 */
package com.cyvalix.mobile.cyvalix_location.db.entities

import androidx.room.Embedded
import androidx.room.Relation

data class SessionData(
    @Embedded val session: SessionDetails,
    @Relation(
        parentColumn = "id",
        entityColumn = "sessionId"
    )
    val locationList: List<LocationRecord>
)
