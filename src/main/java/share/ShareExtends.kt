package share

import org.json.JSONObject

/**
 * A share's "extends": extra key/value pairs handed to the share page as a JSON object. An empty
 * or malformed text gives an empty map.
 */
fun parseExtends(json: String): MutableMap<String, Any?> {
    val map = linkedMapOf<String, Any?>()
    if (json.isBlank()) return map
    try {
        val obj = JSONObject(json)
        obj.keys().forEach { key -> map[key] = obj.opt(key).takeUnless { it == JSONObject.NULL } }
    } catch (e: Exception) {
        return map
    }
    return map
}

fun Map<String, Any?>.toExtends(): String = JSONObject().also { obj ->
    forEach { (key, value) -> obj.put(key, value ?: JSONObject.NULL) }
}.toString()
