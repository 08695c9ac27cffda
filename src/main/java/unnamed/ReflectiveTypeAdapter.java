package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Maps an object to and from a JSON object by field name, using a LinkedHashMap from name to
 * FieldBinding and an ObjectConstructor that creates the instance before any field is read.
 * Reading assigns only bindings marked deserialized. Writing emits every binding marked serialized
 * in the map's insertion order.
 */
public final class ReflectiveTypeAdapter extends TypeAdapter {
    public final LinkedHashMap boundFields;
    public final ObjectConstructor objectConstructor;

    public ReflectiveTypeAdapter(ObjectConstructor objectConstructor, LinkedHashMap linkedHashMap) {
        this.objectConstructor = objectConstructor;
        this.boundFields = linkedHashMap;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws MalformedURLException, UnknownHostException, ScriptLoadException {
        // When peek returns 9, the reader's O is called and null is returned without constructing
        // an instance.
        if (jsonReader.peek() == 9) {
            jsonReader.O();
            return null;
        }
        Object instance = this.objectConstructor.construct();
        try {
            jsonReader.c();
            while (jsonReader.r()) {
                String name = jsonReader.H();
                FieldBinding boundField = (FieldBinding) this.boundFields.get(name);
                // Names missing from the map, and bindings not marked deserialized, are never
                // assigned; the reader's o0 is called for them instead.
                if (boundField == null || !boundField.deserialized) {
                    jsonReader.o0();
                } else {
                    Object fieldValue = boundField.typeAdapter.read(jsonReader);
                    // A null result is not written into a primitive field, so that field keeps
                    // whatever value the constructor gave it. Non-primitive fields do receive
                    // null.
                    if (fieldValue != null || !boundField.primitive) {
                        boundField.field.set(instance, fieldValue);
                    }
                }
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the reader is rethrown as WrappedException. An
            // IllegalAccessException is logged and the partly filled instance is discarded by
            // returning null.
            throw new WrappedException(e);
        } catch (IllegalAccessException e) {
            Logger3.logError(e);
            return null;
        }
        jsonReader.n();
        return instance;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            // For a null object, only the writer's r is called and no field is visited.
            jsonWriter.r();
            return;
        }
        jsonWriter.d();
        try {
            // Fields are written in the LinkedHashMap's insertion order, so the output order
            // follows the order in which bindings were added.
            for (FieldBinding boundField : (Collection<FieldBinding>) this.boundFields.values()) {
                if (boundField.serialized) {
                    jsonWriter.o(boundField.name);
                    boundField.writeField(jsonWriter, obj);
                }
            }
        } catch (IllegalAccessException e) {
            ErrorThrowers.throwAssertion();
            return;
        }
        jsonWriter.n();
    }
}
