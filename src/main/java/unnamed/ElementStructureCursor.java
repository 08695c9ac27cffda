/*
 * Walks a JSON object as a flat sequence of alternating key and value positions for a structure
 * decoder. The keys are copied into a list once, and maxIndex is twice their count. nextIndex
 * moves currentIndex from -1 through 0 to maxIndex - 1 and then returns -1. elementName halves a
 * position to find its key, and elementForKey returns either the key as a primitive or the stored
 * value, depending on whether currentIndex is even.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ElementStructureCursor extends BaseStructureCursor {
    public final JsonObjectValue definition;
    public final List keys;
    public final int maxIndex;
    public int currentIndex;

    public ElementStructureCursor(JsonFormat format, JsonObjectValue definition) {
        super(format, definition, null, 12);
        this.definition = definition;
        this.keys = CollectionsKt.toList(definition.content.keySet());
        // With 3 keys, maxIndex is 6 and positions 0 to 5 alternate key, value, key, value, key,
        // value.
        this.maxIndex = this.keys.size() * 2;
        this.currentIndex = -1;
    }

    // Even positions decode a key, odd positions the value stored under it.
    @Override
    public final JsonValue elementForKey(String key) {
        if (this.currentIndex % 2 == 0) {
            return JsonPrimitives.fromString(key);
        }
        // Odd positions look the key up in the object's map; getValue throws if the key is absent.
        return (JsonValue) MapsKt.getValue(this.definition, key);
    }

    @Override
    public final String elementName(TypeDescriptor descriptor, int index) {
        // Position 5 gives 5 / 2 = 2, the third key, so a key and its value share one name.
        return (String) this.keys.get(index / 2);
    }

    @Override
    public final JsonValue getRootDescriptor() {
        return (JsonValue) this.definition;
    }

    @Override
    public final JsonObjectValue getDefinition() {
        return this.definition;
    }

    @Override
    public final void endStructure(TypeDescriptor descriptor) {
    }

    @Override
    public final int nextIndex(TypeDescriptor descriptor) {
        // With maxIndex 6 the calls return 0 to 5 and then -1 on every later call; an empty object
        // returns -1 at once.
        if (this.currentIndex < this.maxIndex - 1) {
            this.currentIndex++;
            return this.currentIndex;
        }
        return -1;
    }
}
