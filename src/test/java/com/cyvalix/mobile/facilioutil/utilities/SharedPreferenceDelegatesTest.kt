/*
 * Exercises the SharedPreferences property delegates through a small Settings class. Unset keys
 * read as the defaults passed to each delegate, written values come back through a fresh Settings
 * over the same file, and each key is its property's name. The delegates covered are Int, Boolean,
 * String, Long, encoded String, Long-to-String map, JSONObject and LinkedList.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import java.util.LinkedList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferenceDelegatesTest {
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("delegates", Context.MODE_PRIVATE)

    /**
     * The properties have no fields of their own; every get and set goes through the delegate to
     * preferences. Two Settings instances over the same preferences therefore see each other's
     * writes.
     */
    private class Settings(preferences: SharedPreferences) {
        var count by preferences.asInt(3)
        var enabled by preferences.asBoolean(true)
        var name by preferences.asString("none")
        var siteId by preferences.asLong(-1L)
        var secret by preferences.asEncodedString("")
        var names by preferences.asMap()
        var config by preferences.asJSON()
        var tabIds by preferences.asLinkedList(LinkedList<String>())
    }

    @Test
    fun unsetValuesReadAsTheirDefaults() {
        val settings = Settings(preferences)
        // asMap and asJSON take no default, and when unset they read as an empty map and an empty
        // JSON object ("{}").
        assertEquals(listOf(3, true, "none", -1L, "", emptyMap<Long, String>(), "{}", LinkedList<String>()),
            listOf(settings.count, settings.enabled, settings.name, settings.siteId, settings.secret,
                settings.names, settings.config.toString(), settings.tabIds))
    }

    @Test
    fun storedValuesReadBackUnderThePropertyName() {
        Settings(preferences).apply {
            count = 7; enabled = false; name = "north"; siteId = 42L; secret = "token 1"
            names = mapOf(1L to "a", 2L to "b"); config = JSONObject("""{"k":1}"""); tabIds = LinkedList(listOf("5", "9"))
        }
        // Reading through a new Settings shows the values came from storage, not from the object
        // that wrote them.
        val settings = Settings(preferences)
        assertEquals(listOf(7, false, "north", 42L, "token 1", mapOf(1L to "a", 2L to "b"), """{"k":1}""", LinkedList(listOf("5", "9"))),
            listOf(settings.count, settings.enabled, settings.name, settings.siteId, settings.secret,
                settings.names, settings.config.toString(), settings.tabIds))
        // The value is stored as a Long under the key "siteId", the property's name.
        assertEquals(42L, preferences.getLong("siteId", 0L))
        // A value containing a comma and spaces must round-trip through the map's stored form
        // unchanged.
        settings.names = mapOf(3L to "On hold, awaiting parts")
        assertEquals(mapOf(3L to "On hold, awaiting parts"), Settings(preferences).names)
        // asEncodedString does not store the plain text: the raw stored string lacks "token".
        assertFalse(preferences.getString("secret", "")!!.contains("token"))
    }
}
