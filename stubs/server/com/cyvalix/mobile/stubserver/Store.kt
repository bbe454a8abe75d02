package com.cyvalix.mobile.stubserver

/*
 * Stand-in for the app's backend (part of the stub server): the in-memory store, seeded from
 * stubs/server/data/seed.json, and the list queries, record changes and sessions it answers with.
 */

import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONArray
import org.json.JSONObject

class Store(private val seed: JSONObject) {

    /** One module: its meta, views and forms as the seed gives them, and its records. */
    class Module(val name: String, json: JSONObject) {
        val module: JSONObject = json.getJSONObject("module")
        val fields: JSONArray = json.optJSONArray("fields") ?: JSONArray()
        val viewGroups: JSONArray = json.optJSONArray("viewGroups") ?: JSONArray()
        val setting: JSONObject = json.optJSONObject("setting") ?: JSONObject()
        val forms: JSONArray = json.optJSONArray("forms") ?: JSONArray()
        val records: MutableList<JSONObject> = json.optJSONArray("records").objects().toMutableList()
        var nextId: Long = (records.maxOfOrNull { it.getLong("id") } ?: 0L) + 1
        var nextLocalId: Long = 1

        // A seed record carries its module's id, as the backend gives every record.
        init { records.forEach { if (!it.has("moduleId")) it.put("moduleId", module.getLong("moduleId")) } }

        fun field(name: String): JSONObject? = fields.objects().firstOrNull { it.optString("name") == name }

        /** The field that names a record: the one marked mainField, else "name". */
        val mainField: String get() = fields.objects().firstOrNull { it.optBoolean("mainField") }?.optString("name") ?: "name"

        fun view(name: String?): JSONObject? = viewGroups.objects()
            .flatMap { it.optJSONArray("views").objects() }
            .firstOrNull { it.optString("name") == name }
    }

    enum class Session { ACTIVE, INACTIVE }

    val org: JSONObject = seed.getJSONObject("org")
    val user: JSONObject = seed.getJSONObject("user")
    val users: JSONArray = seed.optJSONArray("users") ?: JSONArray()
    val features: JSONObject = seed.optJSONObject("features") ?: JSONObject()
    val applications: List<JSONObject> = seed.getJSONArray("applications").objects()
    val modules = LinkedHashMap<String, Module>()

    /** Relationship links by the name a list of the related module filters on (operator 109): (from id, to id). */
    val relationLinks = ConcurrentHashMap<String, MutableSet<Pair<Long, Long>>>()
    private val sessions = ConcurrentHashMap<String, Session>()

    /** Each user's mobile instance ids (push tokens), by user id. */
    val mobileInstances = ConcurrentHashMap<Long, MutableSet<String>>()

    init {
        val moduleJson = seed.getJSONObject("modules")
        moduleJson.keys().forEach { modules[it] = Module(it, moduleJson.getJSONObject(it)) }
        // A seed record lacking what create gives a record takes it from its own data: its creation time (else the
        // seed's time), the seed's user as its creator, its id as its local id.
        modules.values.forEach { module ->
            module.records.forEach { record ->
                val time = record.optLong("sysCreatedTime", record.optLong("createdTime", SEED_TIME))
                if (!record.has("createdTime")) record.put("createdTime", time)
                if (!record.has("sysCreatedTime")) record.put("sysCreatedTime", time)
                if (!record.has("sysCreatedBy")) record.put("sysCreatedBy", creator())
                if (!record.has("localId")) record.put("localId", record.getLong("id"))
            }
            module.nextLocalId = (module.records.maxOfOrNull { it.optLong("localId") } ?: 0L) + 1
        }
    }

    private fun creator() = JSONObject().put("id", user.getLong("ouid")).put("name", user.getString("name"))

    fun seedValue(key: String): Any? = seed.opt(key)

    fun module(name: String): Module? = modules[name]

    // Sessions: the sign-in stand-in opens one per sign-in, log-out ends it.

    fun openSession(): String = UUID.randomUUID().toString().also { sessions[it] = Session.ACTIVE }

    fun session(token: String?): Session? = token?.let { sessions[it] }

    fun endSession(token: String?) {
        token?.let { sessions.remove(it) }
    }

    /** Marks every open session inactive, as the backend does after a long idle time. */
    fun deactivateSessions() {
        sessions.replaceAll { _, _ -> Session.INACTIVE }
    }

    // Records

