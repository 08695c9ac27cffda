/*
 * Reads a JSON array into a collection by calling the element adapter once per array item. The
 * kind byte decides whether the result is an ArrayList or a LinkedHashSet. read calls beginArray,
 * loops while hasNext, then calls endArray. A new collection is made on every read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class CollectionAdapter extends Adapter2 {

    public static final AdapterFactory3 FACTORY = new AdapterFactory3((byte) 2);

    // 0 reads into a list, anything else into an insertion-ordered set.
    public final byte kind;

    public final Adapter2 elementAdapter;

    public CollectionAdapter(Adapter2 adapter, byte kind) {
        this.kind = kind;
        this.elementAdapter = adapter;
    }

    @Override
    public final Object read(JsonReader2 reader) {
        // Both branches do the same steps, so kind only matters through createCollection. With the
        // set, duplicate elements collapse into one entry and keep first-seen order. An empty
        // array gives an empty collection.
        switch (this.kind) {
            case 0:
                Collection collection = createCollection();
                reader.beginArray();
                while (reader.hasNext()) {
                    Object item = this.elementAdapter.read(reader);
                    collection.add(item);
                }
                reader.endArray();
                return collection;
            default:
                Collection elements = createCollection();
                reader.beginArray();
                while (reader.hasNext()) {
                    elements.add(this.elementAdapter.read(reader));
                }
                reader.endArray();
                return elements;
        }
    }

    /**
     * Returns a fresh, empty collection on every call. Kind 0 gives a list; any other value,
     * including a negative byte, gives the set.
     */
    public final Collection createCollection() {
        switch (this.kind) {
            case 0:
                return new ArrayList<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    @Override
    public final String toString() {
        // Prints as the element adapter's own text followed by .collection().
        return this.elementAdapter + ".collection()";
    }
}
