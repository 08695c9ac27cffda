/*
 * Pairs a field name with a map keyed by annotation class, and compares, hashes and prints both
 * parts by value.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;

    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptorBuilder builder(String str) {
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        // A builder starts with a null map, which its caller has to set before the builder's
        // result is compared, hashed or queried.
        builder.properties = null;
        builder.name = str;
        return builder;
    }

    public static FieldDescriptor of(String str) {
        // The empty map makes getProperty return null for every class.
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public final Annotation getProperty(Class cls) {
        return (Annotation) this.properties.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FieldDescriptor) && this.name.equals(((FieldDescriptor) obj).name) && this.properties.equals(((FieldDescriptor) obj).properties));
    }

    @Override
    public final int hashCode() {
        // Combines both hashes as properties + 31 * name, so equal descriptors hash alike.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the map's values are printed; its keys are left out.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
