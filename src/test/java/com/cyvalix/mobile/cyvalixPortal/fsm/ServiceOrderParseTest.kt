package com.cyvalix.mobile.cyvalixPortal.fsm

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.list.model.ServiceOrder
import com.cyvalix.mobile.fc_dsm_android.tags.Status
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp

/**
 * A service order row as the list reads it from a record: the workflow state wins over the status (and then
 * shows as information), a status needs both name and colour, and the row is flagged overdue from the
 * resolution due status' label in the field's enum map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceOrderParseTest {

    private val dueStatus = MetaModel(name = "resolutionDueStatus", enumMap = JSONObject().put("1", "On time").put("2", "Overdue").toString())

    private fun record(vararg pairs: Pair<String, Any>) = JSONObject().put("id", 7).put("name", "Boiler service")
        .put("preferredStartTime", -1).apply { pairs.forEach { put(it.first, it.second) } }.toString()

    private fun parse(body: String, meta: List<MetaModel>? = listOf(dueStatus)) = runBlocking { ServiceOrder().parse(body, null, meta, null) }

    @Test
    fun aRowReadsItsTagAndOverdueFlagFromTheRecord() {
        val order = parse(record(
            "moduleState" to JSONObject().put("displayName", "Dispatched"),
            "status" to JSONObject().put("displayName", "Open").put("color", "warning")
        ))
        assertEquals("Dispatched", order.displayStatus)
        assertEquals(Status.information.name, order.statusType)
        assertEquals("serviceOrder", order.moduleName)
        assertEquals(7L, order.id)

        val withColour = parse(record("status" to JSONObject().put("displayName", "Open").put("color", "warning")))
        assertEquals("Open" to "warning", withColour.displayStatus to withColour.statusType)
        val without = parse(record("status" to JSONObject().put("displayName", "Open")))
        assertEquals("" to "", without.displayStatus to without.statusType)

        assertEquals(true, parse(record("resolutionDueStatus" to 2)).slaBreached)
        assertEquals(false, parse(record("resolutionDueStatus" to 1)).slaBreached)
        assertEquals(false, parse(record("resolutionDueStatus" to 2), meta = null).slaBreached)
    }
}
