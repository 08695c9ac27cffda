/*
 * JSON adapter for three shapes, chosen by the constructor used and recorded in kind. Kind 0 maps
 * a JSON array to a Java array of a given class, kind 1 maps it to a collection made by an
 * ObjectConstructor, and kind 2 maps enum constants to strings. For the array kinds, delegate
 * wraps the element adapter: reads go through its fallback and writes through the wrapper. target
 * holds the component class or the constructor. For enums, target maps strings to constants and
 * delegate maps constants back to strings. In every kind, a JSON null reads as null.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class MultiTypeAdapter extends JsonAdapter {
    public static final BuiltinTypeAdapterFactory FACTORY = new BuiltinTypeAdapterFactory((byte) 0);
    public final Object target;
    public final Object delegate;
    /**
     * 0 is array, 1 is collection, 2 is enum; read and write switch on this value, and any value
     * other than 0 or 1 takes the enum path.
     */
    public final byte kind;

    public MultiTypeAdapter(Gson gson, JsonAdapter jsonAdapter, Class cls) {
        this.kind = (byte) 0;
        this.delegate = new GsonTypeAdapter(gson, jsonAdapter, cls);
        this.target = cls;
    }

    public MultiTypeAdapter(Gson gson, Type type, JsonAdapter jsonAdapter, ObjectConstructor objectConstructor) {
        this.kind = (byte) 1;
        this.delegate = new GsonTypeAdapter(gson, jsonAdapter, type);
        this.target = objectConstructor;
    }

    /**
     * Builds both lookup maps once per enum class, and a Label annotation on a constant's field
     * replaces its name as the JSON string. If two constants share a string, the later one wins in
     * target.
     */
    public MultiTypeAdapter(Class cls) {
        this.kind = (byte) 2;
        this.target = new HashMap();
        this.delegate = new HashMap();
        try {
            for (Enum constant : (Enum[]) cls.getEnumConstants()) {
                String name = constant.name();
                // getField looks up the public field by name(); a NoSuchFieldException goes to
                // throwAssertion.
                Label label = (Label) cls.getField(name).getAnnotation(Label.class);
                if (label != null) {
                    name = label.value();
                }
                ((HashMap) this.target).put(name, constant);
                ((HashMap) this.delegate).put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            ErrorThrowers.throwAssertion();
            throw null;
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws MalformedURLException, UnknownHostException, ScriptLoadException {
        int token;
        byte currentKind = this.kind;
        Object delegateValue = this.delegate;
        Object targetValue = this.target;
        Object result = null;
        switch (currentKind) {
            case 0:
                token = jsonReader.peek();
                // When peek returns 9, the value is consumed with nextNull and the result stays
                // null.
                if (token == 9) {
                    jsonReader.nextNull();
                } else {
                    // Elements are collected first because the length is only known at endArray;
                    // e.g. three JSON elements fill items, and then an array of length 3 of the
                    // target class is built.
                    ArrayList items = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        items.add(((JsonAdapter) ((GsonTypeAdapter) delegateValue).fallback).read(jsonReader));
                    }
                    jsonReader.endArray();
                    Object array = Array.newInstance((Class<?>) targetValue, items.size());
                    for (int i = 0; i < items.size(); i++) {
                        Array.set(array, i, items.get(i));
                    }
                    return array;
                }
                break;
            case 1:
                token = jsonReader.peek();
                if (token == 9) {
                    jsonReader.nextNull();
                } else {
                    // Each read gets a fresh collection from the constructor, and elements are
                    // added in JSON order.
                    result = (Collection) ((ObjectConstructor) targetValue).construct();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        ((Collection) result).add(((JsonAdapter) ((GsonTypeAdapter) delegateValue).fallback).read(jsonReader));
                    }
                    jsonReader.endArray();
                    return result;
                }
                break;
            default:
                token = jsonReader.peek();
                if (token == 9) {
                    jsonReader.nextNull();
                } else {
                    HashMap hashMap = (HashMap) targetValue;
                    // A string with no entry in the map reads as null.
                    String value = jsonReader.nextString();
                    return (Enum) hashMap.get(value);
                }
                break;
        }
        return result;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Object next;
        byte currentKind = this.kind;
        Object delegateValue = this.delegate;
        switch (currentKind) {
            case 0:
                // Each element is written through the wrapping adapter, not through its fallback
                // as in read.
                if (obj == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginArray();
                    for (int i = 0; i < Array.getLength(obj); i++) {
                        next = Array.get(obj, i);
                        ((GsonTypeAdapter) delegateValue).write(jsonWriter, next);
                    }
                    jsonWriter.endArray();
                }
                break;
            case 1:
                Collection collection = (Collection) obj;
                if (collection == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginArray();
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        next = it.next();
                        ((GsonTypeAdapter) delegateValue).write(jsonWriter, next);
                    }
                    jsonWriter.endArray();
                }
                break;
            default:
                // A null value, or a constant missing from the map, passes null to value.
                Enum constant = (Enum) obj;
                jsonWriter.value(constant == null ? null : (String) ((HashMap) delegateValue).get(constant));
                break;
        }
    }
}