    class Query(
        val view: String? = null,
        val page: Int = 1,
        val perPage: Int = 50,
        val search: String? = null,
        val orderBy: String? = null,
        val orderType: String? = null,
        /** Filters in the app's form: {"field": {"operatorId": n, "value": ["..."]}, ...}. */
        val filters: JSONObject? = null,
        val siteId: Long = -1,
        val approvalOnly: Boolean = false,
        /** Field name and record id the records must point at (a related list). */
        val parentField: String? = null,
        val parentId: Long = -1,
    )

    class Page(val records: List<JSONObject>, val totalCount: Int)

    @Synchronized
    fun list(moduleName: String, query: Query): Page {
        val module = modules[moduleName] ?: return Page(emptyList(), 0)
        var records = module.records.asSequence()
        module.view(query.view)?.optJSONObject("criteria")?.let { criteria -> records = records.filter { matches(it, criteria) } }
        query.filters?.let { filters -> records = records.filter { matches(it, filters) } }
        if (query.siteId > 0) records = records.filter { siteOf(it).let { site -> site == null || site == query.siteId } }
        if (query.approvalOnly) records = records.filter { it.optJSONObject("approvalStatus")?.optBoolean("requestedState") == true }
        if (query.parentField != null) records = records.filter { idOf(it.opt(query.parentField)) == query.parentId.toString() }
        if (!query.search.isNullOrBlank()) {
            val text = query.search.lowercase()
            records = records.filter { record -> record.keys().asSequence().any { text in display(record.opt(it)).lowercase() } }
        }
        val orderBy = query.orderBy?.substringAfterLast('.')?.takeIf { it.isNotEmpty() }
            ?: module.view(query.view)?.optString("orderBy")?.takeIf { it.isNotEmpty() }
        val sorted = if (orderBy == null) {
            // Newest first, so a record just made leads the list.
            records.sortedByDescending { it.getLong("id") }.toList()
        } else {
            val ascending = records.sortedWith { a, b -> compareValues(a.opt(orderBy), b.opt(orderBy)) }.toList()
            if (query.orderType.equals("desc", true)) ascending.reversed() else ascending
        }
        val from = ((query.page.coerceAtLeast(1) - 1) * query.perPage).coerceAtMost(sorted.size)
        val to = (from + query.perPage).coerceAtMost(sorted.size)
        return Page(sorted.subList(from, to).map { resolved(module, it) }, sorted.size)
    }

    @Synchronized
    fun get(moduleName: String, id: Long): JSONObject? =
        modules[moduleName]?.let { module -> module.records.firstOrNull { it.getLong("id") == id }?.let { resolved(module, it) } }

    @Synchronized
    fun create(moduleName: String, data: JSONObject): JSONObject? {
        val module = modules[moduleName] ?: return null
        val now = System.currentTimeMillis()
        val record = JSONObject()
        // A record starts in its module's first state: the first its setting lists, else the lowest its records are in.
        (module.setting.optJSONArray("states")?.objects() ?: module.records.mapNotNull { it.optJSONObject("moduleState") }.sortedBy { it.optLong("id") })
            .firstOrNull()?.let { record.put("moduleState", copy(it)) }
        // A field sent as null is left out, as the backend gives no null fields.
        data.keys().forEach { if (it != "id" && !data.isNull(it)) record.put(it, resolveLookup(module, it, data.get(it))) }
        // A record of a site takes the site of its site lookup.
        if (!record.has("siteId")) idOf(record.opt("site"))?.toLongOrNull()?.let { record.put("siteId", it) }
        // And a record sent with a site id alone takes that site as its site lookup.
        if (!record.has("site") && module.field("site") != null) record.optLong("siteId").takeIf { it > 0 }
            ?.let { record.put("site", resolveLookup(module, "site", JSONObject().put("id", it))) }
        // A work order made in the app is a mobile request (the app's SourceType MOBILE_REQUEST, 4).
        if (moduleName == "workorder" && !record.has("sourceType")) record.put("sourceType", 4)
        // Where the module has a requester and the form sent none, the signed-in user is the requester.
        if (module.field("requester") != null && idOf(record.opt("requester")) == null) record.put("requester", copy(user))
        // So are a reply's sender and a booking's reserved-for, where the module has them.
        listOf("fromUser", "reservedFor").filter { module.field(it) != null && idOf(record.opt(it)) == null }.forEach { record.put(it, copy(user)) }
        record.put("moduleId", module.module.getLong("moduleId"))
        // Assets and spaces are both resources, so a new one takes an id that neither has.
        val peers = if (moduleName in RESOURCES) RESOURCES.mapNotNull { modules[it] } else listOf(module)
        record.put("id", peers.maxOf { it.nextId })
        peers.forEach { it.nextId = record.getLong("id") + 1 }
        record.put("localId", module.nextLocalId++)
        record.put("createdTime", now)
        record.put("sysCreatedTime", now)
        record.put("sysModifiedTime", now)
        record.put("sysCreatedBy", creator())
        module.records += record
        return copy(record)
    }

