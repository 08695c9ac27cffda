/*
 * Entry node that sits in two structures at once: a tree through parent, left, right and height,
 * and a circular doubly linked list through next and prev. The no-argument constructor makes a
 * header whose next and prev point to itself, an empty ring, while the other constructor splices a
 * new node between two existing ones. equals, hashCode and toString follow the Map.Entry rules on
 * key and value only and ignore all links.
 */
package unnamed;

import java.util.Map;

public final class HashMapNode implements Map.Entry {

    public final Object key;
    public Object value;
    public HashMapNode left;
    public HashMapNode right;
    public HashMapNode parent;
    public HashMapNode next;
    public HashMapNode prev;
    public int height;

    public HashMapNode() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }

    /**
     * next and prev are both dereferenced, so neither may be null; after the splice prev.next and
     * next.prev point here. New nodes start at height 1, while the header keeps 0.
     */
    public HashMapNode(HashMapNode parent, Object key, HashMapNode prev, HashMapNode next) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        next.prev = this;
        prev.next = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry other = (Map.Entry) obj;
            Object thisKey = this.key;
            Object otherKey = null;
            if (thisKey == null) {
                otherKey = other.getKey();
                if (otherKey != null) {
                    return false;
                }
                // both are null, check value
                Object thisVal = this.value;
                Object otherVal = other.getValue();
                if (thisVal == null) {
                    return otherVal == null;
                }
                return thisVal.equals(otherVal);
            }
            // thisKey != null
            otherKey = other.getKey();
            if (thisKey.equals(otherKey)) {
                Object thisVal = this.value;
                Object otherVal = other.getValue();
                if (thisVal == null) {
                    return otherVal == null;
                }
                return thisVal.equals(otherVal);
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
        int h1 = 0;
        Object key = this.key;
        if (key == null) {
            h1 = 0;
        } else {
            h1 = key.hashCode();
        }
        Object val = this.value;
        int h2 = 0;
        if (val != null) {
            h2 = val.hashCode();
        }
        // XOR of the key and value hashes with null counted as 0, e.g. key "a" with a null value
        // hashes to "a".hashCode().
        return h1 ^ h2;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        Object key = this.key;
        Object val = this.value;
        return key + "=" + val;
    }
}
