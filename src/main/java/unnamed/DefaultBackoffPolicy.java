/*
 * Trie map subclass that offers a shared DEFAULT instance built from HashedImmutableMap.EMPTY with
 * size 0.
 */
package unnamed;

public final class DefaultBackoffPolicy extends TrieMapBase {
   public static final DefaultBackoffPolicy DEFAULT = new DefaultBackoffPolicy(HashedImmutableMap.EMPTY, 0);

   public DefaultBackoffPolicy(HashedImmutableMap map, int size) {
      super(map, size);
   }
}
