/*
 * Streams Java values as JSON through Android's JsonWriter. writeObject dispatches on runtime
 * type: null, numbers, arrays, collections and maps are written directly. Other objects are tried,
 * by exact class, against valueSerializers, whose output is wrapped in a JSON object, then against
 * typeSerializers, which write a bare value. Enums without an entry are written by name, and
 * anything else goes to fallbackSerializer. Serializers receive this writer back as their context
 * and call writeField, writeLong, writeString or writeBoolean on it, so nested values are handled
 * by recursion.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectWriterContext, ValueWriterContext {
    /**
     * Final and initialised to true, so checkActive as written always returns at once.
     */
    public final boolean active = true;
    public final JsonWriter jsonWriter;
    /**
     * Keyed by exact Class; encoders here write fields, and writeObject wraps their output in
     * beginObject/endObject.
     */
    public final Map valueSerializers;
    /**
     * Keyed by exact Class; encoders here write a single bare value, with no object wrapper added.
     */
    public final Map typeSerializers;
    public final Consumer2 fallbackSerializer;
    /**
     * When true, a null value is skipped completely, name included; when false, the name is
     * written followed by JSON null.
     */
    public final boolean serializeNulls;

    public JsonValueWriter(Writer writer, Map map, Map map2, Consumer2 consumer2, boolean z) {
        this.jsonWriter = new JsonWriter(writer);
        this.valueSerializers = map;
        this.typeSerializers = map2;
        this.fallbackSerializer = consumer2;
        this.serializeNulls = z;
    }

    public final void checkActive() {
        if (this.active) {
            return;
        }
        Logger3.reportError("Parent context used since this context was created. Cannot use this context anymore.");
    }

    @Override // unnamed.ObjectWriterContext
    public final ObjectWriterContext writeField(mv5 fieldDescriptor, Object obj) throws IOException {
        writeNamedValue(obj, fieldDescriptor.a);
        return this;
    }

    /**
     * Writes one name/value pair. In the serializeNulls branch the null check comes before name(),
     * because JsonWriter needs a value after every name. Map entries also pass through here, so
     * the same null rule applies to map values.
     */
    public final JsonValueWriter writeNamedValue(Object obj, String str) throws IOException {
        if (this.serializeNulls) {
            if (obj == null) {
                return this;
            }
            checkActive();
            this.jsonWriter.name(str);
            writeObject(obj);
            return this;
        }
        checkActive();
        this.jsonWriter.name(str);
        if (obj == null) {
            this.jsonWriter.nullValue();
            return this;
        }
        writeObject(obj);
        return this;
    }

    public final JsonValueWriter writeObject(Object obj) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        // byte[] is tested before the other array types so it becomes one Base64 string instead of
        // a JSON array of numbers.
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkActive();
                // Flag 2 is Base64.NO_WRAP, so the string contains no line breaks.
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkActive();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    writeObject(number);
                }
            } else {
                for (Object obj2 : (Object[]) obj) {
                    writeObject(obj2);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // Any Collection becomes a JSON array in iteration order.
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                writeObject(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        // Maps become JSON objects. Each key is cast to String; a non-String key is reported as
        // gf5 with the key and its class, wrapping the ClassCastException.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    writeNamedValue(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new gf5(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // The lookup uses obj.getClass() exactly, so a subclass does not match an encoder
        // registered for its parent.
        TypeEncoder objectEncoder = (Consumer2) this.valueSerializers.get(obj.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        TypeEncoder valueEncoder = (ScalarEncoder) this.typeSerializers.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        // Reached only when neither map has the enum's class, so a registered encoder takes
        // precedence over the name.
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            checkActive();
            jsonWriter.value(name);
            return this;
        }
        // Last resort for any other object; its output is wrapped in a JSON object like the
        // valueSerializers case.
        jsonWriter.beginObject();
        this.fallbackSerializer.encode(obj, this);
        jsonWriter.endObject();
        return this;
    }

    @Override // unnamed.ValueWriterContext
    public final ValueWriterContext writeString(String str) throws IOException {
        checkActive();
        this.jsonWriter.value(str);
        return this;
    }

    @Override // unnamed.ValueWriterContext
    public final ValueWriterContext writeBoolean(boolean b) throws IOException {
        checkActive();
        this.jsonWriter.value(b);
        return this;
    }

    @Override // unnamed.ObjectWriterContext
    public final ObjectWriterContext writeLong(mv5 fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.a;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(j);
        return this;
    }
}
