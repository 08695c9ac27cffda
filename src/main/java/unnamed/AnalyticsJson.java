/*
 * Converts analytics events and loose values to and from kotlinx JSON trees through one shared
 * JsonFormat taken from DateSerializerModule.lazyDefaultValue. Events are encoded with the
 * serializer found for their declared type, and serializeWithAttribution can merge the current
 * attribution object into the result. toJsonElement and mapToJsonObject turn Java maps, lists,
 * arrays and scalars into JSON, while parseJsonMap, jsonObjectToMap and jsonElementToValue turn
 * JSON back into plain maps, lists and scalars. Failures are logged to the Util category and
 * returned as null, not thrown, so callers must check for null.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class AnalyticsJson {
    /**
     * Written from elsewhere and read here without locking, so readers copy it to a local once
     * before checking and using it.
     */
    public static volatile Attribution attribution;
    public static final LogCategory logger = LogCategory.Util;

    /**
     * Returns null after logging when the type has no serializer, when encoding throws, or when
     * the result is an array or primitive rather than an object.
     */
    public static final JsonObject serializeEvent(Object obj, Type type) {
        JsonFormat jsonFormat = DateSerializerModule.lazyDefaultValue;
        Serializer serializerOrNull = ConverterRegistry.serializerOrNull(jsonFormat.serializersModule, type);
        if (serializerOrNull == null) {
            Logger5.log(logger, "No kotlinx serializer found for " + type);
        }
        if (serializerOrNull == null) {
            return null;
        }
        try {
            JsonElement encodeToElement = jsonFormat.encodeToElement((Serializer) serializerOrNull, obj);
            if (encodeToElement instanceof JsonObject) {
                return (JsonObject) encodeToElement;
            }
            Logger5.log(logger, "BI event " + type + " encoded to non-object JSON: " + encodeToElement.getClass().getSimpleName());
            return null;
        } catch (SerializationException e2) {
            Logger5.log(logger, "Failed to serialize BI event " + type + ": " + e2);
            return null;
        } catch (IllegalArgumentException e) {
            Logger5.log(logger, "Failed to serialize BI event " + type + ": " + e);
            return null;
        }
    }

    /**
     * Only a top-level JSON object is accepted; an array or primitive body is logged together with
     * the raw text and yields null.
     */
    public static final LinkedHashMap parseJsonMap(String body) {
        LogCategory logger2 = logger;
        try {
            JsonElement jsonElementDecodeFromText = DateSerializerModule.lazyDefaultValue.decodeFromText(body);
            if (jsonElementDecodeFromText instanceof JsonObject) {
                return jsonObjectToMap((JsonObject) jsonElementDecodeFromText);
            }
            Logger5.log(logger2, "Expected JSON object but got " + jsonElementDecodeFromText.getClass().getSimpleName() + " >> " + body + " <<");
            return null;
        } catch (SerializationException e) {
            Logger5.log(logger2, "Failed to parse JSON to map >> " + body + " <<: " + e);
            return null;
        }
    }

    /**
     * Checks run in a fixed order: null becomes a JSON null and existing elements pass through
     * unchanged. Map is tested before Iterable, so a map is never treated as a list. Only
     * reference arrays match Object[]; primitive arrays fall through to the serializer lookup.
     * Returns null when no serializer exists for the runtime class.
     */
    public static JsonElement toJsonElement(Object obj) {
        if (obj == null) {
            return ConfigNullValue.INSTANCE;
        }
        if (obj instanceof JsonElement) {
            return (JsonElement) obj;
        }
        if (obj instanceof String) {
            return JsonPrimitives.JsonPrimitive((String) obj);
        }
        if (obj instanceof Boolean) {
            return JsonPrimitives.JsonPrimitive((Boolean) obj);
        }
        if (obj instanceof Number) {
            return JsonPrimitives.JsonPrimitive((Number) obj);
        }
        if (obj instanceof Map) {
            return mapToJsonObject((Map) obj);
        }
        if (obj instanceof Iterable) {
            Iterable iterable = (Iterable) obj;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            // Elements that cannot be converted are dropped, so later items shift down: [1, x, 2]
            // with an unsupported x becomes [1, 2].
            while (it.hasNext()) {
                JsonElement jsonElement = toJsonElement(it.next());
                if (jsonElement != null) {
                    arrayList.add(jsonElement);
                }
            }
            return new JsonArray(arrayList);
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : objArr) {
                JsonElement jsonElement2 = toJsonElement(obj2);
                if (jsonElement2 != null) {
                    arrayList2.add(jsonElement2);
                }
            }
            return new JsonArray(arrayList2);
        }
        try {
            JsonFormat jsonFormat = DateSerializerModule.lazyDefaultValue;
            Serializer serializerOrNull = ConverterRegistry.serializerOrNull(jsonFormat.serializersModule, obj.getClass());
            if (serializerOrNull != null) {
                return jsonFormat.encodeToElement((Serializer) serializerOrNull, obj);
            }
            return null;
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    /**
     * Attribution is merged only when the declared type is a Class carrying RuntimeMarker4 and an
     * attribution is set. On a key clash, the attribution value replaces the event's value,
     * because the right-hand map wins in plus. If the attribution cannot be serialized, the bare
     * event is still returned.
     */
    public static final String serializeWithAttribution(SensorsEvent sensorsEvent, Type type) {
        JsonObject jsonObjectSerializeEvent = serializeEvent(sensorsEvent, type);
        if (jsonObjectSerializeEvent == null) {
            return null;
        }
        if ((type instanceof Class) && ((Class) type).isAnnotationPresent(RuntimeMarker4.class)) {
            Attribution attribution2 = attribution;
            if (attribution2 != null) {
                JsonObject jsonObjectJsonObject;
                try {
                    jsonObjectJsonObject = JsonPrimitives.asJsonObject(DateSerializerModule.lazyDefaultValue.encodeToElement((Serializer) Attribution.Companion.serializer(), attribution2));
                } catch (SerializationException e) {
                    Logger5.log(logger, "Failed to serialize attribution: " + e);
                    return jsonObjectSerializeEvent.toString();
                }
                jsonObjectSerializeEvent = new JsonObject(MapsKt.plus(jsonObjectSerializeEvent, jsonObjectJsonObject));
            }
        }
        return jsonObjectSerializeEvent.toString();
    }

    /**
     * Null keys are skipped without logging. Other keys are stringified with toString, so keys 1
     * and "1" collide and the later entry wins. A null value is kept as a JSON null, while an
     * unconvertible value is logged and dropped. Insertion order is preserved.
     */
    public static JsonObject mapToJsonObject(Map<?, ?> map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (key != null) {
                JsonElement jsonElement = toJsonElement(value);
                if (jsonElement == null) {
                    Logger5.log(logger, "Unsupported BI param type " + (value != null ? value.getClass().getName() : null) + " for key '" + key + "', dropped");
                } else {
                    linkedHashMap.put(key.toString(), jsonElement);
                }
            }
        }
        return new JsonObject(linkedHashMap);
    }

    public static LinkedHashMap jsonObjectToMap(JsonObject jsonObject) {
        // Presized for the entry count, and it keeps the object's key order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(jsonObject.content.size()));
        for (Map.Entry<String, JsonElement> entry : jsonObject.content.entrySet()) {
            linkedHashMap.put(entry.getKey(), jsonElementToValue(entry.getValue()));
        }
        return linkedHashMap;
    }

    /**
     * Primitives are tried in order as boolean, long and then a second long conversion whose
     * failure is caught. Text that neither long conversion accepts but that parses as a double
     * comes back as a Double. Anything else, such as abc, comes back as its raw text. Nested
     * objects and arrays recurse into maps and lists. An unrecognized element kind is reported and
     * yields null.
     */
    public static Object jsonElementToValue(JsonElement jsonElement) {
        Long lValueOf2;
        if (jsonElement instanceof ConfigNullValue) {
            return null;
        }
        if (jsonElement instanceof JsonValue) {
            JsonValue jsonValue = (JsonValue) jsonElement;
            if (jsonValue.isNullValue()) {
                return jsonValue.describe();
            }
            Boolean boolValueOf2 = JsonPrimitives.asBooleanOrNull(jsonValue);
            if (boolValueOf2 != null) {
                return boolValueOf2;
            }
            Long lValueOf3 = JsonPrimitives.asLongOrNull(jsonValue);
            if (lValueOf3 != null) {
                return lValueOf3;
            }
            try {
                lValueOf2 = Long.valueOf(JsonPrimitives.asLong(jsonValue));
            } catch (JsonLiteralException unused) {
                lValueOf2 = null;
            }
            if (lValueOf2 != null) {
                return lValueOf2;
            }
            Double numberOrNull = StringsKt.toDoubleOrNull(jsonValue.describe());
            return numberOrNull == null ? jsonValue.describe() : numberOrNull;
        }
        if (jsonElement instanceof JsonObject) {
            return jsonObjectToMap((JsonObject) jsonElement);
        }
        if (jsonElement instanceof JsonArray) {
            JsonArray jsonArray = (JsonArray) jsonElement;
            ArrayList arrayList = new ArrayList(CollectionsKt.l(jsonArray));
            Iterator it = jsonArray.iterator();
            while (it.hasNext()) {
                arrayList.add(jsonElementToValue((JsonElement) it.next()));
            }
            return arrayList;
        }
        ErrorReporter2.reportUnknown();
        return null;
    }
}
