/*
 * JSON type adapter whose behavior is fixed by the variant byte that each constructor sets.
 * Variant 0 reads and writes Date values as text. Variant 1 reads Map values from either an object
 * or an array of key-value pairs, and writes them as objects. Variant 2 wraps a delegate adapter
 * and, on write, can switch to the adapter for the value's runtime class. The map variant builds
 * two variant-2 wrappers, one for keys and one for values, and reads through them straight to
 * their delegates. The three Object fields hold different things per variant, so each branch casts
 * them to what its constructor stored.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class GsonTypeAdapter extends JsonAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory((byte) 1);
    public final byte variant;
    public final Object fallback;
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object read(JsonTokenReader jsonReader) throws MalformedURLException, UnknownHostException, ScriptLoadException {
        byte variant = this.variant;
        switch (variant) {
            case 0:
                // Peek code 9 is handled as a JSON null: it is consumed and null is returned
                // instead of a parsed date.
                if (jsonReader.peek() == 9) {
                    jsonReader.nextNull();
                    return null;
                }
                String text = jsonReader.nextString();
                // DateFormat instances are not thread-safe, so parsing is serialized on this
                // adapter, and the same lock guards formatting in write.
                synchronized (this) {
                    try {
                        // Formats are tried in order: default-locale medium date-time, then
                        // US-locale medium date-time, then the ISO-8601 UTC pattern. Only when all
                        // three fail is the text wrapped in a WrappedException.
                        return ((DateFormat) this.fallback).parse(text);
                    } catch (ParseException pe) {
                        try {
                            return ((DateFormat) this.primary).parse(text);
                        } catch (ParseException pe2) {
                            try {
                                return ((SimpleDateFormat) this.secondary).parse(text);
                            } catch (ParseException pe3) {
                                throw new WrappedException(text, pe3);
                            }
                        }
                    }
                }
            case 1:
                // Reads use the delegates inside the variant-2 wrappers directly, so no
                // runtime-type lookup happens on the read path.
                JsonAdapter valueTypeAdapter = (JsonAdapter) ((GsonTypeAdapter) this.fallback).fallback;
                JsonAdapter keyTypeAdapter = (JsonAdapter) ((GsonTypeAdapter) this.primary).fallback;
                if (jsonReader.peek() == 9) {
                    jsonReader.nextNull();
                    return null;
                }
                Map<Object, Object> map = (Map) ((ObjectConstructor) this.secondary).construct();
                // Each read gets a fresh map from the constructor. Peek code 1 selects the array
                // form, where each entry is a nested pair such as [[1,"a"],[2,"b"]].
                if (jsonReader.peek() == 1) {
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        jsonReader.beginArray();
                        Object key = keyTypeAdapter.read(jsonReader);
                        // A key seen twice aborts the whole read with a duplicate key error
                        // instead of keeping the last value.
                        if (map.put(key, valueTypeAdapter.read(jsonReader)) != null) {
                            throw new WrappedException("duplicate key: " + key);
                        }
                        jsonReader.endArray();
                    }
                    jsonReader.endArray();
                } else {
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        AppNavigator.lastInstance.getClass();
                        // Rewrites the reader's pending name state into a value state (13 to 9, 12
                        // to 8, 14 to 10), so the key adapter can read the property name as an
                        // ordinary value.
                        int peeked = jsonReader.peeked;
                        if (peeked == 0) {
                            peeked = jsonReader.doPeek();
                        }
                        if (peeked == 13) {
                            jsonReader.peeked = 9;
                        } else if (peeked == 12) {
                            jsonReader.peeked = 8;
                        } else if (peeked == 14) {
                            jsonReader.peeked = 10;
                        } else {
                            // Any other pending state reports a syntax error with the current
                            // token and line, and returns null instead of a map.
                            UnknownFieldHandler.reportSyntaxError("Expected a name but was ", HashUtils.tokenName(jsonReader.peek()), "  at line ",
                                    jsonReader.lineNumber + 1, jsonReader.columnAndPath());
                            return null;
                        }
                        Object key2 = keyTypeAdapter.read(jsonReader);
                        if (map.put(key2, valueTypeAdapter.read(jsonReader)) != null) {
                            throw new WrappedException("duplicate key: " + key2);
                        }
                    }
                    jsonReader.endObject();
                }
                return map;
            default:
                // Reading ignores the declared and runtime types and uses the wrapped delegate.
                return ((JsonAdapter) this.fallback).read(jsonReader);
        }
    }

    @Override
    public final void write(JsonTokenWriter jsonWriter, Object value) throws IOException {
        switch (this.variant) {
            case 0: {
                Date date = (Date) value;
                synchronized (this) {
                    // A null date writes a JSON null. Otherwise only the US-locale format is used
                    // for output, and read also accepts that medium form.
                    if (date == null) {
                        jsonWriter.nullValue();
                    } else {
                        jsonWriter.value(((DateFormat) this.primary).format(date));
                    }
                }
                return;
            }
            case 1: {
                Map map = (Map) value;
                GsonTypeAdapter valueAdapter = (GsonTypeAdapter) this.fallback;
                if (map == null) {
                    jsonWriter.nullValue();
                    return;
                }
                // Maps are written only as objects. Each key becomes its String.valueOf text, so a
                // null key is written as "null", and the array form that read accepts is never
                // produced.
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    jsonWriter.name(String.valueOf(entry.getKey()));
                    // Values go through the variant-2 wrapper, which can pick the adapter for the
                    // value's runtime class.
                    valueAdapter.write(jsonWriter, entry.getValue());
                }
                jsonWriter.endObject();
                return;
            }
            default: {
                JsonAdapter delegate = (JsonAdapter) this.fallback;
                Type declaredType = (Type) this.secondary;
                // The runtime class is used only for non-null values whose declared type is
                // Object, a type variable or a plain Class; any other declared type is kept.
                Type runtimeType = (value != null && (declaredType == Object.class || declaredType instanceof TypeVariable || declaredType instanceof Class)) ? value.getClass() : declaredType;
                if (runtimeType != declaredType) {
                    // For example, declared type Object with value "x" gives String.class. Its
                    // adapter is looked up from the Gson instance and, being non-reflective,
                    // replaces the delegate.
                    JsonAdapter runtimeAdapter = ((Gson) this.primary).d(TypeToken.get(runtimeType));
                    // Prefer the declared adapter only when the runtime one is reflective and the declared one is not.
                    if (!(runtimeAdapter instanceof ReflectiveTypeAdapter) || delegate instanceof ReflectiveTypeAdapter) {
                        delegate = runtimeAdapter;
                    }
                }
                delegate.write(jsonWriter, value);
                return;
            }
        }
    }

    public GsonTypeAdapter(AdapterFactory2 factory, Gson context, Type keyType, JsonAdapter keyTypeAdapter, Type valueType, JsonAdapter valueTypeAdapter, ObjectConstructor constructor) {
        this.variant = 1;
        // Keys and values each get their own variant-2 wrapper; the factory argument is not
        // stored.
        this.primary = new GsonTypeAdapter(context, keyTypeAdapter, keyType);
        this.fallback = new GsonTypeAdapter(context, valueTypeAdapter, valueType);
        this.secondary = constructor;
    }

    public GsonTypeAdapter(Gson gson, JsonAdapter jsonAdapter, Type type) {
        this.variant = 2;
        this.primary = gson;
        this.fallback = jsonAdapter;
        this.secondary = type;
    }

    public GsonTypeAdapter() {
        this.variant = 0;
        Locale locale = Locale.US;
        // Style 2 is DateFormat.MEDIUM for both date and time. Parsing tries the default-locale
        // instance first, while writing uses the US one.
        this.primary = DateFormat.getDateTimeInstance(2, 2, locale);
        this.fallback = DateFormat.getDateTimeInstance(2, 2);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
        // The quoted 'Z' in the pattern does not parse a zone, so this UTC setting is what makes
        // those timestamps read as UTC.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.secondary = format;
    }
}
