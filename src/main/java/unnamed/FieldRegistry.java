/*
 * Keeps an ordered registry of named elements for the owner called name. Parallel lists hold each
 * element's type descriptor, default list and flag, and a set rejects duplicate names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FieldRegistry {
    public final String name;
    public List annotations;
    public final ArrayList names;
    /**
     * Used only to detect duplicate names; the names list keeps the registration order.
     */
    public final HashSet registeredNames;
    public final ArrayList validators;
    public final ArrayList defaults;
    public final ArrayList flags;

    public FieldRegistry(String name) {
        this.name = name;
        this.annotations = CollectionsKt.emptyList();
        this.names = new ArrayList();
        this.registeredNames = new HashSet();
        this.validators = new ArrayList();
        this.defaults = new ArrayList();
        this.flags = new ArrayList();
    }

    public static void register(FieldRegistry fieldRegistry, String str, TypeDescriptor typeDescriptor) {
        List list = CollectionsKt.emptyList();
        fieldRegistry.getClass();
        str.getClass();
        typeDescriptor.getClass();
        list.getClass();
        // A repeated name is reported through ErrorReporter.fail and nothing is added, so the four
        // lists keep equal lengths.
        if (!fieldRegistry.registeredNames.add(str)) {
            ErrorReporter.fail(ExceptionFactory.concat("Element with name '", str, "' is already registered in "), fieldRegistry.name);
            return;
        }
        // The four lists grow together, so index i in each one refers to the same element; each
        // new element gets an empty list and false.
        fieldRegistry.names.add(str);
        fieldRegistry.validators.add(typeDescriptor);
        fieldRegistry.defaults.add(list);
        fieldRegistry.flags.add(Boolean.valueOf(false));
    }
}
