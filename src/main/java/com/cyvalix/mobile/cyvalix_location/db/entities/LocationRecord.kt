/*
 * One stored location sample with battery and signal readings, keyed by its time and tagged with
 * orgId, appId and sessionId for grouping.
 */
package com.cyvalix.mobile.cyvalix_location.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LocationRecord(
    var peopleId: Long? = -1L,
    @PrimaryKey(autoGenerate = true)
    var time: Long? = -1L,
    var interval: Long? = -1L,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var batteryInfo: Double? = 0.0,
    var signalInfo: Double? = 0.0,
    var orgId: Long? = -1L,
    var appId: Int? = -1,
    var sessionId: Long? = -1L
)
