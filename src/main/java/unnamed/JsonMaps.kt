/*
 * Converts kotlinx.serialization JSON trees into plain Kotlin maps, lists and strings by recursing
 * through toPlainValue.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A JSON object as plain values, the way HardwareUtil matches its device performance lists: objects
 * become maps, arrays lists, and primitives their text (so a list of model names is a List<String>).
 * Not named toMap: in this package that would shadow the standard Map.toMap() for every JsonObject.
 */
fun JsonObject.toPlainMap(): Map<String, Any> = mapValues { (_, value) -> value.toPlainValue() }

/**
 * Every primitive becomes its content text, so {"a":[1,true]} yields a map whose list holds the
 * strings 1 and true; JsonNull is a primitive too and becomes the text null.
 */
private fun JsonElement.toPlainValue(): Any = when (this) {
    is JsonObject -> toPlainMap()
    is JsonArray -> map { it.toPlainValue() }
    is JsonPrimitive -> content
}
