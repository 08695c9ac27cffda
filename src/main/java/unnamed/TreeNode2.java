/*
 * Map entry that is also a binary tree node with a parent, children and a height, and a member of
 * a circular doubly linked list through next and prev. The no-argument constructor makes a header
 * node that links to itself. The other constructor splices a new node into the ring. equals and
 * hashCode follow the Map.Entry contract over key and value.
 */
package unnamed;

import java.util.Map;

public final class TreeNode2 implements Map.Entry {

    public TreeNode2 parent;

    public TreeNode2 left;

    public TreeNode2 right;

    public TreeNode2 next;

    public TreeNode2 prev;

    public final Object key;

    public final int hash;

    public Object value;

    public int height;

    public TreeNode2() {
        key = null;
        // The header has a null key and hash -1 and forms a one-node ring by itself.
        hash = -1;
        next = prev = this;
    }

    public TreeNode2(TreeNode2 parent, Object key, int hash, TreeNode2 next,
                                  TreeNode2 prev) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // These two writes splice the node between prev and next, so callers must pass neighboring
        // nodes. A new node starts as a leaf with height 1.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry other = (Map.Entry) o;
            return (key == null ? other.getKey() == null
                    : key.equals(other.getKey()))
                    && (value == null ? other.getValue() == null
                    : value.equals(other.getValue()));
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires.
        return (key == null ? 0 : key.hashCode()) ^
                (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