    @Synchronized
    fun update(moduleName: String, id: Long, data: JSONObject): JSONObject? {
        val module = modules[moduleName] ?: return null
        val record = module.records.firstOrNull { it.getLong("id") == id } ?: return null
        data.keys().forEach {
            if (it != "id") if (data.isNull(it)) record.remove(it) else record.put(it, resolveLookup(module, it, data.get(it)))
        }
        record.put("sysModifiedTime", System.currentTimeMillis())
        return copy(record)
    }

    /** Deletes the records with these ids; returns the ids that were there. */
    @Synchronized
    fun delete(moduleName: String, ids: Collection<Long>): List<Long> {
        val module = modules[moduleName] ?: return emptyList()
        val gone = module.records.filter { it.getLong("id") in ids }
        module.records.removeAll(gone)
        return gone.map { it.getLong("id") }
    }

    /**
     * A lookup field takes a record of its module by id ({"id": 3} or 3) and keeps the id and the
     * record's name, as lists filter and search on it. Read ([whole]), it is the record as the store
     * holds it, with its main field's value as "primaryValue" (and as "name" where it has none); that
     * record's own lookups stay as kept, so a lookup resolves one level. The lookup module "users" is
     * the seed's users, by "ouid".
     */
    private fun resolveLookup(module: Module, fieldName: String, value: Any, whole: Boolean = false): Any {
        val lookup = module.field(fieldName)?.optString("lookupModule")?.takeIf { it.isNotEmpty() } ?: return value
        val id = idOf(value)?.toLongOrNull() ?: return value
        // A resource is an asset or a space, whichever has the id, with its resourceType (2 an asset, 1 a space).
        val target = if (lookup != "resource") modules[lookup] else RESOURCES.mapNotNull { modules[it] }.firstOrNull { it.records.any { record -> record.getLong("id") == id } }
        val records = target?.records ?: users.objects().takeIf { lookup == "users" } ?: return value
        val record = records.firstOrNull { it.optLong("id", it.optLong("ouid")) == id } ?: return value
        val name = display(record.opt(target?.mainField ?: "name"))
        val resolved = if (whole) copy(record).put("id", id).put("primaryValue", name).apply { if (!has("name")) put("name", name) }
            else JSONObject().put("id", id).put("name", name)
        return resolved.apply { if (lookup == "resource") put("resourceType", if (target?.name == "asset") 2 else 1) }
    }

    /** A record not kept (an actual to be made), as summaries give it: its lookups resolved by its module's fields. */
    @Synchronized
    fun resolved(moduleName: String, record: JSONObject): JSONObject = modules[moduleName]?.let { resolved(it, record) } ?: record

    /** A record's site: its own, else its store room's (an item or tool is of its store room's site); none for neither. */
    private fun siteOf(record: JSONObject): Long? = if (record.has("siteId")) record.optLong("siteId")
        else idOf(record.opt("storeRoom"))?.let { id -> modules["storeroom"]?.records?.firstOrNull { it.optString("id") == id } }
            ?.takeIf { it.has("siteId") }?.optLong("siteId")

    /** A record as lists and summaries give it: a copy, its lookups resolved to their records. */
    private fun resolved(module: Module, record: JSONObject): JSONObject = copy(record).apply {
        keys().asSequence().toList().forEach { put(it, resolveLookup(module, it, opt(it), true)) }
    }

    // Filters

    private fun matches(record: JSONObject, filters: JSONObject): Boolean = filters.keys().asSequence().all { field ->
        val condition = filters.opt(field)
        if (condition !is JSONObject) return@all true
        val values = condition.optJSONArray("value")?.let { array -> (0 until array.length()).map { array.get(it).toString() } } ?: emptyList()
        if (condition.optInt("operatorId") == 109) return@all relationLinks[field].orEmpty()
            .any { (from, to) -> to == record.optLong("id") && from.toString() in values }
        // 88: a record of the module the field names points at this one (relatedFieldName) with its filterFieldName matching
        // (relatedOperatorId), as item types stocked in a store room.
        if (condition.optInt("operatorId") == 88) return@all modules[field]?.records.orEmpty().any {
            idOf(it.opt(condition.optString("relatedFieldName"))) == record.optLong("id").toString() &&
                matches(it.opt(condition.optString("filterFieldName")), condition.optInt("relatedOperatorId"), values)
        }
        // The field the app names, its case aside (the seed's inventory records name their work order "workorder").
        val key = if (record.has(field)) field else record.keys().asSequence().firstOrNull { it.equals(field, true) } ?: field
        // A siteId of -1 (a lookup given no site) asks for the records of no site as well.
        matches(record.opt(key), condition.optInt("operatorId"), values) || field == "siteId" && "-1" in values && idOf(record.opt(key)) == null
    }

