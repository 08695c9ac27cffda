/*
 * Sorted map stored as a height-balanced binary search tree of HashMapNode objects, plus a header
 * node that anchors the nodes' prev/next chain. getEntry is the one lookup behind get,
 * containsKey, remove and put: put asks it to create a missing node, and remove hands the found
 * node to deleteEntry. After an insert or delete, rebalanceAfterInsert walks toward the root,
 * fixing heights and calling rotateLeft or rotateRight, which rewire parents through
 * replaceInParent. Keys may not be null.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Set;

public final class RedBlackTreeMap extends AbstractMap implements Serializable {
   public static final SortComparator2 NATURAL_ORDER = new SortComparator2((byte)25);
   public HashMapNode root;
   public EntrySet entrySetView;
   public EntrySet keySetView;
   public int size = 0;
   /**
    * Counts structural changes only, meaning node creation, deletion and clear. A put that
    * overwrites an existing key leaves it unchanged.
    */
   public int modCount = 0;
   public final HashMapNode header = new HashMapNode();
   /**
    * Final and always NATURAL_ORDER, so getEntry's identity test always passes and keys are
    * compared through Comparable.compareTo.
    */
   public final Comparator comparator = NATURAL_ORDER;

   /**
    * Descends from root, comparing key with each node, and returns the node on a match. If there
    * is no match it returns null when create is false; when create is true it attaches a new node
    * under the last node visited, on the side given by the last comparison. For example, with root
    * 10 and right child 20, getEntry(15, true) goes right to 20, finds 15 < 20 and an empty left
    * slot, and makes the new node 20.left.
    */
   public final HashMapNode getEntry(Object key, boolean create) {
      HashMapNode nearest = this.root;
      SortComparator2 naturalOrder = NATURAL_ORDER;
      Comparator comparator = this.comparator;
      int comparison;
      if (nearest != null) {
         Comparable comparableKey;
         if (comparator == naturalOrder) {
            // A key that isn't Comparable throws ClassCastException here. get, containsKey and
            // remove catch it and treat the key as absent, while put lets it propagate.
            comparableKey = (Comparable)key;
         } else {
            comparableKey = null;
         }

         while(true) {
            Object nearestKey = nearest.key;
            if (comparableKey != null) {
               comparison = comparableKey.compareTo(nearestKey);
            } else {
               comparison = comparator.compare(key, nearestKey);
            }

            if (comparison == 0) {
               return nearest;
            }

            HashMapNode child;
            if (comparison < 0) {
               child = nearest.left;
            } else {
               child = nearest.right;
            }

            if (child == null) {
               break;
            }

            nearest = child;
         }
      } else {
         comparison = 0;
      }

      if (!create) {
         return null;
      }

      HashMapNode header = this.header;
      HashMapNode created;
      if (nearest == null) {
         // An empty tree runs no compareTo, so this explicit check is what rejects a
         // non-Comparable first key, with the key's class name in the message.
         if (comparator == naturalOrder && !(key instanceof Comparable)) {
            throw new ClassCastException(key.getClass().getName() + " is not Comparable");
         }

         created = new HashMapNode(nearest, key, header, header.prev);
         this.root = created;
      } else {
         created = new HashMapNode(nearest, key, header, header.prev);
         if (comparison < 0) {
            nearest.left = created;
         } else {
            nearest.right = created;
         }

         // Rebalancing starts at the new node's parent, the lowest node whose height may have
         // changed.
         this.rebalanceAfterInsert(nearest, true);
      }

      ++this.size;
      ++this.modCount;
      return created;
   }

   /**
    * Walks from the given node up to the root, recomputing each height with a missing child
    * counted as 0. It rotates wherever the left minus right height reaches +2 or -2. With insert
    * true it stops after a rotation or at a node whose subtrees are equal. With insert false it
    * continues past those cases and stops at the first node whose difference is +1 or -1.
    */
   public final void rebalanceAfterInsert(HashMapNode unbalanced, boolean insert) {
      for (HashMapNode node = unbalanced; node != null; node = node.parent) {
         HashMapNode left = node.left;
         HashMapNode right = node.right;
         int childHeight = 0;
         int leftHeight;
         if (left != null) {
            leftHeight = left.height;
         } else {
            leftHeight = 0;
         }

         int rightHeight;
         if (right != null) {
            rightHeight = right.height;
         } else {
            rightHeight = 0;
         }

         int delta = leftHeight - rightHeight;
         if (delta == -2) {
            HashMapNode rightLeft = right.left;
            HashMapNode rightRight = right.right;
            int rightRightHeight = rightRight != null ? rightRight.height : 0;
            if (rightLeft != null) {
               childHeight = rightLeft.height;
            }

            int rightDelta = childHeight - rightRightHeight;
            // Double rotation when the right child leans left (rightDelta 1), or when it is
            // balanced during an insert. Otherwise a single rotation. For example, left height 0
            // and right height 2, with a right-left of 0 and a right-right of 1, give delta -2 and
            // rightDelta -1, so only rotateLeft(node) runs.
            if (rightDelta != -1 && (rightDelta != 0 || insert)) {
               this.rotateRight(right);
               this.rotateLeft(node);
            } else {
               this.rotateLeft(node);
            }

            if (insert) {
               return;
            }
         } else if (delta == 2) {
            HashMapNode leftLeft = left.left;
            HashMapNode leftRight = left.right;
            int leftRightHeight = leftRight != null ? leftRight.height : 0;
            if (leftLeft != null) {
               childHeight = leftLeft.height;
            }

            int leftDelta = childHeight - leftRightHeight;
            // Mirror image of the right-heavy case: a left child leaning right, or a balanced one
            // during an insert, needs rotateLeft(left) before rotateRight(node).
            if (leftDelta != 1 && (leftDelta != 0 || insert)) {
               this.rotateLeft(left);
               this.rotateRight(node);
            } else {
               this.rotateRight(node);
            }

            if (insert) {
               return;
            }
         } else if (delta == 0) {
            // On insert, equal subtree heights mean this subtree grew no taller, so no ancestor
            // needs adjusting.
            node.height = leftHeight + 1;
            if (insert) {
               return;
            }
         } else {
            // A difference of one: on insert the height may have grown, so the walk continues; on
            // delete the walk ends here.
            node.height = Math.max(leftHeight, rightHeight) + 1;
            if (!insert) {
               return;
            }
         }
      }
   }

   @Override
   public final void clear() {
      this.root = null;
      this.size = 0;
      ++this.modCount;
      HashMapNode header = this.header;
      header.prev = header;
      header.next = header;
   }

   @Override
   public final boolean containsKey(Object key) {
      HashMapNode node = null;
      if (key != null) {
         try {
            node = this.getEntry(key, false);
         } catch (ClassCastException e) {
         }
      }

      return node != null;
   }

   /**
    * unlink true also removes the node from the prev/next chain. The recursive call passes false
    * because the neighbour it removes stays in the map and is only moved into the deleted node's
    * slot.
    */
   public final void deleteEntry(HashMapNode node, boolean unlink) {
      if (unlink) {
         HashMapNode prev = node.prev;
         prev.next = node.next;
         node.next.prev = prev;
      }

      HashMapNode left = node.left;
      HashMapNode right = node.right;
      HashMapNode parent = node.parent;
      int rightHeight = 0;
      if (left != null && right != null) {
         // Replace the node by its in-order neighbour taken from the taller subtree.
         HashMapNode adjacent;
         if (left.height > right.height) {
            adjacent = left;
            for (HashMapNode child = left.right; child != null; child = child.right) {
               adjacent = child;
            }
         } else {
            adjacent = right;
            for (HashMapNode child = right.left; child != null; child = child.left) {
               adjacent = child;
            }
         }

         // The recursive removal already decrements size, bumps modCount and rebalances from the
         // neighbour's old parent. That is why this branch returns without doing so again, and
         // size drops exactly once.
         this.deleteEntry(adjacent, false);
         // Children are read again instead of reusing left and right, because the removal and its
         // rotations above can replace node's children, for instance when the neighbour was
         // node.left itself.
         HashMapNode nodeLeft = node.left;
         int leftHeight;
         if (nodeLeft != null) {
            leftHeight = nodeLeft.height;
            adjacent.left = nodeLeft;
            nodeLeft.parent = adjacent;
            node.left = null;
         } else {
            leftHeight = 0;
         }

         HashMapNode nodeRight = node.right;
         if (nodeRight != null) {
            rightHeight = nodeRight.height;
            adjacent.right = nodeRight;
            nodeRight.parent = adjacent;
            node.right = null;
         }

         adjacent.height = Math.max(leftHeight, rightHeight) + 1;
         this.replaceInParent(node, adjacent);
         return;
      }

      // With at most one child, that child, or null, takes the node's place. Rebalancing then
      // starts at the old parent.
      if (left != null) {
         this.replaceInParent(node, left);
         node.left = null;
      } else if (right != null) {
         this.replaceInParent(node, right);
         node.right = null;
      } else {
         this.replaceInParent(node, null);
      }

      this.rebalanceAfterInsert(parent, false);
      --this.size;
      ++this.modCount;
   }

   /**
    * Detaches node from its parent and puts replacement, which may be null, in the same left or
    * right slot. If node was the root, replacement becomes the new root.
    */
   public final void replaceInParent(HashMapNode node, HashMapNode replacement) {
      HashMapNode parent = node.parent;
      node.parent = null;
      if (replacement != null) {
         replacement.parent = parent;
      }

      if (parent != null) {
         if (parent.left == node) {
            parent.left = replacement;
            return;
         }

         parent.right = replacement;
         return;
      }

      this.root = replacement;
   }

   @Override
   public final Set entrySet() {
      // entrySet and keySet each build an EntrySet once, with byte 0 and byte 1 respectively, and
      // cache it for later calls.
      EntrySet view = this.entrySetView;
      if (view != null) {
         return view;
      } else {
         view = new EntrySet(this, (byte)0);
         this.entrySetView = view;
         return view;
      }
   }

   /**
    * Precondition: root.right is non-null. The right child moves up, and its left subtree becomes
    * root's right subtree. root's height is recomputed before pivot's because pivot's height
    * depends on it.
    */
   public final void rotateLeft(HashMapNode root) {
      HashMapNode left = root.left;
      HashMapNode pivot = root.right;
      HashMapNode pivotLeft = pivot.left;
      HashMapNode pivotRight = pivot.right;
      root.right = pivotLeft;
      if (pivotLeft != null) {
         pivotLeft.parent = root;
      }

      this.replaceInParent(root, pivot);
      pivot.left = root;
      root.parent = pivot;
      int leftHeight;
      if (left != null) {
         leftHeight = left.height;
      } else {
         leftHeight = 0;
      }

      int pivotLeftHeight;
      if (pivotLeft != null) {
         pivotLeftHeight = pivotLeft.height;
      } else {
         pivotLeftHeight = 0;
      }

      root.height = Math.max(leftHeight, pivotLeftHeight) + 1;
      int pivotRightHeight;
      if (pivotRight != null) {
         pivotRightHeight = pivotRight.height;
      } else {
         pivotRightHeight = 0;
      }

      pivot.height = Math.max(root.height, pivotRightHeight) + 1;
   }

   /**
    * Mirror of rotateLeft: requires root.left. The left child moves up and its right subtree
    * becomes root's left subtree, with heights again recomputed bottom first.
    */
   public final void rotateRight(HashMapNode root) {
      HashMapNode pivot = root.left;
      HashMapNode right = root.right;
      HashMapNode pivotLeft = pivot.left;
      HashMapNode pivotRight = pivot.right;
      root.left = pivotRight;
      if (pivotRight != null) {
         pivotRight.parent = root;
      }

      this.replaceInParent(root, pivot);
      pivot.right = root;
      root.parent = pivot;
      int rightHeight;
      if (right != null) {
         rightHeight = right.height;
      } else {
         rightHeight = 0;
      }

      int pivotRightHeight;
      if (pivotRight != null) {
         pivotRightHeight = pivotRight.height;
      } else {
         pivotRightHeight = 0;
      }

      root.height = Math.max(rightHeight, pivotRightHeight) + 1;
      int pivotLeftHeight;
      if (pivotLeft != null) {
         pivotLeftHeight = pivotLeft.height;
      } else {
         pivotLeftHeight = 0;
      }

      pivot.height = Math.max(root.height, pivotLeftHeight) + 1;
   }

   @Override
   public final Object get(Object key) {
      HashMapNode node;
      if (key != null) {
         try {
            node = this.getEntry(key, false);
         } catch (ClassCastException e) {
            node = null;
         }
      } else {
         node = null;
      }

      if (node != null) {
         return node.value;
      }

      return null;
   }

   @Override
   public final Set keySet() {
      EntrySet view = this.keySetView;
      if (view != null) {
         return view;
      } else {
         view = new EntrySet(this, (byte)1);
         this.keySetView = view;
         return view;
      }
   }

   @Override
   public final Object put(Object key, Object value) {
      // A null key is routed to InsetsApplier.throwNullPointer with "key == null". Otherwise the
      // node is found or created and its value replaced, and the value held before is returned.
      if (key != null) {
         HashMapNode node = this.getEntry(key, true);
         Object previous = node.value;
         node.value = value;
         return previous;
      } else {
         InsetsApplier.throwNullPointer("key == null");
         return null;
      }
   }

   @Override
   public final Object remove(Object key) {
      HashMapNode node;
      if (key != null) {
         try {
            node = this.getEntry(key, false);
         } catch (ClassCastException e) {
            node = null;
         }
      } else {
         node = null;
      }

      // The node is removed first, and its value is read afterwards as the return value. An
      // absent, null or non-Comparable key returns null.
      if (node != null) {
         this.deleteEntry(node, true);
      }

      if (node != null) {
         return node.value;
      }

      return null;
   }

   @Override
   public final int size() {
      return this.size;
   }
}
