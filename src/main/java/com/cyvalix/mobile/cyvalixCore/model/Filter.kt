/*
 * Holds a map from filter key to FilterValue and converts it to and from a JSON object whose keys
 * are the filter keys and whose values are each FilterValue's JSON. The setters return this
 * instance, so calls can be chained. fromJSON adds entries to the current map and does not clear
 * it first, and a repeated key replaces the earlier entry.
 */
package com.cyvalix.mobile.cyvalixCore.model

import org.json.JSONArray
import org.json.JSONObject

@Suppress("unused")
class Filter {

    var filters: MutableMap<String?, FilterValue?>? = HashMap()
        private set

    /**
     * Only the first list passed to the vararg is kept, because FilterValue takes value[0].
     * Passing no list leaves the value null.
     */
    fun setFilterValue(key: String?, operatorId: Int, vararg value: List<String>): Filter {
        if (this.filters == null) {
            this.filters = HashMap()
        }

        val filterValue = FilterValue(operatorId, *value)

        this.filters!!.put(key, filterValue)

        return this
    }

    /**
     * The operatorId stays at -1 here, so getJson writes this string under "operator" instead of
     * an id.
     */
    fun setFilterValue(key: String?, operator: String?, vararg value: List<String>): Filter {
        if (this.filters == null) {
            this.filters = HashMap()
        }

        val filterValue = FilterValue(operator, *value)

        this.filters!!.put(key, filterValue)

        return this
    }

    fun removeFilter(key: String?) {
        this.filters!!.remove(key)
    }

    fun getJson(): JSONObject {
        val jsonObject = JSONObject()

        this.filters!!.forEach {
            jsonObject.put(it.key, it.value?.getJson())
        }
        return jsonObject
    }

    /**
     * For example, {"a":{"operatorId":3,"value":["x"]}} adds key a with operator id 3 and value
     * [x].
     */
    fun fromJSON(jsonObject: JSONObject): Filter {

        val keys = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()

            val values = ArrayList<String>()
            val filterJSONObject = jsonObject.optJSONObject(key)
            val array: JSONArray? = filterJSONObject.optJSONArray("value")

            array?.let {
                if (array.length() > 0) {
                    for (i in 0 until array.length()) {
                        values.add(array.optString(i))
                    }
                }
            }

            // A present "operatorId" takes precedence, and any "operator" string in the same
            // object is then ignored.
            if (filterJSONObject.has("operatorId")) setFilterValue(key, filterJSONObject.optInt("operatorId"), values)
            else setFilterValue(key, filterJSONObject.optString("operator"), values)

        }

        return this
    }
}