    /**
     * The operators by id: 1 is empty, 2 is not empty, 5 contains, 6 doesn't contain, 7 starts
     * with, 4/10/37 is not, 11/12/13/14 less than / at most / greater than / at least, 22 a time of today (in the
     * org's time zone), 72 a time before now; the others
     * ("is", "equal", lookup "is" 36...) match a value equal to one of the values, or any value
     * when none is given.
     */
    private fun matches(value: Any?, operatorId: Int, values: List<String>): Boolean {
        val present = value != null && value != JSONObject.NULL && display(value).isNotEmpty()
        val id = idOf(value)
        val text = display(value).lowercase()
        val number = id?.toDoubleOrNull()
        return when (operatorId) {
            1 -> !present
            2 -> present
            5 -> values.any { text.contains(it.lowercase()) }
            6 -> values.none { text.contains(it.lowercase()) }
            7 -> values.any { text.startsWith(it.lowercase()) }
            4, 10, 37 -> values.none { it == id || it.equals(text, true) }
            11 -> number != null && values.any { v -> v.toDoubleOrNull()?.let { number < it } == true }
            12 -> number != null && values.any { v -> v.toDoubleOrNull()?.let { number <= it } == true }
            13 -> number != null && values.any { v -> v.toDoubleOrNull()?.let { number > it } == true }
            14 -> number != null && values.any { v -> v.toDoubleOrNull()?.let { number >= it } == true }
            22 -> number != null && ZoneId.of(org.optString("timezone", "UTC"))
                .let { zone -> Instant.ofEpochMilli(number.toLong()).atZone(zone).toLocalDate() == LocalDate.now(zone) }
            72 -> number != null && number < System.currentTimeMillis()
            else -> if (values.isEmpty()) present else values.any { it == id || it.equals(text, true) }
        }
    }

    companion object {
        /** 2026-01-01 00:00 UTC, when the seed's oldest records were made. */
        private const val SEED_TIME = 1767225600000L

        /** The modules whose records are resources, a resource lookup's records; their ids are apart. */
        val RESOURCES = listOf("asset", "space")

        fun load(file: File) = Store(JSONObject(file.readText()))

        /** The seed file: the system property stub.seed, else stubs/server/data/seed.json under project.root or here. */
        fun defaultSeed(): File = File(
            System.getProperty("stub.seed")
                ?: ((System.getProperty("project.root")?.let { "$it/" } ?: "") + "stubs/server/data/seed.json")
        )

        fun JSONArray?.objects(): List<JSONObject> =
            if (this == null) emptyList() else (0 until length()).mapNotNull { optJSONObject(it) }

        fun copy(json: JSONObject) = JSONObject(json.toString())

        /** A lookup's id ({"id": 3} gives "3"), else the value as text. */
        fun idOf(value: Any?): String? = when (value) {
            null, JSONObject.NULL -> null
            is JSONObject -> value.opt("id")?.toString()
            else -> value.toString()
        }

        /** The text a value shows: a lookup's name or display name, else the value. */
        fun display(value: Any?): String = when (value) {
            null, JSONObject.NULL -> ""
            is JSONObject -> value.optString("name").ifEmpty { value.optString("displayName") }
                .ifEmpty { value.optString("status") }
            is JSONArray -> (0 until value.length()).joinToString(" ") { display(value.opt(it)) }
            else -> value.toString()
        }

        /** Empty values first, then numbers by size, then text ignoring case. */
        private fun compareValues(a: Any?, b: Any?): Int {
            val textA = display(a)
            val textB = display(b)
            val numberA = textA.toDoubleOrNull()
            val numberB = textB.toDoubleOrNull()
            return when {
                textA.isEmpty() || textB.isEmpty() -> textB.isEmpty().compareTo(textA.isEmpty())
                numberA != null && numberB != null -> numberA.compareTo(numberB)
                numberA != null || numberB != null -> if (numberA != null) -1 else 1
                else -> textA.compareTo(textB, ignoreCase = true)
            }
        }
    }
}
