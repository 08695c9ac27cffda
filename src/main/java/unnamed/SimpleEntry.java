/*
 * A Map.Entry over two public Comparable fields. Equality and hashing follow the Map.Entry rules,
 * so it compares equal to any entry with equal key and value. setValue always throws, which leaves
 * the public fields as the only way to change an entry.
 */
package unnamed;

import java.util.Map;

public final class SimpleEntry implements Map.Entry {
    public Comparable key;
    public Comparable value;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Comparable ownKey = this.key;
            // Null-safe on both sides: a null key or value equals only another null.
            if (ownKey == null ? entry.getKey() == null : ownKey.equals(entry.getKey())) {
                Comparable ownValue = this.value;
                if (ownValue == null ? entry.getValue() == null : ownValue.equals(entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable ownKey = this.key;
        int hashCode = ownKey == null ? 0 : ownKey.hashCode();
        Comparable ownValue = this.value;
        // XOR of the key and value hashes, with null counting as 0; for example, hashes 5 and 3
        // give 6.
        return hashCode ^ (ownValue != null ? ownValue.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        // Changes can only be made by assigning key and value directly.
        throw new UnsupportedOperationException("setValue() is not supported");
    }

    @Override
    public final String toString() {
        // Printed as key=value, with a null shown as the text null.
        return this.key + "=" + this.value;
    }
}
