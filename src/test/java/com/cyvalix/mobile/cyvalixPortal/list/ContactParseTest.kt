/*
 * Checks that parsing a contact record whose category is JSON null gives a row with the contact's
 * name and an empty category, under the host application.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.list.contactList.ContactItem
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A contact row as the list reads it from a record: a contact with no category lists with an empty category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ContactParseTest {

    @Test
    fun aContactWithoutCategoryIsListed() {
        // The category field's metadata has an enum map of one entry, so the parser has a category
        // to resolve, but the record carries no key for it.
        val category = MetaModel(name = "category", enumMap = JSONObject().put("1", "Tenant").toString())
        val record = JSONObject().put("id", 4).put("contactName", "Ana Reyes").put("category", JSONObject.NULL).toString()
        val contact = ContactItem().parser(BaseModule(response = record), null, null, listOf(category), false) as ContactItem
        // Comparing one pair checks name and category in a single assertion, and a failure shows
        // both together.
        assertEquals("Ana Reyes" to "", contact.name to contact.category)
    }
}
