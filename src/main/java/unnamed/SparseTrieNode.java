/*
 * Trie node whose children are kept in a SparseArray keyed by ints from a9e.a; the a9e is stored
 * on the node where insertion ends.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {
    public a9e path;
    public final SparseArray children;

    public SparseTrieNode(int i) {
        this.children = new SparseArray(i);
    }

    public final void insert(a9e metadata, int startIndex, int pathLen) {
        int codePoint = metadata.a(startIndex);
        SparseArray children = this.children;
        SparseTrieNode next = (SparseTrieNode) children.get(codePoint);
        if (next == null) {
            next = new SparseTrieNode(1);
            int key = metadata.a(startIndex);
            children.put(key, next);
        }
        // Recursion stops once startIndex reaches pathLen, so keys at indexes 0..pathLen are used;
        // pathLen 2 from start 0 stores metadata three levels down.
        if (pathLen > startIndex) {
            next.insert(metadata, startIndex + 1, pathLen);
        } else {
            next.path = metadata;
        }
    }
}
