/*
 * Builds JSON adapters in one of two modes chosen by kind. In mode 0, first and second are lists
 * of method bindings, for writing and for reading judging by the error text. A request matches a
 * binding when both its type and its exact annotation set match, and the matching bindings are
 * wrapped in a ConfiguredAdapter. In every other mode, the adapter held in second is returned for
 * unannotated requests of the type held in first.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class CachedAdapterFactory implements AdapterFactory {
    public final byte kind;
    public final Object first;
    public final Object second;

    public CachedAdapterFactory(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Scans in list order and returns the first binding whose type and annotation set both equal
     * the request, so duplicates after it are never reached; returns null for an empty list or no
     * match.
     */
    public static JsonMethodBinding findEntry(ArrayList arrayList, Type type, Set set) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            JsonMethodBinding binding = (JsonMethodBinding) arrayList.get(i);
            if (GsonTypes.equalsType(binding.type, type) && binding.annotations.equals(set)) {
                return binding;
            }
        }
        return null;
    }

    @Override // unnamed.AdapterFactory
    public final JsonAdapter create(Type type, Set set, AdapterRegistry registry) {
        JsonAdapter jsonAdapter = null;
        switch (this.kind) {
            case 0:
                JsonMethodBinding findEntry = findEntry((ArrayList) this.first, type, set);
                JsonMethodBinding findEntry2 = findEntry((ArrayList) this.second, type, set);
                // Neither list has a binding, so this factory declines the type by returning null.
                if (findEntry != null || findEntry2 != null) {
                    // Exactly one direction is bound, so the other comes from the next adapter
                    // after this factory; if none exists, the error names the missing annotation
                    // and keeps the cause.
                    if (findEntry == null || findEntry2 == null) {
                        try {
                            jsonAdapter = registry.nextAdapter(this, type, set);
                        } catch (IllegalArgumentException e) {
                            String str;
                            if (findEntry == null) {
                                str = "@ToJson";
                            } else {
                                str = "@FromJson";
                            }
                            throw new IllegalArgumentException(ExceptionFactory.joinToBuilder("No ", str, " adapter for ").append(AnnotationTypes.describe(type, set)).toString(), e);
                        }
                    }
                    // Each binding found is bound against the registry and this factory before the
                    // wrapper is built.
                    if (findEntry != null) {
                        findEntry.bind(registry, this);
                    }
                    if (findEntry2 != null) {
                        findEntry2.bind(registry, this);
                    }
                    // When both directions are bound, jsonAdapter stays null; only the binding
                    // from the second list is passed to the wrapper here.
                    return new ConfiguredAdapter(jsonAdapter, registry, findEntry2, set, type);
                }
                return null;
            default:
                // A fixed-adapter match needs an empty annotation set as well as a type equal to
                // first.
                if (set.isEmpty() && GsonTypes.equalsType((Type) this.first, type)) {
                    return (JsonAdapter) this.second;
                }
                return null;
        }
    }
}
