/*
 * Adapter whose behavior is fixed at construction by kind. Kind 0 reads a two-element JSON array
 * through the list adapter into a Pair, and kind 1 reads a three-element array into a Triple. Kind
 * 2 creates an object reflectively and fills bound fields from named JSON members. Kinds 0 and 1
 * convert each element with the matching element adapter's fromJsonValue, and they reject a wrong
 * length or an element that converts to null. The fields first, second and last change type with
 * kind, so every cast in fromJson depends on which constructor ran.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.TreeMap;

import kotlin.Triple;
import kotlin.TuplesKt;

public final class JsonAdapterFactory extends Adapter2 {
    public static final AdapterFactory3 NULL_ADAPTER = new AdapterFactory3((byte) 1);
    public final byte kind;
    // kind 0/1: first and second element adapters, list adapter in last;
    // kind 2: class factory, field bindings and name options
    public final Object first;
    public final Object second;
    public final Object last;
    // kind 1: third element adapter
    private Adapter2 third;

    public JsonAdapterFactory(Adapter2 first, Adapter2 second, Adapter2 third, Adapter2 listAdapter) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.last = listAdapter;
    }

    public JsonAdapterFactory(Adapter2 first, Adapter2 second, Adapter2 listAdapter) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.last = listAdapter;
    }

    public JsonAdapterFactory(ResponseMapper responseMapper, TreeMap treeMap) {
        this.kind = 2;
        this.first = responseMapper;
        // fromJson uses an index from selectName on last directly as an index into this array, so
        // the two must keep the same order; both are taken from the TreeMap in its sorted key
        // order.
        this.second = (pg3[]) treeMap.values().toArray(new pg3[treeMap.size()]);
        this.last = MultiTypeHelper.escapeAll((String[]) treeMap.keySet().toArray(new String[treeMap.size()]));
    }

    @Override
    public final Object fromJson(JsonReader2 reader) {
        switch (this.kind) {
            case 0: {
                // getClass() serves only as a null check on the reader.
                reader.getClass();
                List list = (List) ((Adapter2) this.last).fromJson(reader);
                if (list != null) {
                    // Example: [1, "a"] yields a Pair of the converted 1 and "a", while [1] or [1,
                    // 2, 3] goes to the argument error.
                    if (list.size() != 2) {
                        ThrowingDispatcher.throwArgumentError(list, "Pair with more or less than two elements: ");
                        return null;
                    }
                    Object firstValue = ((Adapter2) this.first).fromJsonValue(list.get(0));
                    // A null after conversion counts as missing, so an element that converts to
                    // null is rejected the same way as an absent one.
                    if (firstValue == null) {
                        Logger3.reportInvalid("Pair without first");
                        return null;
                    }
                    Object secondValue = ((Adapter2) this.second).fromJsonValue(list.get(1));
                    if (secondValue == null) {
                        Logger3.reportInvalid("Pair without second");
                        return null;
                    }
                    return TuplesKt.to(firstValue, secondValue);
                }
                return null;
            }
            case 1: {
                reader.getClass();
                List list = (List) ((Adapter2) this.last).fromJson(reader);
                if (list == null) {
                    return null;
                }
                if (list.size() != 3) {
                    ThrowingDispatcher.throwArgumentError(list, "Triple with more or less than three elements: ");
                    return null;
                }
                Object firstValue = ((Adapter2) this.first).fromJsonValue(list.get(0));
                if (firstValue == null) {
                    Logger3.reportInvalid("Triple without first");
                    return null;
                }
                Object secondValue = ((Adapter2) this.second).fromJsonValue(list.get(1));
                if (secondValue == null) {
                    Logger3.reportInvalid("Triple without second");
                    return null;
                }
                // third is set only by the four-adapter constructor, which is the one that sets
                // kind 1.
                Object thirdValue = this.third.fromJsonValue(list.get(2));
                if (thirdValue == null) {
                    Logger3.reportInvalid("Triple without third");
                    return null;
                }
                return new Triple(firstValue, secondValue, thirdValue);
            }
            default:
                try {
                    // Exceptions from create() go to the outer handlers, and an
                    // IllegalAccessException from a field write goes to the inner one.
                    Object instance = ((ResponseMapper) this.first).create();
                    try {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            // -1 means the member name is not among the bound names. Both the name
                            // and the value are skipped, so unknown members are ignored.
                            int index = reader.selectName((MultiTypeHelper) this.last);
                            if (index == -1) {
                                reader.skipName();
                                reader.skipValue();
                            } else {
                                // Each bound member is read with its own adapter and written
                                // straight into its field, so a member that appears twice keeps
                                // the later value.
                                pg3 binding = ((pg3[]) this.second)[index];
                                Object value = binding.adapter.fromJson(reader);
                                binding.field.set(instance, value);
                            }
                        }
                        reader.endObject();
                        return instance;
                    } catch (IllegalAccessException unused) {
                        ErrorThrowers.throwAssertion();
                        return null;
                    }
                } catch (InstantiationException e) {
                    UnknownFieldHandler.onInstantiationError(e);
                    return null;
                } catch (InvocationTargetException e2) {
                    JsonUtils.rethrow(e2);
                    throw null;
                } catch (IllegalAccessException unused2) {
                    ErrorThrowers.throwAssertion();
                    return null;
                }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // Only kind 2 names its class factory; the other kinds use the inherited text.
                return "JsonAdapter(" + ((ResponseMapper) this.first) + ")";
            default:
                return super.toString();
        }
    }
}
